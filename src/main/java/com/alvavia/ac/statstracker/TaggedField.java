/*
 * Binds a metric kind to a network interface name and a numeric id, and builds or resolves text
 * tags of the form name[@iface][~suffix]. Only id, kind and interfaceName are persisted.
 * applyMetaField refills the rest of the inherited metadata from MetricKinds, so kind must be set
 * before it runs. resolveTag works the other way, turning a tag into display text.
 */
package com.alvavia.ac.statstracker;

import com.google.gson.annotations.Expose;

import java.util.StringTokenizer;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;
import unnamed.MetricKinds;
import unnamed.MetricNames;

public class TaggedField extends MetaField implements BinaryStorable {

	@Expose public String interfaceName;
	public int id;

	public TaggedField(){
		
	}
	
	/**
	 * When hasInterfaces is false the interface is dropped. Example: ("rx", "eth0", true) gives
	 * "rx@eth0", and with false it gives "rx".
	 */
	public static String formatTag(String tagName, String ifaceName, boolean hasInterfaces){
		return tagName+(hasInterfaces ? "@"+ifaceName : "");
	}

	/**
	 * The "~" is always appended, so a null additionalString yields a literal "~null" suffix.
	 */
	public static String formatTag(String tagName, String ifaceName, boolean hasInterfaces, String additionalString){
		return tagName+(hasInterfaces ? "@"+ifaceName : "")+"~"+additionalString;
	}

	@Override
	public void saveAsBinary(BinaryStore out) {
		out.putInt(id, 1);
		out.putInt(kind, 2);
		out.putString(interfaceName, 3);
	}

	@Override
	public void loadFromBinary(BinaryStore in) {
		id = in.getInt(1);
		kind = in.getInt(2);
		interfaceName = in.getString(3);
		// Only id, kind and interfaceName are stored; the other metadata is rebuilt from the kind,
		// so MetricKinds.get must know every persisted kind.
		applyMetaField();
	}
	
	public final String toTagString(String additionalString){
		return formatTag(name, interfaceName, hasNetworkInterfaces(), additionalString);
	}
	
	public final String toTagString(){
		return formatTag(name, interfaceName, hasNetworkInterfaces());
	}
	
	/**
	 * Also overwrites name and description, so any earlier values on this object are replaced by
	 * the kind's values.
	 */
	public final void applyMetaField(){
		MetaField metaField= MetricKinds.get(kind);
		sizeBytes = metaField.sizeBytes;
		supportsAveraging = metaField.supportsAveraging;
		applicableNetworkInterfaces = metaField.applicableNetworkInterfaces;
		agentFormatExtractor = metaField.agentFormatExtractor;
		monitoredValuePrototype = metaField.monitoredValuePrototype;
		name = metaField.name;
		description = metaField.description;
		units = metaField.units;
	}

	@Override
	public String toString() {
		return "TaggedField [name="+name+", interfaceName=" + interfaceName + ", id=" + id + ", kind=" + kind + "]";
	}
	
	// tag format: name[@iface][~suffix]
	public static String resolveTag(String tag) {
		String name = null;
		String iface = null;
		String ifaceSuffix =  null;
		// Delimiters come back as tokens, so "rx@eth0~peak" yields rx, @, eth0, ~, peak. An empty
		// tag, or one ending in "@" or "~", throws NoSuchElementException.
		StringTokenizer st = new StringTokenizer(tag, "@~", true);
		name = st.nextToken();
		while (st.hasMoreTokens()) {
			String val = st.nextToken();
			if (val.equals("@")) {
				iface = st.nextToken();
			} else if (val.equals("~")) {
				ifaceSuffix = st.nextToken();
			}
		}

		// A known metric name is replaced by its description; an unknown name passes through
		// unchanged.
		MetaField mf = MetricNames.byName(name);
		if (mf != null)
			name = mf.description;

		if (iface != null) {
			// Only the first two entries of MetricNames.INTERFACE_NAMES are checked, and a matching
			// interface name is swapped for the entry at the same index in
			// MetricNames.INTERFACE_DISPLAY_NAMES.
			for (int i = 0; i < 2; i++)
				if (MetricNames.INTERFACE_NAMES[i].equals(iface))
					iface = MetricNames.INTERFACE_DISPLAY_NAMES[i];
		}

		// The interface part appears only if one was parsed, so "x~s" with an unknown name returns
		// "x~s".
		if (ifaceSuffix != null) {
			return formatTag(name, iface, iface != null, ifaceSuffix);
		}
		return formatTag(name, iface, iface != null);
	}
	
}
