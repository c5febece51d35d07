/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls. */
package com.netease.nim.uikit.support.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Runtime permissions: results go to the object's annotated methods for the request code. */
public final class MPermission {
    private MPermission() {
    }

    public static List<String> getDeniedPermissions(Activity activity, String[] permissions) {
        List<String> out = new ArrayList<>();
        if (permissions != null) {
            for (String p : permissions) {
                if (Build.VERSION.SDK_INT >= 23 && activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    public static List<String> getNeverAskAgainPermissions(Activity activity, String[] permissions) {
        List<String> out = new ArrayList<>();
        for (String p : getDeniedPermissions(activity, permissions)) {
            if (Build.VERSION.SDK_INT >= 23 && !activity.shouldShowRequestPermissionRationale(p)) {
                out.add(p);
            }
        }
        return out;
    }

    public static List<String> getDeniedPermissionsWithoutNeverAskAgain(Activity activity, String[] permissions) {
        List<String> out = getDeniedPermissions(activity, permissions);
        out.removeAll(getNeverAskAgainPermissions(activity, permissions));
        return out;
    }

    /** Calls the method of target annotated for requestCode: granted, never-ask-again or denied. */
    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        boolean granted = true;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                denied.add(permissions[i]);
            }
        }
        Class<? extends Annotation> kind = OnMPermissionDenied.class;
        if (granted) {
            kind = OnMPermissionGranted.class;
        } else if (target instanceof Activity && Build.VERSION.SDK_INT >= 23) {
            boolean never = false;
            for (String p : denied) {
                never |= !((Activity) target).shouldShowRequestPermissionRationale(p);
            }
            if (never && find(target, OnMPermissionNeverAskAgain.class, requestCode) != null) {
                kind = OnMPermissionNeverAskAgain.class;
            }
        }
        Method m = find(target, kind, requestCode);
        if (m != null) {
            try {
                m.setAccessible(true);
                m.invoke(target);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Method find(Object target, Class<? extends Annotation> kind, int requestCode) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Annotation a = m.getAnnotation(kind);
                if (a == null) {
                    continue;
                }
                int value = a instanceof OnMPermissionGranted ? ((OnMPermissionGranted) a).value()
                        : a instanceof OnMPermissionDenied ? ((OnMPermissionDenied) a).value()
                        : ((OnMPermissionNeverAskAgain) a).value();
                if (value == requestCode) {
                    return m;
                }
            }
        }
        return null;
    }
}
