package com.ironsource.adqualitysdk.sdk.data;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

final public class TouchOverlayManager {
    private static TouchOverlayManager instance;
    private Map<RelativeLayout, Object> overlays = new WeakHashMap<>();
    private DeviceSnapshot touchState = new DeviceSnapshot(-1, -1, -1L, -1L);
    private ViewAttachHook callback;


    private TouchOverlayManager() {
    }

    /**
     * Provides the singleton access point.
     *
     * @return the manager instance
     */
    public static synchronized TouchOverlayManager getInstance() {
        if (instance == null) {
            instance = new TouchOverlayManager();
        }

        return instance;
    }

    /**
     * Starts watching for new attached views and
     * gestures are intercepted and forwarded to listeners.
     */
    public final synchronized void register() {
        if (callback == null) {
            callback = new ViewAttachHook() {
                @Override
                public final void onViewAttached(View view) {
                    if (!EventBus.getInstance().isDisabled()) {
                        if (view instanceof ViewGroup) {
                            ViewGroup group = (ViewGroup) view;

                            if (group.getContext() instanceof Activity) {
                                ViewGroup content = ((Activity) group.getContext())
                                    .findViewById(android.R.id.content);
                                group = findTopGroupOf(group, content);
                            }

                            attachListener(group, createLayoutListener(group));
                        }
                    } else {
                        removeOverlays();
                    }
                }

                @Override
                public final void onViewDetached(View view) {
                }
            };

            AttachRegistry.getInstance().register(callback);
        }
    }

    private View.OnLayoutChangeListener createLayoutListener(final ViewGroup group) {
        return new View.OnLayoutChangeListener() {
            private int shiftBase = 134;

            // Shifts each char, optionally rotates the result left and reverses it.
            private String decodeShifted(boolean reverse, int length, String source, int rotation, int delta) {
                char[] chars = source != null ? source.toCharArray() : null;
                synchronized (CharRotation.lock) {
                    char[] out = new char[length];
                    CharRotation.index = 0;
                    while (CharRotation.index < length) {
                        CharRotation.current = chars[CharRotation.index];
                        out[CharRotation.index] = (char) (CharRotation.current + delta);
                        out[CharRotation.index] -= shiftBase;
                        CharRotation.index++;
                    }
                    if (rotation > 0) {
                        CharRotation.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(out, 0, copy, 0, length);
                        System.arraycopy(copy, 0, out, length - CharRotation.rotation, CharRotation.rotation);
                        System.arraycopy(copy, CharRotation.rotation, out, 0, length - CharRotation.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        CharRotation.index = 0;
                        while (CharRotation.index < length) {
                            reversed[CharRotation.index] = out[length - CharRotation.index - 1];
                            CharRotation.index++;
                        }
                        out = reversed;
                    }
                    return new String(out);
                }
            }

            @Override
            public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                             int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (!EventBus.getInstance().isDisabled()) {
                    try {
                        attachListener(group, this);
                    } catch (Throwable throwable) {
                        int tagLength = -16777190 - Color.rgb(0, 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        String tag = decodeShifted(true, tagLength, "",
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17,
                                235 - TextUtils.lastIndexOf("", '0')).intern();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        String message = decodeShifted(true,
                                22 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), "",
                                14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                ExpandableListView.getPackedPositionChild(0L) + 232).intern();
                        ErrorSender.report(tag, message, throwable, false);
                    }
                }
            }
        };
    }

