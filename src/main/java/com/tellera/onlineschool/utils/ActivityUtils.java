/*
 * Small Activity helpers: a tablet check, and a start call that can ask for a result.
 */
package com.tellera.onlineschool.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class ActivityUtils {

    /**
     * 是否是平板（屏幕尺寸 large 及以上）
     */
    public static boolean isPad(Context context) {
        // Masked sizes run SMALL, NORMAL, LARGE, XLARGE upward, so LARGE and XLARGE both count as
        // a tablet.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 跳转页面，bundle 放入 Intent 的 extras；requestCode 小于 0 时不需要返回结果
     */
    public static void jump(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Only negative codes skip the result, so a code of 0 still starts for a result.
        if (requestCode < 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
