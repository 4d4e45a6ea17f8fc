/*
 * Round-trips a set of model objects through BinaryStore's byte form and compares every instance
 * field of each copy with its original, nested values included. roundTrip stores a value under key
 * 3 and reads it back from freshly parsed bytes. assertSameFields compares scalars by equals, byte
 * arrays by content, collections in iteration order and maps by key set and then values. Any other
 * object is compared by exact class and then by each non-static declared field up its superclass
 * chain. The objects are filled with non-default values so a field lost or altered on load shows
 * up, and a second test checks that truncated bytes are refused.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.alvavia.ac.configurator.ChangeSet;
import com.alvavia.ac.configurator.LVPair;
import com.alvavia.ac.model.FirmwareVersion;
import com.alvavia.ac.model.ServerGeneralInfo;
import com.alvavia.ac.model.SpaceInfo;
import com.alvavia.ac.model.StringPair;
import com.alvavia.ac.model.nodes.ViewPoint;
import com.alvavia.ac.reporter.ReporterSettings;
import com.alvavia.ac.statstracker.ConfigurationBackup;
import com.alvavia.ac.statstracker.FieldSet;
import com.alvavia.ac.statstracker.TaggedField;
import com.alvavia.ac.topology.Interface;
import com.alvavia.ac.ui.expressions.HasParentExpression;
import com.alvavia.ac.ui.liveview.SceneInfo;
import com.alvavia.ac.ui.liveview.ViewInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BinaryStoreTest {
    /**
     * Going through toBytes and fromBytes tests the full encoding rather than only the in-memory
     * store.
     */
    static Object roundTrip(Object value) {
        BinaryStore store = new BinaryStore();
        store.putObject(value, 3);
        return BinaryStore.fromBytes(store.toBytes()).getObject(3);
    }

    /** Compares the stored objects field by field, nested values included. */
    static void assertSameFields(Object expected, Object actual) throws IllegalAccessException {
        // Boxed numbers compare with equals, so a Long read back as an Integer fails even when the
        // values match.
        if (expected == null || expected instanceof String || expected instanceof Number || expected instanceof Boolean) {
            assertEquals(expected, actual);
        } else if (expected instanceof byte[]) {
            assertArrayEquals((byte[]) expected, (byte[]) actual);
        } else if (expected instanceof Collection) {
            // Sizes are checked first so items.next() cannot run out, and items are then paired by
            // iteration order.
            assertEquals(((Collection<?>) expected).size(), ((Collection<?>) actual).size());
            Iterator<?> items = ((Collection<?>) actual).iterator();
            for (Object item : (Collection<?>) expected) {
                assertSameFields(item, items.next());
            }
        } else if (expected instanceof Map) {
            assertEquals(((Map<?, ?>) expected).keySet(), ((Map<?, ?>) actual).keySet());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) expected).entrySet()) {
                assertSameFields(entry.getValue(), ((Map<?, ?>) actual).get(entry.getKey()));
            }
        } else {
            // The loop stops before Object and includes private fields inherited from
            // superclasses, with setAccessible making them readable. Static fields are skipped
            // because they are shared rather than stored per object.
            assertEquals(expected.getClass(), actual.getClass());
            for (Class<?> type = expected.getClass(); type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertSameFields(field.get(expected), field.get(actual));
                    }
                }
            }
        }
    }

    /**
     * The derived values stay consistent: for memory, total 4096 and free 1024 give used 3072 and
     * max 8192.
     */
    static SpaceInfo space(String name, long total, long free) {
        SpaceInfo info = new SpaceInfo();
        info.setName(name);
        info.setMaxSpace(2 * total);
        info.setTotalSpace(total);
        info.setFreeSpace(free);
        info.setUsedSpace(total - free);
        return info;
    }

    @Test
    void everyStoredClassLoadsEqualFields() throws Exception {
        ConfigurationBackup backup = new ConfigurationBackup(7, 1700000000, new byte[] {31, -117, 8, 0});
        backup.id = 3;
        backup.prevBackupId = 2;
        backup.crc = -5;
        backup.user = "admin";
        backup.comment = "before upgrade";

        ChangeSet changes = new ChangeSet();
        changes.name = "radio";
        changes.devs.addAll(Arrays.asList(4, 7));
        changes.updated.add(new LVPair("24", "txpower"));
        // The null second argument checks that nulls inside stored lists come back as null.
        changes.removed.add(new LVPair("on", null));
        changes.crc = 99;
        changes.origValues.put("radio.1.txpower", "20");

        ReporterSettings reporter = new ReporterSettings();
        reporter.url = "http://localhost:8080/report";
        reporter.delaySeconds = 60;
        reporter.periodSeconds = 3600;

        FieldSet fieldSet = new FieldSet("Radio");
        fieldSet.id = 5;
        fieldSet.parentId = 1;
        fieldSet.addField(new FieldSet.FieldSetField(8, "ath0", 2, "Signal"));

        TaggedField tagged = new TaggedField();
        tagged.id = 3;
        tagged.kind = 8;
        tagged.interfaceName = "ath0";
        tagged.applyMetaField();

        ServerGeneralInfo info = new ServerGeneralInfo();
        // The pairs hold a Long, an Integer and a String, and assertSameFields checks that each
        // boxed type survives.
        info.setGeneralInfo(Arrays.<StringPair>asList(new StringPair<Long>("uptime", 93784L, nr.INSTANCE),
                new StringPair<Integer>("ping", 12, new ns("ms")), new StringPair<String>("os_name", "Linux")));
        info.setMemoryInfo(space("memory", 4096, 1024));
        info.setVolumeInfo(Arrays.asList(space("/", 100000, 2500), space("/var", 5000, 0)));

        Interface iface = new Interface("eth0");
        iface.id = 2;
        iface.mac = "00:27:22:aa:bb:cc";
        iface.onBridgeIf = "br0";

        SceneInfo scene = new SceneInfo("Top");
        scene.viewpointMap = new ViewPoint();
        scene.flags = 3;
        ViewInfo view = new ViewInfo("Main");
        view.id = 4;
        view.setMap(true);
        view.showHooverBar = true;
        view.scenes = Arrays.asList(scene, new SceneInfo("Empty"));
        view.customBackgroundId = 11;

        HasParentExpression expression = new HasParentExpression();
        // Both fields are set through reflection: parentDeviceId to 9 and directChildOnly to true.
        for (String name : new String[] {"parentDeviceId", "directChildOnly"}) {
            Field field = HasParentExpression.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(expression, name.startsWith("parent") ? (Object) 9 : (Object) true);
        }

        List<Object> objects = Arrays.<Object>asList(FirmwareVersion.parse("XW.ar934x.v6.1.0-cs.31234.170312.1530"), backup,
                changes, reporter, fieldSet, tagged, info, iface, view, expression);
        for (Object object : objects) {
            Object copy = roundTrip(object);
            // A copy must be a new object, which rules out the store handing back the original.
            assertNotSame(object, copy);
            assertSameFields(object, copy);
        }
        // 93784 seconds is 86400 + 7200 + 180 + 4, that is one day, two hours, three minutes and
        // four seconds.
        assertEquals("1d 2h 3m 4s", ((ServerGeneralInfo) roundTrip(info)).getGeneralInfo().get(0).getSecondWithUnits());
    }

    @Test
    void truncatedBytesAreRejected() {
        byte[] bytes = BinaryStore.toBytes(new ReporterSettings());
        // Cutting off the last two bytes must raise IllegalArgumentException rather than yield a
        // partly filled object.
        assertThrows(IllegalArgumentException.class, () -> BinaryStore.fromBytes(Arrays.copyOf(bytes, bytes.length - 2)));
    }
}
