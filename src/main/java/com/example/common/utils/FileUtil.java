/*
 * Resolves an image Uri to a readable local file path. getImageFilePath branches on the scheme. A
 * file Uri, or one with no scheme, yields its path directly. A content Uri is first looked up in
 * the media store's data column through queryDataColumn, and when that gives no usable file,
 * copyToCache streams the content into a new cache file. Other schemes and read failures end in
 * null.
 */
package com.example.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件路径
 */
public class FileUtil {
    private FileUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 图片 Uri 对应的本地绝对路径：file:// 直接取路径；content:// 先查媒体库的 _data 列，
     * 查不到或文件不可读时把内容复制到缓存目录，返回副本的路径。无法读取时返回 null
     */
    public static String getImageFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String path = queryDataColumn(context, uri);
            // The media-store path is used only when it names a readable, non-empty file; a
            // missing column or an unreadable path falls through to copying the content.
            if (path != null && new File(path).canRead() && new File(path).length() > 0) {
                return path;
            }
            return copyToCache(context, uri);
        }
        return null;
    }

    private static String queryDataColumn(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            // Projects only the data column; the finally block closes the cursor on every path,
            // including the early return and the swallowed exception.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // 不是媒体库的 Uri，没有 _data 列
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // The copy is named by the current time in milliseconds, so each call writes a new file in
        // the cache directory.
        File file = new File(context.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            // On a read or write error the caller gets null instead of a path.
            return null;
        } finally {
            close(in);
            close(out);
        }
    }

    /**
     * Close errors are swallowed so that closing in finally never replaces the value or exception
     * already on its way out.
     */
    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
