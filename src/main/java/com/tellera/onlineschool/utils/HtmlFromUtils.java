/*
 * Renders HTML into a TextView; null shows empty text instead of throwing. FROM_HTML_MODE_LEGACY
 * needs API 24.
 */
package com.tellera.onlineschool.utils;

import android.app.Activity;
import android.text.Html;
import android.widget.TextView;

public class HtmlFromUtils {

    /**
     * 显示 HTML 文本
     */
    public static void setTextFromHtml(Activity activity, TextView textView, String html) {
        textView.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
