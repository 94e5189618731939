/*
 * One class that carries an int type code and an untyped delegate, and implements many unrelated
 * callback interfaces; each callback method casts the delegate to the one type it needs. The
 * constructors choose the delegate: the int constructor maps 6 to U_2.b(), 20 to a one-count
 * CountDownLatch, 21 to an Ean13Encoder, leaves 17 null and gives any other code a HashMap, while
 * the other constructors store what the caller passes. A handler must only be used through the
 * interface that matches its delegate, since a mismatch throws ClassCastException. Of the callback
 * methods, only apply reads type.
 */
package app.platform;

import activity.ConfigHolder;
import activity.RegistryOwner;
import activity.ResultCallback;
import activity.ResultRecord;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.U_2;
import androidx.camera.core.impl.W_2;

import apierrors.StatusException;

import barcode.BarcodeEncoder;
import barcode.CodeFormat;

import bitmatrix.BitGrid;

import bridge.BridgeHandle;

import camera.CharacteristicsSource;

import cameraconfig.ConfigSource;

import captures.CaptureItem;

import clock.TimeSource;

import com.google.android.gms.common.api.Status;

import config.SchedulerConfigBuilder;

import ean.Ean13Encoder;

import fontdata.FontEntry;

import fragments.FragmentController;
import fragments.FragmentHost;
import fragments.FragmentNode;
import fragments.LaunchedRequest;
import fragments.MenuProviderEntry;

import functional.Mapper;

import futurelists.ListFutureState;

import futures.FutureCompleter;
import futures.FutureResolver;

import guards.Guard;

import handles.Handle;

import inject.InstanceSource;

import io.flutter.plugins.inapppurchase.J_2;
import io.flutter.view.p_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import localization.LocaleResources;

import lookups.LookupEntry;

import menu.MenuCallback;
import menu.MenuModel;
import menu.MenuPopup;

import messaging.MessageReceiver;

import priority.PriorityLevel;

import providers.ValueSupplier;

import ranges.ProfilesAdapter;
import ranges.RangeDefaults;

import replies.ReplySink;

import results.ResultValue;

import scheduling.JobFlag;
import scheduling.PriorityConfig;
import scheduling.SchedulerSettings;

import sources.SourceHandle;

import store.ConfigUpdateListener;
import store.StateStore;

import styles.StyleReader;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.ResultContinuation;
import tasks.SuccessListener;

import util.Checks;
import util.TaskResults;

import widget.ConfigValueBuilder;
import widget.OverflowPresenter;

