/*
 * Holds a named set of configuration edits (the device ids it applies to, label/value pairs that
 * were updated, added and removed, a crc and a map of original values) and moves it to and from a
 * BinaryStore and, through the @Expose fields, Gson. getProperty exposes the name and two counts
 * by string id, and appendPairs renders one pair list as sorted text.
 */
package com.alvavia.ac.configurator;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;
import unnamed.ChangeSetBase;
import unnamed.LabelComparator;
import unnamed.Loggers;

public class ChangeSet extends ChangeSetBase implements BinaryStorable {
	@Expose public String name;
	@Expose public List<Integer> devs = new ArrayList<Integer>();
	
	@Expose public List<LVPair> updated = new ArrayList<LVPair>();
	@Expose public List<LVPair> added = new ArrayList<LVPair>();
	@Expose public List<LVPair> removed = new ArrayList<LVPair>();
	@Expose public int crc;
	
	@Expose public Map<String, String> origValues = new HashMap<String, String>();
	
	/**
	 * Slot numbers 1 to 7 must match those read in loadFromBinary, or data saved earlier will no
	 * longer load.
	 */
	public void saveAsBinary(BinaryStore store) {
		store.putString(name, 1);
		store.putObject(devs, 2);
		store.putObject(updated, 3);
		store.putObject(added, 4);
		store.putObject(removed, 5);
		store.putInt(crc, 6);
		store.putObject(origValues, 7);
	}

	public void loadFromBinary(BinaryStore store) {
		name = store.getString(1);
		devs = (List<Integer>) store.getObject(2);
		updated = (List<LVPair>) store.getObject(3);
		added = (List<LVPair>) store.getObject(4);
		removed = (List<LVPair>) store.getObject(5);
		crc = store.getInt(6);
		origValues = (Map<String, String>) store.getObject(7);
	}
	
	public Object getProperty(String propertyId) {
		if(propertyId.equals("name")) { return name; }
		else if(propertyId.equals("devicesCount")) {
			return devs.size();
		}
		else if(propertyId.equals("changesCount")) {
			// Counts every pair in the three lists, e.g. 2 updated, 1 added and 0 removed give 3;
			// unknown ids fall through to null.
			return updated.size() + added.size() + removed.size();
		}
		return null;
	}
	
	public void appendPairs(StringBuilder buf, List<LVPair> list) {
		LabelComparator c = new LabelComparator(this);
		for(LVPair p : list) {
			if(p.label == null) {
				Loggers.CONFIGURATOR.debug("ooops");
			}
		}
		// Sorts the caller's list in place, so it stays reordered afterwards; null labels were
		// only logged above, not removed, and are written as "null".
		Collections.sort(list, c);
		// Output is "==" followed by one label=value line per pair, each ended by a newline; an
		// empty list adds only "==".
		buf.append("==");
		for(LVPair p : list) {
			buf.append(p.label);
			buf.append('=');
			buf.append(p.value);
			buf.append('\n');
		}
	}
}
