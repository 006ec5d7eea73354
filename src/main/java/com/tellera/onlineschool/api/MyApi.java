package com.tellera.onlineschool.api;

import com.tellera.onlineschool.ui.my.model.UploadFile;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface MyApi {
    @Multipart
    @POST("api/user/uploadUserHeadPic")
    Observable<UploadFile> uploadUserHeadPic(@Part MultipartBody.Part file);    //上传用户头像
}
