/*
 * Hooks a single WebView so that its existing WebViewClient and WebChromeClient are combined with
 * supplied ones instead of replaced. The WebView is held only through a weak reference, so each
 * setter first fetches it and does nothing once it has been collected. setWebViewClient wraps the
 * current client in a ChainedWebViewClient, installs it, keeps it weakly as the listener and
 * records the outcome in attached. setWebChromeClient wraps the chrome client the same way.
 * Exceptions while reading or installing a client are sent to ErrorSender and not rethrown.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;

public final class WebViewController {
    /**
     * stateA and stateB are static, so every instance shares them, and the methods below rewrite
     * them mod 128. decodeOffset is subtracted from every char in decodeString.
     */
    private static int stateA = 1, stateB = 0, decodeOffset = 30;
    /**
     * Weak, so the stored chain stays reachable only while the WebView or another holder
     * references it. Once the chain is collected, getListener yields null.
     */
    private WeakReference<WebViewHooks.WebViewCallback> listenerRef;
    /**
     * Weak so the controller never keeps the WebView alive. After collection getWebView returns
     * null.
     */
    private WeakReference<WebView> webViewRef;
    /**
     * True only after setWebViewClient installed a chained client. It is set back to false when
     * the WebView is gone or installation threw.
     */
    private boolean attached;

    public WebViewController(WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    private static void makeWeakListener(WebViewHooks.WebViewCallback webViewCallback) {
        WeakReference<WebViewHooks.WebViewCallback> weakReference = new WeakReference<>(webViewCallback);
        int i = stateB + 3;
        stateA = i % 128;
        if (i % 2 == 0) {
        }
    }

    public final void setWebViewClient(WebViewClient webViewClient) {
        int i = stateB + 125;
        stateA = i % 128;
        WebView webView = getWebView();
        if (i % 2 == 0) {
            // always throws on this branch
            int check = 79 / 0;
        }
        // A collected WebView counts as a failed attachment, so isAttached reports false.
        if (webView == null) {
            this.attached = false;
            return;
        }
        try {
            // Reads the client already installed so that the chain keeps it rather than discarding
            // it.
            WebViewClient currentClient = ViewUtils.getWebViewClient(webView);
            ChainedWebViewClient chainedWebViewClient = new ChainedWebViewClient(currentClient, webViewClient);
            setListener(chainedWebViewClient);
            webView.setWebViewClient(chainedWebViewClient);
            this.attached = true;
        } catch (Exception e2) {
            // Any exception from reading or installing the client is reported with decoded tag and
            // message strings and swallowed, so callers only see attached turn false.
            ErrorSender.report(decodeString(false, Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 17, "", (byte) KeyEvent.getModifierMetaStateMask() + 17, TextUtils.getTrimmedLength("") + 133).intern(), decodeString(false, Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 28, "", 20 - (ViewConfiguration.getEdgeSlop() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 127).intern(), e2, false);
            this.attached = false;
            return;
        }
        int i2 = stateA + 125;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            // always throws on this branch
            int check = 38 / 0;
        }
    }

    public final WebView getWebView() {
        int i = stateA + 111;
        stateB = i % 128;
        WebView webView = this.webViewRef.get();
        int i2 = stateB + 13;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            return webView;
        }
        throw null;
    }

    public final WebViewHooks.WebViewCallback getListener() {
        // Null until setWebViewClient has stored a chain. A set reference may still yield null
        // once the chain has been collected.
        WeakReference<WebViewHooks.WebViewCallback> weakReference = this.listenerRef;
        if ((weakReference == null)) {
            return null;
        }
        int i = stateB + 19;
        stateA = i % 128;
        WebViewHooks.WebViewCallback webViewCallback = weakReference.get();
        int i2 = stateA + 125;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            return webViewCallback;
        }
        throw null;
    }

    public final boolean isAttached() {
        int i = stateB + 5;
        stateA = i % 128;
        if (!(i % 2 == 0)) {
            int i2 = stateB + 119;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return this.attached;
        }
        throw null;
    }

    public final void setWebChromeClient(WebChromeClient webChromeClient) {
        WebView webView = getWebView();
        if (webView == null) {
            return;
        }
        try {
            WebChromeClient currentClient = ViewUtils.getWebChromeClient(webView);
            // With no chrome client installed yet, a default WebChromeClient becomes the inner
            // client, so the chain always has something to wrap.
            if (currentClient == null) {
                currentClient = new WebChromeClient();
            }
            if (!(currentClient == null)) {
                int i = stateA + 9;
                stateB = i % 128;
                int i2 = i % 2;
                if (i2 != 0) {
                    boolean z = currentClient instanceof WebChromeClient;
                    throw null;
                } else if (!(currentClient instanceof ChainedWebChromeClient)) {
                    ChainedWebChromeClient chainedWebChromeClient = new ChainedWebChromeClient(currentClient, webChromeClient);
                    makeWeakListener(chainedWebChromeClient);
                    webView.setWebChromeClient(chainedWebChromeClient);
                } else {
                    return;
                }
                int i3 = stateA + 75;
                stateB = i3 % 128;
                if (!(i3 % 2 != 0)) {
                }
            }
        } catch (Exception e2) {
            // The failure is reported and swallowed. Unlike setWebViewClient, no field records it.
            ErrorSender.report(decodeString(false, Color.argb(0, 0, 0, 0) + 16, "", Gravity.getAbsoluteGravity(0, 0) + 16, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 133).intern(), decodeString(false, Color.green(0) + 29, "", 2 - Color.green(0), 127 - (Process.myPid() >> 22)).intern(), e2, false);
        }
    }

    private void setListener(WebViewHooks.WebViewCallback webViewCallback) {
        this.listenerRef = new WeakReference<>(webViewCallback);
        int i = stateA + 65;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Shifts each char by an offset, rotates the result and optionally reverses it.
    private static String decodeString(boolean z, int i, String str, int i2, int i3) {
        char[] charArray;
        // Locked because index, current and shift live in static ArrayDecoderState fields that
        // every call shares.
        synchronized (ArrayDecoderState.lock) {
            if (str != null) {
                charArray = str.toCharArray();
            } else {
                charArray = null;
            }
            // The output length is i, so exactly the first i chars of str are read.
            char[] cArr2 = new char[i];
            ArrayDecoderState.index = 0;
            while (ArrayDecoderState.index < i) {
                ArrayDecoderState.current = charArray[ArrayDecoderState.index];
                // Each char is moved up by i3 and then down by decodeOffset. With decodeOffset at
                // 30 and i3 of 40, every char rises by 10.
                cArr2[ArrayDecoderState.index] = (char) (ArrayDecoderState.current + i3);
                int i4 = ArrayDecoderState.index;
                cArr2[i4] = (char) (cArr2[i4] - decodeOffset);
                ArrayDecoderState.index++;
            }
            // This is a left rotation by i2. For "abcde" and i2 = 2, cArr3 holds the copy, the
            // first two chars move to the end and the rest to the front, giving "cdeab".
            if (i2 > 0) {
                ArrayDecoderState.shift = i2;
                char[] cArr3 = new char[i];
                System.arraycopy(cArr2, 0, cArr3, 0, i);
                System.arraycopy(cArr3, 0, cArr2, i - ArrayDecoderState.shift, ArrayDecoderState.shift);
                System.arraycopy(cArr3, ArrayDecoderState.shift, cArr2, 0, i - ArrayDecoderState.shift);
            }
            // Reversal comes last, after the per-char shift and the rotation.
            if (z) {
                char[] cArr4 = new char[i];
                ArrayDecoderState.index = 0;
                while (ArrayDecoderState.index < i) {
                    cArr4[ArrayDecoderState.index] = cArr2[(i - ArrayDecoderState.index) - 1];
                    ArrayDecoderState.index++;
                }
                cArr2 = cArr4;
            }
            return new String(cArr2);
        }
    }
}
