/*
 * Holds one named usage record (max, total, free and used amounts) for a disk volume or JVM
 * memory. It exposes the record read-only through PropertyAccess by string ids and round-trips it
 * through a BinaryStore. Callers fill it through the setters; nothing here derives one amount from
 * another.
 */
package com.alvavia.ac.model;

import java.util.Comparator;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;
import unnamed.PropertyAccess;
import unnamed.PropertyDescriptor;

/**
 * Disk volume or memory usage data
 *
 */
public class SpaceInfo implements PropertyAccess, BinaryStorable {
	private String name;
	private long maxSpace;
	private long totalSpace;
	private long freeSpace;
	private long usedSpace;
	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the totalSpace
	 */
	public long getTotalSpace() {
		return totalSpace;
	}
	/**
	 * @param totalSpace the totalSpace to set
	 */
	public void setTotalSpace(long totalSpace) {
		this.totalSpace = totalSpace;
	}
	/**
	 * @return the freeSpace
	 */
	public long getFreeSpace() {
		return freeSpace;
	}
	/**
	 * @param freeSpace the freeSpace to set
	 */
	public void setFreeSpace(long freeSpace) {
		this.freeSpace = freeSpace;
	}
	
	/**
	 * @return the usedSpace
	 */
	public long getUsedSpace() {
		return usedSpace;
	}
	/**
	 * @param usedSpace the usedSpace to set
	 */
	public void setUsedSpace(long usedSpace) {
		this.usedSpace = usedSpace;
	}
	
	public long getMaxSpace() {
		return maxSpace;
	}
	public void setMaxSpace(long maxSpace) {
		this.maxSpace = maxSpace;
	}

	@Override
	public Object getProperty(String propertyId) {
		// Numeric ids return boxed longs, so hasProperty is true for total, free, used and max,
		// and for name only when it is set; unknown ids give null. A null id throws, as a switch
		// on a String does.
		switch(propertyId) {
			case "name":
				return name;
			case "total":
				return totalSpace;
			case "free":
				return freeSpace;
			case "used":
				return usedSpace;
			case "max":
				return maxSpace;
		} 
		return null;
	}

	@Override
	public void setProperty(String propertyId, Object value) {
		// does nothing
	}

	@Override
	public String getPropertyAsText(String propertyId) {
		Object value = getProperty(propertyId);
		// Unknown ids and an unset name both render as "".
		return value != null ? value.toString() : "";
	}

	@Override
	public String getPropertyIcon(String propertyId) {
		return null;
	}

	@Override
	public boolean hasProperty(String propertyId) {
		return getProperty(propertyId) != null;
	}

	/**
	 * Offers no comparator, icon or descriptor for any property.
	 */
	@Override
	public Comparator createComparator(String propertyId) {
		return null;
	}

	@Override
	public PropertyDescriptor getDescriptor(String propertyId) {
		return null;
	}

	@Override
	public void saveAsBinary(BinaryStore store) {
		store.putString(name, 5);
		store.putLong(totalSpace, 6);
		store.putLong(freeSpace, 7);
		store.putLong(usedSpace, 8);
		store.putLong(maxSpace, 9);
	}

	@Override
	public void loadFromBinary(BinaryStore store) {
		name = store.getString(5);
		totalSpace = store.getLong(6);
		freeSpace = store.getLong(7);
		usedSpace = store.getLong(8);
		maxSpace = store.getLong(9);
	}
	
	@Override
	public String toString() {
		return "name: " + name + " [max: " + maxSpace + ", total: " + totalSpace + ", used: " + usedSpace + ", free: " 
			+ freeSpace + "]";
	}
}
