/*
 * Base activity that stores itself as mContext and makes UserConfig usable. Subclasses can hide
 * the title bar by overriding isShowTitleView and then calling baseSetContentView.
 */
package com.jiangjun.library.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.jiangjun.library.user.UserConfig;

public class BaseActivity1 extends Activity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        UserConfig.init(getApplicationContext());
    }

    /**
     * 设置页面布局，isShowTitleView() 为 false 时不显示标题栏
     */
    protected void baseSetContentView(int layoutResID) {
        // requestWindowFeature only takes effect before setContentView, so this check must come
        // first.
        if (!isShowTitleView()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        setContentView(layoutResID);
    }

    protected boolean isShowTitleView() {
        return true;
    }
}
