package com.ironsource.adqualitysdk.sdk.data;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.util.Map;

/** The SDK core: it keeps what the app gave and starts the SDK's parts. */
public final class EventBus {
    private static final String STORAGE_NAME = "com.ironsource.adqualitysdk";
    private static final EventBus instance = new EventBus();

    private Context context;
    private ISAdQualityInitListener initListener;
    private ISAdQualityAdListener adListener;
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.NONE;
    private AsyncStorage asyncStorage;
    EventReceiver eventReceiver;
    ISAdQualityAdListener adListenerAdapter;

    public static EventBus getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, String userId, boolean testMode, ISAdQualityDeviceIdType deviceIdType,
                     Map<String, String> customParameters, ISAdQualityLogLevel logLevel, ISAdQualityInitListener listener) {
        this.context = context.getApplicationContext();
        this.logLevel = logLevel;
        this.initListener = listener;
        AdQualityState state = AppSettings.getInstance().getState();
        state.setKey(appKey);
        state.setUserId(userId);
        state.setDebug(testMode);
        state.setDeviceIdType(deviceIdType);
        state.setParams(customParameters);
        asyncStorage = new AsyncStorage(this.context, STORAGE_NAME, EventBus.class.getSimpleName());
        FieldLock.execute(new InitRequest(this));
    }

    public void changeUserId(String userId) {
        AppSettings.getInstance().getState().setUserId(userId);
    }

    public void setAdListener(ISAdQualityAdListener listener) {
        adListener = listener;
    }

    /** Whether every log is printed, whatever the log level: in test mode. */
    boolean isEnabled() {
        return AppSettings.getInstance().isDebug();
    }

    ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    static void onInitFailed(EventBus bus, ISAdQualityInitError error, String message) {
        MainThread.postToMain(new InitFailureTask(bus.initListener, error, message));
    }

    static void onInitSuccess(final EventBus bus) {
        MainThread.postToMain(new AsyncTask() {
            @Override
            protected void execute() {
                if (bus.initListener != null) {
                    bus.initListener.adQualitySdkInitSuccess();
                }
            }
        });
    }

    /** The settings are in and the app's values are kept: the SDK's parts start. */
    static void onReady(EventBus bus) {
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
        return AppSettings.getInstance().getState();
    }
}
