package com.ironsource.adqualitysdk.sdk.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {

    private static char tableWidth;
    static int flowCounter = 1;
    private static char[] charTable;
    static String logTag;
    static int flowIndex;
    private boolean connected = false;
    private Set<NetworkListener> listeners = new HashSet<>();
    private Context context;

    static {
        initCipherTable();
        int length = Color.alpha(0) + 20;
        float zero = PointF.length(0.0F, 0.0F);
        logTag = decode(length, (byte) ((zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 100),
                "")
                .intern();
        int i1 = flowCounter + 75;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
    }

    public ConnectivityReceiver(Context context) {
        this.context = context.getApplicationContext();
        String tag = logTag;
        int length = 30 - View.MeasureSpec.makeMeasureSpec(0, 0);
        float zero = PointF.length(0.0F, 0.0F);
        ErrorLogger.info(tag,
                decode(length, (byte) (93 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1)),
                "")
                .intern());

        IntentFilter localIntentFilter = new IntentFilter();
        long threadTime = SystemClock.currentThreadTimeMillis();
        localIntentFilter.addAction(
                decode((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 35,
                (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 52),
                "")
                .intern());

        this.context.registerReceiver(this, localIntentFilter);
    }

    static void initCipherTable() {
        tableWidth = '\u0006';
        charTable = new char[]{};
    }

    private synchronized Set<NetworkListener> copyListeners() {
        HashSet<NetworkListener> set = new HashSet<>(this.listeners);
        int i = flowIndex + 75;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            return set;
        }
        int i1 = 25 / 0;
        return set;
    }

    static String getLogTag() {
        int i = flowCounter + 43;
        int i1 = flowIndex = i % 128;
        int i2 = i % 2;
        String tag = logTag;
        int i3 = i1 + 25;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return tag;
    }

    static boolean checkConnected(ConnectivityReceiver receiver, Context context) {
        int i = flowCounter + 53;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            return isNetworkConnected(context);
        }
        isNetworkConnected(context);
        throw null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        MainThread.postToWorker(new ReceiveTask(this, intent, context));
        int i = flowCounter + 121;
        flowIndex = i % 128;
        int i1 = i % 2;
    }

    public final void notifyDisconnected() {
        Iterator<NetworkListener> iterator = copyListeners().iterator();
        int i = flowCounter + 1;
        flowIndex = i % 128;
        while (true) {
            int i1 = i % 2;
            if (!iterator.hasNext()) {
                return;
            }
            iterator.next();
            i = flowCounter + 51;
            flowIndex = i % 128;
        }
    }

    public final synchronized boolean isConnectedFlag() {
        int i = flowIndex + 39;
        int i1 = flowCounter = i % 128;
        int i2 = i % 2;
        boolean value = this.connected;
        int i3 = i1 + 119;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 9 / 0;
            return value;
        }
        return value;
    }

    public final void unregister() {
        int i = flowIndex + 73;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            this.context.unregisterReceiver(this);
            return;
        }
        this.context.unregisterReceiver(this);
        throw null;
    }

    static void applyConnected(ConnectivityReceiver receiver, boolean connected) {
        int i = flowIndex + 87;
        flowCounter = i % 128;
        int even = i % 2 == 0 ? 1 : 0;
        receiver.setConnected(connected);
        if (even != 0) {
            int i1 = 89 / 0;
        }
        int i2 = flowIndex + 23;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 89 / 0;
        }
    }

    static boolean isNetworkConnected(Context context) {
        NetworkInfo localNetworkInfo = getActiveNetworkInfo(context);
        if (localNetworkInfo != null && localNetworkInfo.isConnected()) {
            ErrorLogger.debug(logTag,
                    new StringBuilder()
                    .append(decode(TextUtils.indexOf("", "") + 8, (byte) (86 - TextUtils.indexOf("", '0', 0)),
                    "").intern()).append(localNetworkInfo.getTypeName())
                    .append(decode(11 - View.getDefaultSize(0, 0), (byte) (TextUtils.getOffsetBefore("", 0) + 34),
                    "").intern()).toString());
            int i = flowIndex + 27;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                int i1 = 43 / 0;
                return true;
            }
            return true;
        }
        int i = flowCounter + 61;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            return false;
        }
        int i1 = 94 / 0;
        return false;
    }

    public final synchronized void removeListener(NetworkListener listener) {
        int i = flowIndex + 13;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            this.listeners.remove(listener);
            int i3 = flowIndex + 87;
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            throw null;
        }
        this.listeners.remove(listener);
        throw null;
    }

    public final synchronized void addListener(NetworkListener listener) {
        int i = flowIndex + 43;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            this.listeners.add(listener);
            int i1 = flowIndex + 53;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        this.listeners.add(listener);
        throw null;
    }

    final synchronized void setConnected(boolean connected) {
        int i = flowIndex;
        int i1 = i + 119;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            this.connected = connected;
            i += 93;
            flowCounter = i % 128;
            int i2 = i % 2;
            return;
        }
        this.connected = connected;
        throw null;
    }

    // Decodes pairs of characters by row/column substitution in the character table.
    private static String decode(int length, byte shift, String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        synchronized (PairDecodeState.lock) {
            char[] table = charTable;
            char width = tableWidth;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PairDecodeState.index = 0;
                while (true) {
                    int idx = PairDecodeState.index;
                    if (idx >= length) {
                        break;
                    }
                    PairDecodeState.first = chars[idx];
                    PairDecodeState.second = chars[PairDecodeState.index + 1];
                    if (PairDecodeState.first == PairDecodeState.second) {
                        out[PairDecodeState.index] = (char) (PairDecodeState.first - shift);
                        out[PairDecodeState.index + 1] = (char) (PairDecodeState.second - shift);
                    } else {
                        PairDecodeState.firstRow = PairDecodeState.first / width;
                        PairDecodeState.firstCol = PairDecodeState.first % width;
                        PairDecodeState.secondRow = PairDecodeState.second / width;
                        PairDecodeState.secondCol = PairDecodeState.second % width;
                        if (PairDecodeState.firstCol == PairDecodeState.secondCol) {
                            PairDecodeState.firstRow = (PairDecodeState.firstRow + width - 1) % width;
                            PairDecodeState.secondRow = (PairDecodeState.secondRow + width - 1) % width;
                            int firstPos = PairDecodeState.firstRow * width + PairDecodeState.firstCol;
                            int secondPos = PairDecodeState.secondRow * width + PairDecodeState.secondCol;
                            int outPos = PairDecodeState.index;
                            out[outPos] = table[firstPos];
                            out[outPos + 1] = table[secondPos];
                        } else if (PairDecodeState.firstRow == PairDecodeState.secondRow) {
                            PairDecodeState.firstCol = (PairDecodeState.firstCol + width - 1) % width;
                            PairDecodeState.secondCol = (PairDecodeState.secondCol + width - 1) % width;
                            int firstPos = PairDecodeState.firstRow * width + PairDecodeState.firstCol;
                            int secondPos = PairDecodeState.secondRow * width + PairDecodeState.secondCol;
                            int outPos = PairDecodeState.index;
                            out[outPos] = table[firstPos];
                            out[outPos + 1] = table[secondPos];
                        } else {
                            int firstPos = PairDecodeState.firstRow * width + PairDecodeState.secondCol;
                            int secondPos = PairDecodeState.secondRow * width + PairDecodeState.firstCol;
                            int outPos = PairDecodeState.index;
                            out[outPos] = table[firstPos];
                            out[outPos + 1] = table[secondPos];
                        }
                    }
                    PairDecodeState.index += 2;
                }
            }
            result = new String(out);
        }
        return result;
    }

    public final void notifyConnected() {
        int i = flowIndex + 17;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            Iterator<NetworkListener> iterator = copyListeners().iterator();
            while (iterator.hasNext()) {
                int i1 = flowCounter + 103;
                flowIndex = i1 % 128;
                if (i1 % 2 == 0) {
                    iterator.next().onNetworkChanged();
                    continue;
                }
                iterator.next().onNetworkChanged();
                throw null;
            }
            return;
        }
        copyListeners().iterator();
        throw null;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            int i = flowCounter + 25;
            flowIndex = i % 128;
            int i1 = i % 2;
            return null;
        }
        int i = flowIndex + 19;
        flowCounter = i % 128;
        int i1 = i % 2;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(decode(View.MeasureSpec.getMode(0)
                + 12, (byte) (ExpandableListView.getPackedPositionGroup(0L) + 9),
                "").intern())).getActiveNetworkInfo();
        int i2 = flowIndex + 93;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return activeNetworkInfo;
        }
        throw null;
    }

    // Handles a received broadcast and updates the connection state on the main thread.
    static final class ReceiveTask extends AsyncTask {
        private static int flowCounter = 1;
        private static int flowIndex;
        private static long xorKey = -2606536147700307965L;
        final ConnectivityReceiver receiver;
        private Intent intent;
        private Context context;

        ReceiveTask(ConnectivityReceiver receiver, Intent intent, Context context) {
            this.receiver = receiver;
            this.intent = intent;
            this.context = context;
        }

        private static String decode(String s, int factor) {
            char[] chars = s != null ? s.toCharArray() : null;
            synchronized (MultiplierXorState.lock) {
                MultiplierXorState.factor = factor;
                char[] out = new char[chars.length];
                MultiplierXorState.index = 0;
                while (true) {
                    int idx = MultiplierXorState.index;
                    if (idx >= chars.length) {
                        return new String(out);
                    }
                    out[idx] = (char) (chars[idx] ^ MultiplierXorState.factor * idx ^ xorKey);
                    MultiplierXorState.index++;
                }
            }
        }

        private static void reportFailure(Exception e) {
            String tag = ConnectivityReceiver.getLogTag();
            float minVolume = AudioTrack.getMinVolume();
            ErrorSender.report(tag,
                    decode("",
                    59467 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), e, false);
        }

        @Override
        public final void execute() {
            try {
                if (!intent.getAction()
                        .equals(decode("",
                        AndroidCharacter.getMirror('0') + 45013).intern())) {
                    return;
                }
            } catch (Exception e) {
                reportFailure(e);
                return;
            }
            int i = flowIndex + 83;
            flowCounter = i % 128;
            int i1 = i % 2;
            try {
                ErrorLogger.debug(ConnectivityReceiver.getLogTag(),
                        decode("",
                        View.MeasureSpec.getMode(0) + 51059).intern());
                if (!intent.getBooleanExtra(decode("",
                        (ViewConfiguration.getTouchSlop() >> 8) + 11351).intern(), false)) {
                    if (ConnectivityReceiver.checkConnected(receiver, context)) {
                        MainThread.runOrPostToMain(new AsyncTask() {
                            @Override
                            public final void execute() {
                                ConnectivityReceiver.applyConnected(receiver, true);
                                receiver.notifyConnected();
                            }
                        });
                        return;
                    }
                    MainThread.runOrPostToMain(new AsyncTask() {
                        @Override
                        public final void execute() {
                            ConnectivityReceiver.applyConnected(receiver, false);
                            receiver.notifyDisconnected();
                        }
                    });
                    return;
                }
                ErrorLogger.debug(ConnectivityReceiver.getLogTag(),
                        decode("",
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 19069).intern());
                MainThread.runOrPostToMain(new AsyncTask() {
                    @Override
                    public final void execute() {
                        receiver.notifyDisconnected();
                        ConnectivityReceiver.applyConnected(receiver, false);
                    }
                });
            } catch (Exception e) {
                reportFailure(e);
                return;
            }
            int i2 = flowIndex + 17;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                return;
            }
            throw null;
        }
    }
}
