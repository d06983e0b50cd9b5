/*
 * Process-wide core of the SDK, reached through getInstance. init stores the app's key, user and
 * options in the shared settings, registers activity and touch tracking, opens async storage and
 * an in-app event receiver, then starts an InitRequest; the init callbacks are posted to the main
 * thread. Once the settings arrive, onReady creates the connectivity receiver and the deferred
 * request manager, and for each ad network found present it fetches the network's data and loads
 * its scripts. Script events go through eventListener to the AdEventReporter, and broadcast events
 * go out to registered EventReceivers.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The SDK core: it keeps what the app gave and starts the SDK's parts. */
public final class EventBus implements NetworkSource {
    private static final String STORAGE_NAME = "com.ironsource.adqualitysdk";
    /**
     * Created when the class loads, so getInstance never returns null, but its context, storage,
     * network and request manager stay null until init and onReady run.
     */
    private static final EventBus instance = new EventBus();

    private Context context;
    private ISAdQualityInitListener initListener;
    private ISAdQualityAdListener adListener;
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.NONE;
    private AsyncStorage asyncStorage;
    private ConnectivityReceiver network;
    private DeferredRequestManager requests;
    private final Set<EventReceiver> receivers = new HashSet<>();
    /**
     * Tagged with the id of the running process.
     */
    private final EventSender eventSender = new EventSender(android.os.Process.myPid());
    private final AdEventReporter eventReporter = new AdEventReporter(MainThread.getWorkerHandler(), eventSender);
    private final EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(String name, List<Object> args) {
            // Script arguments are wrapped as a JSON array under the data key; if that fails, the
            // event is dropped without a report.
            JSONObject data = new JSONObject();
            try {
                data.put(JsonKeys.DATA, new JSONArray(args));
            } catch (JSONException e) {
                return;
            }
            eventReporter.dispatchEvent(name, data);
        }

