/*
 * Tests FirmwareVersion parsing of release, development and AF-style strings, the reuse of
 * instances for equal strings and numbers, its ordering, and reading it from JSON. Unparseable
 * strings and null both give the shared UNKNOWN instance.
 */
package com.alvavia.ac.model;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.jupiter.api.Test;

class FirmwareVersionTest {
    static final String RELEASE = "XW.ar934x.v6.1.0-cs.31234.170312.1530";

    @Test
    void parsesReleaseDevelopmentAfAndInvalidStrings() {
        FirmwareVersion release = FirmwareVersion.parse(RELEASE);
        // The display keeps major.minor plus the suffix, with the prefix in parentheses; the short
        // string drops the ar934x part.
        assertEquals("6.1-cs (XW)", release.toDisplayString());
        assertEquals(31234, release.buildNumber);
        assertEquals("XW.v6.1.0-cs.31234.170312.1530", release.shortVersionString);
        assertTrue(release.buildDate > 0);
        // Parsing the same string again returns the very same instance.
        assertSame(release, FirmwareVersion.parse(RELEASE));

        FirmwareVersion dev = FirmwareVersion.parse("XC.v8.5.0-dev@beta.42.170312.1530");
        assertEquals(42, dev.buildNumber);
        assertEquals("8.5-dev@beta (XC)", dev.toDisplayString());

        FirmwareVersion af = FirmwareVersion.parse("af5x.v1.3.2.1234.170312.1530");
        // For this form the display shows all three numbers and the prefix in upper case.
        assertEquals("1.3.2 (AF5X)", af.toDisplayString());
        assertEquals(1234, af.buildNumber);

        assertSame(FirmwareVersion.UNKNOWN, FirmwareVersion.parse("not a version"));
        assertSame(FirmwareVersion.UNKNOWN, FirmwareVersion.parse(null));
    }

    @Test
    void comparesVersions() {
        FirmwareVersion release = FirmwareVersion.parse(RELEASE);
        assertSame(FirmwareVersion.of(6, 1, 0), FirmwareVersion.of(6, 1, 0));
        assertTrue(release.isAtLeast(6, 1, 0));
        assertFalse(release.isAtLeast(6, 1, 1));
        assertTrue(release.isBefore(6, 2, 0));
        assertTrue(release.isBefore(6, 1, 9));
        assertFalse(release.isBefore(6, 1, 0));
        // build number, then build date decide between equal major.minor.patch
        assertTrue(release.compareTo(FirmwareVersion.of(6, 1, 0)) > 0);
        // Same numbers and build, but the later date 170313 sorts after.
        assertTrue(release.compareTo(FirmwareVersion.parse("XW.v6.1.0.31234.170313.1530")) < 0);
        assertTrue(release.compareTo(FirmwareVersion.parse("XC.v8.5.0-dev@beta.42.170312.1530")) < 0);
        // These compare equal despite the different prefix and time part.
        assertEquals(release, FirmwareVersion.parse("XM.v6.1.0.31234.170312.0000"));
        // A bare 6.1.0 differs from the release, which also carries a build number and date.
        assertNotEquals(release, FirmwareVersion.of(6, 1, 0));
    }

    @Test
    void readsFromJson() {
        Gson gson = new GsonBuilder().registerTypeAdapter(FirmwareVersion.class, new FirmwareVersionDeserializer()).create();
        String json = gson.toJson(FirmwareVersion.parse(RELEASE));
        // JSON written from a parsed version reads back as the cached instance for that string,
        // and an empty object reads as UNKNOWN.
        assertSame(FirmwareVersion.parse(RELEASE), gson.fromJson(json, FirmwareVersion.class));
        assertSame(FirmwareVersion.UNKNOWN, gson.fromJson("{}", FirmwareVersion.class));
    }
}
