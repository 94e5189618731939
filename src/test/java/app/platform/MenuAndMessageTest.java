/*
 * Robolectric tests of MultiHandler as a toolbar menu callback and as an accessibility message
 * receiver. onMenuChanged runs every MenuProvider in the toolbar's list unless an overflow popup
 * is showing. Messages are maps with type, nodeId and data.message. announce speaks the text, the
 * gestures tap, focus and longPress send one accessibility event for the node, and any other type
 * does nothing visible. Every handled message gets exactly one reply, and a message that fails
 * gets none.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import bridge.BridgeHandle;

import fragments.MenuProviderEntry;

import io.flutter.view.p_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import menu.MenuModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replies.ReplySink;

import store.StateStore;

import widget.OverflowPresenter;

@RunWith(RobolectricTestRunner.class)
public class MenuAndMessageTest {
    /**
     * Collects every reply the handler sends, including null.
     */
    private final List<Object> replies = new ArrayList<>();
    private final ReplySink reply = replies::add;
    /**
     * Captures the events that reach the parent layout, in order.
     */
    private final List<AccessibilityEvent> sent = new ArrayList<>();
    /**
     * Captures the text passed to announceForAccessibility.
     */
    private final List<CharSequence> announced = new ArrayList<>();
    private MultiHandler messages;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Records announcements instead of passing them on to accessibility services.
        View view = new View(context) {
            @Override
            public void announceForAccessibility(CharSequence text) {
                announced.add(text);
            }
        };
        // Records events that the view asks its parent to send, and returns true as if they were
        // delivered.
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                sent.add(event);
                return true;
            }
        };
        // Attaching the view makes the recording layout its parent, so events reach the list.
        parent.addView(view);
        messages = new MultiHandler(0, new StateStore(new BridgeHandle(new p_2(view))));
    }

    /**
     * Builds a message with the shape the handler reads: type, nodeId, and a data map holding
     * message.
     */
    private static Map message(String type, Object nodeId, String text) {
        Map data = new HashMap();
        data.put("message", text);
        Map message = new HashMap();
        message.put("type", type);
        message.put("nodeId", nodeId);
        message.put("data", data);
        return message;
    }

    /**
     * Adds two providers that count calls in a new counter, triggers onMenuChanged, and returns
     * that counter.
     */
    private static int[] prepared(Toolbar toolbar) {
        int[] calls = new int[1];
        // The toolbar's provider list holds MenuProviderEntry objects.
        List entries = (List) toolbar.B0.M;
        entries.add(new MenuProviderEntry(() -> calls[0]++));
        entries.add(new MenuProviderEntry(() -> calls[0]++));
        new MultiHandler(0, toolbar).onMenuChanged(new MenuModel());
        return calls;
    }

    @Test
    public void menuProvidersArePreparedUnlessTheOverflowShows() {
        Toolbar toolbar = new Toolbar();
        // With no overflow presenter, both providers are prepared.
        assertEquals(2, prepared(toolbar)[0]);

        toolbar = new Toolbar();
        toolbar.H.n0 = new OverflowPresenter();
        // A presenter without a popup also lets both run.
        assertEquals(2, prepared(toolbar)[0]);

        toolbar.H.n0.overflowPopup = () -> false;
        // Here the list holds four entries, but the two earlier ones bump the earlier counter, so
        // this counter reads 2 when the popup is not showing.
        assertEquals(2, prepared(toolbar)[0]);

        toolbar = new Toolbar();
        toolbar.H.n0 = new OverflowPresenter();
        toolbar.H.n0.overflowPopup = () -> true;
        // A showing overflow popup skips preparation entirely, so the count is 0.
        assertEquals(0, prepared(toolbar)[0]);

        // Item selection is expected to return false, even for a null item.
        assertFalse(new MultiHandler(0, toolbar).onMenuItemSelected(null));
    }

    @Test
    public void announceSpeaksTheText() {
        messages.onMessage(message("announce", null, "Saved"), reply);

        assertEquals(List.of("Saved"), announced);
        assertEquals(1, replies.size());
        // An announcement gets one reply, and that reply is null.
        assertNull(replies.get(0));
    }

    @Test
    public void gesturesSendAnEventForTheNode() {
        messages.onMessage(message("tap", 3, null), reply);
        messages.onMessage(message("focus", 4, null), reply);
        messages.onMessage(message("longPress", 5, null), reply);

        assertEquals(3, sent.size());
        int[] types = {AccessibilityEvent.TYPE_VIEW_CLICKED, AccessibilityEvent.TYPE_VIEW_FOCUSED, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED};
        for (int i = 0; i < 3; i++) {
            assertEquals(types[i], sent.get(i).getEventType());
            // Each event's source is the view's virtual descendant whose id is the message's
            // nodeId: 3, 4 and 5.
            assertEquals(3 + i, AccessibilityNodeInfo.getVirtualDescendantId(sent.get(i).getSourceNodeId()));
        }
        // One reply for each gesture message.
        assertEquals(3, replies.size());
    }

    @Test
    public void tooltipAndUnknownTypesOnlyReply() {
        messages.onMessage(message("tooltip", null, "Hint"), reply);
        messages.onMessage(message("wave", 1, "Hi"), reply);

        assertTrue(sent.isEmpty());
        assertTrue(announced.isEmpty());
        // Tooltip and unknown types send no event and make no announcement, yet each still gets a
        // reply.
        assertEquals(2, replies.size());
    }

    @Test
    public void noBridgeRepliesWithoutReadingAndNoTypeThrows() {
        // With no bridge in the store, the handler replies without reading the message, so null is
        // accepted.
        new MultiHandler(0, new StateStore(null)).onMessage(null, reply);
        assertEquals(1, replies.size());

        // A message with no type throws NullPointerException before any reply, so the count stays
        // 1.
        assertThrows(NullPointerException.class, () -> messages.onMessage(new HashMap(), reply));
        assertEquals(1, replies.size());
    }
}
