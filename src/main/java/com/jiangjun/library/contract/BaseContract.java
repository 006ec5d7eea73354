package com.jiangjun.library.contract;

public interface BaseContract {

    interface View {
        /**
         * @param data   请求的接口地址（与发起请求时传入的一致）
         * @param object 服务器返回的 data
         */
        void onSuccess(String data, Object object);

        /**
         * @param info 服务器返回的错误信息
         */
        void onFail(String info);
    }
}
