package com.hb.coin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import com.module.common.utils.UIUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * View screenshots, base64 images and saving them to the gallery or the cache folder.
 */
public class BitmapUtils {

    /**
     * Draws the view as it is laid out now; null when it has no size yet.
     */
    public static Bitmap view2Bitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The view as PNG bytes (what ShareDialog.newInstance takes); null when it has no size yet.
     */
    public static byte[] screenShot(View view) {
        Bitmap bitmap = view2Bitmap(view);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Saves what the view shows to the gallery.
     */
    public static void savePic(View view) {
        Bitmap bitmap = view2Bitmap(view);
        if (bitmap != null) {
            saveBitmap(bitmap, System.currentTimeMillis() + ".jpg");
        }
    }

    public static Bitmap base64ToPicture(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static File saveBitmap(Bitmap bitmap, String name) {
        return saveBitmap(bitmap, name, true);
    }

    /**
     * @param toGallery true: into the pictures of the gallery (returns null); false: into the cache
     *                  folder, returning the file (shared through the app's FileProvider)
     */
    public static File saveBitmap(Bitmap bitmap, String name, boolean toGallery) {
        if (bitmap == null) {
            return null;
        }
        Context context = UIUtils.INSTANCE.getContext();
        try {
            if (toGallery) {
                MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
                return null;
            }
            File file = new File(context.getCacheDir(), name);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
