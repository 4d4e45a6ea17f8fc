package com.alvavia.ac.configurator;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Lz;
import unnamed.Mr;
import unnamed.Ms;
import unnamed.bb;
import unnamed.ef;

public class ChangeSet extends Lz implements Mr {
	@Expose public String name;
	@Expose public List<Integer> devs = new ArrayList<Integer>();
	
	@Expose public List<LVPair> updated = new ArrayList<LVPair>();
	@Expose public List<LVPair> added = new ArrayList<LVPair>();
	@Expose public List<LVPair> removed = new ArrayList<LVPair>();
	@Expose public int crc;
	
	@Expose public Map<String, String> origValues = new HashMap<String, String>();
	
	/**
	 * The numeric tags 1 to 7 identify fields in the store; loadFromBinary must read each field
	 * back with the same tag.
	 */
	public void saveAsBinary(Ms store) {
		store.a(name, 1);
		store.b(devs, 2);
		store.b(updated, 3);
		store.b(added, 4);
		store.b(removed, 5);
		store.b(crc, 6);
		store.b(origValues, 7);
	}

	public void loadFromBinary(Ms store) {
		name = store.c(1);
		// These casts are unchecked, so a stored value of another type only fails later, when an
		// element is used.
		devs = (List<Integer>) store.j(2);
		updated = (List<LVPair>) store.j(3);
		added = (List<LVPair>) store.j(4);
		removed = (List<LVPair>) store.j(5);
		crc = store.f(6);
		origValues = (Map<String, String>) store.j(7);
	}
	
	public Object getProperty(String propertyId) {
		if(propertyId.equals("name")) { return name; }
		else if(propertyId.equals("devicesCount")) {
			return devs.size();
		}
		else if(propertyId.equals("changesCount")) {
			// The total counts every updated, added and removed pair, so 2 updated plus 1 removed
			// gives 3.
			return updated.size() + added.size() + removed.size();
		}
		return null;
	}
	
	/**
	 * Sorts the caller's list in place before writing it, so the caller sees the new order
	 * afterwards.
	 */
	public void appendPairs(StringBuilder buf, List<LVPair> list) {
		bb c = new bb(this);
		for(LVPair p : list) {
			// Pairs with a null label are only logged at debug level; they are still sorted and
			// appended as "null".
			if(p.label == null) {
				ef.o.debug("ooops");
			}
		}
		Collections.sort(list, c);
		// The "==" marker is appended once before the pairs and is not followed by a newline.
		buf.append("==");
		for(LVPair p : list) {
			buf.append(p.label);
			buf.append('=');
			buf.append(p.value);
			buf.append('\n');
		}
	}
}
