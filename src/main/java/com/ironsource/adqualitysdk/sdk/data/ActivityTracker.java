/*
 * Tracks the app's activities for the whole process and tells registered listeners about lifecycle
 * events and about the app moving to the foreground or background. getInstance lazily creates a
 * single LifecycleTracker. Its register call stores the application, seeds the current activity
 * and subscribes to the platform's activity lifecycle callbacks. Each callback updates a weak
 * reference to the current activity and a weak map of started activities, then sends the event to
 * a copy of the listener set. The first start fires onForeground and the stop that empties the map
 * fires onBackground, neither of them during a configuration change. A ProcessTracker variant,
 * which getInstance does not create, answers hasActivity by asking the system for foreground
 * processes.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Subclasses decide where activities come from; the base holds only the listener set and the
 * configuration-change flag shared with LifecycleTracker.
 */
public abstract class ActivityTracker {

    /**
     * Set on the first getInstance call and never replaced afterwards.
     */
    private static ActivityTracker instance;

    /**
     * Indicates that the activity is changing configurations
     */
    boolean changingConfigurations = false;
    /**
     * Being a set, adding the same listener twice keeps a single entry, so one removeListener call
     * detaches it fully.
     */
    private Set<ActivityListener> listeners = new HashSet<>();

    /**
     * Synchronized on the class, so racing first calls still share one LifecycleTracker.
     */
    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new LifecycleTracker();
        }
        return instance;
    }

    public abstract Activity getCurrentActivity();

    /**
     * LifecycleTracker acts only on its first call; ProcessTracker overwrites its context on every
     * call.
     */
    public abstract void register(Application app, Activity activity);

    public abstract boolean hasActivity();

    public final synchronized void addListener(ActivityListener listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(ActivityListener listener) {
        listeners.remove(listener);
    }

    /**
     * Returns a copy so dispatch runs outside the lock, and listeners may add or remove listeners
     * during a callback without disturbing the loop.
     */
    protected final synchronized List<ActivityListener> getListeners() {
        return new ArrayList<>(listeners);
    }

    /**
     * Follows activities through Application.ActivityLifecycleCallbacks; it receives events only
     * after register has subscribed it to an application.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    static final class LifecycleTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {

        /**
         * Weak, so holding the current activity never keeps a finished one in memory; null until
         * setActivity first runs.
         */
        private WeakReference<Activity> activityRef;
        /**
         * Used as a set of started but not yet stopped activities; every value is true. Keys are
         * weak, so an entry also disappears if its activity is collected.
         */
        private Map<Activity, Boolean> activeActivities;
        /**
         * Non-null means register already ran, which makes later register calls do nothing.
         */
        private WeakReference<Application> applicationRef;

        private LifecycleTracker() {
            activeActivities = new WeakHashMap<>();
        }

        /**
         * Each call replaces the current activity and queues one more DeviceInfo.initFromActivity
         * on a worker through MainThread.postToWorker, so every resume triggers a fresh
         * initialization.
         */
        private void setActivity(Activity activity) {
            activityRef = new WeakReference<>(activity);
            // Final copy that the anonymous task captures for its later run on the worker.
            final Activity activity1 = activity;
            MainThread.postToWorker(new AsyncTask() {
                @Override
                public final void execute() throws Exception {
                    DeviceInfo.initFromActivity(activity1);
                }
            });
        }

        @Override
        public final Activity getCurrentActivity() {
            Activity currentActivity = null;
            if (activityRef != null) {
                currentActivity = activityRef.get();
            }
            return currentActivity;
        }

        @Override
        public final void register(Application app, Activity activity) {
            synchronized (this) {
                if (applicationRef == null) {
                    applicationRef = new WeakReference<>(app);
                    // With a null activity nothing is seeded, and tracking starts with the next
                    // create, start or resume callback.
                    if (activity != null) {
                        setActivity(activity);
                        synchronized (this) {
                            activeActivities.put(activity, true);
                        }
                    }
                    // Subscribing after the seed means the seeded activity already counts as
                    // started; a later onActivityStarted for it just re-puts the same key.
                    app.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final synchronized boolean hasActivity() {
            // True while at least one started activity has not been stopped or collected.
            if (activeActivities.size() > 0) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            try {
                // Locks the ActivityTracker class object, not this instance; notifyAll wakes any
                // thread waiting on that monitor once the first activity is known.
                synchronized (ActivityTracker.class) {
                    if (activityRef == null) {
                        setActivity(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }
                // The activity is set before dispatch, so a listener calling getCurrentActivity
                // sees it.
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityCreated(activity, bundle);
                }
            } catch (Exception e) {
                // Any exception from setActivity or a listener ends the dispatch, skipping later
                // listeners, and is sent to ErrorSender.report with two decoded strings, the
                // exception and false.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float length = PointF.length(0.0f, 0.0f);
                ErrorSender.report(decodeString(1176200862 - AndroidCharacter.getMirror('0'), (short) TextUtils.getCapsMode("", 0, 0), 767938762 + (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1)), (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 21 + TextUtils.indexOf("", '0')).intern(), decodeString(1176200813 + TextUtils.lastIndexOf("", '0'), (short) (ViewConfiguration.getDoubleTapTimeout() >> 16), 767938841 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), (byte) (48 - AndroidCharacter.getMirror('0')), 16 + TextUtils.getOffsetBefore("", 0)).intern(), e, false);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            try {
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                float length = PointF.length(0.0f, 0.0f);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ErrorSender.report(decodeString(1176200815 + TextUtils.lastIndexOf("", '0', 0, 0), (short) KeyEvent.getDeadChar(0, 0), 767938763 + (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), (byte) TextUtils.getOffsetBefore("", 0), 19 - ExpandableListView.getPackedPositionChild(0)).intern(), decodeString(1176200811 - (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1)), (short) TextUtils.indexOf("", "", 0, 0), 767938993 + ExpandableListView.getPackedPositionType(0), (byte) ((elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)) - 1), 18 - View.getDefaultSize(0, 0)).intern(), e, false);
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            try {
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityPaused(activity);
                }
            } catch (Exception e) {
                float minVolume = AudioTrack.getMinVolume();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ErrorSender.report(decodeString(1176200814 + (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), (short) (ViewConfiguration.getEdgeSlop() >> 16), 767938763 + (ViewConfiguration.getEdgeSlop() >> 16), (byte) KeyEvent.keyCodeFromString(""), 21 + android.os.Process.getGidForName("")).intern(), decodeString(1176200812 + (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), (short) (ViewConfiguration.getKeyRepeatDelay() >> 16), 767938817 - (packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1)), (byte) (ViewConfiguration.getEdgeSlop() >> 16), 15 - ExpandableListView.getPackedPositionType(0)).intern(), e, false);
            }
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            try {
                // Every resume replaces the current activity, so getCurrentActivity follows the
                // most recently resumed one.
                setActivity(activity);
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityResumed(activity);
                }
            } catch (Exception e) {
                long uptimeMillis = SystemClock.uptimeMillis();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ErrorSender.report(decodeString(1176200814 + TextUtils.indexOf("", "", 0), (short) (1 - (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1))), 767938763 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), (byte) View.combineMeasuredStates(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20).intern(), decodeString(1176200813 + TextUtils.lastIndexOf("", '0'), (short) ((currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)) - 1), 767938792 + (ViewConfiguration.getEdgeSlop() >> 16), (byte) ExpandableListView.getPackedPositionType(0), 16 + Color.alpha(0)).intern(), e, false);
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            try {
                for (ActivityListener listener : getListeners()) {
                    listener.onActivitySaveInstanceState(activity, bundle);
                }
            } catch (Exception e) {
                long uptimeMillis = SystemClock.uptimeMillis();
                ErrorSender.report(decodeString(1176200814 - TextUtils.getOffsetAfter("", 0), (short) (1 - (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1))), TextUtils.getOffsetAfter("", 0) + 767938763, (byte) Color.alpha(0), 19 - TextUtils.indexOf("", '0', 0, 0)).intern(), decodeString(1176200860 - AndroidCharacter.getMirror('0'), (short) (ViewConfiguration.getKeyRepeatDelay() >> 16), 767938958 - (ViewConfiguration.getScrollBarSize() >> 8), (byte) (TextUtils.indexOf("", '0', 0) + 1), Color.rgb(0, 0, 0) + 16777242).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            try {
                // Fallback when neither register nor onActivityCreated has supplied an activity
                // yet.
                if (activityRef == null) {
                    setActivity(activity);
                }
                synchronized (this) {
                    // Added before dispatch, so listeners already see hasActivity return true.
                    activeActivities.put(activity, true);
                }
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityStarted(activity);
                }
                // Activities whose local class name equals one decoded value never trigger
                // onForeground here, and onActivityStopped does not remove them from the map
                // either.
                if (!activity.getLocalClassName().equals(decodeString(1176200842 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 767938865 - TextUtils.indexOf("", '0'), (byte) View.MeasureSpec.getSize(0), 33 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    synchronized (this) {
                        // A size of 1 means this start took the map from empty to one entry.
                        // Example: A starts and the size becomes 1, so onForeground fires; B then
                        // starts while A is still started, the size is 2 and nothing fires. After
                        // a rotation the flag set by the prior stop is true, so the recreated
                        // activity's start fires nothing.
                        if (activeActivities.size() == 1 && !changingConfigurations) {
                            notifyForeground(activity);
                        }
                    }
                }
            } catch (Exception e) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float maxVolume = AudioTrack.getMaxVolume();
                ErrorSender.report(decodeString(1176200815 + TextUtils.lastIndexOf("", '0'), (short) (1 - (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1))), 767938763 + (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), decodeString(1176200812 - (packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1)), (short) (android.os.Process.myPid() >> 22), 767938908 - (ViewConfiguration.getScrollBarSize() >> 8), (byte) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 1), (ViewConfiguration.getTapTimeout() >> 16) + 16).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            try {
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityStopped(activity);
                }
                // Recorded before the removal and kept in the shared field, so the next
                // onActivityStarted can also skip its foreground event.
                changingConfigurations = activity.isChangingConfigurations();
                // -1 marks that no entry was removed by this stop.
                int size = -1;
                synchronized (this) {
                    if (activeActivities.containsKey(activity)) {
                        if (!activity.getLocalClassName().equals(decodeString(1176200843 + TextUtils.lastIndexOf("", '0', 0, 0), (short) (AndroidCharacter.getMirror('0') - 48), 767938866 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte) View.resolveSizeAndState(0, 0, 0), View.combineMeasuredStates(0, 0) + 33).intern())) {
                            activeActivities.remove(activity);
                            size = activeActivities.size();
                        }
                    }
                }
                // onBackground fires only when this stop removed the last entry. Example: A and B
                // are started; stopping B leaves 1, so nothing fires; stopping A leaves 0, so
                // onBackground fires unless A is changing configuration.
                if (size >= 0 && size == 0 && !changingConfigurations) {
                    notifyBackground(activity);
                }
            } catch (Exception e) {
                long uptimeMillis = SystemClock.uptimeMillis();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ErrorSender.report(decodeString(1176200815 + ExpandableListView.getPackedPositionChild(0), (short) ((uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)) - 1), 767938763 + (KeyEvent.getMaxKeyCode() >> 16), (byte) (TextUtils.indexOf("", '0', 0) + 1), (android.os.Process.myTid() >> 22) + 20).intern(), decodeString(1176200811 - ((byte) KeyEvent.getModifierMetaStateMask()), (short) View.MeasureSpec.getSize(0), 767938933 + ExpandableListView.getPackedPositionType(0), (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 17 - (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1))).intern(), e, false);
            }
        }

        /**
         * Iterates a copy from getListeners, so listeners may unregister while being told.
         */
        private void notifyForeground(Activity activity) {
            for (ActivityListener listener : getListeners()) {
                listener.onForeground(activity);
            }
        }

        private void notifyBackground(Activity activity) {
            for (ActivityListener listener : getListeners()) {
                listener.onBackground(activity);
            }
        }

        // Decodes an obfuscated string from the encoded byte table
        private static String decodeString(int firstChar, short delta, int position, byte xorKey, int length) {
            // The cursor, key and previous character live in shared static ChainDecodeState
            // fields, so concurrent calls must not interleave.
            synchronized (ChainDecodeState.lock) {
                StringBuilder stringBuilder = new StringBuilder();
                int currentShift = shift;
                int count = length + currentShift;
                boolean fromTable = count == -1;
                if (fromTable && byteTable != null) {
                    count = (byte) (byteTable[seedB + position] + currentShift);
                } else if (fromTable) {
                    count = (short) (shortTable[seedB + position] + currentShift);
                }
                if (count > 0) {
                    ChainDecodeState.cursor = count - 2 + seedB + position + (fromTable ? 1 : 0);
                    ChainDecodeState.key = xorKey;
                    ChainDecodeState.current = (char)(firstChar + seedA);
                    stringBuilder.append(ChainDecodeState.current);
                    ChainDecodeState.previous = ChainDecodeState.current;
                    ChainDecodeState.index = 1;
                    while (ChainDecodeState.index < count) {
                        // Since byteTable is set in the static block, the byte path is the one
                        // taken; the shortTable path runs only when byteTable is null.
                        if (byteTable != null) {
                            ChainDecodeState.current = (char)(ChainDecodeState.previous + ((byte)(byteTable[ChainDecodeState.cursor--] + delta) ^ ChainDecodeState.key));
                        } else {
                            ChainDecodeState.current = (char)(ChainDecodeState.previous + ((short)(shortTable[ChainDecodeState.cursor--] + delta) ^ ChainDecodeState.key));
                        }
                        stringBuilder.append(ChainDecodeState.current);
                        ChainDecodeState.previous = ChainDecodeState.current;
                        ChainDecodeState.index += 1;
                    }
                }
                return stringBuilder.toString();
            }
        }

        /**
         * Added to firstChar to form each string's first character.
         */
        private static int seedA;
        /**
         * Added to position to turn it into an index in the table.
         */
        private static int seedB;
        /**
         * Added to the length argument to get the character count.
         */
        private static int shift;
        private static short[] shortTable;
        private static byte[] byteTable;

        static {
            // Fixed inputs for decodeString; the table is read backwards from each computed
            // cursor.
            seedA = -1176200743;
            seedB = -767938763;
            shift = 10;
            byteTable = new byte[]{2, -6, -13, 4, 13, 18, -31, 13, -9, 9, -15, 1, 10, 29, -25, -7, 9, -22, 22, -2, -1, -3, 29, -32, 11, -1, -13, 3, 37, -1, -8, -8, 2, 14, 19, -39, 5, 11, -13, 13, -11, 17, 34, -45, -1, 79, -78, 5, 73, -82, 3, -3, 0, 45, -1, -14, -2, 20, 17, -41, 5, 11, -13, 13, -11, 17, 34, -45, -1, 79, -78, 5, 73, -82, 3, -3, 0, 45, -1, -15, 19, -4, -13, 47, -54, 5, 11, -13, 13, -11, 17, 34, -45, -1, 79, -78, 5, 73, -82, 3, -3, 0, 45, 5, 11, -13, 13, -11, 17, 34, -56, 1, 9, -3, 34, -34, 13, -20, 24, -11, 28, -41, 5, 11, -5, 25, 39, -68, 13, -20, 24, -11, -4, 66, -54, 49, -70, 5, 11, -5, -7, 71, -63, -2, 12, -1, -15, 2, 17, -19, 33, -38, 5, 11, -13, 13, -11, 17, 34, -45, -1, 79, -78, 5, 73, -82, 3, -3, 0, 45, -1, -11, 0, 1, -5, 33, -38, 5, 11, -13, 13, -11, 17, 34, -45, -1, 79, -78, 5, 73, -82, 3, -3, 0, 45, -15, 19, -19, 33, -18, 2, -11, 13, -19, 1, 5, 37, -28, -17, 21, 14, -38, 5, 11, -13, 13, -11, 17, 34, -45, -1, 79, -78, 5, 73, -82, 3, -3, 0, 45, -1, -20, 10, -3, -2, 1, 14, 33, -53, 5, 11, -13, 13, -11, 17, 34, -45, -1, 79, -78, 5, 73, -82, 3, -3, 0, 45, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        }
    }

    /**
     * Cannot see individual activities, so getCurrentActivity always returns null and hasActivity
     * asks ActivityManager whether this package's process is in the foreground.
     */
    static final class ProcessTracker extends ActivityTracker {

        /**
         * Set by register; hasActivity dereferences it, so register must have supplied an
         * application or activity first.
         */
        private Context context;

        private ProcessTracker() {
        }

        /**
         * ProcessTracker implementation has no access to Activity
         *
         * @return null
         */
        @Override
        public final Activity getCurrentActivity() {
            return null;
        }

        @Override
        public final synchronized void register(Application app, Activity activity) {
            // The application wins when both are given; when both are null, the previous context
            // stays.
            if (app != null) {
                context = app.getApplicationContext();
                return;
            }
            if (activity != null) {
                context = activity.getApplicationContext();
            }
        }

        @Override
        public final boolean hasActivity() {
            // The service name comes from decodeString, and the result is cast to ActivityManager.
            ActivityManager activityManager = ((ActivityManager) context
                    .getSystemService(decodeString(new int[]{454344987, -449854979, -483944082, -1019691881}, TextUtils.getCapsMode("", 0, 0)+ 8).intern()));
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // A null process list is treated as no foreground activity.
            if (appProcesses == null) {
                return false;
            }
            String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Matches only a process whose name equals the package name, with importance
                // exactly IMPORTANCE_FOREGROUND, so other processes of the same app never count.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Eighteen keys: entries 0 to 15 are used one per round, while 16 and 17 are XORed into
         * the halves after the last round.
         */
        private static int[] keyTable = {-1699228070, -2090402581, 2072054843, 170028488, -153097517, -390982461, 1941593617, -2018578280, -1794677185, 1057736950, -1948485318, 938673395, -73822328, 1881157151, 1042302022, 1990509723, -1522466228, 312810691};

        // Decodes an obfuscated string with a 16-round Feistel cipher
        private static String decodeString(int[] encoded, int length) {
            synchronized (CipherState.lock) {
                char[] block = new char[4];
                char[] output = new char[encoded.length << 1];
                // Each call works on its own copy, so expandKeys cannot alter keyTable for later
                // calls.
                int[] keys = (int[])keyTable.clone();
                CipherState.index = 0;
                while (CipherState.index < encoded.length) {
                    block[0] = (char)(encoded[CipherState.index] >> 16);
                    block[1] = (char)encoded[CipherState.index];
                    block[2] = (char)(encoded[CipherState.index + 1] >> 16);
                    block[3] = (char)encoded[CipherState.index + 1];
                    CipherState.left = ((block[0]) << 16) + (block[1]);
                    CipherState.right = ((block[2]) << 16) + (block[3]);
                    CipherState.expandKeys(keys);
                    for (int round = 0; round < 16; round++) {
                        CipherState.left = CipherState.left ^ keys[round];
                        CipherState.right = CipherState.mix(CipherState.left) ^ CipherState.right;
                        int swap = CipherState.left;
                        CipherState.left = CipherState.right;
                        CipherState.right = swap;
                    }
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                    CipherState.right = CipherState.right ^ keys[16];
                    CipherState.left = CipherState.left ^ keys[17];
                    block[0] = (char)(CipherState.left >>> 16);
                    block[1] = (char)(CipherState.left);
                    block[2] = (char)(CipherState.right >>> 16);
                    block[3] = (char)(CipherState.right);
                    CipherState.expandKeys(keys);
                    // Every int produces two chars, so the output offset is twice the input index.
                    int offset = (CipherState.index << 1);
                    output[offset] = block[0];
                    output[offset + 1] = block[1];
                    output[offset + 2] = block[2];
                    output[offset + 3] = block[3];
                    CipherState.index += 2;
                }
                // The output is trimmed to length; a length larger than twice the input size would
                // throw.
                return new String(output, 0, length);
            }
        }
    }

    /** Told of the app's activities and of the app going to the foreground or background. */
    public abstract static class ActivityListener {
        /**
         * All callbacks are empty, so a subclass overrides only the events it needs; the first
         * seven mirror the platform lifecycle callbacks one to one.
         */
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        public void onActivityDestroyed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        /**
         * Called from onActivityStarted when the started-activity count goes from zero to one
         * outside a configuration change.
         */
        public void onForeground(Activity activity) {
        }

        /**
         * Called from onActivityStopped when the last started activity stops outside a
         * configuration change.
         */
        public void onBackground(Activity activity) {
        }
    }
}
