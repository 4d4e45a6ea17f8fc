/*
 * Checks that ChangeSet reports its name, device count and change count through getProperty,
 * returns null for unknown names, and appends label=value lines sorted by label.
 */
package com.alvavia.ac.configurator;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ChangeSetTest {
    @Test
    void countsChangesAndAppendsPairsSortedByLabel() {
        ChangeSet set = new ChangeSet();
        set.name = "radio";
        set.devs.addAll(Arrays.asList(4, 7));
        set.updated.add(new LVPair("24", "txpower"));
        set.updated.add(new LVPair("home", "ssid"));
        set.removed.add(new LVPair("on", "snmp"));
        assertEquals("radio", set.getProperty("name"));
        assertEquals(2, set.getProperty("devicesCount"));
        // Changes count updated and removed pairs together: 2 + 1 = 3.
        assertEquals(3, set.getProperty("changesCount"));
        assertNull(set.getProperty("other"));

        List<LVPair> pairs = new ArrayList<LVPair>(Arrays.asList(new LVPair("2", "b"), new LVPair("0", null), new LVPair("1", "a")));
        StringBuilder buf = new StringBuilder();
        set.appendPairs(buf, pairs);
        // The pair with the null label comes first, printed as "==null=0", followed by a=1 and b=2
        // in label order.
        assertEquals("==null=0\na=1\nb=2\n", buf.toString());
    }
}
