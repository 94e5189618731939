/*
 * Robolectric tests of MultiHandler in its task and future roles. A handler built from a plain
 * object holds a CountDownLatch that success, failure and cancellation all release. A type 0
 * handler attaches a completer to a ListFutureState only once. When it wraps an AtomicReference,
 * then gives the stored value, or a StatusException failure when the reference is empty. The last
 * test checks the IN_APP_PURCHASE error log entry.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import apierrors.StatusException;

import com.google.android.gms.common.api.Status;

import futurelists.ListFutureState;

import futures.FutureCompleter;

import io.flutter.plugins.inapppurchase.c_2;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import results.ResultValue;

import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class TaskAndFutureTest {
    @Test
    public void anyOutcomeReleasesTheWaiter() throws Exception {
        // Success, failure and cancellation are each expected to release the waiter.
        List<Consumer<MultiHandler>> outcomes = List.of(h -> h.onSuccess("done"), h -> h.onFailure(new Exception()), MultiHandler::onCanceled);
        for (Consumer<MultiHandler> outcome : outcomes) {
            // A new handler per outcome, so each outcome must count the latch down by itself.
            MultiHandler handler = new MultiHandler(new Object());

            outcome.accept(handler);

            // await returns true only once the count reaches zero; the 5-second limit stops a
            // missed release from hanging the test.
            assertTrue(((CountDownLatch) handler.delegate).await(5, TimeUnit.SECONDS));
        }
    }

    @Test
    public void completerAttachesOnce() {
        ListFutureState state = new ListFutureState();
        MultiHandler handler = new MultiHandler(0, state);
        FutureCompleter completer = new FutureCompleter();

        // The returned description embeds the handler's own string form.
        assertEquals("ListFuture[" + handler + "]", handler.attachCompleter(completer));
        assertSame(completer, state.completer);
        // A second attach is rejected while the first completer stays in place.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> handler.attachCompleter(new FutureCompleter()));
        assertEquals("The result can only set once!", e.getMessage());
    }

    @Test
    public void thenGivesTheStoredResultOrAStatusFailure() {
        ResultValue value = new ResultValue();
        // The argument is ignored, and the value stored in the reference becomes the task result.
        PendingTask stored = new MultiHandler(0, new AtomicReference(value)).then(null);
        assertSame(value, stored.result);
        assertNull(stored.exception);

        PendingTask missing = new MultiHandler(0, new AtomicReference()).then(null);
        assertNull(missing.result);
        // An empty reference gives no result and an exception whose Status is the shared W
        // instance.
        assertSame(Status.W, ((StatusException) missing.exception).status);
    }

    @Test
    public void billingDisconnectIsLoggedAsAnError() {
        c_2 error = new c_2("service gone");

        new MultiHandler(0).k(error);

        ShadowLog.LogItem item = ShadowLog.getLogsForTag("IN_APP_PURCHASE").get(0);
        assertEquals(Log.ERROR, item.type);
        // The test expects the first IN_APP_PURCHASE entry to be an ERROR made of a fixed prefix
        // and the error's string form.
        assertEquals("onBillingServiceDisconnected handler error: " + error, item.msg);
    }
}