public final class MultiHandler implements MenuCallback, ConfigSource, FutureResolver, Mapper, StyleReader, ResultCallback,
        ValueSupplier, ResultContinuation, SuccessListener, FailureListener, CancelListener, BarcodeEncoder,
        MessageReceiver, J_2 {
    public static volatile MultiHandler instance;
    /**
     * Chooses the delegate in the constructors and the branch taken in apply.
     */
    public int type;
    /**
     * Cast by each method to the type it expects, such as Toolbar, StateStore, CountDownLatch,
     * Ean13Encoder or LocaleResources.
     */
    public Object delegate;

    /**
     * Traced by code: 21 gives Ean13Encoder(0), 20 a CountDownLatch(1), 17 returns with delegate
     * still null, 6 gives U_2.b(), and any other value, for example 3, gives an empty HashMap.
     */
    public MultiHandler(int type) {
        this.type = type;
        if (type != 6) {
            if (type != 17) {
                if (type != 20) {
                    if (type != 21) {
                        this.delegate = new HashMap();
                        return;
                    } else {
                        this.delegate = new Ean13Encoder(0);
                        return;
                    }
                }
                this.delegate = new CountDownLatch(1);
                return;
            }
            return;
        }
        this.delegate = U_2.b();
    }

    /**
     * Builds a type-6 handler, so its delegate is U_2.b(), then passes a ConfigUpdateListener
     * built from the handler, the code 1 and the config to config.B.
     */
    public static MultiHandler fromConfig(D_2 config) {
        MultiHandler handler = new MultiHandler(6);
        config.B(new ConfigUpdateListener(handler, 1, config));
        return handler;
    }

    /**
     * Yields a type-4 handler wrapping a ProfilesAdapter only when the device runs API 33 or
     * higher and the camera reports dynamic range profiles; on API 31, or when the characteristic
     * is null, RangeDefaults.FALLBACK is returned.
     */
    public static MultiHandler fromCharacteristics(CharacteristicsSource characteristics) {
        MultiHandler dynamicRanges = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                // Inside this branch the SDK test already holds, so the check restates the
                // adapter's precondition and always passes here.
                Checks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
                dynamicRanges = new MultiHandler(4, new ProfilesAdapter(dynamicRangeProfiles));
            }
        }
        if (dynamicRanges != null) {
            return dynamicRanges;
        }
        return RangeDefaults.FALLBACK;
    }

    @Override
    public final void onMenuChanged(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.delegate;
        OverflowPresenter presenter = toolbar.H.n0;
        MenuPopup popup;
        // Providers get onPrepareMenu only while the overflow popup is absent or hidden; a null
        // presenter or popup counts as not showing.
        if (presenter == null || (popup = presenter.overflowPopup) == null || !popup.isShowing()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during the loop do not affect this pass.
            Iterator it = ((CopyOnWriteArrayList) toolbar.B0.M).iterator();
            while (it.hasNext()) {
                ((MenuProviderEntry) it.next()).provider.onPrepareMenu();
            }
        }
        ((Toolbar) this.delegate).getClass();
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        ((Toolbar) this.delegate).getClass();
        // Never handles the item; the getClass call only throws NullPointerException when the
        // delegate is null.
        return false;
    }

    @Override
    public final void onMessage(Object obj, ReplySink reply) {
        StateStore store = (StateStore) this.delegate;
        // With no bridge handle the message is not even parsed, and the caller still receives a
        // null reply.
        if (((BridgeHandle) store.value) == null) {
            reply.reply(null);
            return;
        }
        HashMap message = (HashMap) obj;
        String messageType = (String) message.get("type");
        HashMap data = (HashMap) message.get("data");
        // A message without a "type" entry throws NullPointerException here, before any reply is
        // sent.
        messageType.getClass();
        // Unknown type strings keep kind at -1, so nothing is dispatched but the null reply still
        // goes out.
        int kind = -1;
        switch (messageType) {
            case "tooltip":
                kind = 0;
                break;
            case "announce":
                kind = 1;
                break;
            case "tap":
                kind = 2;
                break;
            case "focus":
                kind = 3;
                break;
            case "longPress":
                kind = 4;
                break;
            default:
                break;
        }
        switch (kind) {
            case 0:
                // Tooltip and announce read "message" from the nested data map, so a message
                // lacking "data" throws NullPointerException here.
                String tooltip = (String) data.get("message");
                if (tooltip != null) {
                    BridgeHandle handle = (BridgeHandle) store.value;
                    // On API 28 and above no tooltip event is sent. Below 28 a window state event
                    // for the root node carries the message text.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        handle.getClass();
                    } else {
                        p_2 accessibilityBridge = (p_2) handle.target;
                        AccessibilityEvent event = accessibilityBridge.c(p_2.y, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                        event.getText().add(tooltip);
                        ((p_2) handle.target).g(event);
                    }
                }
                break;
            case 1:
                String announcement = (String) data.get("message");
                // A missing message text is ignored rather than announced.
                if (announcement != null) {
                    ((p_2) ((BridgeHandle) store.value).target).a.announceForAccessibility(announcement);
                }
                break;
            // The node id comes from the top-level message, not from data; a missing id skips the
            // event.
            case 2:
                // Tap, focus and long press differ only in the event type passed to f.
                Integer tapNodeId = (Integer) message.get("nodeId");
                if (tapNodeId != null) {
                    ((p_2) ((BridgeHandle) store.value).target).f(tapNodeId.intValue(), AccessibilityEvent.TYPE_VIEW_CLICKED);
                }
                break;
            case 3:
                Integer focusNodeId = (Integer) message.get("nodeId");
                if (focusNodeId != null) {
                    ((p_2) ((BridgeHandle) store.value).target).f(focusNodeId.intValue(), AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                break;
            case 4:
                Integer longPressNodeId = (Integer) message.get("nodeId");
                if (longPressNodeId != null) {
                    ((p_2) ((BridgeHandle) store.value).target).f(longPressNodeId.intValue(), AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
                }
                break;
            default:
                break;
        }
        // Every path that gets here sends exactly one null reply, whatever kind was matched.
        reply.reply(null);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 8: {
                CaptureItem item = (CaptureItem) obj;
                // Both paths end in a NullPointerException.
                try {
                    item.getClass();
                    throw null;
                } catch (Throwable e) {
                    item.getClass();
                    throw null;
                }
            }
            // The argument is ignored. A host that is a RegistryOwner supplies its activity's result
            // registry; otherwise the registry comes from the fragment's own activity.
            default: {
                FragmentNode fragment = (FragmentNode) this.delegate;
                FragmentHost host = fragment.host;
                return host instanceof RegistryOwner ? host.hostActivity.activityResultRegistry : fragment.requireActivity().activityResultRegistry;
            }
        }
    }

    /**
     * onCanceled, onSuccess and onFailure each count down the type-20 latch; with a count of one,
     * whichever runs first releases any waiters, and later calls leave the count at zero.
     */
    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final Object attachCompleter(FutureCompleter completer) {
        // Binds the completer once; a second call finds completer non-null and fails the check.
        Checks.checkState("The result can only set once!", ((ListFutureState) this.delegate).completer == null);
        ((ListFutureState) this.delegate).completer = completer;
        // The returned text embeds this handler's toString, not the future's.
        return "ListFuture[" + this + "]";
    }

    @Override
    public final BitGrid encode(String contents, CodeFormat format, int width, int height, Map hints) {
        // Only UPC-A is accepted; any other format, including EAN_13 itself, throws
        // IllegalArgumentException.
        if (format != CodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
        // UPC-A is encoded as EAN-13 with a leading zero, so "12345678901" is passed on as
        // "012345678901"; a null contents string becomes "0null" through String.valueOf.
        return ((Ean13Encoder) this.delegate).encode("0".concat(String.valueOf(contents)), CodeFormat.EAN_13, width, height, hints);
    }

    @Override
    public final U_2 getConfig() {
        // Returns the U_2 that the type-6 constructor and fromConfig store.
        return (U_2) this.delegate;
    }

    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final Object get() {
        // The clock is fetched from the injected source on every call, so each call builds a new
        // SchedulerSettings.
        TimeSource clock = (TimeSource) ((InstanceSource) this.delegate).get();
        SchedulerConfigBuilder builder = new SchedulerConfigBuilder(8);
        PriorityLevel defaultPriority = PriorityLevel.DEFAULT;
        ConfigValueBuilder defaultBuilder = new ConfigValueBuilder(16);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.flags = defaultFlags;
        // DEFAULT gets delta 30000; HIGHEST below gets 1000 and VERY_LOW 86400000, and all three
        // share maxAllowedDelay 86400000.
        defaultBuilder.delta = 30000L;
        defaultBuilder.maxAllowedDelay = 86400000L;
        PriorityConfig defaultConfig = defaultBuilder.build();
        ((Map) builder.values).put(defaultPriority, defaultConfig);
        PriorityLevel highestPriority = PriorityLevel.HIGHEST;
        ConfigValueBuilder highestBuilder = new ConfigValueBuilder(16);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.flags = highestFlags;
        highestBuilder.delta = 1000L;
        highestBuilder.maxAllowedDelay = 86400000L;
        PriorityConfig highestConfig = highestBuilder.build();
        ((Map) builder.values).put(highestPriority, highestConfig);
        PriorityLevel veryLowPriority = PriorityLevel.VERY_LOW;
        ConfigValueBuilder veryLowBuilder = new ConfigValueBuilder(16);
        Set veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = veryLowFlags;
        veryLowBuilder.delta = 86400000L;
        veryLowBuilder.maxAllowedDelay = 86400000L;
        Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(JobFlag.DEVICE_IDLE)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // The empty flag set assigned above is replaced before build, so VERY_LOW is the only
        // priority built with DEVICE_IDLE.
        veryLowBuilder.flags = idleFlags;
        PriorityConfig veryLowConfig = veryLowBuilder.build();
        ((Map) builder.values).put(veryLowPriority, veryLowConfig);
        builder.clock = clock;
        // The clock is stored before the check, so a null clock throws only after all three
        // priorities have been put into the builder.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Compares against every PriorityLevel constant, so if the enum has any constant besides
        // the three configured here, this call throws IllegalStateException.
        if (((Map) builder.values).keySet().size() < PriorityLevel.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map map = (Map) builder.values;
        // The builder gets a fresh map, so later puts through the builder cannot change the map
        // now owned by the returned settings.
        builder.values = new HashMap<>();
        return new SchedulerSettings((TimeSource) builder.clock, map);
    }

    @Override
    public final PendingTask then(Object obj) {
        AtomicReference reference = (AtomicReference) this.delegate;
        // The argument is ignored; a stored ResultValue yields a completed task, and an empty
        // reference yields a task failed with StatusException.
        return reference.get() != null ? TaskResults.forResult((ResultValue) reference.get()) : TaskResults.forException(new StatusException(Status.W));
    }

    public final ConfigHolder buildConfig() {
        // Wraps the result of W_2.a applied to the stored U_2 in a new ConfigHolder on every call.
        return new ConfigHolder(W_2.a((U_2) this.delegate));
    }

    @Override
    public final void k(io.flutter.plugins.inapppurchase.c_2 error) {
        // Only logs the error; nothing is rethrown or retried.
        Log.e("IN_APP_PURCHASE", "onBillingServiceDisconnected handler error: " + error);
    }

    /**
     * Looks up a string resource by name in the app's own package and returns null when no such
     * resource exists, since getIdentifier reports a miss as 0.
     */
    public final String getStringResource(String key, String localeTag) {
        Context context = ((LocaleResources) this.delegate).context;
        // A null localeTag uses the base context as is; a tag builds a context whose resources
        // resolve for that locale.
        if (localeTag != null) {
            Locale locale = LocaleResources.localeFromString(localeTag);
            // The configuration is copied so setting the locale does not alter the base context's
            // configuration.
            Configuration configuration = new Configuration(((LocaleResources) this.delegate).context.getResources().getConfiguration());
            configuration.setLocale(locale);
            context = ((LocaleResources) this.delegate).context.createConfigurationContext(configuration);
        }
        // The package name always comes from the base context, which matches the derived context's
        // package.
        String packageName = ((LocaleResources) this.delegate).context.getPackageName();
        int identifier = context.getResources().getIdentifier(key, "string", packageName);
        return identifier != 0 ? context.getResources().getString(identifier) : null;
    }

    @Override
    public final void onResult(Object obj) {
        ResultRecord record = (ResultRecord) obj;
        FragmentController controller = (FragmentController) this.delegate;
        // Requests are taken oldest first, so each result is matched to the earliest launch still
        // pending; an empty queue yields null.
        LaunchedRequest request = (LaunchedRequest) controller.launchedRequests.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        StateStore store = controller.store;
        String who = request.who;
        // The fragment is found again by its who string, because the one that launched the request
        // may no longer be the live instance.
        FragmentNode fragment = store.findByWho(who);
        if (fragment != null) {
            // The fragment receives the request code saved at launch together with the result code
            // and data from the record.
            fragment.onActivityResult(request.requestCode, record.resultCode, record.data);
            return;
        }
        Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
    }

    @Override
    public final int getWeight(Object obj) {
        // getWeight and isItalic read the two style fields straight from a FontEntry; any other
        // argument type throws ClassCastException.
        return ((FontEntry) obj).weight;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontEntry) obj).italic;
    }

    /**
     * Stores both values with no checks; the caller must supply a delegate matching the methods it
     * will call.
     */
    public MultiHandler(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    public MultiHandler(SourceHandle source) {
        // Type 22 with the source handle as delegate.
        this(22, source);
    }

    public MultiHandler(BridgeHandle handle, int type) {
        this.type = type;
        // Type 8 gets a new ConfigHolder wrapping the handle with code 7; every other type stores
        // the LookupEntry that the handle returns for LookupEntry.class.
        if (type != 8) {
            this.delegate = (LookupEntry) handle.lookup(LookupEntry.class);
            return;
        }
        this.delegate = new ConfigHolder(handle, 7);
    }

    public MultiHandler(Handle handle) {
        this.type = 18;
        // The handle is passed to Guard.checkNotNull before it is stored as the type-18 delegate.
        Guard.checkNotNull(handle);
        this.delegate = handle;
    }

    public MultiHandler(Class cls) {
        // Type 19 with the class object itself as delegate.
        this(19, cls);
    }

    public MultiHandler(Object obj) {
        // The argument is ignored; this is the type-20 handler whose delegate is a one-count
        // latch.
        this(20);
    }
}
