/*
 * Checks how StringPair shows its second value: nr splits seconds into its nonzero day, hour,
 * minute and second parts, and ns appends its unit name.
 */
package com.alvavia.ac.model;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import unnamed.nr;
import unnamed.ns;

class StringPairTest {
    @Test
    void formatsNumbersWithTheirUnit() {
        // 93784 = 1 × 86400 + 2 × 3600 + 3 × 60 + 4.
        assertEquals("1d 2h 3m 4s", new StringPair<Long>("uptime", 93784L, nr.INSTANCE).getSecondWithUnits());
        assertEquals("1h 5s", new StringPair<Long>("uptime", 3605L, nr.INSTANCE).getSecondWithUnits());
        assertEquals("0s", new StringPair<Long>("uptime", 0L, nr.INSTANCE).getSecondWithUnits());
        assertEquals("12 ms", new StringPair<Integer>("ping", 12, new ns("ms")).getSecondWithUnits());
        // A string value is shown as it is, without the unit.
        assertEquals("fast", new StringPair<String>("mode", "fast", new ns("ms")).getSecondWithUnits());
    }
}
