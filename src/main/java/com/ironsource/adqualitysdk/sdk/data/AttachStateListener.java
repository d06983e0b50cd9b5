package com.ironsource.adqualitysdk.sdk.data;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

final class AttachStateListener implements View.OnAttachStateChangeListener {
    private static int sCounterA = 1;
    private static char sCharKey = '\u0005';
    private static int sCounterB;
    private static char[] sCharTable =
        {
        };
    private MediaPlayerBindings outer;
    private CallbackHolder attachCallback;
    private CallbackHolder detachCallback;
    private List args;
    private boolean isAsync;
    final CallbackContext request;
    final ScriptModule options;

    AttachStateListener(MediaPlayerBindings bindings, CallbackHolder attach, CallbackHolder detach, List list, boolean inline, CallbackContext request, ScriptModule options) {
        this.outer = bindings;
        this.attachCallback = attach;
        this.detachCallback = detach;
        this.args = list;
        this.isAsync = inline;
        this.request = request;
        this.options = options;
    }

    private void dispatchAttachEvent(CallbackHolder callback, View view) {
        int step = sCounterB + 17;
        sCounterA = step % 128;
        try {
            List invocationArgs;
            if (step % 2 == 0) {
                Object[] input = new Object[5];
                input[0] = this;
                input[0] = view;
                invocationArgs = MediaPlayerBindings.buildArgs(this.args, input);
            } else {
                invocationArgs = MediaPlayerBindings.buildArgs(this.args, new Object[]{this, view});
            }
            if (!this.isAsync) {
                MainThread.postToWorker(new AttachStateTask(this, callback, invocationArgs));
                return;
            }
            int invokeStep = sCounterA + 51;
            sCounterB = invokeStep % 128;
            callback.invoke(this.request, this.options, invocationArgs);
            if (invokeStep % 2 != 0) {
                throw new NullPointerException();
            }
        } catch (Throwable th) {
            ErrorLogger.errorWithThrowable(this.options.getTag(), new StringBuilder().append(decryptString(android.os.Process.getGidForName("") + 45, (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 95), "").intern()).append(callback.getName()).toString(), th);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        sCounterA = (sCounterB + 79) % 128;
        dispatchAttachEvent(this.attachCallback, view);
        sCounterA = (sCounterB + 67) % 128;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        sCounterB = (sCounterA + 15) % 128;
        dispatchAttachEvent(this.detachCallback, view);
        int step = sCounterB + 37;
        sCounterA = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    private static String decryptString(int len, byte key, String data) {
        char[] input = data != null ? data.toCharArray() : null;
        String decoded;
        synchronized (PlayfairState.lock) {
            char[] decryptionTable = sCharTable;
            char placeholder = sCharKey;
            char[] result = new char[len];
            if (len % 2 != 0) {
                len--;
                result[len] = (char) (input[len] - key);
            }
            if (len > 1) {
                PlayfairState.pos = 0;
                while (PlayfairState.pos < len) {
                    PlayfairState.first = input[PlayfairState.pos];
                    PlayfairState.second = input[PlayfairState.pos + 1];
                    if (PlayfairState.first == PlayfairState.second) {
                        result[PlayfairState.pos] = (char) (PlayfairState.first - key);
                        result[PlayfairState.pos + 1] = (char) (PlayfairState.second - key);
                    } else {
                        PlayfairState.row1 = PlayfairState.first / placeholder;
                        PlayfairState.col1 = PlayfairState.first % placeholder;
                        PlayfairState.row2 = PlayfairState.second / placeholder;
                        PlayfairState.col2 = PlayfairState.second % placeholder;
                        if (PlayfairState.col1 == PlayfairState.col2) {
                            PlayfairState.row1 = (PlayfairState.row1 + placeholder - 1) % placeholder;
                            PlayfairState.row2 = (PlayfairState.row2 + placeholder - 1) % placeholder;
                            int firstIndex = PlayfairState.row1 * placeholder + PlayfairState.col1;
                            int secondIndex = PlayfairState.row2 * placeholder + PlayfairState.col2;
                            result[PlayfairState.pos] = decryptionTable[firstIndex];
                            result[PlayfairState.pos + 1] = decryptionTable[secondIndex];
                        } else if (PlayfairState.row1 == PlayfairState.row2) {
                            PlayfairState.col1 = (PlayfairState.col1 + placeholder - 1) % placeholder;
                            PlayfairState.col2 = (PlayfairState.col2 + placeholder - 1) % placeholder;
                            int firstIndex = PlayfairState.row1 * placeholder + PlayfairState.col1;
                            int secondIndex = PlayfairState.row2 * placeholder + PlayfairState.col2;
                            result[PlayfairState.pos] = decryptionTable[firstIndex];
                            result[PlayfairState.pos + 1] = decryptionTable[secondIndex];
                        } else {
                            int firstIndex = PlayfairState.row1 * placeholder + PlayfairState.col2;
                            int secondIndex = PlayfairState.row2 * placeholder + PlayfairState.col1;
                            result[PlayfairState.pos] = decryptionTable[firstIndex];
                            result[PlayfairState.pos + 1] = decryptionTable[secondIndex];
                        }
                    }
                    PlayfairState.pos += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
