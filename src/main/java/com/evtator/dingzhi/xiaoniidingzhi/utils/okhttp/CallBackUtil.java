package com.evtator.dingzhi.xiaoniidingzhi.utils.okhttp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 功  能：OkhttpUtil 的回调，onFailure 和 onResponse 都在主线程调用
 */
public abstract class CallBackUtil<T> {

    /**
     * 在子线程中把响应转成结果
     */
    abstract T onParseResponse(Call call, Response response) throws IOException;

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);

    /**
     * 返回字符串的回调
     */
    public static abstract class CallBackString extends CallBackUtil<String> {

        @Override
        String onParseResponse(Call call, Response response) throws IOException {
            return response.body().string();
        }
    }
}
