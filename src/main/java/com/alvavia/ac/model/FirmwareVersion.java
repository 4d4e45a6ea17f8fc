/*
 * Parses firmware version strings into platform prefix, architecture, major/minor/patch, a special
 * suffix, a build number and a build date, keeping parsed instances in a static cache that parse
 * and of share. parse tries a release pattern, then a development pattern, then an af-only
 * pattern, and maps anything unmatched to UNKNOWN. Ordering, equality and the at-least/before
 * checks delegate to the two static comparators, while binary load restores every parsed field and
 * rebuilds the short string.
 */
package com.alvavia.ac.model;

import com.google.gson.annotations.Expose;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;
import unnamed.FullVersionComparator;
import unnamed.Loggers;
import unnamed.SimpleVersionComparator;
import unnamed.TimeUtils;

/**
 * <p>This class parses Firmware version strings including Product/Architecture names and provides version checking
 */
public class FirmwareVersion implements BinaryStorable {
	/**
	 * Returned by parse for null or unmatched input; the static block parses it and caches it
	 * under its own string.
	 */
	public static final FirmwareVersion UNKNOWN;
	
	private static final Pattern versionPattern;
	private static final Pattern developmentVersionPattern;
	private static final Pattern afVersionPattern;
	
	/**
	 * parse keys by the raw input and of by the versionString template; nothing removes entries.
	 */
	private static Map<String, FirmwareVersion> cache = new HashMap<String, FirmwareVersion>();
	/**
	 * Static switch read by toDisplayString for every instance.
	 */
	public static boolean SHOW_BUILD_NUMBER = false;

	static {
		// PREFIX here excludes dots, so the number after it is REVISION; e.g.
		// "AB.arch1.v5.6.2.12345" plus six date and four time digits gives PP AB, ARCH arch1,
		// version 5.6.2 and REVISION 12345.
		versionPattern = Pattern.compile("(?<PP>[a-zA-Z0-9]+)(?:\\.(?<ARCH>[a-zA-Z0-9]+))?\\.[vV](?<MAJOR>[0-9]+)\\.(?<MINOR>[0-9]+)(?:\\.(?<PATCH>[0-9]+))?(?:[-_\\.](?<PREFIX>[a-zA-Z0-9-_]+))?\\.(?<REVISION>[0-9]+)\\.(?<DATE>[0-9]{6})\\.(?<TIME>[0-9]{4})");
		// Has no REVISION group, and PREFIX may hold dots and '@', so a trailing build number
		// stays inside PREFIX for parseVersion to split off.
		developmentVersionPattern = Pattern.compile("(?<PP>[a-zA-Z0-9]+)(?:\\.(?<ARCH>[a-zA-Z0-9]+))?\\.[vV](?<MAJOR>[0-9]+)\\.(?<MINOR>[0-9]+)(?:\\.(?<PATCH>[0-9]+))?([-_\\.](?<PREFIX>[a-zA-Z0-9-_@\\.]+))?\\.(?<DATE>[0-9]{6})\\.(?<TIME>[0-9]{4})");
		// PATCH2 is captured but never read, so a four-part number keeps only its first three
		// parts.
		afVersionPattern = Pattern.compile("(?<PP>[a-zA-Z0-9]+)(?:\\.(?<ARCH>[a-zA-Z0-9]+))?\\.[vV](?<MAJOR>[0-9]+)\\.(?<MINOR>[0-9]+)(?:\\.(?<PATCH>[0-9]+)\\.(?<PATCH2>[0-9]+))?(?:[-_\\.](?<PREFIX>[a-zA-Z0-9-_]+))?\\.(?<REVISION>[0-9]+)\\.(?<DATE>[0-9]{6})\\.(?<TIME>[0-9]{4})");

		UNKNOWN = new FirmwareVersion();
		UNKNOWN.parseVersion("UN.v0.0-unknown.0.000000.0000");
		cache.put(UNKNOWN.firmwareVersionString, UNKNOWN);
	}

	@Expose public String firmwareVersionString = "";
	public String shortVersionString = "";
	
	public static final Comparator<FirmwareVersion> comparator = new FullVersionComparator();
	private static final Comparator<FirmwareVersion> simpleComparator = new SimpleVersionComparator();
	
	public String platformPrefix = "";
	private String architecture = "";
	public int majorVersion;
	public int minorVersion;
	public int patchVersion;
	private String specialPrefix = "";
	public int buildNumber;
	public int buildDate;

	public static final String SPECIAL_PREFIX_CS="-cs";
	public static final String SPECIAL_PREFIX_LICENSED="-licensed";
	public static final String SPECIAL_PREFIX_CPU400="-cpu400";
	
	public FirmwareVersion() {}

	private FirmwareVersion(int majorVersion, int minorVersion, int patchVersion) {
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
		this.patchVersion = patchVersion;
		this.firmwareVersionString = versionString(majorVersion, minorVersion, patchVersion);
	}
	
