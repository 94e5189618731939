/*
 * Robolectric tests of MultiHandler as a fragment's result bridge. Built from a fragment, apply
 * returns the host activity's result registry, or throws when the fragment is detached. Built from
 * a FragmentController, onResult takes the next launched request from the queue, finds its
 * fragment by who in the StateStore, and calls onActivityResult with the request's code. An empty
 * queue or an unknown who only logs a FragmentManager warning.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import activity.HostActivity;
import activity.RegistryOwner;
import activity.ResultRecord;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import fragments.FragmentController;
import fragments.FragmentHost;
import fragments.FragmentNode;
import fragments.LaunchedRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import store.StateStore;

@RunWith(RobolectricTestRunner.class)
public class FragmentResultTest {
    /**
     * Records each delivered result as a list of request code, result code and Intent.
     */
    private static final class RecordingFragment extends FragmentNode {
        final List<Object> results = new ArrayList<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            results.add(List.of(requestCode, resultCode, data));
        }
    }

    /**
     * A host that is also a RegistryOwner, to check that both kinds of host give the same
     * registry.
     */
    private static final class OwnerHost extends FragmentHost implements RegistryOwner {
        OwnerHost(HostActivity hostActivity) {
            super(hostActivity);
        }
    }

    /**
     * JUnit builds a new test instance per test, so each test starts with a fresh fragment that
     * has no host.
     */
    private final RecordingFragment fragment = new RecordingFragment();

    /**
     * Registers the fragment as w1. A non-null who queues one request with code 7, and null leaves
     * the queue empty.
     */
    private FragmentController controller(String who) {
        Map fragments = new HashMap();
        fragments.put("w1", fragment);
        FragmentController controller = new FragmentController(new StateStore(fragments));
        if (who != null) {
            controller.launchedRequests.add(new LaunchedRequest(who, 7));
        }
        return controller;
    }

    /**
     * Asserts that the last FragmentManager entry is a warning. When nothing was logged, get(-1)
     * throws IndexOutOfBoundsException.
     */
    private static String lastWarning() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FragmentManager");
        ShadowLog.LogItem last = logs.get(logs.size() - 1);
        assertEquals(Log.WARN, last.type);
        return last.msg;
    }

    @Test
    public void applyGivesTheActivityRegistry() {
        Object registry = new Object();
        fragment.host = new OwnerHost(new HostActivity(registry));
        // apply ignores its argument and returns the activity's registry.
        assertSame(registry, new MultiHandler(0, fragment).apply(null));

        fragment.host = new FragmentHost(new HostActivity(registry));
        assertSame(registry, new MultiHandler(0, fragment).apply(null));
    }

    @Test
    public void applyWithoutAnActivityThrows() {
        // The host is still null here, so requireActivity throws.
        assertThrows(IllegalStateException.class, () -> new MultiHandler(0, fragment).apply(null));

        // A host without an activity is also detached.
        fragment.host = new FragmentHost(null);
        assertThrows(IllegalStateException.class, () -> new MultiHandler(0, fragment).apply(null));
    }

    @Test
    public void resultReachesTheLaunchingFragment() {
        FragmentController controller = controller("w1");
        Intent intent = new Intent("done");

        new MultiHandler(0, controller).onResult(new ResultRecord(Activity.RESULT_OK, intent));

        // The fragment receives request code 7 from the queued request, with the record's code and
        // Intent.
        assertEquals(List.of(List.of(7, Activity.RESULT_OK, intent)), fragment.results);
        // The request is used up once delivered.
        assertTrue(controller.launchedRequests.isEmpty());
    }

    @Test
    public void resultWithoutARequestIsDropped() {
        new MultiHandler(0, controller(null)).onResult(new ResultRecord(Activity.RESULT_OK, null));

        assertTrue(fragment.results.isEmpty());
        // With no queued request, nothing is delivered and only a warning is logged.
        assertTrue(lastWarning().startsWith("No IntentSenders were started for "));
    }

    @Test
    public void resultForAnUnknownFragmentUsesUpTheRequest() {
        FragmentController controller = controller("gone");

        new MultiHandler(0, controller).onResult(new ResultRecord(Activity.RESULT_OK, null));

        assertTrue(fragment.results.isEmpty());
        // The request is removed even though no fragment matched its who.
        assertTrue(controller.launchedRequests.isEmpty());
        assertEquals("Intent Sender result delivered for unknown Fragment gone", lastWarning());
    }
}
