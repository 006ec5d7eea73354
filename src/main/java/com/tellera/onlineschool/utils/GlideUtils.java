/*
 * Loads images into an ImageView through Glide, either from a URL string or from a resource id,
 * with the request tied to the given Context. The URL variants show a fallback image while loading
 * and on failure; loadIMG1 always uses the app logo as that fallback and skips Glide's disk cache.
 */
package com.tellera.onlineschool.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tellera.onlineschool.R;

public class GlideUtils {
    ImageView imageView;
    String url;

    /**
     * One drawable id serves as both the loading placeholder and the error image.
     */
    public static void loadIMG(Context context, ImageView imageView, String url, int defaultImgId) {
        Glide.with(context)
                .load(url)
                .placeholder(defaultImgId)//加载出来之前展示的占位图
                .error(defaultImgId)//加载失败或URL为空时展示的图片
                .into(imageView);
    }

    /**
     * Loads the resource id directly, with no placeholder or error image set.
     */
    public static void loadIMG(Context context, ImageView imageView, int rId) {
        Glide.with(context)
                .load(rId)
                .into(imageView);
    }

    public static void loadIMG1(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.ic_logo)//加载出来之前展示的占位图
                .error(R.mipmap.ic_logo)//加载失败或URL为空时展示的图片
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不使用磁盘缓存
                .into(imageView);
    }
}
