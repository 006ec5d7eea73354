/*
 * Dialog built from dialog_set_time with a title and one text field; the field's text is passed on
 * unchecked, even when it is empty.
 */
package com.jiangjun.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.jiangjun.library.R;

/**
 * 带标题和一个输入框的对话框：确定时回调 clickListener(输入内容, 1)，取消只关闭
 */
public class SetTimeDialog extends Dialog {

    public interface OnDialogClickListener {
        void clickListener(String text, int which);
    }

    public SetTimeDialog(Context context, String title, OnDialogClickListener listener) {
        super(context);
        setContentView(R.layout.dialog_set_time);
        ((TextView) findViewById(R.id.tev_title)).setText(title);
        EditText editText = findViewById(R.id.edt_text);
        findViewById(R.id.tev_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tev_ok).setOnClickListener(v -> {
            // The dialog closes before the listener runs, so a listener that rejects the text must
            // open a new dialog to ask again.
            dismiss();
            listener.clickListener(editText.getText().toString(), 1);
        });
    }

    public void showDialog() {
        show();
    }
}
