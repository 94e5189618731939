/*
 * Robolectric tests of MultiHandler's non-camera modes. A type 21 handler encodes UPC-A as EAN-13
 * with a leading zero and rejects other formats. A type 0 handler built with an InstanceSource
 * produces SchedulerSettings with one PriorityConfig per level and requires a clock. Further
 * checks cover font styles read from a FontEntry, string resources looked up by locale tag, and
 * constructors that take a Handle or a BridgeHandle.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import activity.ConfigHolder;

import android.content.Context;
import android.content.ContextWrapper;

import barcode.CodeFormat;

import bridge.BridgeHandle;

import clock.TimeSource;

import ean.Ean13Encoder;

import fontdata.FontEntry;

import handles.Handle;

import inject.InstanceSource;

import java.util.Map;
import java.util.Set;

import localization.LocaleResources;

import lookups.LookupEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import priority.PriorityLevel;

import scheduling.JobFlag;
import scheduling.PriorityConfig;
import scheduling.SchedulerSettings;

@RunWith(RobolectricTestRunner.class)
public class EncodingAndSettingsTest {
    /**
     * Every priority is expected to allow a maximum delay of 86400000 ms, one day, so only the
     * delta and flags differ.
     */
    private static void assertConfig(PriorityConfig config, long delta, Set flags) {
        assertEquals(delta, config.delta);
        assertEquals(86400000L, config.maxAllowedDelay);
        assertEquals(flags, config.flags);
    }

    @Test
    public void upcAIsEncodedAsEan13WithALeadingZero() {
        MultiHandler handler = new MultiHandler(21);

        // The 12-digit UPC-A code 036000291452 must give the same matrix as the 13-digit EAN-13
        // code 0036000291452.
        assertEquals(new Ean13Encoder(0).encode("0036000291452", CodeFormat.EAN_13, 200, 80, null).matrix,
                handler.encode("036000291452", CodeFormat.UPC_A, 200, 80, null).matrix);
        // Passing EAN_13 to the UPC-A handler must fail, and the message names the format it got.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> handler.encode("0036000291452", CodeFormat.EAN_13, 200, 80, null));
        assertEquals("Can only encode UPC-A, but got EAN_13", e.getMessage());
    }

    @Test
    public void schedulerSettingsCoverEveryPriority() {
        // An empty anonymous clock serves only as an identity to check with assertSame.
        TimeSource clock = new TimeSource() {
        };

        SchedulerSettings settings = (SchedulerSettings) new MultiHandler(0, (InstanceSource) () -> clock).get();

        assertSame(clock, settings.clock);
        // One entry for each of the three PriorityLevel values.
        assertEquals(3, settings.values.size());
        // DEFAULT waits 30000 ms, HIGHEST 1000 ms, and VERY_LOW a whole day with the DEVICE_IDLE
        // flag.
        assertConfig((PriorityConfig) settings.values.get(PriorityLevel.DEFAULT), 30000L, Set.of());
        assertConfig((PriorityConfig) settings.values.get(PriorityLevel.HIGHEST), 1000L, Set.of());
        assertConfig((PriorityConfig) settings.values.get(PriorityLevel.VERY_LOW), 86400000L, Set.of(JobFlag.DEVICE_IDLE));
        // A source that gives no clock makes get throw NullPointerException with this exact
        // message.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new MultiHandler(0, (InstanceSource) () -> null).get());
        assertEquals("missing required property: clock", e.getMessage());
    }

    @Test
    public void fontStyleComesFromTheEntry() {
        MultiHandler handler = new MultiHandler(0);

        // Weight and italic are read straight from the entry's fields, for example 700 with italic
        // true.
        assertEquals(700, handler.getWeight(new FontEntry(700, true)));
        assertTrue(handler.isItalic(new FontEntry(700, true)));
        assertFalse(handler.isItalic(new FontEntry(400, false)));
    }

    @Test
    public void stringsResolveInTheRequestedLocale() {
        // The context reports its package as android, so the lookups below are expected to resolve
        // platform string names such as cancel.
        Context framework = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "android";
            }
        };
        MultiHandler handler = new MultiHandler(0, new LocaleResources(framework));

        // The tag fr gives the French text, a null tag gives the default English, and an unknown
        // name gives null instead of throwing.
        assertEquals("Annuler", handler.getStringResource("cancel", "fr"));
        assertEquals("Cancel", handler.getStringResource("cancel", null));
        assertNull(handler.getStringResource("no_such_string", "fr"));
    }

    @Test
    public void handleConstructorsKeepWhatTheHandleHolds() {
        // A null Handle is rejected at construction.
        assertThrows(NullPointerException.class, () -> new MultiHandler((Handle) null));

        LookupEntry entry = new LookupEntry();
        BridgeHandle handle = new BridgeHandle(Map.of(LookupEntry.class, entry));
        // A type 3 handler keeps the entry found in the handle's map under LookupEntry.class.
        assertSame(entry, new MultiHandler(handle, 3).delegate);

        ConfigHolder holder = (ConfigHolder) new MultiHandler(handle, 8).delegate;
        // A type 8 handler wraps the handle in a ConfigHolder of type 7, so the holder's type
        // differs from the handler's.
        assertEquals(7, holder.type);
        assertSame(handle, holder.value);
    }
}
