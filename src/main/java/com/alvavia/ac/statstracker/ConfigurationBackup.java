/*
 * Holds one stored device configuration, a byte buffer plus who, when and why metadata, and turns
 * two such buffers into a readable change summary. describeChanges parses both buffers with
 * DeviceConfigReader.read into key/value maps and compares them. saveAsBinary and loadFromBinary
 * write and read the same numbered BinaryStore slots, so the two must change together.
 */
package com.alvavia.ac.statstracker;

import com.google.gson.annotations.Expose;

import java.util.Map;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;
import unnamed.DeviceConfigReader;

public class ConfigurationBackup implements BinaryStorable {

	public int id;
	public int devId;
	@Expose public int time;
	@Expose public int flags;
	@Expose public int prevBackupId;
	@Expose public int crc;
	@Expose public String user;
	@Expose public String comment;
	@Expose public String ccode;
	
	public byte[] configContentGzipped;

	public ConfigurationBackup() {
	}

	public ConfigurationBackup(int devId, int time, byte[] deflatedConfigBuffer) {
		this.devId = devId;
		this.time = time;
		this.configContentGzipped = deflatedConfigBuffer;
	}

	/**
	 * Both arrays must be non-null, because their lengths are read directly. Example: old {a=1,
	 * b=2} and new {a=3, c=4} give "3 change(s): a [1 => 3], (-) b = 2, (+) c = 4", with entries
	 * in map iteration order.
	 */
	public static String describeChanges(byte[] configContentGzipped1, byte[] configContentGzipped2){
		
		Map<String,String> mapOld = DeviceConfigReader.read(configContentGzipped1, 0, configContentGzipped1.length);
		Map<String,String> mapNew = DeviceConfigReader.read(configContentGzipped2, 0, configContentGzipped2.length);
		
		StringBuilder  result = new StringBuilder();
		int changeCount = 0;
		
		for (String key:mapOld.keySet()){
			String value1 = mapOld.get(key);
			String value2 = mapNew.get(key);
			if (value2 != null && value2.equals(value1)){
				// same key, same value -> ignore
			}else{
				if (result.length() != 0){
					result.append(", ");
				}
				if (value2 == null){
					result.append("(-) "+key+" = "+value1); // config tag removal
				}else{
					result.append(key+" ["+value1+" => "+value2+"]");
				}
				changeCount++;
			}
		}
		
		// Keys found in the old map were handled by the first loop, so this pass reports only keys
		// that are new.
		for (String key:mapNew.keySet()){
			String value1 = mapOld.get(key);
			if (value1 != null){
				// key existed before, and has already been taken into account in the first test
			}else{
				// key not existing in old one but present in new one
				if (result.length() != 0){
					result.append(", ");
				}
				String value2 = mapNew.get(key);
				result.append("(+) "+key+" = "+value2); // config tag addition
				changeCount++;
			}
		}

		return changeCount+" change(s): "+result.toString();
	}

	@Override
	public void saveAsBinary(BinaryStore out) {
		// Each value goes to a fixed slot number and loadFromBinary reads by those numbers, so
		// renumbering a slot makes backups stored earlier load into the wrong fields.
		out.putInt(id, 1);
		out.putInt(devId, 2);
		out.putInt(time, 3);
		out.putInt(flags, 4);
		out.putInt(prevBackupId, 5);
		out.putString(user, 6);
		out.putString(comment, 7);
		out.putString(ccode, 8);
		out.putInt(crc, 9);
		out.putObject(configContentGzipped, 10);
	}

	@Override
	public void loadFromBinary(BinaryStore in) {
		id = in.getInt(1);
		devId = in.getInt(2);
		time = in.getInt(3);
		flags = in.getInt(4);
		prevBackupId = in.getInt(5);
		user = in.getString(6);
		comment = in.getString(7);
		ccode = in.getString(8);
		crc = in.getInt(9);
		configContentGzipped = (byte[]) in.getObject(10);
	}

}