	/**
	 * The key for 2, 0, 0 is "PP.ARCH.2.0.0.REVISION.YYMMDD.HHMM"; it contains no ".v", so it
	 * never equals a string that parse accepts.
	 */
	private static String versionString(int majorVersion, int minorVersion, int patchVersion) {
		StringBuilder version = new StringBuilder();
		version.append("PP.ARCH.");
		version.append(Integer.toString(majorVersion));
		version.append(".");
		version.append(minorVersion);
		version.append(".");
		version.append(patchVersion);
		version.append(".REVISION.YYMMDD.HHMM");
		return version.toString();
	}
	
	/**
	 * Two calls with the same triple return the same object.
	 */
	public static FirmwareVersion of(int majorVersion, int minorVersion, int patchVersion) {
		String key = versionString(majorVersion, minorVersion, patchVersion);
		if(cache.containsKey(key)) {
			return cache.get(key);
		}
		FirmwareVersion version = new FirmwareVersion(majorVersion, minorVersion, patchVersion);
		cache.put(key, version);
		return version;
	}
	
	/**
	 * A null or unmatched string logs a warning and returns UNKNOWN without caching that input.
	 */
	public static FirmwareVersion parse(String firmwareVersionString) {
		if(cache.containsKey(firmwareVersionString)) {
			return cache.get(firmwareVersionString);
		}
		FirmwareVersion version = new FirmwareVersion();
		if(version.parseVersion(firmwareVersionString)) {
			cache.put(firmwareVersionString, version);
			return version;
		}
		Loggers.SERVER.warn("Invalid Firmware version detected: " + firmwareVersionString);
		return UNKNOWN;
	}

	public void saveAsBinary(BinaryStore store) {
		store.putString(firmwareVersionString, 1);
		store.putString(platformPrefix, 2);
		store.putString(architecture, 3);
		store.putInt(majorVersion, 4);
		store.putInt(minorVersion, 5);
		store.putInt(patchVersion, 6);
		store.putString(specialPrefix, 7);
		store.putInt(buildNumber, 8);
		store.putInt(buildDate, 9);
	}

	public void loadFromBinary(BinaryStore store) {
		firmwareVersionString = store.getString(1);
		platformPrefix = store.getString(2);
		architecture = store.getString(3);
		majorVersion = store.getInt(4);
		minorVersion = store.getInt(5);
		patchVersion = store.getInt(6);
		specialPrefix = store.getString(7);
		buildNumber = store.getInt(8);
		buildDate = store.getInt(9);
		// shortVersionString is not stored, so it is rebuilt here; instances loaded this way
		// bypass the cache.
		updateShortVersion(firmwareVersionString, architecture);
	}

	/**
	 * <p>parses a given string representation of an firmware version.</p>
	 * <p>valid firmware version strings are:
	 * <ul>
	 * <li>PP.v2.0.0.REVISION.YYMMDD.HHMM
	 * <li>PP.v2.0.0-suffix.REVISION.YYMMDD.HHMM
	 * <li>PP.v2.0.0-v3patches.REVISION.YYMMDD.HHMM
	 * </ul>
	 * </p>
	 * <p>development versions are represented like this:
	 * PP.v2.0.0-suffix.BUILD.YYMMDD.HHMM
	 * </p>
	 * @param firmwareVersionString firmware version string to be parsed in the above described format
	 * @return if version has a valid format 
	 */
	private boolean parseVersion(String firmwareVersionString) {
		if(firmwareVersionString == null) {
			return false;
		}
		
		this.firmwareVersionString = firmwareVersionString;
		Matcher versionMatcher = versionPattern.matcher(firmwareVersionString);
		Pattern matchedPattern = null;
		
		// find matches anywhere in the string, so surrounding text is ignored; the first pattern
		// that matches decides which groups are read below.
		if(versionMatcher.find()) {
			matchedPattern = versionPattern;
		}
		else {
			versionMatcher = developmentVersionPattern.matcher(firmwareVersionString);
			if(versionMatcher.find()) {
				matchedPattern = developmentVersionPattern;
			}
			else {
				versionMatcher = afVersionPattern.matcher(firmwareVersionString);
				// Strings not starting with "af" that failed both earlier patterns are rejected.
				if(firmwareVersionString.startsWith("af") && versionMatcher.find()) {
					matchedPattern = afVersionPattern;
				}
				else {
					return false;
				}
			}
		}
	
		// Absent groups become "" or 0, e.g. a string without PATCH gives patchVersion 0.
		this.platformPrefix = group("PP", versionMatcher).toUpperCase();
		this.architecture = group("ARCH", versionMatcher);
		this.majorVersion = groupInt("MAJOR", versionMatcher);
		this.minorVersion = groupInt("MINOR", versionMatcher);
		this.patchVersion = groupInt("PATCH", versionMatcher);
		this.specialPrefix = group("PREFIX", versionMatcher);
		
		if(matchedPattern != developmentVersionPattern) {
			this.buildNumber = groupInt("REVISION", versionMatcher);
		}
		else {
			if(this.specialPrefix != null && !this.specialPrefix.isEmpty()) {
				int buildPartPosition = this.specialPrefix.lastIndexOf('.');
				if(buildPartPosition >= 0) {
					String buildPartString = this.specialPrefix.substring(buildPartPosition + 1);
					try {
						this.buildNumber = Integer.parseInt(buildPartString);
						// remove buildNumber part
						this.specialPrefix = this.specialPrefix.substring(0, buildPartPosition);
					}
					catch(NumberFormatException e) {
						// Invalid build number
					}
				}
			}
		}
		
		// Only the date group is used, read in SimpleDateFormat's default time zone; the time
		// group is ignored and a failed parse gives 0.
		String buildDate = group("DATE", versionMatcher);
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyMMdd");
			this.buildDate = TimeUtils.toEpochSeconds(format.parse(buildDate));
		}
		catch(Exception e) {
			this.buildDate = 0;
		}
		
