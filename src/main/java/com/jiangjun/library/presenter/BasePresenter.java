/*
 * Sends form-encoded POST requests and delivers each reply to a BaseContract.View on the main
 * thread. getPostData builds the body and the address, may show a loading dialog, and enqueues the
 * call on one client that every instance shares. The worker-thread callback parses the reply and
 * routes each outcome into finish. finish posts to the main looper, closes the dialog, and then
 * either calls onSuccess or shows a toast and calls onFail.
 */
package com.jiangjun.library.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jiangjun.library.R;
import com.jiangjun.library.contract.BaseContract;
import com.jiangjun.library.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：以表单 POST 到基础地址（R.string.base_url）下的接口，服务器返回 {"code":200,"msg":"","data":...}
 */
public class BasePresenter {
    public static final int SUCCESS = 200;
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp callbacks arrive on a worker thread, so dialog, toast and view calls go through this
     * handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final BaseContract.View view;

    public BasePresenter(BaseContract.View view) {
        this.view = view;
    }

    /**
     * @param url         接口地址，按标准 URL 规则相对基础地址解析
     * @param showLoading 请求期间是否显示加载框
     */
    public void getPostData(Context context, String url, HashMap<String, Object> params, boolean showLoading) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Null values are skipped; the rest go through String.valueOf, so 5 is sent as "5".
            if (entry.getValue() != null) {
                body.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        HttpUrl httpUrl = HttpUrl.get(context.getString(R.string.base_url)).resolve(url);
        // The dialog is created here on the calling thread, so with showLoading true this method
        // must be called from the main thread.
        ProgressDialog loading = showLoading ? ProgressDialog.show(context, null, "加载中...") : null;
        client.newCall(new Request.Builder().url(httpUrl).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null message into the text "null", so error is never null
                // here and a failure can never reach the success branch.
                finish(null, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                try {
                    JsonObject reply = JsonParser.parseString(text).getAsJsonObject();
                    if (reply.get("code").getAsInt() == SUCCESS) {
                        // Gson turns data into plain maps, lists and Double values, so callers
                        // must cast, and a 5 in the reply arrives as 5.0.
                        finish(new Gson().fromJson(reply.get("data"), Object.class), null);
                    } else {
                        finish(null, reply.get("msg").getAsString());
                    }
                } catch (RuntimeException e) {
                    // Text that is not a JSON object, or a reply missing code or msg, lands here
                    // and reports the HTTP status plus the raw body, e.g. "500 " followed by the
                    // page text.
                    finish(null, response.code() + " " + text);
                }
            }

            private void finish(Object data, String error) {
                mainHandler.post(() -> {
                    if (loading != null) {
                        loading.dismiss();
                    }
                    if (error == null) {
                        view.onSuccess(url, data);
                    } else {
                        ToastUtils.Toast(context, error);
                        view.onFail(error);
                    }
                });
            }
        });
    }
}
