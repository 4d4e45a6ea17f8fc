/*
 * Tests how TaggedField turns metric tags into display text and how FieldSet describes its fields.
 * resolveTag swaps a short metric name and interface for readable names and keeps any ~suffix.
 * applyMetaField fills a field's description and units from the MetricKinds entry numbered by its
 * kind, and toTagString builds the short tag back from the kind and interface. FieldSet joins its
 * registered fields into a details string, and a set can only be removed when its owner holds
 * other sets.
 */
package com.alvavia.ac.statstracker;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import unnamed.FieldSetOwner;
import unnamed.MetricKinds;
import unnamed.TaggedFieldRegistry;

class TaggedFieldTest {
    /**
     * Fields must have applyMetaField called after id, kind and interface are set, since that
     * fills the description and units the assertions read.
     */
    static TaggedField field(int id, int kind, String iface) {
        TaggedField field = new TaggedField();
        field.id = id;
        field.kind = kind;
        field.interfaceName = iface;
        field.applyMetaField();
        return field;
    }

    @Test
    void resolvesTagNamesInterfacesAndSuffixes() {
        // signal becomes "Signal Strength" and ath0 becomes "WLAN", with "~2" kept as is. An
        // unknown name such as "custom" passes through unchanged.
        assertEquals("Signal Strength@WLAN~2", TaggedField.resolveTag("signal@ath0~2"));
        assertEquals("Received Bytes@br0", TaggedField.resolveTag("rxbytes@br0"));
        assertEquals("custom~x", TaggedField.resolveTag("custom~x"));
    }

    @Test
    void appliesTheMetaFieldOfItsKind() {
        TaggedField signal = field(1, 8, "ath0");
        assertEquals("signal@ath0", signal.toTagString());
        assertEquals("Signal Strength", signal.description);
        assertEquals("-70 dBm", signal.units.format(-70));
        // Kind 1 yields "cpu" with no interface part even though eth0 is set, and the argument is
        // appended after "~".
        assertEquals("cpu~5", field(2, 1, "eth0").toTagString("5"));
        assertTrue(MetricKinds.get(12).isSpecialKind() && MetricKinds.get(13).isSpecialKind() && !MetricKinds.get(11).isSpecialKind());
        // An unknown kind number throws instead of returning a default entry.
        assertThrows(IllegalArgumentException.class, () -> MetricKinds.get(99));
    }

    @Test
    void describesFieldSetAndKeepsTheLastOne() {
        // The three fields are registered so FieldSetField can look them up by id.
        TaggedFieldRegistry.register(Arrays.asList(field(101, 8, "ath0"), field(102, 1, null), field(103, 4, "br0")));
        FieldSet set = new FieldSet("Radio");
        set.addField(new FieldSet.FieldSetField(TaggedFieldRegistry.get(101), 2));
        set.addField(new FieldSet.FieldSetField(TaggedFieldRegistry.get(102), 0));
        set.addField(new FieldSet.FieldSetField(TaggedFieldRegistry.get(103), 1));
        // Each entry reads as description, "@interface" when one is set, then "as" and the colour
        // chosen by the field's index: 2 Blue, 0 Red, 1 Green. Field 102 has no interface, so it
        // shows plain "CPU Load".
        assertEquals("Signal Strength@WLAN as Blue, CPU Load as Red, Received Bytes@br0 as Green", set.getProperty("details"));
        assertEquals("Radio", set.getProperty("name"));

        FieldSetOwner owner = new FieldSetOwner();
        owner.getFieldSets().add(set);
        // A set that is its owner's only one cannot be removed, and adding a second set allows
        // removal.
        assertFalse(set.canBeRemoved(owner));
        owner.getFieldSets().add(new FieldSet("Traffic"));
        assertTrue(set.canBeRemoved(owner));
    }
}
