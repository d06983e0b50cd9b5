/*
 * Gives scripts access to an Activity's view hierarchy through ViewUtils, reading the Activity or
 * View and the search options by position with getArg. findWebView is the only method with
 * optional arguments, and they are filled in left to right.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class ViewFunctions extends ArgFunctions {

    public static View getContentView(List<Object> args) {
        Activity activity = getArg(args, 0, Activity.class);
        return ViewUtils.getContentView(activity);
    }

    public static <E extends View> E findViewOfType(List<Object> args) {
        View view = getArg(args, 0, View.class);
        Class<E> viewClass = getArg(args, 1, Class.class);
        boolean searchInsideMatches = getArg(args, 2, Boolean.class).booleanValue();
        return ViewUtils.findFirstViewIn(view, viewClass, searchInsideMatches);
    }

    public static boolean isVisibleOnScreen(List<Object> args) {
        View view = getArg(args, 0, View.class);
        return ViewUtils.isVisibleOnScreen(view);
    }

    public static WebView findWebView(List<Object> args) {
        Activity activity = getArg(args, 0, Activity.class);
        int viewId;
        String classNamePrefix = null;
        List<String> excludedClassNames = new ArrayList();
        // Options are positional, so a class-name prefix can only follow a view id, and an
        // exclusion list can only follow both. With one argument the id is -1; with fewer than
        // three the prefix stays null; with fewer than four the exclusion list is empty.
        if (args.size() > 1) {
            viewId = getArg(args, 1, Integer.class).intValue();
            if (args.size() > 2) {
                classNamePrefix = getArg(args, 2, String.class);
                if (args.size() > 3) {
                    excludedClassNames = getArg(args, 3, List.class);
                }
            }
        } else {
            viewId = -1;
        }
        return ViewUtils.findFirstView(activity, WebView.class, viewId, excludedClassNames, classNamePrefix);
    }
}
