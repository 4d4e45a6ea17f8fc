/*
 * Holds one value with its label, in that constructor order, and stores them in BinaryStore slots
 * 1 and 2.
 */
package com.alvavia.ac.configurator;

import com.google.gson.annotations.Expose;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;

public class LVPair implements BinaryStorable {
	@Expose public String value;
	@Expose public String label;
	
	public LVPair() {}
	public LVPair(String value, String label) {
		this.value = value;
		this.label = label;
	}
	
	public void saveAsBinary(BinaryStore store) {
		store.putString(value, 1);
		store.putString(label, 2);
	}

	public void loadFromBinary(BinaryStore store) {
		value = store.getString(1);
		label = store.getString(2);
	}
	
	/**
	 * Renders as "LVPair [value (label)]", with null parts shown as "null".
	 */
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
