package com.ironsource.adqualitysdk.sdk.data;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {
    private static char[] labelChars;
    // Counters driving the opaque branch checks throughout this class.
    private static int flowCounter;
    private static long xorKey;
    private static JSONObject snapshot;
    private static JSONObject defaults;
    private static int flowIndex;

    static void initTables() {
        labelChars = new char[]{};
        xorKey = -5271975282195343567L;
    }

    static {
        flowIndex = 1;
        initTables();
        defaults = null;
        int step = flowCounter + 111;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public static synchronized void initFromActivity(Activity activity) {
        int step = flowIndex + 87;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            if (activity != null) {
                recordScreenMetrics(activity.getApplicationContext());
                step = flowCounter + 85;
                flowIndex = step % 128;
            }
            return;
        }
        throw null;
    }

    public static void initFromApplication(Application application) {
        int step = flowIndex + 73;
        flowCounter = step % 128;
        if (application != null) {
            recordScreenMetrics(application.getApplicationContext());
            step = flowCounter + 65;
            flowIndex = step % 128;
        }
    }

    public static void putDefaults(JSONObject jsonObject) {
        int step = flowCounter + 63;
        flowIndex = step % 128;
        try {
            jsonObject.put(step % 2 != 0 ? decodeLabel("", true, new int[]{}).intern()
                    : decodeLabel("", true, new int[]{}).intern(), copyDefaults());
        } catch (JSONException unused) {
            return;
        }
        step = flowCounter + 67;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            return;
        }
        throw null;
    }

    public static void putNetworkInfo(Context context, JSONObject jSONObject, boolean includeSim) {
        int step = flowIndex + 47;
        flowCounter = step % 128;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(unscrambleString("",
                    15121 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(unscrambleString("",
                    KeyEvent.getDeadChar(0, 0) + 42023).intern());
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
            if (networkInfo != null) {
                step = flowCounter + 109;
                flowIndex = step % 128;
                jSONObject.put(unscrambleString("", 25012 - TextUtils.indexOf("", '0', 0, 0)).intern(),
                        networkInfo.getState());
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    step = flowIndex + 71;
                    flowCounter = step % 128;
                    jSONObject.put(unscrambleString("", 61001 - View.MeasureSpec.getMode(0)).intern(),
                            networkInfo.getType());
                    jSONObject.put(unscrambleString("", 10589 - Drawable.resolveOpacity(0, 0)).intern(),
                            networkInfo.getTypeName());
                    jSONObject.put(unscrambleString("", 36919 - (ViewConfiguration.getTouchSlop() >> 8)).intern(),
                            networkInfo.getSubtype());
                    jSONObject.put(decodeLabel("\u0001\u0001\u0001\u0001", false, new int[]{}).intern(),
                            networkInfo.getSubtypeName());
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    jSONObject.put(unscrambleString("",
                            12324 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(),
                            telephonyManager.getNetworkOperator());
                    jSONObject.put(decodeLabel("", false, new int[]{}).intern(),
                            telephonyManager.getNetworkOperatorName());
                    jSONObject.put(decodeLabel("", false, new int[]{}).intern(),
                            telephonyManager.getNetworkCountryIso());
                    if (includeSim) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        jSONObject.put(unscrambleString("",
                                20594 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(),
                                telephonyManager.getSimOperator());
                        jSONObject.put(unscrambleString("", 25561 - (ViewConfiguration.getDoubleTapTimeout() >> 16))
                                .intern(), telephonyManager.getSimOperatorName());
                    }
                }
            }
        } catch (Throwable th) {
            String tag = unscrambleString("", 60041 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorLogger.errorWithThrowable(tag, unscrambleString("",
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40812).intern(), th);
        }
    }

    public static void putBatteryExtras(Intent intent) {
        JSONObject jSONObject = new JSONObject();
        if (intent != null) {
            int step = flowCounter + 91;
            flowIndex = step % 128;
            try {
                int extraValue;
                if (!intent.hasExtra(decodeLabel("", false, new int[]{}).intern())) {
                    extraValue = -1;
                } else {
                    step = flowCounter + 23;
                    flowIndex = step % 128;
                    extraValue = intent.getIntExtra(decodeLabel("", false, new int[]{}).intern(), -1);
                }
                jSONObject.put(unscrambleString("", View.resolveSize(0, 0) + 59167).intern(), extraValue);
                int level = !intent.hasExtra(unscrambleString("", ImageFormat.getBitsPerPixel(0) + 24360).intern()) ? -1
                        : intent.getIntExtra(unscrambleString("",
                        (ViewConfiguration.getTapTimeout() >> 16) + 24359).intern(), -1);
                int scale;
                if (!intent.hasExtra(decodeLabel("", false, new int[]{}).intern())) {
                    scale = -1;
                } else {
                    scale = intent.getIntExtra(decodeLabel("", false, new int[]{}).intern(), -1);
                    step = flowCounter + 91;
                    flowIndex = step % 128;
                }
                jSONObject.put(decodeLabel(null, true, new int[]{}).intern(), Math.round(level * 100.0F / scale));
                step = flowIndex + 123;
                flowCounter = step % 128;
            } catch (Throwable th) {
                ErrorLogger.reportError(unscrambleString("", 60040 - TextUtils.indexOf("", '0', 0)).intern(),
                        decodeLabel("", true, new int[]{}).intern() + th.getLocalizedMessage());
            }
        }
        setSnapshot(jSONObject);
    }

    public static void putTrafficStats(JSONObject jSONObject) {
        int step = flowCounter + 101;
        flowIndex = step % 128;
        try {
            if (step % 2 == 0) {
                TrafficStats.getTotalRxBytes();
                System.currentTimeMillis();
                System.currentTimeMillis();
                throw null;
            }
            long totalRxBytes = TrafficStats.getTotalRxBytes();
            long currentTimeMillis = System.currentTimeMillis();
            if (totalRxBytes == -1L) {
                return;
            }
            SystemClock.sleep(1000L);
            long currentTimeMillis2 = System.currentTimeMillis();
            long totalRxBytes2 = TrafficStats.getTotalRxBytes();
            int rate = Math.round((totalRxBytes2 - totalRxBytes) * (1000.0F / (currentTimeMillis2 - currentTimeMillis)));
            jSONObject.put(decodeLabel("", false, new int[]{}).intern(), rate);
            jSONObject.put(decodeLabel("", false, new int[]{}).intern(), totalRxBytes2);
        } catch (Throwable th) {
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorLogger.errorWithThrowable(unscrambleString("",
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 60040).intern(),
                    decodeLabel("", true, new int[]{}).intern(), th);
            return;
        }
        step = flowCounter + 99;
        flowIndex = step % 128;
    }

    public static void putMemoryInfo(Context context, JSONObject jSONObject) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(unscrambleString("",
                    TextUtils.indexOf("", "", 0, 0) + 44797).intern());
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            jSONObject.put(decodeLabel("", true, new int[]{}).intern(), memoryInfo.availMem / 1048576L);
            jSONObject.put(unscrambleString("", 6803 - KeyEvent.keyCodeFromString("")).intern(),
                    memoryInfo.threshold / 1048576L);
            if (memoryInfo.lowMemory) {
                int step = flowCounter + 41;
                flowIndex = step % 128;
                jSONObject.put(decodeLabel("", true, new int[]{}).intern(), memoryInfo.lowMemory);
            }
            jSONObject.put(decodeLabel("", false, new int[]{}).intern(), memoryInfo.totalMem / 1048576L);
        } catch (Throwable th) {
            ErrorLogger.reportError(unscrambleString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 60041).intern(),
                    decodeLabel("", true, new int[]{}).intern() + th.getLocalizedMessage());
            return;
        }
        int step = flowCounter + 9;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int trap = 90 / 0;
    }

    public static void putWifiInfo(Context context, JSONObject jSONObject) {
        int step = flowCounter + 19;
        flowIndex = step % 128;
        try {
            if (PermissionUtils.hasPermission(context, decodeLabel("", true, new int[]{}).intern())) {
                step = flowIndex + 107;
                flowCounter = step % 128;
                WifiInfo connectionInfo = ((WifiManager) context.getSystemService(unscrambleString("",
                        Color.rgb(0, 0, 0) + 16818669).intern())).getConnectionInfo();
                jSONObject.put(decodeLabel("\u0001\u0001\u0001\u0001", false, new int[]{}).intern(),
                        connectionInfo.getSupplicantState());
                if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                    step = flowIndex + 19;
                    flowCounter = step % 128;
                    jSONObject.put(decodeLabel("", false, new int[]{}).intern(), connectionInfo.getRssi());
                    jSONObject.put(unscrambleString("", 29926 - TextUtils.indexOf("", '0', 0)).intern(),
                            connectionInfo.getLinkSpeed());
                }
            }
        } catch (Throwable th) {
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorLogger.errorWithThrowable(unscrambleString("",
                    60041 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(),
                    decodeLabel("", true, new int[]{}).intern(), th);
        }
    }

    private static void saveScreenSize(int height, int width) {
        int step;
        if (height > 0 && width > 0) {
            try {
                JSONObject target = getDefaults();
                target.put(decodeLabel("", true, new int[]{}).intern(), width);
                target.put(decodeLabel("", false, new int[]{}).intern(), height);
            } catch (Throwable th) {
                ErrorLogger.errorWithThrowable(unscrambleString("", (android.os.Process.myTid() >> 22) + 60041).intern(),
                        decodeLabel("", false, new int[]{}).intern(), th);
                return;
            }
            step = flowIndex + 117;
            flowCounter = step % 128;
        }
        step = flowIndex + 39;
        flowCounter = step % 128;
    }

    private static JSONObject copySnapshot() {
        int step = flowCounter + 77;
        flowIndex = step % 128;
        JSONObject copy = JsonUtils.copyJson(getSnapshot());
        if (step % 2 == 0) {
            int trap = 71 / 0;
        }
        step = flowIndex + 111;
        flowCounter = step % 128;
        return copy;
    }

    public static void putSnapshot(JSONObject jSONObject) {
        JSONObject copySnapshot = copySnapshot();
        if (copySnapshot != null) {
            int step = flowIndex + 51;
            flowCounter = step % 128;
            boolean trapped = step % 2 != 0;
            JsonUtils.mergeJson(jSONObject, copySnapshot);
            if (trapped) {
                int trap = 49 / 0;
            }
            step = flowCounter + 5;
            flowIndex = step % 128;
        }
    }

    private static void recordDisplayMetrics(DisplayMetrics displayMetrics) {
        int step = flowIndex + 123;
        int next = step % 128;
        flowCounter = next;
        if (step % 2 == 0) {
            if (displayMetrics == null) {
                return;
            }
        } else {
            int trap = 28 / 0;
            if (displayMetrics == null) {
                return;
            }
        }
        next += 47;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            saveScreenSize(displayMetrics.heightPixels, displayMetrics.widthPixels);
            throw null;
        }
        saveScreenSize(displayMetrics.heightPixels, displayMetrics.widthPixels);
    }

    private static synchronized void setSnapshot(JSONObject jSONObject) {
        int step = flowIndex + 67;
        flowCounter = step % 128;
        snapshot = jSONObject;
        step = flowIndex + 67;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    private static synchronized JSONObject getSnapshot() {
        int step = flowCounter + 117;
        flowIndex = step % 128;
        JSONObject jSONObject = snapshot;
        if (step % 2 == 0) {
            int trap = 22 / 0;
        }
        return jSONObject;
    }

    private static synchronized JSONObject getDefaults() {
        int step = flowIndex + 75;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            JSONObject current = defaults;
            int trap = 79 / 0;
            if (current != null) {
                return defaults;
            }
        } else if (defaults != null) {
            return defaults;
        }
        defaults = new JSONObject();
        try {
            defaults.put(decodeLabel("", true, new int[]{}).intern(), -1);
            defaults.put(decodeLabel("", false, new int[]{}).intern(), -1);
        } catch (JSONException unused) {
            return defaults;
        }
        step = flowCounter + 49;
        flowIndex = step % 128;
        return defaults;
    }

    private static JSONObject copyDefaults() {
        int step = flowIndex + 1;
        flowCounter = step % 128;
        boolean trapped = step % 2 != 0;
        JSONObject copy = JsonUtils.copyJson(getDefaults());
        if (trapped) {
            int trap = 46 / 0;
        }
        step = flowIndex + 35;
        flowCounter = step % 128;
        return copy;
    }

    private static int readDefaultInt() {
        int step = flowCounter + 29;
        flowIndex = step % 128;
        JSONObject copy;
        String key;
        if (step % 2 != 0) {
            copy = copyDefaults();
            key = decodeLabel("", false, new int[]{});
        } else {
            copy = copyDefaults();
            key = decodeLabel("", true, new int[]{});
        }
        int value = copy.optInt(key.intern());
        step = flowCounter + 111;
        flowIndex = step % 128;
        return value;
    }

    private static int getStoredWidth() {
        int step = flowCounter + 39;
        flowIndex = step % 128;
        int value = copyDefaults().optInt(decodeLabel("", true, new int[]{}).intern());
        step = flowIndex + 81;
        flowCounter = step % 128;
        return value;
    }

    public static boolean isWithinBounds(int x, int y) {
        int base = flowIndex;
        int step = base + 65;
        flowCounter = step % 128;
        if (x >= 0) {
            step = base + 1;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            if (y >= 0) {
                base += 37;
                flowCounter = base % 128;
                if (x <= getStoredWidth()) {
                    step = flowCounter + 101;
                    flowIndex = step % 128;
                    if (step % 2 == 0) {
                        readDefaultInt();
                        throw null;
                    }
                    if (y <= readDefaultInt()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static String getOsVersion() {
        int step = flowIndex + 75;
        flowCounter = step % 128;
        String release = Build.VERSION.RELEASE;
        step = flowIndex + 53;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            return release;
        }
        throw null;
    }

    private static synchronized void recordScreenMetrics(Context context) {
        if (context == null) {
            return;
        }
        int step = flowCounter + 37;
        flowIndex = step % 128;
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(decodeLabel("", true,
                    new int[]{}).intern());
            if (windowManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                step = flowCounter + 3;
                flowIndex = step % 128;
                try {
                    if (step % 2 == 0) {
                        windowManager.getCurrentWindowMetrics().getBounds();
                        throw null;
                    }
                    Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                    if (bounds != null) {
                        saveScreenSize(bounds.height(), bounds.width());
                        return;
                    }
                    step = flowIndex + 105;
                    flowCounter = step % 128;
                } catch (Throwable th) {
                    ErrorLogger.errorWithThrowable(unscrambleString("", 60041 - View.getDefaultSize(0, 0)).intern(),
                            decodeLabel("", false, new int[]{}).intern(), th);
                }
            }
            Resources resources = context.getResources();
            if (resources == null) {
                return;
            }
            step = flowCounter + 123;
            flowIndex = step % 128;
            recordDisplayMetrics(resources.getDisplayMetrics());
        } catch (Throwable th2) {
            String tag = unscrambleString("", 60041 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorLogger.errorWithThrowable(tag, unscrambleString("",
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 820).intern(), th2);
        }
    }

    // XOR-decodes a string with the given key and the class-wide key.
    private static String unscrambleString(String str, int key) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (SeedXorState.lock) {
            SeedXorState.key = key;
            char[] cArr = new char[chars.length];
            SeedXorState.index = 0;
            while (SeedXorState.index < chars.length) {
                int index = SeedXorState.index;
                cArr[index] = (char) (chars[index] ^ SeedXorState.key * index ^ xorKey);
                SeedXorState.index++;
            }
            return new String(cArr);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes a label from the shared character table: {offset, length, shift, rotation}.
    private static String decodeLabel(String str, boolean reverse, int[] iArr) {
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            String str2;
            synchronized (DecodeState.lock) {
                int offset = iArr[0];
                int length = iArr[1];
                int shift = iArr[2];
                int rotation = iArr[3];
                char[] cArr = labelChars;
                char[] cArr2 = new char[length];
                System.arraycopy(cArr, offset, cArr2, 0, length);
                if (bytes != null) {
                    char[] cArr3 = new char[length];
                    DecodeState.index = 0;
                    char c = '\0';
                    while (DecodeState.index < length) {
                        int index = DecodeState.index;
                        if (bytes[index] == 1) {
                            cArr3[index] = (char) ((cArr2[index] << 1) + 1 - c);
                        } else {
                            cArr3[index] = (char) ((cArr2[index] << 1) - c);
                        }
                        c = cArr3[index];
                        DecodeState.index = index + 1;
                    }
                    cArr2 = cArr3;
                }
                if (rotation > 0) {
                    char[] cArr4 = new char[length];
                    System.arraycopy(cArr2, 0, cArr4, 0, length);
                    int split = length - rotation;
                    System.arraycopy(cArr4, 0, cArr2, split, rotation);
                    System.arraycopy(cArr4, rotation, cArr2, 0, split);
                }
                if (reverse) {
                    char[] cArr5 = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        int index = DecodeState.index;
                        cArr5[index] = cArr2[length - index - 1];
                        DecodeState.index = index + 1;
                    }
                    cArr2 = cArr5;
                }
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        int index = DecodeState.index;
                        cArr2[index] -= iArr[2];
                        DecodeState.index = index + 1;
                    }
                }
                str2 = new String(cArr2);
            }
            return str2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
}
