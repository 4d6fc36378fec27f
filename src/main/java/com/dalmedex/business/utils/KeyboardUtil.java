package com.dalmedex.business.utils;

import android.os.Build;
import android.text.InputType;
import android.widget.EditText;

public class KeyboardUtil {
    /**
     * Tapping the field no longer opens the system keyboard, so only an on-screen keyboard edits it.
     */
    public static void disableSystemKeyboard(EditText editText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(false);
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }
    }
}