        // Event ends are ignored, so nothing is reported when an event finishes.
        @Override
        public void onEventEnd(String name) {
        }
    };
    private final RevenueReporter revenueReporter = new RevenueReporter(eventListener);
    private final SegmentReporter segmentReporter = new SegmentReporter(eventSender);

    public static EventBus getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, String userId, boolean testMode, ISAdQualityDeviceIdType deviceIdType,
                     Map<String, String> customParameters, ISAdQualityLogLevel logLevel, ISAdQualityInitListener listener) {
        // Only the application context is kept, and init casts it to Application; when the caller
        // passes an Activity, it also becomes the tracker's starting activity.
        this.context = context.getApplicationContext();
        ActivityTracker.getInstance().register((Application) this.context, context instanceof Activity ? (Activity) context : null);
        TouchOverlayManager.getInstance().register();
        // The log level and listener are set before the settings are filled and the InitRequest
        // runs, so callbacks posted later find them.
        this.logLevel = logLevel;
        this.initListener = listener;
        AdQualityState state = AppSettings.getInstance().getState();
        state.setKey(appKey);
        state.setUserId(userId);
        state.setDebug(testMode);
        state.setDeviceIdType(deviceIdType);
        state.setParams(customParameters);
        asyncStorage = new AsyncStorage(this.context, STORAGE_NAME, EventBus.class.getSimpleName());
        // RECEIVER_NOT_EXPORTED stops other apps from delivering to this receiver; each
        // broadcast's data extra goes to onEventReceived.
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onEventReceived(intent.getStringExtra(JsonKeys.DATA));
            }
        }, new IntentFilter(EventKeys.RECEIVED_EVENT), Context.RECEIVER_NOT_EXPORTED);
        AppSettings.getInstance().addCallback(new ReportRequest(this, true, appKey, false, null, true));
        // Started only after the state, storage and receiver are set up.
        SdkRuntime.execute(new InitRequest(this));
    }

    public void changeUserId(String userId) {
        AppSettings.getInstance().getState().setUserId(userId);
    }

    public void setAdListener(ISAdQualityAdListener listener) {
        adListener = listener;
    }

    /** Whether every log is printed, whatever the log level: in test mode. */
    boolean isTestMode() {
        return AppSettings.getInstance().isDebug();
    }

    ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    static void onInitFailed(EventBus bus, ISAdQualityInitError error, String message) {
        // Both outcomes reach the app's listener on the main thread, whatever thread reported
        // them.
        MainThread.postToMain(new InitFailureTask(bus.initListener, error, message));
    }

    static void onInitSuccess(final EventBus bus) {
        MainThread.postToMain(new AsyncTask() {
            @Override
            protected void execute() {
                // A null listener is allowed: the success then reaches no one.
                if (bus.initListener != null) {
                    bus.initListener.adQualitySdkInitSuccess();
                }
            }
        });
    }

    /** The settings are in and the app's values are kept: the SDK's parts start. */
    static void onReady(EventBus bus) {
        // Must be set before the request manager is built, because the bus is passed to it as its
        // NetworkSource and DeferredSendTask asks it for this receiver.
        bus.network = new ConnectivityReceiver(bus.context);
        bus.requests = new DeferredRequestManager(bus.context, bus, AppSettings.getServerUrl());
        // Each provider found present gets its own data fetch and script load, with the method
        // registry found for it used as the bridge.
        for (Map.Entry<ProviderBase, MethodRegistry> found : AdNetworks.findPresent(AdNetworks.PROVIDERS).entrySet()) {
            bus.startPages(found.getKey(), found.getValue());
        }
    }

    /** Fetches the network's data, then runs its scripts through the bridge. */
    private void startPages(ProviderBase provider, final MethodRegistry bridge) {
        ResultListener listener = new ResultListener() {
            @Override
            public void onResult(String value) {
                // No code of the SDK reads the network's pages from value, so its DataSource is empty.
                new PageManager(context, new DataSource(new HashMap<String, PageInfo>(), null, null, null, null, null),
                        eventReporter, new Tracker(), bridge).loadPages();
            }
        };
        // A value that an earlier launch stored is handed back at once, and no listener is called for it
        String stored = requests.getCachedValue(provider.getDescriptorPair(), listener);
        // With nothing stored, the pages load only if the listener is called later.
        if (stored != null) {
            listener.onResult(stored);
        }
    }

    @Override
    public ConnectivityReceiver getNetwork() {
        return network;
    }

    /** Hands an event broadcast within the app to the receivers that the scripts registered. */
    private synchronized void onEventReceived(String event) {
        // Runs under the bus's lock, as register and unregister do, so the set cannot change
        // during the loop. The string is parsed again for each receiver, so bad JSON is reported
        // once per receiver, and one receiver's edits do not reach the next.
        for (EventReceiver receiver : receivers) {
            try {
                receiver.onEventReceived(new JSONObject(event));
            } catch (JSONException e) {
                ErrorSender.report(EventBus.class.getSimpleName(), event, e, false);
            }
        }
    }

    static ISAdQualityAdListener getAdListener(EventBus bus) {
        return bus.adListener;
    }

    static Context getContext(EventBus bus) {
        return bus.context;
    }

    static AsyncStorage getAsyncStorage(EventBus bus) {
        return bus.asyncStorage;
    }

    static AdQualityState getSettings(EventBus bus) {
        // The bus argument is not read; the settings come from AppSettings.
        return AppSettings.getInstance().getState();
    }

    public RevenueReporter getRevenueReporter() {
        return revenueReporter;
    }

    public SegmentReporter getSegmentReporter() {
        return segmentReporter;
    }

    public AdEventReporter getEventReporter() {
        return eventReporter;
    }

    static EventListener getEventListener(EventBus bus) {
        return bus.eventListener;
    }

    static EventSender getEventSender(EventBus bus) {
        return bus.eventSender;
    }

    /** Whether the SDK is turned off by its settings: its trackers then stop. */
    boolean isDisabled() {
        return !AppSettings.getInstance().isEnabled();
    }

    /** Adds a receiver that the scripts registered for the SDK's events. */
    synchronized void register(EventReceiver receiver) {
        receivers.add(receiver);
    }

    synchronized void unregister(EventReceiver receiver) {
        receivers.remove(receiver);
    }
}