    /**
     * Removes all previously added overlays from their parents,
     * forgets them and stops watching for attached views.
     */
    public final synchronized void removeOverlays() {
        if (callback != null) {
            for (ViewGroup overlay : overlays.keySet()) {
                final ViewParent parent = overlay.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup viewParent = (ViewGroup) parent;
                    viewParent.removeView(overlay);
                }
            }

            overlays.clear();

            AttachRegistry.getInstance().unregister(callback);
            callback = null;
        }
    }

    /**
     * @return the last recorded touch state
     */
    public final synchronized DeviceSnapshot getTouchState() {
        return touchState;
    }

    private void attachListener(ViewGroup group, View.OnLayoutChangeListener layoutListener) {
        if (!(group == null) && !isEligibleGroup(group)) {
            final Activity activity = ViewUtils.getActivity(group);

            if (ActivityChecker.getInstance().isEligible(activity)) {
                if (group.findViewById(160766228) != null) {
                    return;
                }
                addOverlay(group, layoutListener);
            } else if (ActivityChecker.getInstance().isBlocked(activity)) {
                attachRecursively(group, layoutListener);
            }
        }
    }

    final synchronized void setTouchState(DeviceSnapshot deviceSnapshot) {
        touchState = deviceSnapshot;
    }

    private static ViewGroup findTopGroupOf(ViewGroup g1, ViewGroup g2) {
        ViewGroup root = g1;
        ViewGroup child = g2;

        if (child == null) {
            return root;
        }

        ViewGroup lastVisitedGroup = child;
        while (true) {
            if (child == null) break;
            ViewParent parent = child.getParent();

            if (parent == root) {
                if (lastVisitedGroup == child) {
                    return child;
                }
                return lastVisitedGroup;
            }

            if (parent instanceof ViewGroup) {
                ViewGroup viewGroupParent = (ViewGroup) parent;
                lastVisitedGroup = child;
                child = viewGroupParent;
            } else {
                break;
            }
        }
        return child;
    }

    private void addOverlay(ViewGroup parent, View.OnLayoutChangeListener listener) {
        TouchOverlayView overlay = new TouchOverlayView(this, parent.getContext());
        overlay.setAlpha(0.0f);
        synchronized (this) {
            overlays.put(overlay, new Object());
        }
        overlay.setId(160766228);
        new Handler(Looper.getMainLooper()).post(new AddOverlayTask(parent, overlay, listener));
    }

    void handleTouch(MotionEvent motionEvent) {
        try {
            MotionEvent obtain = MotionEvent.obtain(motionEvent);
            MainThread.postToWorker(new TouchEventTask(this, obtain));
        } catch (Throwable throwable) {
            String p1 = decodeString(null, null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern();

            long threadTime = SystemClock.currentThreadTimeMillis();
            String p2 = decodeString(null, null, 128 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), "").intern();
            ErrorSender.report(p1, p2, throwable, false);
        }
    }

    // One listener for every view, so that a view that is bound again after a layout keeps one
    private final TouchDispatcher.Listener touchListener = new TouchDispatcher.Listener() {
        @Override
        public final boolean onTouch(TouchDispatcher touchDispatcher, View view,
                                     MotionEvent motionEvent) {
            handleTouch(motionEvent);
            return true;
        }
    };

    private void attachRecursively(final ViewGroup group, final View.OnLayoutChangeListener layoutListener) {
        Runnable r0 = new AsyncTask() {
            @Override
            public final void execute() {
                bindTouch(group, touchListener);

                for (int i2 = 0; i2 < group.getChildCount(); i2++) {
                    View child = group.getChildAt(i2);

                    if (child instanceof ViewGroup) {
                        attachRecursively((ViewGroup) child, layoutListener);
                    } else {
                        bindTouch(child, touchListener);
                    }
                }

                group.removeOnLayoutChangeListener(layoutListener);
                group.addOnLayoutChangeListener(layoutListener);
            }
        };
        new Handler(Looper.getMainLooper()).post(r0);
    }

    // True only when the group has children and every one of them is a TextView.
    private static boolean isEligibleGroup(ViewGroup group) {
        try {
            if (group.getChildCount() != 0) {
                int i = 0;
                while (i < group.getChildCount()) {
                    if (group.getChildAt(i) instanceof TextView) {
                        i++;
                    } else {
                        return false;
                    }
                }
                return true;
            }
        } catch (Throwable throwable) {
            ErrorLogger.errorWithThrowable(decodeString(null, null, 127 - View.resolveSize(0, 0), "").intern(), decodeString(null, null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "").intern(), throwable);
        }


        return false;
    }

    private static void bindTouch(View view, TouchDispatcher.Listener listener) {
        TouchListenerBinder.setTouchListener(view, listener);
    }

    private static String decodeString(String type, int[] codes, int offset, String encoded) {
        char[] chars = null;
        String result;
        byte[] bytes;
        try {
            bytes = encoded != null ? encoded.getBytes("") : null;
            if (type != null)
                chars = type.toCharArray();
            synchronized (ByteCipher.lock) {
                char toChar[] = charTable;
                int rot = ENCODE_OFFSET;
                char[] out;
                if (useByteSource) {
                    out = new char[ByteCipher.length = bytes.length];
                    for (ByteCipher.index = 0; ByteCipher.index < ByteCipher.length; ByteCipher.index++)
                        out[ByteCipher.index] = (char) (toChar[bytes[(ByteCipher.length - 1) - ByteCipher.index] + offset] - rot);
                    result = new String(out);
                } else if (useCharSource) {
                    out = new char[ByteCipher.length = chars.length];
                    for (ByteCipher.index = 0; ByteCipher.index < ByteCipher.length; ByteCipher.index++)
                        out[ByteCipher.index] = (char) (toChar[chars[(ByteCipher.length - 1) - ByteCipher.index] - offset] - rot);
                    result = new String(out);
                } else {
                    out = new char[ByteCipher.length = codes.length];
                    for (ByteCipher.index = 0; ByteCipher.index < ByteCipher.length; ByteCipher.index++)
                        out[ByteCipher.index] = (char) (toChar[codes[(ByteCipher.length - 1) - ByteCipher.index] - offset] - rot);
                    result = new String(out);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        return result;
    }

    private static char[] charTable = {};

    static {
        ENCODE_OFFSET = 170;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private static int ENCODE_OFFSET;
    private static boolean useCharSource = true;
    private static boolean useByteSource = true;
}
