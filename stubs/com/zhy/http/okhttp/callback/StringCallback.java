/*
 * Stand-in for the okhttputils library, which is not served: the callback of a request whose
 * reply body is read as a string. Both methods are called on the main thread.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    /**
     * The call failed (no connection, timeout) or the server answered with a non-2xx status.
     */
    public abstract void onError(Call call, Exception e, int id);

    /**
     * The server answered 2xx; response is the whole body.
     */
    public abstract void onResponse(String response, int id);
}
