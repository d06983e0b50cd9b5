/*
 * Checks a permission for the calling process or the app itself; true only when it is granted.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.content.Context;
import android.content.pm.PackageManager;

final class PermissionUtils {

    static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
