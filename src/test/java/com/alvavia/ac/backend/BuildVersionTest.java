/*
 * Checks how BuildVersion parses three shapes of version string (release candidate, legacy dotted
 * build, and beta with date and time) and how it orders them against each other.
 */
package com.alvavia.ac.backend;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class BuildVersionTest {
    @Test
    void parsesAndComparesVersions() {
        BuildVersion rc = new BuildVersion("v2.1.3-rc2");
        assertEquals(BuildVersion.VersionStatus.RC, rc.getStatus());
        assertEquals(2, rc.getStatusIdentifier());
        assertEquals(3, rc.getPatch());
        assertFalse(rc.isDevelopmentVersion());

        BuildVersion legacy = new BuildVersion("v2.0.4.1234.170312.1530");
        assertTrue(legacy.isLegacyVersion());
        // The trailing date and time parts 170312 and 1530 join into the timestamp 1703121530.
        assertEquals(1703121530L, legacy.getBuildTimestamp());
        assertEquals("", legacy.getPostfix());

        BuildVersion beta = new BuildVersion("v3.0-beta1-170312-1530");
        assertEquals(BuildVersion.VersionStatus.BETA, beta.getStatus());
        assertEquals(1703121530L, beta.getBuildTimestamp());
        assertFalse(beta.isLegacyVersion() || beta.isDevelopmentVersion());

        assertTrue(rc.compareTo("v2.0.4.1234.170312.1530") > 0);
        assertTrue(beta.compareTo("v2.1.3-rc2") > 0);
        // The rc sorts before the plain release, while the snapshot suffix compares equal to the
        // rc.
        assertTrue(rc.compareTo("v2.1.3") < 0);
        assertEquals(0, rc.compareTo("v2.1.3-snapshot"));
    }
}
