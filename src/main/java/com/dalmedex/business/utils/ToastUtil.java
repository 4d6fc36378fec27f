/*
 * Shows short toasts centred on the screen, from either a string resource id or text. It uses the
 * App instance as the context, so callers need no Context of their own.
 */
package com.dalmedex.business.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.dalmedex.business.App;

public class ToastUtil {
    public static void centerShortToast(int msgResId) {
        Toast toast = Toast.makeText(App.getInstance(), msgResId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void centerShortToast(CharSequence msg) {
        Toast toast = Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
