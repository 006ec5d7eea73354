/*
 * Shows text as a short toast; call it on the main thread.
 */
package com.jiangjun.library.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void Toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
