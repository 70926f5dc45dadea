package com.evtator.dingzhi.xiaoniidingzhi.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 功  能：本地图片解码，按比例缩小以免占用过多内存
 */
public class Bimp {

    /**
     * 解码后的宽高都不超过这个值（px）
     */
    private static final int MAX_SIZE = 1000;

    /**
     * 读取本地图片，宽高按 2 的倍数缩小到都不超过 1000px
     */
    public static Bitmap revitionImageSize(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = new BufferedInputStream(new FileInputStream(path));
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        int sampleSize = 1;
        while ((options.outWidth / sampleSize > MAX_SIZE) || (options.outHeight / sampleSize > MAX_SIZE)) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        in = new BufferedInputStream(new FileInputStream(path));
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            throw new IOException("无法解码图片: " + path);
        }
        return bitmap;
    }
}
