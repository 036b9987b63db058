/*
 * Drives picking, taking and cropping a picture from a support fragment, with results arriving in
 * that fragment's onActivityResult under request codes 0, 1 and 2. takePicture and cropPicture
 * each get a fresh cache file Uri from newImageUri and store it in the static result. The camera
 * or crop page writes to that Uri and the caller reads it afterwards; each newer call replaces it.
 * When no activity handles the crop intent, cropLocally decodes the source with decode, cuts it
 * and writes it to result, then onActivityResult is called directly.
 */
package com.example.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 头像的拍照、相册选图与裁剪。结果回到 fragment 的 onActivityResult：
 * 相册 requestCode 0（data.getData() 为所选图片），拍照 1、裁剪 2（图片写在 result）
 */
public class PictureUtil {
    public static final int REQUEST_PICK = 0;
    public static final int REQUEST_TAKE = 1;
    public static final int REQUEST_CROP = 2;

    /**
     * 拍照与裁剪写入的图片
     */
    public static Uri result;

    /** 缓存目录下存放图片的子目录，与 res/xml/common_file_paths.xml 一致 */
    private static final String DIR = "picture";
    /** 没有系统裁剪页时自行裁剪，先按 2 的幂缩小采样到长边不超过此像素 */
    private static final int MAX_CROP_SIZE = 1024;

    private PictureUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 打开相册选一张图片
     */
    public static void pickPicture(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        fragment.startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * 打开相机拍照，照片写入 result。还没有相机权限时先申请权限，授权后再点一次
     */
    public static void takePicture(Fragment fragment) {
        Context context = fragment.requireContext();
        // Without camera permission it requests it under code 1 and returns without launching. The
        // grant arrives in the fragment's permission callback, and the user must tap again.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_TAKE);
            return;
        }
        // A new file Uri each time; any earlier result Uri is dropped from the static field.
        result = newImageUri(context);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, result);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_TAKE);
    }

    /**
     * 裁剪 source，square 为 true 时裁成正方形，结果写入 result。
     * 设备没有系统裁剪页时在本地从中间裁剪，并直接以 requestCode 2 回调 fragment.onActivityResult
     */
    public static void cropPicture(Fragment fragment, Uri source, boolean square) {
        Context context = fragment.requireContext();
        result = newImageUri(context);
        // Whether any activity handles this crop action is checked with queryIntentActivities
        // below rather than assumed.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        if (square) {
            // Aspect extras are set only for square crops; otherwise the crop page's own ratio
            // handling applies.
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("scale", true);
        // With return-data false, the cropped image is written to the output Uri instead of coming
        // back in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, result);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which is what
        // startActivityForResult can resolve to.
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (activities == null || activities.isEmpty()) {
            // On local success the fragment gets code 2 with null data and must read result. On
            // failure no callback is made at all.
            if (cropLocally(context, source, result, square)) {
                fragment.onActivityResult(REQUEST_CROP, Activity.RESULT_OK, null);
            }
            return;
        }
        // 输出 Uri 放在 extra 里，不会随 Intent 的 flag 自动授权，逐个授给裁剪页
        for (ResolveInfo info : activities) {
            // Each candidate package gets read access to the source and read and write access to
            // the output.
            context.grantUriPermission(info.activityInfo.packageName, source, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.grantUriPermission(info.activityInfo.packageName, result,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        fragment.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 缓存目录下的新图片文件，经 FileProvider 给出可授权给其他应用的 content:// Uri
     */
    private static Uri newImageUri(Context context) {
        // This subdirectory has to be one that the FileProvider paths configuration exposes, or
        // getUriForFile cannot map the file. The mkdirs result is not checked.
        File dir = new File(context.getCacheDir(), DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file is not created here; the Uri points at a path that the camera, crop page or
        // cropLocally writes to.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".fileprovider" and has to match the provider
        // declared for this app.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    private static boolean cropLocally(Context context, Uri source, Uri target, boolean square) {
        Bitmap bitmap = decode(context, source);
        if (bitmap == null) {
            return false;
        }
        if (square) {
            // Takes the centred square: an 800x600 bitmap gives size 600 and offsets (200 / 2, 0)
            // = (100, 0), so the middle 600x600 is kept.
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        }
        OutputStream out = null;
        try {
            out = context.getContentResolver().openOutputStream(target);
            // JPEG at quality 90; a null stream gives false without compressing.
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 按 MAX_CROP_SIZE 缩小采样后解码
     */
    private static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions into outWidth and outHeight, without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            // For a 3000x2000 image, 3000 / 1 and 3000 / 2 = 1500 both exceed 1024, so sample
            // reaches 4 and the decoded bitmap is about 750x500. If the bounds could not be read,
            // the dimensions are -1 and sample stays 1.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_CROP_SIZE) {
                sample *= 2;
            }
            // Fresh options clear the bounds-only flag, and the stream is reopened because the
            // first pass consumed it.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // decodeStream gives null for data it cannot decode, which cropLocally treats as
            // failure.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }
}
