package com.alvavia.ac.configurator;

import com.google.gson.annotations.Expose;

import unnamed.Mr;
import unnamed.Ms;

/**
 * A value and its display label, persisted under tags 1 and 2.
 */
public class LVPair implements Mr {
	@Expose public String value;
	@Expose public String label;
	
	public LVPair() {}
	/**
	 * The argument order is value first, then label, which is the reverse of how toString reads.
	 */
	public LVPair(String value, String label) {
		this.value = value;
		this.label = label;
	}
	
	public void saveAsBinary(Ms store) {
		store.a(value, 1);
		store.a(label, 2);
	}

	public void loadFromBinary(Ms store) {
		value = store.c(1);
		label = store.c(2);
	}
	
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("LVPair [");
		b.append(value);
		b.append(" (");
		b.append(label);
		b.append(")");
		b.append("]");
		return b.toString();
	}
}
