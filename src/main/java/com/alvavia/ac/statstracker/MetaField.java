/*
 * Describes one kind of metric by its numeric kind, byte size, name, description, units, averaging
 * support and the network interfaces it applies to. Only kind is marked @Expose. The other fields
 * are plain public fields, set by the five-argument constructor or by callers.
 */
package com.alvavia.ac.statstracker;

import com.google.gson.annotations.Expose;

import unnamed.AgentFormatExtractor;
import unnamed.MonitoredValue;
import unnamed.ns;

public class MetaField {

	@Expose  public int kind;

	public int sizeBytes;
	public AgentFormatExtractor agentFormatExtractor;
	public MonitoredValue monitoredValuePrototype;
	/**
	 * Holds one of the NETWORK_INTERFACES_* values and stays 0, which is NONE, because no
	 * constructor sets it.
	 */
	public int applicableNetworkInterfaces;
	public String description;
	public String name;
	public boolean supportsAveraging = false;
	public ns units;
	
	/**
	 * Values allowed for applicableNetworkInterfaces; only NONE makes hasNetworkInterfaces false.
	 */
	public static final int NETWORK_INTERFACES_NONE = 0;
	public static final int NETWORK_INTERFACES_ALL = 1;
	public static final int NETWORK_INTERFACES_WIRELESS = 2;
	public static final int NETWORK_INTERFACES_ETHERNET = 3;

	public MetaField(){
	}
	
	/**
	 * applicableNetworkInterfaces stays NONE, supportsAveraging stays false, and the extractor and
	 * prototype stay null.
	 */
	public MetaField(int kind, int sizeBytes, String name, String description, ns units){
		this.kind = kind;
		this.sizeBytes = sizeBytes;
		this.name = name;
		this.description = description;
		this.units = units;
	}
	
	/**
	 * Only kinds 12 and 13 count as special.
	 */
	public final boolean isSpecialKind(){
		return kind == 12 
				|| kind == 13 ;
	}
	
	public final boolean hasNetworkInterfaces(){
		return applicableNetworkInterfaces != NETWORK_INTERFACES_NONE;
	}
	
	@Override
	public String toString() {
		// The kind is printed under the label metaFieldId.
		return "MetaField [name="+name+", metaFieldId=" +kind+ ", sizeBytes=" + sizeBytes + ", applicableNetworkInterfaces="
				+ applicableNetworkInterfaces + ", description=" + description + "]";
	}
}
