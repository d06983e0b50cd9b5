package com.ironsource.adqualitysdk.sdk.data;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils {
    private static Rect tempRect = new Rect();

    private ViewUtils() {
    }

    public static <E extends View> E findFirstView(Activity activity, Class<E> cls, int i, List<String> list, String str) {
        ArrayList arrayList = new ArrayList();
        findViewsInActivity(activity, cls, i, str, true, false, null, list, arrayList);
        if (arrayList.size() > 0) {
            return (E) arrayList.get(0);
        }
        return null;
    }

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static Activity getActivity(View view) {
        if (view != null) {
            // Climb up to the content view (or the topmost view) and look for an Activity in its context chain
            View view2 = view;
            while (view2.getId() != android.R.id.content && view2.getParent() instanceof View) {
                view2 = (View) view2.getParent();
            }
            for (Context context = view2.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
            }
            View contentView = view.findViewById(android.R.id.content);
            if (contentView != null && contentView.getContext() instanceof Activity) {
                return (Activity) contentView.getContext();
            }
        }
        return null;
    }

    private static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static <E extends View> void findViews(Activity activity, Class<E> cls, boolean z, List<Integer> list, List<String> list2, List<E> list3) {
        findViewsInActivity(activity, cls, -1, null, false, z, list, list2, list3);
    }

    private static <E extends View> void findViewsInRoot(View view, Class<E> cls, String str, boolean z, boolean z2, List<Integer> list, List<String> list2, List<E> list3) {
        View view2 = view;
        while (true) {
            if (view2.getParent() == null || !(view2.getParent() instanceof ViewGroup)) {
                break;
            }
            view2 = (View) view2.getParent();
        }
        findViewsRecursive(view2, cls, str, z, z2, list, list2, list3);
    }

    public static <E extends View> void findViewsRecursive(View view, Class<E> cls, String str, boolean z, boolean z2, List<Integer> list, List<String> list2, List<E> list3) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (matchesView(childAt, cls, str, list, list2)) {
                    list3.add((E) childAt);
                    if (z) {
                        return;
                    }
                    if (z2) {
                        findViewsRecursive(childAt, cls, str, z, z2, list, list2, list3);
                    }
                } else {
                    findViewsRecursive(childAt, cls, str, z, z2, list, list2, list3);
                    if (list3 != null && list3.size() > 0 && z) {
                        return;
                    }
                }
            }
        }
    }

    public static <E extends View> void findViewsInActivity(Activity activity, Class<E> cls, int i, String str, boolean z, boolean z2, List<Integer> list, List<String> list2, List<E> list3) {
        View contentView;
        if (i != -1) {
            View findViewById = activity.findViewById(i);
            if (cls.isInstance(findViewById)) {
                list3.add((E) findViewById);
                if (z) {
                    return;
                }
            }
            findViewsRecursive(findViewById, cls, str, z, z2, list, list2, list3);
            if (list3.size() > 0 && z) {
                return;
            }
        }
        contentView = getContentView(activity);
        if (contentView != null) {
            findViewsInRoot(contentView, cls, str, z, z2, list, list2, list3);
        }
    }

    public static <E extends View> E findFirstViewIn(View view, Class<E> cls, boolean z) {
        ArrayList arrayList = new ArrayList();
        findViewsIn(view, cls, true, z, null, null, arrayList);
        if (arrayList.isEmpty()) {
            return null;
        }
        return (E) arrayList.get(0);
    }

    public static <E extends View> void findViewsIn(View view, Class<E> cls, boolean z, boolean z2, List<Integer> list, List<String> list2, List<E> list3) {
        findViewsRecursive(view, cls, null, z, z2, list, list2, list3);
    }

    public static View getRootView(View view) {
        while (view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    public static <E extends View> boolean matchesView(View view, Class<E> cls, String str, List<Integer> list, List<String> list2) {
        return cls.isInstance(view) && (isNullOrEmpty(list) || list.contains(Integer.valueOf(view.getId()))) && !isExcluded(list2, view) && (str == null || view.getClass().getName().startsWith(str));
    }

    private static boolean isExcluded(List<String> list, View view) {
        return list != null && list.contains(view.getClass().getName());
    }

    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(tempRect);
        return view.getGlobalVisibleRect(tempRect);
    }

    /** Reads the clients that are set on a WebView (null before Android 8, which can't tell). */
    static WebViewClient getWebViewClient(WebView webView) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? webView.getWebViewClient() : null;
    }

    static WebChromeClient getWebChromeClient(WebView webView) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? webView.getWebChromeClient() : null;
    }

    // True while the SDK's chained client is still the WebView's client.
    static boolean isValid(WebView webView) {
        return getWebViewClient(webView) instanceof ChainedWebViewClient;
    }
}
