/*
 * Checks whether a context holds a named permission, returning false and logging a warning for a
 * null context, an empty permission name, or any result other than granted.
 */
package app.util2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.util.CommonUtils;

import androidx.core.content.ContextCompat;

import logging.Logger;

public final class PermissionUtil {

    /**
     * Picked once when the class loads: 10102 when the default size is exactly 200, otherwise
     * 10803.
     */
    public static int permissionCode = CommonUtils.getDefaultSize() == 200 ? 10102 : 10803;

    public static boolean hasPermission(Context context, String permission) {
        if ((context == null) || (TextUtils.isEmpty(permission))) {
            Logger.warn("PermissionUtil", "hasSelfPermission failed because of context or permission is null");
            return false;
        }
        int i;
        // API 23 and later check on the context directly; older releases go through ContextCompat.
        if (Build.VERSION.SDK_INT >= 23) {
            i = context.checkSelfPermission(permission);
        }else {
            i = ContextCompat.checkSelfPermission(context, permission);
        }
        // 0 is the granted result; any other value counts as denied.
        if (i == 0) {
            return true;
        }
        Logger.warn("PermissionUtil", "do not hasSelfPermission " + permission);
        return false;
    }
}
