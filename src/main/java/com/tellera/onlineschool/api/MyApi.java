/*
 * Retrofit service interface whose static factory builds a client from the base_url string
 * resource, with Gson conversion and RxJava call adaptation. It declares one multipart upload that
 * returns an Observable of UploadFile.
 */
package com.tellera.onlineschool.api;

import android.content.Context;

import com.tellera.onlineschool.R;
import com.tellera.onlineschool.ui.my.model.UploadFile;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface MyApi {
    /**
     * 接口地址相对 R.string.base_url 解析（与 BasePresenter 相同）
     */
    static MyApi create(Context context) {
        // Each call builds a fresh Retrofit instance and service proxy; nothing is cached between
        // calls.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(MyApi.class);
    }

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path.
     */
    @Multipart
    @POST("api/user/uploadUserHeadPic")
    Observable<UploadFile> uploadUserHeadPic(@Part MultipartBody.Part file);    //上传用户头像
}
