package com.ironsource.adqualitysdk.sdk.data;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class ViewFunctions extends ArgFunctions {

    public static View getRootView(List<Object> args) {
        Activity activity = getArg(args, (0), Activity.class);
        return ViewUtils.getContentView(activity);
    }

    public static <E extends View> E findViewOfType(List<Object> args) {
        View view = getArg(args, (0), View.class);
        Class<E> filterHelper = getArg(args, (1), Class.class);
        boolean exhandIClassCheck = getArg(args, (2), Boolean.class).booleanValue();
        return ViewUtils.findFirstViewIn(view, filterHelper, exhandIClassCheck);
    }

    public static boolean isViewAttached(List<Object> args) {
        View view = getArg(args, (0), View.class);
        return ViewUtils.isVisibleOnScreen(view);
    }

    public static WebView createWebView(List<Object> args) {
        Activity activity = getArg(args, (0), Activity.class);
        int parentContext;
        String callAfterCallback = null;
        List<String> methods = new ArrayList();
        if ((args.size() > (1) ? (char) 'n' : 'b') != 'b') {
            parentContext = getArg(args, (1), Integer.class).intValue();
            if ((args.size() > (2) ? (char) 'r' : 'Q') == 'r') {
                callAfterCallback = getArg(args, (2), String.class);
                if ((args.size() > 3 ? (char) 'f' : 'X') != 'X') {
                    methods = getArg(args, 3, List.class);
                }
            }
        } else {
            parentContext = -1;
        }
        return ViewUtils.findFirstView(activity, WebView.class, parentContext, methods, callAfterCallback);
    }
}
