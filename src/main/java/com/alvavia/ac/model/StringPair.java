/*
 * Pairs a string key with a value of any type plus optional unit info used for formatting, and
 * round-trips all three through a BinaryStore. Equality and hashing cover only the key and the
 * value.
 */
package com.alvavia.ac.model;

import jersey.repackaged.com.google.common.base.Objects;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;
import unnamed.ns;

public class StringPair<T> implements BinaryStorable {
	public String first;
	public T second;
	/**
	 * transient keeps it out of Java serialization and Gson's default output, though saveAsBinary
	 * still writes it.
	 */
	private transient ns unitInfo;
	
	public StringPair() {
		
	}
	
	public StringPair(String first, T second) {
		this(first, second, null);
	}
	
	public StringPair(String first, T second, ns unitInfo) {
		this.first = first;
		this.second = second;
		this.unitInfo = unitInfo;
	}
	
	@Override
	public boolean equals(Object t) {
		if(!(t instanceof StringPair)) {
			return false;
		}
		StringPair<?> pair = (StringPair<?>)t;
		if(!Objects.equal(pair.first, this.first)) {
			return false;
		}
		return Objects.equal(pair.second, this.second);
	}
	
	@Override
	public int hashCode() {
		int firstHash = this.first == null ? 0 : this.first.hashCode();
		int secondHash = this.second == null ? 0 : this.second.hashCode();
		// XOR of both hashes, so the string pairs ("a","b") and ("b","a") collide; equal pairs
		// still hash alike.
		return firstHash ^ secondHash;
	}
	
	public static StringPair create(String first, String second, ns unitInfo) {
		return new StringPair<String>(first, second, unitInfo);
	}
	
	public void saveAsBinary(BinaryStore store) {
		store.putString(first, 1);
		store.putObject(second, 2);
		store.putObject(unitInfo, 3);
	}

	public void loadFromBinary(BinaryStore store) {
		first = store.getString(1);
		second = (T)store.getObject(2);
		unitInfo = (ns)store.getObject(3);
	}

	/**
	 * @return the first
	 */
	public String getFirst() {
		return first;
	}

	/**
	 * @return the second
	 */
	public T getSecond() {
		return second;
	}
	
	public String getSecondWithUnits() {
		// Numbers are formatted through unitInfo from their long value, so fractions are dropped
		// first; any other value uses toString, and a null second throws.
		if(unitInfo != null && second instanceof Number) {
			return unitInfo.format(((Number)second).longValue());
		}
		return second.toString();
	}
}
