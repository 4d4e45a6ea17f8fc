/*
 * Holds a URL and two second counts, written to and read back from a BinaryStore by tag, and shown
 * as key=value text.
 */
package com.alvavia.ac.reporter;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;

public class ReporterSettings implements BinaryStorable {
	
	public String url;
	public int delaySeconds;
	public int periodSeconds;
	
	@Override
	public void saveAsBinary(BinaryStore out) {
		// Tags 1 to 3 must match the ones read in loadFromBinary.
		out.putString(url, 1);
		out.putInt(delaySeconds, 2);
		out.putInt(periodSeconds, 3);
	}

	@Override
	public void loadFromBinary(BinaryStore in) {
		url = in.getString(1);
		
		delaySeconds = in.getInt(2);
		periodSeconds = in.getInt(3);
	}

	@Override
	public String toString() {
		// A url that was never set prints as "null", because string concatenation converts null.
		return "url="+url+", delaySeconds="+delaySeconds + ", periodSeconds="+periodSeconds;
	}
}
