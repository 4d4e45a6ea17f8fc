package com.alvavia.ac.reporter;

import unnamed.Mr;
import unnamed.Ms;

public class ReporterSettings implements Mr {
	
	public String url;
	public int delaySeconds;
	public int periodSeconds;
	
	@Override
	public void saveAsBinary(Ms out) {
		// Tags 1 to 3 must match the ones read in loadFromBinary.
		out.a(url, 1);
		out.b(delaySeconds, 2);
		out.b(periodSeconds, 3);
	}

	@Override
	public void loadFromBinary(Ms in) {
		url = in.c(1);
		
		delaySeconds = in.f(2);
		periodSeconds = in.f(3);
	}

	@Override
	public String toString() {
		return "url="+url+", delaySeconds="+delaySeconds + ", periodSeconds="+periodSeconds;
	}
}
