/*
 * Gathers a snapshot of the running server into one object that round-trips through a BinaryStore:
 * labelled facts such as versions, uptime, platform properties and an id, plus JVM heap figures
 * and disk volume usage. getServerInfo builds the whole snapshot from a ServerContext in one pass;
 * the other methods are plain accessors and binary save/load.
 */
package com.alvavia.ac.model;

import com.alvavia.ac.backend.AirServerLauncher;
import com.alvavia.ac.model.nodes.ServerSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;
import unnamed.DiskSpace;
import unnamed.ServerContext;
import unnamed.nr;

/**
 * This class holds information collected on the server.
 *
 */
public class ServerGeneralInfo implements BinaryStorable {
	private List<StringPair> generalInfo;
	private Collection<SpaceInfo> volumeInfo;
	private SpaceInfo memoryInfo;
	
	/**
	 * Collects server information from the server
	 * @param serverSession - server session
	 * @return ServerGeneralInfo
	 */
	public static ServerGeneralInfo getServerInfo(ServerContext serverSession) {
		// Stays "Unknown" when loading the settings or reading the version fails in any way.
		String dbVersion = "Unknown";
		try {
			dbVersion = serverSession.storage.getSettings().load().getDbServerVersion();
		} catch (Exception e) {
			// ignore
		}
		// Uptime is whole seconds since ServerContext.startTime and is clamped to 0 if the clock
		// went backwards.
		long uptime = (System.currentTimeMillis() - ServerContext.startTime) / 1000;
		if (uptime < 0) uptime = 0;
		
		// The server key comes from the launcher's session, not from the serverSession argument;
		// the same key bytes always give the same name-based (MD5) UUID.
		ServerContext session = AirServerLauncher.getSession();
		byte[] uuidBytes = session.storage.getUserKeys().getServerKey();
		UUID uuid = UUID.nameUUIDFromBytes(uuidBytes);
		
		Runtime rt = Runtime.getRuntime();
		long memoryTotal = rt.totalMemory();
		long memoryFree = rt.freeMemory();
		long memoryMax = rt.maxMemory();
		
		List<StringPair> generalInfo = new ArrayList<StringPair>();
		generalInfo.add(new StringPair("server_version", AirServerLauncher.serverVersion));
		// Uptime carries nr.INSTANCE as unit info, which StringPair.getSecondWithUnits uses to
		// format it; the other entries are plain strings.
		generalInfo.add(new StringPair("uptime", uptime, nr.INSTANCE));
		generalInfo.add(new StringPair("db_version", dbVersion));
		generalInfo.add(new StringPair("db_schema_version", "5.2"));
		generalInfo.add(new StringPair("os_name", System.getProperty("os.name")));
		generalInfo.add(new StringPair("os_version", System.getProperty("os.version")));
		generalInfo.add(new StringPair("jre_version", System.getProperty("java.version")));
		// If the property is absent this reads "null bit".
		generalInfo.add(new StringPair("jre_architecture", System.getProperty("sun.arch.data.model") + " bit"));
		generalInfo.add(new StringPair("uuid", uuid.toString()));

		SpaceInfo memoryInfo = new SpaceInfo();
		// Heap figures from Runtime: max is the ceiling the JVM may grow to and total is what it
		// holds now, while used is total minus free, e.g. 512 MB total and 200 MB free give 312 MB
		// used.
		memoryInfo.setMaxSpace(memoryMax);
		memoryInfo.setTotalSpace(memoryTotal);
		memoryInfo.setFreeSpace(memoryFree);
		memoryInfo.setUsedSpace(memoryTotal - memoryFree);
		memoryInfo.setName("memory");
		
		ServerGeneralInfo info = new ServerGeneralInfo();
		info.generalInfo = generalInfo;
		info.memoryInfo = memoryInfo;
		
		ServerSettings settings = serverSession.getServerSettings();
		// Volume entries come from DiskSpace for the volumes listed in the server settings.
		info.volumeInfo = DiskSpace.volumes(settings.volumesToShow);		

		return info;
	}

	/**
	 * @return the generalInfo
	 */
	public List<StringPair> getGeneralInfo() {
		return generalInfo;
	}

	/**
	 * @param generalInfo the generalInfo to set
	 */
	public void setGeneralInfo(List<StringPair> generalInfo) {
		this.generalInfo = generalInfo;
	}

	/**
	 * @return the volumeInfo
	 */
	public Collection<? extends SpaceInfo> getVolumeInfo() {
		return volumeInfo;
	}

	/**
	 * @param volumeInfo the volumeInfo to set
	 */
	public void setVolumeInfo(Collection<SpaceInfo> volumeInfo) {
		this.volumeInfo = volumeInfo;
	}

	/**
	 * @return the memoryInfo
	 */
	public SpaceInfo getMemoryInfo() {
		return memoryInfo;
	}

	/**
	 * @param memoryInfo the memoryInfo to set
	 */
	public void setMemoryInfo(SpaceInfo memoryInfo) {
		this.memoryInfo = memoryInfo;
	}
	
	@Override
	public void saveAsBinary(BinaryStore store) {
		// Slots 5 to 7 must match loadFromBinary.
		store.putObject(generalInfo, 5);
		store.putObject(memoryInfo, 6);
		store.putObject(volumeInfo, 7);
	}

	@Override
	public void loadFromBinary(BinaryStore store) {
		generalInfo = (List<StringPair>) store.getObject(5);
		memoryInfo = (SpaceInfo) store.getObject(6);
		volumeInfo = (Collection<SpaceInfo>) store.getObject(7);
	}	
}
