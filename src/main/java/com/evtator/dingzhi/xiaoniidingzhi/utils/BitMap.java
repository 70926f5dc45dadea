package com.evtator.dingzhi.xiaoniidingzhi.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 功  能：网络图片下载并转成 JPG，需在子线程中调用
 */
public class BitMap {

    private static BitMap instance;

    private BitMap() {
    }

    public static BitMap getInstance() {
        if (instance == null) {
            instance = new BitMap();
        }
        return instance;
    }

    /**
     * 根据图片地址下载图片，失败时返回 null
     */
    public Bitmap returnBitMap(String url) {
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * 把图片转成 JPG 格式；地址本来就是 .jpg/.jpeg 的原样返回，
     * 其它格式（如带透明的 png）先画在白底上再压缩成 JPG
     */
    public static Bitmap convertBitmap2Jpg(Bitmap bitmap, String url) {
        if (bitmap == null) {
            return null;
        }
        String lower = url.toLowerCase();
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return bitmap;
        }
        Bitmap white = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(white);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        white.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
