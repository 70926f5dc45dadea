package com.evtator.dingzhi.xiaoniidingzhi.utils.okhttp;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;
import okio.Okio;

/**
 * 功  能：OkHttp 多文件上传，经由应用的 OkHttp 客户端，回调在主线程
 */
public class OkhttpUtil {

    private static byte[] readAll(File file) throws IOException {
        BufferedSource source = Okio.buffer(Okio.source(file));
        try {
            return source.readByteArray();
        } finally {
            source.close();
        }
    }

    /**
     * 以 multipart/form-data 上传多个文件，每个文件都放在 fileKey 这个表单字段下
     *
     * @param url      上传地址
     * @param fileList 要上传的文件
     * @param fileKey  文件的表单字段名，如 "files"
     * @param fileType 文件的 MIME 类型，如 "file/*"
     * @param callBack 结果回调（主线程）
     */
    public static <T> void okHttpUploadListFile(String url, List<File> fileList, String fileKey, String fileType, final CallBackUtil<T> callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MediaType mediaType = MediaType.parse(fileType);
        // Each file is read now, as it is handed over: a caller may write the next upload's
        // content to the same path before this request is sent.
        for (File file : fileList) {
            try {
                builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(mediaType, readAll(file)));
            } catch (final IOException e) {
                OkHttpUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(null, e);
                    }
                });
                return;
            }
        }
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                OkHttpUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("服务器返回 " + response.code());
                    }
                    final T result = callBack.onParseResponse(call, response);
                    OkHttpUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onResponse(result);
                        }
                    });
                } catch (final IOException e) {
                    OkHttpUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(call, e);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }
}
