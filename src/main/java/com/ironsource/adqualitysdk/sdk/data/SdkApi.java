/*
 * Exposes SDK state to the script layer: configuration and flags from the AppSettings singleton,
 * page data through a ScriptModule, touch snapshots from TouchOverlayManager, the current
 * Activity, and factories for helper objects. Events flow two ways. registerListener installs an
 * EventListener on a module that forwards into DispatchHelper, while dispatchEvent pushes an event
 * to whichever listener EventBus holds. Many methods step the shared static counters guardCounter
 * and guardIndex and branch on their parity, but in every getter that does so both branches make
 * the same call, so the returned value does not depend on the counters.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;

import org.json.JSONObject;

public final class SdkApi extends ArgFunctions {

    public static JSONObject getSettings() {
        return AppSettings.getInstance().getConfig().getSettings();
    }

    public static double getSamplingRate() {
        return AppSettings.getInstance().getSamplingRate();
    }

    public static boolean isEnabled() {
        int i = guardIndex + 65;
        guardCounter = i % 128;

        return (i % 2 != 0)
                ? AppSettings.getInstance().isEnabled()
                : AppSettings.getInstance().isEnabled();
    }

    public static String getConfigString() {
        int i = guardCounter + 17;
        guardIndex = i % 128;
        return AppSettings.getInstance().getConfig().getConfigString();
    }

    public static JSONObject getSubConfig() {
        int i = guardCounter + 67;
        guardIndex = i % 128;

        return (i % 2 == 0)
                ? AppSettings.getInstance().getConfig().getSubConfig()
                : AppSettings.getInstance().getConfig().getSubConfig();
    }

    public static boolean isDebug() {
        return AppSettings.getInstance().isDebug();
    }

    public static JSONObject copyExtras() {
        return JsonUtils.copyJson(AppSettings.getInstance().getExtras());
    }

    /**
     * Each call to this and the other create methods builds a new object; nothing is cached.
     */
    public static WebBridgeHandler createWebBridgeHandler() {
        int i = guardIndex + 29;
        guardCounter = i % 128;

        return (i % 2 == 0)
                ? new WebBridgeHandler()
                : new WebBridgeHandler();
    }

    public static ConfigPayload createConfigPayload() {
        return new ConfigPayload();
    }

    public static StorageApi createStorageApi() {
        return new StorageApi();
    }

    public static String getSdkVersion() {
        int i = guardCounter + 101;
        guardIndex = i % 128;

        return (i % 2 != 0)
                ? IronSourceAdQuality.getSDKVersion()
                : IronSourceAdQuality.getSDKVersion();
    }

    public static Activity getActivity() {
        int i = guardIndex + 9;
        guardCounter = i % 128;

        return (i % 2 == 0)
                ? ActivityTracker.getInstance().getCurrentActivity()
                : ActivityTracker.getInstance().getCurrentActivity();
    }

    public static ParamsStore createParamsStore() {
        return new ParamsStore();
    }

    public static Object getPageManager(ScriptModule options) {
        int i = guardIndex + 27;
        guardCounter = i % 128;

        return (i % 2 != 0)
                ? options.getPageManager()
                : options.getPageManager();
    }

    /**
     * Forwards the event name at argument 0 and the JSON payload at argument 1 to the module. It
     * returns null so it matches the Object-returning entry points.
     */
    public static Object sendEvent(ScriptModule options, List<Object> args) {
        int i = guardCounter + 49;
        guardIndex = i % 128;

        String arg0 = ArgFunctions.getArg(args, 0, String.class);
        JSONObject arg1 = ArgFunctions.getArg(args, 1, JSONObject.class);

        options.sendEvent(arg0, arg1);
        return null;
    }

    /**
     * Wraps the CallbackHolder at argument 0 in an EventListener and installs it on the module.
     * onEvent passes the event arguments to DispatchHelper.dispatch, and onEventEnd calls
     * DispatchHelper.dispatchEnd, each with the captured request and module. A null callback
     * installs nothing and leaves the module untouched. It always returns null.
     */
    public final Object registerListener(ScriptModule options, List<Object> args, CallbackContext request) {
        int i = guardCounter + 77;
        guardIndex = i % 128;

        CallbackHolder callback = ArgFunctions.getArg(args, 0, CallbackHolder.class);

        if (callback != null) {
            options.setEventListener(new EventListener() {
                @Override
                public void onEvent(String eventName, List<Object> eventArgs) {
                    int j = guardCounter + 45;
                    guardIndex = j % 128;

                    DispatchHelper.dispatch(callback, eventArgs, request, options);

                    guardCounter = (guardIndex + 63) % 128;
                }

                @Override
                public void onEventEnd(String eventName) {
                    int k = guardIndex + 31;
                    guardCounter = k % 128;

                    DispatchHelper.dispatchEnd(callback, request, options);

                    guardIndex = (guardCounter + 61) % 128;
                }
            });

            int i2 = guardIndex + 39;
            guardCounter = i2 % 128;
        }

        int i3 = guardCounter + 31;
        guardIndex = i3 % 128;

        return null;
    }

    /**
     * Reads the page name from the module's chain rather than from its page manager, unlike the
     * neighbouring getters.
     */
    public static String getPageName(ScriptModule options) {
        return (guardCounter + 17) % 128 % 2 == 0
                ? options.getChain().getPageName()
                : options.getChain().getPageName();
    }

    /**
     * getToken, getTitle, getUrl and getDomain each fetch the page manager from the module again
     * on every call instead of keeping a reference.
     */
    public static String getToken(ScriptModule options) {
        int i = guardIndex + 45;
        guardCounter = i % 128;

        return (i % 2 == 0)
                ? options.getPageManager().getToken()
                : options.getPageManager().getToken();
    }

    public static String getTitle(ScriptModule options) {
        int i = guardIndex + 53;
        guardCounter = i % 128;

        return (i % 2 != 0)
                ? options.getPageManager().getTitle()
                : options.getPageManager().getTitle();
    }

    public static String getUrl(ScriptModule options) {
        int i = guardCounter + 103;
        guardIndex = i % 128;

        return (i % 2 == 0)
                ? options.getPageManager().getUrl()
                : options.getPageManager().getUrl();
    }

    public static String getDomain(ScriptModule options) {
        int i = guardIndex + 39;
        guardCounter = i % 128;

        return (i % 2 != 0)
                ? options.getPageManager().getDomain()
                : options.getPageManager().getDomain();
    }

    public static long getTimestamp() {
        // Returns the timestamp of the touch state TouchOverlayManager holds at the moment of the
        // call.
        return loadSnapshot().getTimestamp();
    }

    /**
     * getTimestamp and getDeviceInfo both read the touch state through this method.
     */
    private static DeviceSnapshot loadSnapshot() {
        int i = guardCounter + 103;
        guardIndex = i % 128;

        return (i % 2 == 0)
                ? TouchOverlayManager.getInstance().getTouchState()
                : TouchOverlayManager.getInstance().getTouchState();
    }

    public static String getAdTypeName(List<Object> args) {
        if ((guardCounter + 111) % 128 % 2 != 0) {
            // Maps the integer at argument 0 to an ad type with fromInt and returns the constant's
            // name in lower case.
            ISAdQualityAdType type = ISAdQualityAdType.fromInt(ArgFunctions.getArg(args, 0, Integer.class));
            return type.name().toLowerCase();
        }
        ISAdQualityAdType type = ISAdQualityAdType.fromInt(ArgFunctions.getArg(args, 0, Integer.class));
        return type.name().toLowerCase();
    }

    /**
     * Fetches the listener currently held by the EventBus singleton and passes it an event name
     * and argument list taken from args. When no listener is registered, the event is dropped
     * without error.
     */
    public final Object dispatchEvent(List<Object> args) {
        int i = guardCounter + 43;
        guardIndex = i % 128;

        if (i % 2 == 0) {
            String eventName = ArgFunctions.getArg(args, 1, String.class);
            List<Object> eventArgs = ArgFunctions.getListArg(args, 0);
            EventListener listener = EventBus.getEventListener(EventBus.getInstance());

            if (listener != null) {
                listener.onEvent(eventName, eventArgs);
            }
        } else {
            String eventName = ArgFunctions.getArg(args, 0, String.class);
            List<Object> eventArgs = ArgFunctions.getListArg(args, 1);
            EventListener listener = EventBus.getEventListener(EventBus.getInstance());

            if (listener != null) {
                listener.onEvent(eventName, eventArgs);
            }
        }

        return null;
    }

    public static Object getTag(ScriptModule options) {
        int i = guardIndex + 17;
        guardCounter = i % 128;

        return (i % 2 == 0)
                ? options.getTag()
                : options.getTag();
    }

    public static long getUptime() {
        int i = guardCounter + 107;
        guardIndex = i % 128;

        return (i % 2 == 0)
                ? SdkRuntime.getUptime()
                : SdkRuntime.getUptime();
    }

    public static JSONObject getDeviceInfo() {
        // All four values come from the same snapshot object, so x, y, timestamp and action in the
        // JSON describe one touch state.
        DeviceSnapshot snapshot = loadSnapshot();
        return JsonUtils.buildDeviceInfo(snapshot.getX(), snapshot.getY(), snapshot.getTimestamp(), snapshot.getAction());
    }

    public static JSONObject getModuleJson(ScriptModule options) {
        int i = guardCounter + 123;
        guardIndex = i % 128;

        return (i % 2 == 0)
                ? options.getJson()
                : options.getJson();
    }

    public static Object logError(List<Object> args) {
        // The three decodeString inputs are computed from platform calls at run time. The decoded
        // text goes to ErrorLogger as the first argument and the message string at argument 0 as
        // the second.
        char id = (char) ExpandableListView.getPackedPositionType(0L);
        int length = 11 - TextUtils.indexOf("", '0');
        int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        String decoded = decodeString(id, length, offset).intern();

        ErrorLogger.logError(decoded, ArgFunctions.getArg(args, 0, String.class));
        return null;
    }

    public static Object optConfigValue(List<Object> args) {
        int i = guardIndex + 71;
        guardCounter = i % 128;

        String key = ArgFunctions.getArg(args, 0, String.class);
        // Looks the key up in the current config through optValue, which decides what an absent
        // key yields.
        return AppSettings.getInstance().getConfig().optValue(key);
    }

    /**
     * decodeString multiplies this by each character's position. Only the low 16 bits of the
     * resulting xor survive the cast to char.
     */
    private static long stringKey = 3461529913128776901L;
    /**
     * Every update stores a sum modulo 128, so this and guardIndex stay within 0 to 127. Both are
     * shared by all the methods here and by the listener built in registerListener.
     */
    private static int guardCounter = 0;
    /**
     * Source characters for decodeString, read starting at the given offset.
     */
    private static char[] encodedChars = "".toCharArray();
    private static int guardIndex = 1;

    // XOR-decodes a slice of encodedChars starting at offset
    private static String decodeString(char id, int length, int offset) {
        // Holding CharXorState.lock stops another thread from resetting or advancing the shared
        // CharXorState.index during a decode.
        synchronized (CharXorState.lock) {
            CharXorState.index = 0;

            char[] result = new char[length];
            int idx = CharXorState.index;

            while (idx < length) {
                // Character i is encodedChars[offset + i] xor (stringKey * i xor id), computed as
                // a long and cut to a char. The read throws ArrayIndexOutOfBoundsException unless
                // encodedChars holds at least offset + length characters, and a negative length
                // fails earlier at the array allocation.
                result[idx] = ((char) (encodedChars[offset + idx] ^ (stringKey * idx ^ id)));
                idx++;
                CharXorState.index = idx;
            }

            return new String(result);
        }
    }
}
