package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MediaPlayerBindings extends ArgFunctions {

    public static View.OnClickListener getClickListener(List<Object> args) {
        sCounterA = (sCounterB + 7) % 128;
        View.OnClickListener listener = TouchListenerBinder.getClickListener(ArgFunctions.getArg(args, 0, View.class));
        int step = sCounterA + 83;
        sCounterB = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return listener;
    }

    public static View.OnTouchListener getTouchListener(List<Object> args) {
        sCounterA = (sCounterB + 85) % 128;
        View.OnTouchListener listener = TouchListenerBinder.getTouchListener((View) ArgFunctions.getArg(args, 0, View.class));
        sCounterA = (sCounterB + 57) % 128;
        return listener;
    }

    public static Object invokeNullTarget(List<Object> args) {
        int step = sCounterB + 95;
        sCounterA = step % 128;
        ArgFunctions.getArg(args, step % 2 != 0 ? 1 : 0, WebViewMonitor.class).attachWebViewClient();
        return null;
    }

    public static Object invokeVoidTarget(List<Object> args) {
        sCounterA = (sCounterB + 103) % 128;
        ArgFunctions.getArg(args, 0, WebViewMonitor.class).attachChromeClient();
        int step = sCounterB + 109;
        sCounterA = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return null;
    }

    public static WebViewMonitor getTouchListenerHolder(List<Object> args) {
        sCounterA = (sCounterB + 121) % 128;
        WebViewMonitor monitor = WebViewMonitor.getInstance(ArgFunctions.getArg(args, 0, WebView.class),
                decryptString((ViewConfiguration.getWindowTouchSlop() >> 8) + 9,
                (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 67), "").intern());
        int step = sCounterB + 27;
        sCounterA = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return monitor;
    }

    public static Object registerEventHandler(List<Object> args) {
        sCounterA = (sCounterB + 125) % 128;
        EventReceiver eventHandler = ArgFunctions.getArg(args, 0, EventReceiver.class);
        EventBus.getInstance().register(eventHandler);
        sCounterA = (sCounterB + 13) % 128;
        return null;
    }

    public final Object createAttachStateListener(ScriptModule options, List<Object> args, CallbackContext request) {
        AttachStateListener listener;
        try {
            CallbackHolder attach = ArgFunctions.getArg(args, 0, CallbackHolder.class);
            CallbackHolder detach = ArgFunctions.getArg(args, 1, CallbackHolder.class);
            List<Object> nestedArgs = ArgFunctions.getListArg(args, 2);
            boolean doAsync = hasBooleanFlag(args, 3);

            listener = new AttachStateListener(this, attach, detach, nestedArgs, doAsync, request, options);
        } catch (Exception e) {
            String tag = options.getTag();
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorLogger.errorWithThrowable(tag, decryptStringWithKey("\0\0\0\0",
                    (char) (53300 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                    "", ViewConfiguration.getScrollBarFadeDuration() >> 16, "").intern(), e);

            return null;
        }
        int step = sCounterB + 79;
        sCounterA = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return listener;
    }

    public final Object createCompletionListener(ScriptModule options, List<Object> args, CallbackContext request) {
        CompletionSource.Listener listener;
        try {
            CallbackHolder callback = ArgFunctions.getArg(args, 0, CallbackHolder.class);
            List nestedArgs = ArgFunctions.getListArg(args, 1);
            listener = new CompletionSource.Listener() {
                @Override
                public final void onCompletion(CompletionSource boundObject, MediaPlayer boundArgument) {
                    callback.invoke(request, options, MediaPlayerBindings.buildArgs(nestedArgs, new Object[]{this, boundObject, boundArgument}));
                }
            };
        } catch (Exception e) {
            ErrorLogger.errorWithThrowable(options.getTag(), decryptStringWithKey("\0\0\0\0", (char) Color.alpha(0),
                    "", -1 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern(), e);
            return null;
        }
        int step = sCounterB + 65;
        sCounterA = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return listener;
    }

    public final Object createErrorListener(ScriptModule options, List<Object> args, CallbackContext request) {
        ErrorSource.Listener listener;
        try {
            CallbackHolder callback = ArgFunctions.getArg(args, 0, CallbackHolder.class);
            List nestedArgs = ArgFunctions.getListArg(args, 1);
            listener = new ErrorSource.Listener() {
                @Override
                public final void onError(ErrorSource boundObject, MediaPlayer boundArgument) {
                    callback.invoke(request, options, MediaPlayerBindings.buildArgs(nestedArgs, new Object[]{this, boundObject, boundArgument}));
                }
            };
        } catch (Exception e) {
            String tag = options.getTag();
            int len = TextUtils.getOffsetAfter("", 0) + 48;
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorLogger.errorWithThrowable(tag, decryptString(len,
                    (byte) (121 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), "").intern(), e);
            return null;
        }
        int step = sCounterB + 13;
        sCounterA = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return listener;
    }

    public final Object createInfoListener(ScriptModule options, List<Object> args, CallbackContext request) {
        InfoSource.Listener listener;
        try {
            CallbackHolder callback = ArgFunctions.getArg(args, 0, CallbackHolder.class);
            List nestedArgs = ArgFunctions.getListArg(args, 1);
            listener = new InfoSource.Listener() {
                @Override
                public final boolean onInfo(InfoSource boundObject, MediaPlayer boundArgument0, int boundArgument1, int boundArgument2) {
                    return callback.invoke(request, options, MediaPlayerBindings.buildArgs(nestedArgs, new Object[]{
                            this, boundObject, boundArgument0, boundArgument1, boundArgument2
                    })).asBoolean();
                }
            };
        } catch (Exception e) {
            ErrorLogger.errorWithThrowable(options.getTag(), decryptString(View.getDefaultSize(0, 0) + 40,
                    (byte) (40 - View.resolveSizeAndState(0, 0, 0)), "").intern(), e);
            return null;
        }
        sCounterB = (sCounterA + 7) % 128;
        return listener;
    }

    public final Object createLayoutListener(ScriptModule options, List<Object> args, CallbackContext request) {
        LayoutChangeListener listener;
        try {
            CallbackHolder callback = ArgFunctions.getArg(args, 0, CallbackHolder.class);
            List<Object> nestedArgs = ArgFunctions.getListArg(args, 1);
            boolean doAsync = hasBooleanFlag(args, 2);

            listener = new LayoutChangeListener(this, nestedArgs, doAsync, callback, request, options);
        } catch (Exception e) {
            ErrorLogger.errorWithThrowable(options.getTag(), decryptString(TextUtils.lastIndexOf("", '0') + 38,
                    (byte) (TextUtils.lastIndexOf("", '0') + 86), "").intern(), e);
            return null;
        }
        int step = sCounterA + 57;
        sCounterB = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return listener;
    }

    public final Object createPrepareListener(ScriptModule options, List<Object> args, CallbackContext request) {
        PrepareSource.Listener listener;
        try {
            CallbackHolder callback = ArgFunctions.getArg(args, 0, CallbackHolder.class);
            List nestedArgs = ArgFunctions.getListArg(args, 1);
            listener = new PrepareSource.Listener() {
                @Override
                public final void onPrepared(PrepareSource boundObject, MediaPlayer boundArgument) {
                    callback.invoke(request, options, MediaPlayerBindings.buildArgs(nestedArgs, new Object[]{this, boundObject, boundArgument}));
                }
            };
        } catch (Exception e) {
            ErrorLogger.errorWithThrowable(options.getTag(), decryptStringWithKey("\0\0\0\0", (char) (20287 - TextUtils.getOffsetAfter("", 0)),
                    "", Gravity.getAbsoluteGravity(0, 0), "").intern(), e);
            return null;
        }
        int step = sCounterA + 5;
        sCounterB = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return listener;
    }

    public final Object createClickListener(ScriptModule options, List<Object> args, CallbackContext request) {
        ClickSource.Listener listener;
        try {
            CallbackHolder callback = ArgFunctions.getArg(args, 0, CallbackHolder.class);
            List nestedArgs = ArgFunctions.getListArg(args, 1);
            listener = new ClickSource.Listener() {
                @Override
                public final void onClick(ClickSource boundObject, View boundArgument) {
                    callback.invoke(request, options, MediaPlayerBindings.buildArgs(nestedArgs, new Object[]{this, boundObject, boundArgument}));
                }
            };
        } catch (Exception e) {
            ErrorLogger.errorWithThrowable(options.getTag(), decryptStringWithKey("\0\0\0\0", (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    "", ViewConfiguration.getKeyRepeatTimeout() >> 16, "").intern(), e);
            return null;
        }
        int step = sCounterB + 61;
        sCounterA = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return listener;
    }

    public final Object createTouchListener(ScriptModule options, List<Object> args, CallbackContext request) {
        TouchDispatcher.Listener listener;
        try {
            CallbackHolder callback = ArgFunctions.getArg(args, 0, CallbackHolder.class);
            List nestedArgs = ArgFunctions.getListArg(args, 1);
            listener = new TouchDispatcher.Listener() {
                @Override
                public final boolean onTouch(TouchDispatcher boundObject, View boundArgument0, MotionEvent boundArgument1) {
                    return callback.invoke(request, options, MediaPlayerBindings.buildArgs(nestedArgs, new Object[]{
                            this, boundObject, boundArgument0, boundArgument1
                    })).asBoolean();
                }
            };
        } catch (Exception e) {
            String tag = options.getTag();
            int len = Gravity.getAbsoluteGravity(0, 0) + 34;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorLogger.errorWithThrowable(tag, decryptString(len,
                    (byte) (101 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), "").intern(), e);
            return null;
        }
        int step = sCounterB + 19;
        sCounterA = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return listener;
    }

    public static Object unregisterEventHandler(List<Object> args) {
        int step = sCounterB + 9;
        sCounterA = step % 128;
        EventReceiver eventHandler = step % 2 != 0 ? ArgFunctions.getArg(args, 1, EventReceiver.class) : ArgFunctions.getArg(args, 0, EventReceiver.class);
        EventBus.getInstance().unregister(eventHandler);
        sCounterA = (sCounterB + 43) % 128;

        return null;
    }

    public static boolean isTruthy(List<Object> args) {
        sCounterB = (sCounterA + 13) % 128;
        boolean truthy = ObjectUtils.isTrue(ArgFunctions.getArg(args, 0, Object.class));
        int step = sCounterB + 71;
        sCounterA = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return truthy;
    }

    public final Object createInstance(ScriptModule options, List<Object> args) {
        sCounterA = (sCounterB + 3) % 128;
        Class clazz = ArgFunctions.getArg(args, 0, Class.class);
        Object config = ArgFunctions.getArg(args, 1, Object.class);
        boolean multiple = false;
        if (args.size() > 2) {
            sCounterB = (sCounterA + 65) % 128;
            multiple = ArgFunctions.getArg(args, 2, Boolean.class).booleanValue();
        } else {
            sCounterA = (sCounterB + 9) % 128;
        }
        String name;
        if (args.size() > 3) {
            name = ArgFunctions.getArg(args, 3, String.class);
        } else {
            name = clazz.getSimpleName();
        }

        return ObjectUtils.newInstance(clazz, config, new ScriptProxyHandler(this, name, multiple, options));
    }

    public final Object createReceiver(ScriptModule options, List<Object> args, CallbackContext request) {
        ReceiverWrapper receiver;
        try {
            CallbackHolder callback = ArgFunctions.getArg(args, 0, CallbackHolder.class);
            List<Object> nestedArgs = ArgFunctions.getListArg(args, 1);
            boolean doAsync = hasBooleanFlag(args, 2);
            receiver = new ReceiverWrapper(this, doAsync, callback, request, options, nestedArgs);
        } catch (Exception e) {
            ErrorLogger.errorWithThrowable(options.getTag(), decryptString(Color.alpha(0) + 32,
                    (byte) (ExpandableListView.getPackedPositionGroup(0L) + 65), "").intern(), e);
            return null;
        }
        int step = sCounterB + 121;
        sCounterA = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return receiver;
    }

    public final EventReceiver createEventHandler(ScriptModule options, List<Object> args, CallbackContext request) {
        CallbackHolder callback = ArgFunctions.getArg(args, 0, CallbackHolder.class);
        List handlerArgs = new ArrayList<>();
        if (args.size() > 1) {
            handlerArgs.addAll(ArgFunctions.getArg(args, 1, List.class));
            sCounterA = (sCounterB + 113) % 128;
        }
        if (callback != null) {
            EventHandlerAdapter handler = new EventHandlerAdapter(handlerArgs, callback, request, options);
            sCounterB = (sCounterA + 95) % 128;
            return handler;
        }
        return null;
    }

    public final Object addTouchListener(List<Object> args) {
        int step = sCounterB + 87;
        sCounterA = step % 128;
        View view = ArgFunctions.getArg(args, 0, View.class);
        ClickSource.Listener listener = ArgFunctions.getArg(args, 1, ClickSource.Listener.class);
        if (hasBooleanFlag(args, step % 2 != 0 ? 3 : 2)) {
            TouchListenerBinder.setClickListener(view, listener);
            sCounterB = (sCounterA + 43) % 128;
            return null;
        }
        TouchListenerBinder.setClickListener(view, new ViewClickListener(listener));

        return null;
    }

    public final Object addLayoutListener(List<Object> args) {
        View view = ArgFunctions.getArg(args, 0, View.class);
        TouchDispatcher.Listener listener = ArgFunctions.getArg(args, 1, TouchDispatcher.Listener.class);
        if (hasBooleanFlag(args, 2)) {
            int step = sCounterB + 61;
            sCounterA = step % 128;
            TouchListenerBinder.setTouchListener(view, listener);
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
        } else {
            TouchListenerBinder.setTouchListener(view, new ViewTouchListener(listener));
            sCounterA = (sCounterB + 21) % 128;
        }

        return null;
    }

    public final Object addPlayerPrepareBinding(List<Object> args) {
        sCounterB = (sCounterA + 41) % 128;
        MediaPlayer target = ArgFunctions.getArg(args, 0, MediaPlayer.class);
        PrepareSource.Listener listener = ArgFunctions.getArg(args, 1, PrepareSource.Listener.class);
        if (hasBooleanFlag(args, 2)) {
            int step = sCounterB + 77;
            sCounterA = step % 128;
            TouchListenerBinder.bindPrepareListener(target, listener);
            if (step % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
        } else {
            TouchListenerBinder.bindPrepareListener(target, new MediaPlayerPrepareListener(listener));
        }

        return null;
    }

    public final Object getInfoListenerBinding(List<Object> args) {
        int step = sCounterA + 113;
        sCounterB = step % 128;
        MediaPlayer target = ArgFunctions.getArg(args, 0, MediaPlayer.class);
        InfoSource.Listener listener = ArgFunctions.getArg(args, step % 2 != 0 ? 1 : 0, InfoSource.Listener.class);
        if (!hasBooleanFlag(args, 2)) {
            TouchListenerBinder.bindInfoListener(target, new MediaPlayerInfoListener(listener));
            return null;
        }
        step = sCounterA + 49;
        sCounterB = step % 128;
        TouchListenerBinder.bindInfoListener(target, listener);
        if (step % 2 == 0) {
            throw new NullPointerException();
        }

        return null;
    }

    public final Object addPlayerErrorListener(List<Object> args) {
        int step = sCounterB + 49;
        sCounterA = step % 128;
        MediaPlayer target = ArgFunctions.getArg(args, 0, MediaPlayer.class);
        ErrorSource.Listener listener = ArgFunctions.getArg(args, 1, ErrorSource.Listener.class);
        if (hasBooleanFlag(args, step % 2 != 0 ? 4 : 2)) {
            TouchListenerBinder.bindErrorListener(target, listener);
            sCounterA = (sCounterB + 89) % 128;
        } else {
            TouchListenerBinder.bindErrorListener(target, new MediaPlayerErrorListener(listener));
        }

        return null;
    }

    public final Object addPlayerCompletionListener(List<Object> args) {
        sCounterB = (sCounterA + 75) % 128;
        MediaPlayer target = ArgFunctions.getArg(args, 0, MediaPlayer.class);
        CompletionSource.Listener listener = ArgFunctions.getArg(args, 1, CompletionSource.Listener.class);
        if (hasBooleanFlag(args, 2)) {
            TouchListenerBinder.bindCompletionListener(target, listener);
        } else {
            TouchListenerBinder.bindCompletionListener(target, new MediaPlayerCompletionListener(listener));
        }
        sCounterB = (sCounterA + 41) % 128;

        return null;
    }

    public static WebViewClient getWebViewClient(List<Object> args) {
        sCounterB = (sCounterA + 115) % 128;
        WebViewClient client = ViewUtils.getWebViewClient(ArgFunctions.getArg(args, 0, WebView.class));
        sCounterA = (sCounterB + 91) % 128;
        return client;
    }

    public static WebChromeClient getWebChromeClient(List<Object> args) {
        sCounterB = (sCounterA + 27) % 128;
        WebChromeClient client = ViewUtils.getWebChromeClient(ArgFunctions.getArg(args, 0, WebView.class));
        sCounterA = (sCounterB + 27) % 128;
        return client;
    }

    public static Object getHeldValue(List<Object> args) {
        sCounterB = (sCounterA + 111) % 128;
        Result valueHolder = ArgFunctions.getArg(args, 0, Result.class);
        if (valueHolder == null) {
            return null;
        }
        sCounterB = (sCounterA + 9) % 128;
        return valueHolder.getValue();
    }

    private static boolean hasBooleanFlag(List<Object> args, int index) {
        sCounterA = (sCounterB + 29) % 128;
        if (args.size() > index && ArgFunctions.getArg(args, index, Boolean.class).booleanValue()) {
            sCounterB = (sCounterA + 117) % 128;
            return true;
        }
        return false;
    }

    static List buildArgs(List args, Object[] input) {
        sCounterB = (sCounterA + 125) % 128;
        List<Object> result = buildArgList(args, input);
        sCounterA = (sCounterB + 53) % 128;
        return result;
    }

    // The bound values come first, followed by the caller's extra arguments.
    private static List<Object> buildArgList(List<Object> args, Object... input) {
        List result = new ArrayList<>(Arrays.asList(input));
        if (args != null) {
            sCounterB = (sCounterA + 13) % 128;
            result.addAll(args);
        }
        sCounterB = (sCounterA + 7) % 128;
        return result;
    }

    private static String decryptString(int len, byte key, String data) {
        char[] input = data != null ? data.toCharArray() : null;
        String decoded;
        synchronized (PlayfairState.lock) {
            char[] decryptionTable = sCharTable;
            char placeholder = sCharSeed;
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

    private static String decryptStringWithKey(String key, char keyChar, String str, int seed, String data) {
        char[] keyArray = data != null ? data.toCharArray() : null;
        char[] strArray = str != null ? str.toCharArray() : null;
        char[] cipherChars = key != null ? key.toCharArray() : null;
        synchronized (DecodeState.lock) {
            char[] arr1 = keyArray.clone();
            char[] arr2 = cipherChars.clone();
            arr1[0] = (char) (keyChar ^ arr1[0]);
            arr2[2] += (char) seed;
            int length = strArray.length;
            char[] result = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                int index = DecodeState.index;
                int idx2 = (index + 2) % 4;
                int idx3 = (index + 3) % 4;
                int mixed = arr1[index % 4] * 32718;
                char previous = arr2[idx2];
                char next = (char) ((mixed + previous) % 65535);
                DecodeState.value = next;
                arr2[idx3] = (char) ((arr1[idx3] * 32718 + previous) / 65535);
                arr1[idx3] = next;
                result[index] = (char) (next ^ strArray[index] ^ sLongKey ^ sIntKey ^ sCharKey);
                DecodeState.index = index + 1;
            }
            return new String(result);
        }
    }

    // Opaque-predicate state; some parities deliberately throw.
    static int sCounterA;
    static int sCounterB = 1;

    private static int sIntKey = -1886478308;
    private static long sLongKey;
    private static char sCharKey;
    private static char sCharSeed = '\u0007';
    private static char[] sCharTable =
        {
        };
}
