/*
 * Loads images into an ImageView from a resource, a local file or an http(s) url, and crops the
 * url image to a circle. Each call first stores its source as a tag on the view. Files are decoded
 * on one background thread, and urls are fetched and decoded on OkHttp's threads. deliver then
 * posts the bitmap to the main thread, where it is set only if the tag still holds the same
 * source. A later call on the same view thus wins over any earlier result still on its way.
 */
package com.example.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.example.common.R;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 把图片资源、本地文件或网络地址显示到 ImageView。文件和网络图片在后台线程下载、解码，回到主线程设置；
 * 同一个 ImageView 又加载了别的图片时，先前还没回来的结果不再设置
 */
public class ImageWrapper {
    public static final ImageView.ScaleType CENTER_CROP = ImageView.ScaleType.CENTER_CROP;

    /** 解码时按 2 的幂缩小采样，长边不超过此像素 */
    private static final int MAX_SIZE = 1024;

    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * A single thread, so file decodes run one after another in the order they were asked for.
     */
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private ImageWrapper() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void setImage(ImageView imageView, int resId) {
        // Clearing the tag makes any pending file or url result for this view be dropped when it
        // arrives.
        imageView.setTag(R.id.common_image_wrapper_source, null);
        imageView.setImageResource(resId);
    }

    public static void setImage(final ImageView imageView, final File file) {
        if (file == null) {
            return;
        }
        final String source = file.getAbsolutePath();
        imageView.setTag(R.id.common_image_wrapper_source, source);
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                deliver(imageView, source, decodeFile(source));
            }
        });
    }

    /**
     * 先显示 placeholder，再加载 url 并裁成圆形；url 为空或加载失败时保留 placeholder
     */
    public static void setCircleImage(final ImageView imageView, final String url, int placeholder, ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
        imageView.setImageResource(placeholder);
        // The tag is set even for an empty url, so an earlier load still running is dropped and
        // the placeholder stays.
        imageView.setTag(R.id.common_image_wrapper_source, url);
        if (url == null || url.length() == 0) {
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // 不是 http/https 地址
            return;
        }
        sClient.newCall(request).enqueue(new Callback() {
            // A network failure sets nothing, so the placeholder stays.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful() || body == null) {
                        return;
                    }
                    // body.bytes() reads the whole response into memory before the two-pass
                    // decode.
                    Bitmap bitmap = decodeBytes(body.bytes());
                    deliver(imageView, url, bitmap == null ? null : circle(bitmap));
                } finally {
                    // Closing in finally frees the response on every path, including a failed
                    // status or a decode that returns null.
                    response.close();
                }
            }
        });
    }

    /**
     * 回到主线程设置，ImageView 期间换了图片来源时丢弃
     */
    private static void deliver(final ImageView imageView, final String source, final Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // source is the receiver of equals because the tag may be null.
                if (source.equals(imageView.getTag(R.id.common_image_wrapper_source))) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }

    private static Bitmap decodeFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass only reads the size into options. The second pass decodes with the sample size
        // worked out from it.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private static Bitmap decodeBytes(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = sampleSize(options);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static int sampleSize(BitmapFactory.Options bounds) {
        int sample = 1;
        // Doubles until the longer side divided by it fits. For a 3000x2000 image, the longer side
        // gives 3000, then 1500, then 750 at sample 4.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * 取中间的正方形，裁成内切圆，圆外透明
     */
    private static Bitmap circle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the source so its centered square sits at the origin. A 400x300 image gives size
        // 300 and a shift of 50 pixels left, none up.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
