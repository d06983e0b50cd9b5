/*
 * Finds views by a depth-first walk of the view tree. A single test, matchesView, checks each
 * view's class, an optional list of ids, excluded class names and an optional class-name prefix.
 * Matches are collected into a list that the caller passes in and that is shared across the
 * recursion. findViewsInActivity can first check one view by id and then searches from the top of
 * the window that holds the content view. The class also climbs from a view to its Activity, tells
 * whether a view shows on screen, and reads a WebView's clients on Android 8 and later.
 */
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
    /**
     * A single Rect is reused by every isVisibleOnScreen call, so no Rect is allocated per call.
     */
    private static Rect tempRect = new Rect();

    private ViewUtils() {
    }

    /**
     * Passes firstOnly and no list of ids, so any id matches, and tries viewId first unless it is
     * -1. Returns null when nothing matches.
     */
    public static <E extends View> E findFirstView(Activity activity, Class<E> cls, int viewId, List<String> excludedClassNames, String classNamePrefix) {
        ArrayList found = new ArrayList();
        findViewsInActivity(activity, cls, viewId, classNamePrefix, true, false, null, excludedClassNames, found);
        if (found.size() > 0) {
            return (E) found.get(0);
        }
        return null;
    }

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Tries two ways in turn: first it climbs from the view and unwraps the context chain, and
     * then it looks for a content view below the given view. Returns null for a null view or when
     * neither way finds an Activity.
     */
    public static Activity getActivity(View view) {
        if (view != null) {
            // Climb up to the content view (or the topmost view) and look for an Activity in its context chain
            View view2 = view;
            // The climb stops at the content frame, or at the top, where the parent is no longer a
            // View.
            while (view2.getId() != android.R.id.content && view2.getParent() instanceof View) {
                view2 = (View) view2.getParent();
            }
            // Each ContextWrapper is unwrapped through getBaseContext until an Activity is found
            // or the context is not a wrapper.
            for (Context context = view2.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
            }
            // findViewById also searches below the view, so this works when the given view is
            // above the content frame, such as a window's root.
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

    public static <E extends View> void findViews(Activity activity, Class<E> cls, boolean searchInsideMatches, List<Integer> viewIds, List<String> excludedClassNames, List<E> found) {
        findViewsInActivity(activity, cls, -1, null, false, searchInsideMatches, viewIds, excludedClassNames, found);
    }

    /**
     * Climbs to the topmost ViewGroup ancestor, so the search covers the whole window and not only
     * the content frame.
     */
    private static <E extends View> void findViewsInRoot(View view, Class<E> cls, String classNamePrefix, boolean firstOnly, boolean searchInsideMatches, List<Integer> viewIds, List<String> excludedClassNames, List<E> found) {
        View view2 = view;
        while (true) {
            if (view2.getParent() == null || !(view2.getParent() instanceof ViewGroup)) {
                break;
            }
            view2 = (View) view2.getParent();
        }
        findViewsRecursive(view2, cls, classNamePrefix, firstOnly, searchInsideMatches, viewIds, excludedClassNames, found);
    }

    /**
     * Only the children are tested, never the view that is passed in, in child-index order and
     * depth first. A match's own subtree is searched only when searchInsideMatches is set. For
     * example, a WebView nested in a matching WebView is reported only with that flag set.
     */
    public static <E extends View> void findViewsRecursive(View view, Class<E> cls, String classNamePrefix, boolean firstOnly, boolean searchInsideMatches, List<Integer> viewIds, List<String> excludedClassNames, List<E> found) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (matchesView(childAt, cls, classNamePrefix, viewIds, excludedClassNames)) {
                    found.add((E) childAt);
                    if (firstOnly) {
                        return;
                    }
                    if (searchInsideMatches) {
                        findViewsRecursive(childAt, cls, classNamePrefix, firstOnly, searchInsideMatches, viewIds, excludedClassNames, found);
                    }
                } else {
                    findViewsRecursive(childAt, cls, classNamePrefix, firstOnly, searchInsideMatches, viewIds, excludedClassNames, found);
                    // This checks the whole list, so entries added before this call also end the
                    // search when firstOnly is set.
                    if (found != null && found.size() > 0 && firstOnly) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * A viewId of -1 skips the lookup by id. Otherwise, the view that has that id is tested
     * itself, because findViewsRecursive tests only children, and then its subtree is searched. A
     * null result from findViewById adds nothing, because null is neither an instance nor a
     * ViewGroup.
     */
    public static <E extends View> void findViewsInActivity(Activity activity, Class<E> cls, int viewId, String classNamePrefix, boolean firstOnly, boolean searchInsideMatches, List<Integer> viewIds, List<String> excludedClassNames, List<E> found) {
        View contentView;
        if (viewId != -1) {
            View findViewById = activity.findViewById(viewId);
            if (cls.isInstance(findViewById)) {
                found.add((E) findViewById);
                if (firstOnly) {
                    return;
                }
            }
            findViewsRecursive(findViewById, cls, classNamePrefix, firstOnly, searchInsideMatches, viewIds, excludedClassNames, found);
            if (found.size() > 0 && firstOnly) {
                return;
            }
        }
        contentView = getContentView(activity);
        if (contentView != null) {
            findViewsInRoot(contentView, cls, classNamePrefix, firstOnly, searchInsideMatches, viewIds, excludedClassNames, found);
        }
    }

    /**
     * Searches only below the given view, not the view itself, with no id, exclusion or prefix
     * filters. Returns null when nothing matches.
     */
    public static <E extends View> E findFirstViewIn(View view, Class<E> cls, boolean searchInsideMatches) {
        ArrayList found = new ArrayList();
        findViewsIn(view, cls, true, searchInsideMatches, null, null, found);
        if (found.isEmpty()) {
            return null;
        }
        return (E) found.get(0);
    }

    public static <E extends View> void findViewsIn(View view, Class<E> cls, boolean firstOnly, boolean searchInsideMatches, List<Integer> viewIds, List<String> excludedClassNames, List<E> found) {
        findViewsRecursive(view, cls, null, firstOnly, searchInsideMatches, viewIds, excludedClassNames, found);
    }

    /**
     * Climbs while the parent is a View; the topmost view's parent is not a View, so it stops
     * there.
     */
    public static View getRootView(View view) {
        while (view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * A null or empty viewIds list accepts any id, and a null prefix accepts any class. Exclusion
     * compares full class names exactly, so a subclass of an excluded class still matches. For
     * example, with viewIds [5], a WebView whose id is 5 matches unless "android.webkit.WebView"
     * is in the excluded list.
     */
    public static <E extends View> boolean matchesView(View view, Class<E> cls, String classNamePrefix, List<Integer> viewIds, List<String> excludedClassNames) {
        return cls.isInstance(view) && (isNullOrEmpty(viewIds) || viewIds.contains(Integer.valueOf(view.getId()))) && !isExcluded(excludedClassNames, view) && (classNamePrefix == null || view.getClass().getName().startsWith(classNamePrefix));
    }

    private static boolean isExcluded(List<String> excludedClassNames, View view) {
        return excludedClassNames != null && excludedClassNames.contains(view.getClass().getName());
    }

    /**
     * The result is getGlobalVisibleRect's answer: true when any part of the view is visible on
     * screen. That call also writes into the shared tempRect.
     */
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
        // Before Android 8, getWebViewClient returns null, so this is always false there.
        return getWebViewClient(webView) instanceof ChainedWebViewClient;
    }
}