		this.updateShortVersion(this.firmwareVersionString, this.architecture);

		return true;
	}
	
	/**
	 * Matcher throws for a group name the pattern lacks, so that case and an unmatched optional
	 * group both yield "".
	 */
	private static String group(String groupName, Matcher m) {
		try {
			String value = m.group(groupName);
			if(value == null) {
				value = "";
			}
			return value;
		}
		catch(Exception e) {
			return "";
		}
	}
	
	/**
	 * Missing, empty or non-int text, including digits beyond int range, yields 0.
	 */
	private int groupInt(String groupName, Matcher m) {
		String group = group(groupName, m);
		try {
			if(group == null || group.isEmpty()) {
				return 0;
			}
			return Integer.parseInt(group);
		}
		catch(NumberFormatException e) {
			return 0;
		}
	}
	
	/**
	 * The target is built fresh rather than taken from the cache, with build number and date 0,
	 * and compared by SimpleVersionComparator.
	 */
	public final boolean isAtLeast(int majorVersion, int minorVersion, int patchVersion) {
		FirmwareVersion requiredVersion = new FirmwareVersion(majorVersion, minorVersion, patchVersion);
		return (this.simpleComparator.compare(this, requiredVersion) >= 0);
	}

	public final boolean isBefore(int majorVersion, int minorVersion, int patchVersion) {
		FirmwareVersion requiredVersion = new FirmwareVersion(majorVersion, minorVersion, patchVersion);
		return (this.simpleComparator.compare(this, requiredVersion) < 0);
	}
	
	public final int compareTo(FirmwareVersion v) {
		return comparator.compare(this, v);
	}
	
	/**
	 * Equality follows the full comparator, not identity or the raw string.
	 */
	public boolean equals(Object compVersion) {
		if(compVersion instanceof FirmwareVersion && this.comparator.compare(this, (FirmwareVersion)compVersion) == 0) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The fields the full comparator compares, so equal versions hash alike.
		return Objects.hash(majorVersion, minorVersion, patchVersion, buildNumber, buildDate);
	}
	
	/**
	 * E.g. 2.0.0 with suffix cs and prefix AB gives "2.0-cs (AB)"; patch 3 adds ".3", and build 17
	 * adds ".17" only when SHOW_BUILD_NUMBER is set. The '-' is added because PREFIX excludes its
	 * separator.
	 */
	public final String toDisplayString() {
		String version = majorVersion + "." + minorVersion;
		if(patchVersion != 0) {
			version += "." + patchVersion;
		}
		if(!specialPrefix.isEmpty()) {
			version += "-" + specialPrefix;
		}
		if(buildNumber != 0 && SHOW_BUILD_NUMBER) {
			version += "." + buildNumber;
		}
		if(!platformPrefix.isEmpty()) {
			version += " (" + platformPrefix + ")";
		}
		return version;
	}

	/**
	 * Removes each ".arch." segment, e.g. "AB.arch1.v5..." becomes "AB.v5..."; an empty
	 * architecture keeps the whole string.
	 */
	private void updateShortVersion(String newVersion, String newArchitecture) {
		if(newArchitecture.equals("")) {
			this.shortVersionString = newVersion;
		}
		else {
			String oldString = "." + newArchitecture + ".";
			this.shortVersionString = newVersion.replace(oldString, ".");
		}
	}
	
	@Override
	public String toString() {
		return this.firmwareVersionString;
	}
	
	public static int majorOf(FirmwareVersion firmVersion) {
		return firmVersion.majorVersion;
	}

	public static int minorOf(FirmwareVersion firmVersion) {
		return firmVersion.minorVersion;
	}

	public static int patchOf(FirmwareVersion firmVersion) {
		return firmVersion.patchVersion;
	}

	public static int buildNumberOf(FirmwareVersion firmVersion) {
		return firmVersion.buildNumber;
	}

	public static int buildDateOf(FirmwareVersion firmVersion) {
		return firmVersion.buildDate;
	}

}
