package com.alvavia.ac.model;

import java.util.Comparator;

import unnamed.LE;
import unnamed.LF;
import unnamed.Mr;
import unnamed.Ms;

/**
 * Disk volume or memory usage data
 *
 */
public class SpaceInfo implements LF, Mr {
	/**
	 * Sizes are in whatever unit the caller sets; for memory they come from Runtime and are in
	 * bytes.
	 */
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

	/**
	 * Numeric values are returned boxed as Long, so hasProperty is false only for an unknown id or
	 * a null name.
	 */
	@Override
	public Object getProperty(String propertyId) {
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

	/**
	 * This object is read-only through the property interface; values change only through the
	 * setters.
	 */
	@Override
	public void setProperty(String propertyId, Object value) {
		// does nothing
	}

	@Override
	public String getPropertyAsText(String propertyId) {
		Object value = getProperty(propertyId);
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

	@Override
	public Comparator createComparator(String propertyId) {
		return null;
	}

	@Override
	public LE getDescriptor(String propertyId) {
		return null;
	}

	/**
	 * The tags 5 to 9 must match the reads in loadFromBinary.
	 */
	@Override
	public void saveAsBinary(Ms store) {
		store.a(name, 5);
		store.a(totalSpace, 6);
		store.a(freeSpace, 7);
		store.a(usedSpace, 8);
		store.a(maxSpace, 9);
	}

	@Override
	public void loadFromBinary(Ms store) {
		name = store.c(5);
		totalSpace = store.b(6);
		freeSpace = store.b(7);
		usedSpace = store.b(8);
		maxSpace = store.b(9);
	}
	
	@Override
	public String toString() {
		return "name: " + name + " [max: " + maxSpace + ", total: " + totalSpace + ", used: " + usedSpace + ", free: " 
			+ freeSpace + "]";
	}
}
