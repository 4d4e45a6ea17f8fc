/*
 * Parses a version string such as v2.1.3-rc2 into major, minor and patch numbers, a release status
 * with its number, a leftover postfix and a build timestamp, and orders two versions by these
 * parts. The constructor does all the parsing. The main pattern fills the numbers and the status.
 * The timestamp and legacy checks then strip recognised suffixes from the postfix, and any postfix
 * still left marks a development version. compareTo parses its argument the same way and compares
 * the results field by field.
 */
package com.alvavia.ac.backend;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BuildVersion {
    /**
     * Release stages ranked by getVersion, which compareTo subtracts so a later stage compares as
     * greater; for example FINAL minus RC gives 2.
     */
    public enum VersionStatus {
        BETA(1), RC(2), GA(3), FINAL(4); 

        private final int version;

        VersionStatus(int version) {
            this.version = version;
        }

        public int getVersion() {
            return this.version;
        }
    }

    /**
     * Groups are 1 major, 2 minor, 3 optional patch digits, 4 status tag, 5 status number and 6
     * the rest. Matching uses find() and ignores case, so text before the v or V is skipped.
     */
    private static Pattern pattern = Pattern.compile("v(\\d+)\\.(\\d+)\\.?(\\d*)(-beta|-rc|-ga|-final)?(\\d*)(.*)", Pattern.CASE_INSENSITIVE);
    /**
     * Matches any text, a dash, six digits, a dash and four digits; the greedy first group makes
     * it take the last such run in the postfix.
     */
    private static Pattern datePattern = Pattern.compile("(.*)-(\\d{6})-(\\d{4})", Pattern.CASE_INSENSITIVE);
    /**
     * Legacy form: any text, then a dot, a number, a dot, six digits, a dot and four digits, as in
     * .55.123456.7890.
     */
    private static Pattern legacyPattern = Pattern.compile("(.*)\\.\\d+\\.(\\d{6})\\.(\\d{4})", Pattern.CASE_INSENSITIVE);

    private int major = 0;
    private int minor = 0;
    private int patch = 0;

    private VersionStatus status = VersionStatus.BETA;
    /**
     * Digits after the status tag, such as the 2 in -rc2; stays 0 when there are none.
     */
    private int statusIdentifier;

    /**
     * Text left after parsing; if it is non-empty the version counts as a development build,
     * though its content is never compared.
     */
    private String postfix = "";

    private boolean isDevelopmentVersion = false;
    private boolean isLegacyVersion = false;

    /**
     * Six and four digits joined into one number, so 123456 and 7890 give 1234567890; 0 when no
     * timestamp suffix matched.
     */
    private long buildTimestamp;

    /**
     * If the pattern finds no match, every field keeps its default: 0.0.0, status BETA, empty
     * postfix and timestamp 0. Digit groups too long for an int make Integer.valueOf throw
     * NumberFormatException.
     */
    public BuildVersion(CharSequence v) {
        Matcher m = pattern.matcher(v);
        if (m.find()) {
            this.major = Integer.valueOf(m.group(1));
            this.minor = Integer.valueOf(m.group(2));
            String group = m.group(3);

            // if group exists and is once or double digit number, its patch version, otherwise its beta timestamp
            if ((group.isEmpty() || group.length() >= 3)) {
                // A run of three or more digits, as in v2.1.123456, is kept as postfix text, so
                // patch stays 0 and the version becomes a development build.
                postfix += group;
            } else {
                this.patch = Integer.valueOf(group);
            }

            String s = m.group(4);
            // Group 4 is null when no tag is present; mapping it to empty falls through to the
            // FINAL default, so plain v2.1.3 counts as final.
            s = s == null ? "" : s;
            switch (s.toLowerCase()) {
                case "-beta":
                    this.status = VersionStatus.BETA;
                    break;
                case "-rc":
                    this.status = VersionStatus.RC;
                    break;
                case "-ga":
                    this.status = VersionStatus.GA;
                    break;
                default:
                    this.status = VersionStatus.FINAL;
            }

            // Group 5 is empty rather than null when no digits follow, so it is tested before
            // parsing.
            if (!m.group(5).isEmpty()) {
                this.statusIdentifier = Integer.valueOf(m.group(5));
            }

            postfix += m.group(6);

            // Order matters: the dashed timestamp is cut off first, the legacy form is tested on
            // what remains, and only then is the development flag set from the leftover postfix.
            // For example, v2.2.0-beta3-x-123456-7890 leaves postfix -x, timestamp 1234567890 and
            // development true.
            getTimestampFromPostfix();
            checkForLegacyVersion();

            isDevelopmentVersion = !postfix.isEmpty();
        }
    }

    /**
     * Compares major, then minor, then patch, then status rank, then status number, and returns
     * the first non-zero difference. If the three numbers match and either side is a development
     * build, it returns 0. For example, v2.1.0-rc1 against v2.1.0-beta4 gives RC 2 minus BETA 1,
     * which is 1.
     */
    public int compareTo(String anotherVersion) {
        BuildVersion av = new BuildVersion(anotherVersion);

        int majorDiff = this.major - av.getMajor();
        if (majorDiff == 0) {
            int minorDiff = this.minor - av.getMinor();
            if (minorDiff == 0) {
                int patchDiff = this.patch - av.getPatch();
                if (patchDiff == 0) {
                    // == 0 if either is a development version
                    if (!this.isDevelopmentVersion && !av.isDevelopmentVersion) {
                        int versionDiff = this.status.getVersion() - av.getStatus().getVersion();
                        if (versionDiff == 0)
                            return this.statusIdentifier - av.getStatusIdentifier();
                        else
                            return versionDiff;

                    }
                }
                else {
                    return patchDiff;
                }
            }
            else {
                return minorDiff;
            }
        }
        else {
            return majorDiff;
        }
        return 0;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getPatch() {
        return patch;
    }

    public VersionStatus getStatus() {
        return status;
    }

    public int getStatusIdentifier() {
        return statusIdentifier;
    }

    public String getPostfix() {
        return postfix;
    }

    public boolean isDevelopmentVersion() {
        return isDevelopmentVersion;
    }

    public long getBuildTimestamp() {
        return buildTimestamp;
    }

    public boolean isLegacyVersion() {
        return isLegacyVersion;
    }

    @Override
    public String toString() {
        return "major:" + major + " ," +
                "minor:" + minor + " ," +
                "patch:" + patch + " ," +
                "status:" + status + " ," +
                "statusIdentifier:" + statusIdentifier + " ," +
                "buildTimestamp:" + buildTimestamp + " ," +
                "postfix:" + postfix;
    }
    
    /**
     * A timestamp is read from any legacy match. The postfix is cleared, and the legacy flag may
     * be set, only when nothing comes before the legacy part. The flag covers versions below 2.1
     * and 2.1 betas numbered up to 4; v2.0.1.55.123456.7890 gives an empty postfix, timestamp
     * 1234567890 and legacy true.
     */
    private void checkForLegacyVersion() {
        Matcher matcher = legacyPattern.matcher(this.postfix);
        if (matcher.find()) {
            // postfix made only of the legacy build number and timestamp
            if (matcher.group(1).isEmpty()) {
                this.postfix = "";
                if (major < 2 || (major == 2 && (minor < 1 || (minor == 1 && VersionStatus.BETA.equals(status) && statusIdentifier <= 4)))) {
                    this.isLegacyVersion = true;
                }
            }
            String date = matcher.group(2);
            String time = matcher.group(3);
            buildTimestamp = Long.valueOf(date + time);
        } else {
            // its newer format (new beta version or final version)
            isLegacyVersion = false;
        }
    }

    /**
     * On a match, the postfix keeps only the text before the dashed timestamp. Otherwise the
     * timestamp is reset to 0, which checkForLegacyVersion may still overwrite.
     */
    private void getTimestampFromPostfix() {
        Matcher matcher = datePattern.matcher(this.postfix);
        if (matcher.find()) {
            this.postfix = matcher.group(1);
            String date = matcher.group(2);
            String time = matcher.group(3);
            buildTimestamp = Long.valueOf(date + time);
        } else {
            // snapshot version or final version
            buildTimestamp = 0;
        }
    }

}
