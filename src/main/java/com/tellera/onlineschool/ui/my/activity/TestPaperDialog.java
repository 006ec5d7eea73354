/*
 * Confirmation dialog built from dialog_test_paper. Each line and button hides when its text is
 * null or empty. The third line is kept so it can be filled in after the dialog appears.
 */
package com.tellera.onlineschool.ui.my.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tellera.onlineschool.R;

/**
 * 交卷 / 退出确认框：标题、最多三行文字和两个按钮，为空的不显示；
 * 点第一个按钮回调 clickListener(按钮文字, 0)，第二个回调 1
 */
public class TestPaperDialog extends Dialog {
    /**
     * Kept so setText3 can change the third line while the dialog is showing, e.g. with a
     * remaining time that keeps changing.
     */
    private final TextView tevText3;

    public interface OnDialogClickListener {
        void clickListener(String text, int type);
    }

    public TestPaperDialog(Context context, String title, String text1, String text2, String text3,
                           String button1, String button2, OnDialogClickListener listener) {
        super(context);
        setContentView(R.layout.dialog_test_paper);
        setLine(R.id.tev_title, title);
        setLine(R.id.tev_text1, text1);
        setLine(R.id.tev_text2, text2);
        tevText3 = setLine(R.id.tev_text3, text3);
        // A hidden button still gets its listener, and the callback receives the button's text,
        // which may be null.
        setLine(R.id.tev_button1, button1).setOnClickListener(v -> {
            dismiss();
            listener.clickListener(button1, 0);
        });
        setLine(R.id.tev_button2, button2).setOnClickListener(v -> {
            dismiss();
            listener.clickListener(button2, 1);
        });
    }

    private TextView setLine(int id, String text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        textView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return textView;
    }

    public void setText3(String text) {
        tevText3.setText(text);
        // Shown even when text is empty, unlike lines set through setLine.
        tevText3.setVisibility(View.VISIBLE);
    }

    public void showDialog() {
        show();
    }
}
