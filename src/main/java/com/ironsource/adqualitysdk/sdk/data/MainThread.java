/*
 * Routes AsyncTask runnables to one of two places: the main thread, through a Handler on the main
 * Looper, or a single background HandlerThread whose Handler is built once in the static
 * initializer. The run-or-post helpers call isMainThread to choose between running a task inline
 * and posting it. The post helpers wrap Handler.post and postDelayed, and log any Error through
 * ErrorLogger instead of letting it propagate. The methods share two static counters that they
 * rewrite modulo 128, so both stay in 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class MainThread {

    /**
     * Created once during class initialization, shared by every caller and never reassigned.
     */
    private static final Handler mainHandler;
    /**
     * May be null if createWorkerHandler gave up, and nothing here creates it again.
     */
    private static final Handler workerHandler;
    // Rolling branch counters; the unexpected parity leads to a deliberate fault
    private static int branchSeed;
    private static int branchState;

    /**
     * Read by decryptString on every decode; only its low 16 bits can reach a decoded character
     * because of the final char cast.
     */
    private static long key;

    static {
        branchSeed = 1;
        // Must run before createWorkerHandler, since the worker thread's name is decoded with this
        // key.
        initKey();
        mainHandler = new Handler(Looper.getMainLooper());
        // Class initialization waits here until the worker thread has a Looper, or until every
        // start attempt has failed.
        workerHandler = createWorkerHandler();
        branchSeed = (branchState + 23) % 128;
    }

    public static Handler getMainHandler() {
        int i = branchSeed + 11;
        branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        Handler handler = mainHandler;
        branchState = (branchSeed + 101) % 128;
        return handler;
    }

    public static Handler getWorkerHandler() {
        int i = branchSeed + 117;
        int next = i % 128;
        branchState = next;
        if (i % 2 != 0) {
            throw null;
        }
        Handler handler = workerHandler;
        next += 101;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int fault = 59 / 0;
        }
        return handler;
    }

    /**
     * On the main thread the task finishes before this returns; on any other thread it is only
     * queued, so callers cannot rely on its side effects right after the call.
     */
    public static void runOrPostToMain(AsyncTask runnable) {
        branchSeed = (branchState + 79) % 128;
        if (!isMainThread()) {
            postToMain(runnable);
        } else {
            int i = branchSeed + 35;
            branchState = i % 128;
            runnable.run();
            if (i % 2 != 0) {
                int fault = 43 / 0;
            }
            branchSeed = (branchState + 61) % 128;
        }
    }

    /**
     * Posts the runnable to the workerHandler when called on the main thread, runs it directly otherwise
     *
     * @param runnable task to run
     */
    public static void runOrPostToWorker(AsyncTask runnable) {
        branchSeed = (branchState + 125) % 128;
        if (!isMainThread()) {
            // The task runs synchronously on whatever background thread called this, which is not
            // necessarily the worker thread.
            runnable.run();
            int i = branchSeed + 77;
            branchState = i % 128;
            if (i % 2 != 0) {
                int fault = 0 / 0;
            }
        } else {
            postToWorker(runnable);
        }
    }


    /**
     * The boolean result of Handler.post is ignored; only an Error thrown while posting is caught,
     * logged with the flag false, and then the method returns quietly.
     */
    public static void postToMain(AsyncTask runnable) {
        branchSeed = (branchState + 17) % 128;
        try {
            getMainHandler().post(runnable);
        } catch (Error e) {
            ErrorLogger.logErrorIf(decryptString("", 23357 - View.MeasureSpec.getMode(0)).intern(), decryptString("", Gravity.getAbsoluteGravity(0, 0) + 22691).intern(), false);
            return;
        }
        int i = branchState + 99;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            int fault = 3 / 0;
        }
    }

    /**
     * Both branches post in the same way; which branch runs depends only on the parity of the
     * shared counter.
     */
    public static void postToWorker(AsyncTask runnable) {
        int i = branchSeed + 63;
        branchState = i % 128;
        if (i % 2 == 0) {
            try {
                getWorkerHandler().post(runnable);
            } catch (Error e) {
                ErrorLogger.logErrorIf(decryptString("", (byte) KeyEvent.getModifierMetaStateMask() + 23358).intern(), decryptString("", 51658 - TextUtils.indexOf("", '0', 0)).intern(), false);
                return;
            }
            branchSeed = (branchState + 79) % 128;
        } else {
            try {
                getWorkerHandler().post(runnable);
            } catch (Error e2) {
                ErrorLogger.logErrorIf(decryptString("", (byte) KeyEvent.getModifierMetaStateMask() + 23358).intern(), decryptString("", 51658 - TextUtils.indexOf("", '0', 0)).intern(), false);
                return;
            }
            int fault = 96 / 0;
        }
    }

    /**
     * The main Handler measures the delay against the uptime clock, so time the device spends in
     * deep sleep does not count toward it.
     */
    public static void postDelayedOnMain(AsyncTask runnable, long delayMillis) {
        branchSeed = (branchState + 65) % 128;
        try {
            getMainHandler().postDelayed(runnable, delayMillis);
        } catch (Error e) {
            ErrorLogger.logErrorIf(decryptString("", 23357 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), decryptString("", 30931 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), false);
            return;
        }
        int i = branchSeed + 125;
        branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public static void postDelayedOnWorker(AsyncTask runnable, long delayMillis) {
        int i = branchSeed + 71;
        branchState = i % 128;
        // In this branch the method returns after the attempt whether or not an Error was logged.
        if (i % 2 == 0) {
            try {
                getWorkerHandler().postDelayed(runnable, delayMillis);
            } catch (Error e) {
                ErrorLogger.logErrorIf(decryptString("", Process.getGidForName("") + 23358).intern(), decryptString("", 51659 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), false);
            }
            return;
        }
        try {
            getWorkerHandler().postDelayed(runnable, delayMillis);
        } catch (Error e2) {
            ErrorLogger.logErrorIf(decryptString("", Process.getGidForName("") + 23358).intern(), decryptString("", 51659 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), false);
            return;
        }
        int fault = 58 / 0;
    }

    /**
     * Compares the calling thread's Looper with the main Looper; a thread without a Looper gets
     * null and so compares unequal.
     */
    public static boolean isMainThread() {
        int i = branchState + 1;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                int next = branchSeed + 49;
                branchState = next % 128;
                return next % 2 == 0;
            }
            return false;
        }
        Looper.myLooper();
        Looper.getMainLooper();
        throw null;
    }

    private static Handler createWorkerHandler() {
        try {
            // One HandlerThread object is created and reused across every retry below.
            HandlerThread handlerThread = new HandlerThread(decryptString("", 21701 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
            int startRetry = 0;
            int maxRetry = 3;

            // Allows up to three start attempts, and each Error is logged with the flag true
            // before the next try. getLooper blocks until the new thread has prepared its Looper,
            // so a returned Handler can take posts at once.
            while (startRetry < maxRetry) {
                try {
                    handlerThread.start();
                    return new Handler(handlerThread.getLooper());
                } catch (Error e2) {
                    ErrorLogger.logErrorIf(decryptString("", Color.blue(0) + 23357).intern(), decryptString("", TextUtils.lastIndexOf("", '0', 0, 0) + 18774).intern(), true);
                    startRetry++;
                }
            }
        } catch (Error e) {
            // An Error thrown while building the HandlerThread skips the retries, and the sign of
            // the elapsed CPU time (-1, 0 or 1) shifts the decoding argument.
            long elapsedCpuTime = Process.getElapsedCpuTime();
            ErrorLogger.logErrorIf(decryptString("", 23358 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), decryptString("", 56393 - KeyEvent.keyCodeFromString("")).intern(), true);
        }
        // Reached only when no Handler was returned, which leaves workerHandler null.
        branchSeed = (branchState + 75) % 128;
        return null;
    }

    // XOR-decodes a string with a position-dependent key
    private static String decryptString(String string, int deviationKey) {
        char[] charArray = string != null ? string.toCharArray() : null;
        // The lock stops concurrent decodes from overwriting each other's shared index and
        // position.
        synchronized (MultiplierXorState.lock) {
            MultiplierXorState.index = deviationKey;
            char[] decodedArray = new char[charArray.length];
            MultiplierXorState.position = 0;
            while (MultiplierXorState.position < charArray.length) {
                int i = MultiplierXorState.position;
                // With deviationKey 23357, the character at position 2 is XORed with the key and
                // with 46714, while position 0 is XORed with the key alone, since index times zero
                // is zero.
                decodedArray[i] = (char) ((MultiplierXorState.index * MultiplierXorState.position) ^ ((int) (charArray[MultiplierXorState.position] ^ key)));
                MultiplierXorState.position++;
            }
            return new String(decodedArray);
        }
    }

    static void initKey() {
        key = -736685435483588348L;
    }

}
