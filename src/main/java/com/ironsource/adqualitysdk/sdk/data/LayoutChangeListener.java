/*
 * Turns view layout changes into script callbacks. onLayoutChange puts this listener, the view and
 * the eight new and old edge coordinates ahead of the stored extra arguments. When isAsync is set,
 * it invokes the callback right away on the calling thread. Otherwise it posts a LayoutChangeTask
 * that makes the same call later through MainThread.postToWorker. Any failure is caught and logged
 * under the module tag, with the callback's name appended to a decoded message.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.view.View;

import java.util.List;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private static int sCounterA = 1;
    private static int sCounterB;
    /**
     * decryptBlocks works on a clone of this array, so nothing done to its working copy reaches
     * this shared field between calls.
     */
    private static int[] sKeyBlocks =
        {
        };
    private MediaPlayerBindings outer;
    private List args;
    private boolean isAsync;
    final CallbackHolder callback;
    final CallbackContext request;
    /**
     * request, options and callback are package-visible so a queued LayoutChangeTask can read them
     * when it runs.
     */
    final ScriptModule options;

    LayoutChangeListener(MediaPlayerBindings bindings, List list, boolean inline, CallbackHolder callbackHolder, CallbackContext request, ScriptModule options) {
        this.outer = bindings;
        this.args = list;
        this.isAsync = inline;
        this.callback = callbackHolder;
        this.request = request;
        this.options = options;
    }

    /**
     * Reads data two ints at a time as one block with a left and a right 32-bit half. It runs
     * sixteen rounds that XOR the left half with a key word, fold a round function of it into the
     * right half, and swap. It then undoes the last swap and XORs in keys[16] and keys[17]. Each
     * block yields four chars, and only the first length chars are returned. data must have an
     * even length, since each step reads data[pos + 1].
     */
    private static String decryptBlocks(int[] data, int length) {
        synchronized (BlockCipherState.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[data.length << 1];
            int[] keys = sKeyBlocks.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < data.length) {
                // Each int is split into two unsigned 16-bit chars and rebuilt below, e.g.
                // 0x00010002 gives chars 1 and 2 and rebuilds to 0x00010002.
                int pos = BlockCipherState.index;
                cArr[0] = (char) (data[pos] >> 16);
                cArr[1] = (char) data[pos];
                cArr[2] = (char) (data[pos + 1] >> 16);
                cArr[3] = (char) data[pos + 1];
                BlockCipherState.left = (cArr[0] << 16) + cArr[1];
                BlockCipherState.right = (cArr[2] << 16) + cArr[3];
                BlockCipherState.expandKey(keys);
                for (int inner = 0; inner < 16; inner++) {
                    BlockCipherState.left ^= keys[inner];
                    BlockCipherState.right = BlockCipherState.round(BlockCipherState.left) ^ BlockCipherState.right;
                    int tmp = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = tmp;
                }
                int temp = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = temp;
                BlockCipherState.right = temp ^ keys[16];
                BlockCipherState.left ^= keys[17];
                cArr[0] = (char) (BlockCipherState.left >>> 16);
                cArr[1] = (char) BlockCipherState.left;
                cArr[2] = (char) (BlockCipherState.right >>> 16);
                cArr[3] = (char) BlockCipherState.right;
                BlockCipherState.expandKey(keys);
                int out = BlockCipherState.index;
                // index steps by two ints, so block index out fills chars out*2 to out*2+3, e.g.
                // index 2 fills chars 4 to 7.
                cArr2[out << 1] = cArr[0];
                cArr2[(out << 1) + 1] = cArr[1];
                cArr2[(out << 1) + 2] = cArr[2];
                cArr2[(out << 1) + 3] = cArr[3];
                BlockCipherState.index = out + 2;
            }
            return new String(cArr2, 0, length);
        }
    }

    @Override
    public final void onLayoutChange(View view, int l, int t, int r, int b, int oldl, int oldt, int oldr, int oldb) {
        try {
            // The list is this listener, the view, then l, t, r, b, oldl, oldt, oldr and oldb
            // boxed, followed by the stored extra arguments, so the callback sees them at fixed
            // positions 0 to 9.
            List invocationArgs = MediaPlayerBindings.buildArgs(this.args, new Object[]{this, view, Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b), Integer.valueOf(oldl), Integer.valueOf(oldt), Integer.valueOf(oldr), Integer.valueOf(oldb)});
            if (!this.isAsync) {
                MainThread.postToWorker(new LayoutChangeTask(this, invocationArgs));
                sCounterA = (sCounterB + 69) % 128;
                return;
            }
            sCounterB = (sCounterA + 5) % 128;
            this.callback.invoke(this.request, this.options, invocationArgs);
        } catch (Throwable th) {
            // Catching Throwable keeps a failing callback or argument build from propagating out
            // of the layout pass.
            ErrorLogger.errorWithThrowable(this.options.getTag(), new StringBuilder().append(decryptBlocks(new int[]{}, 39 - Color.blue(0)).intern()).append(this.callback.getName()).toString(), th);
        }
    }
}
