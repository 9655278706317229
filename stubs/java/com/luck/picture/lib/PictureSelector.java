// Stand-in for PictureSelector 2.x (com.luck.picture.lib; the served versions have another API).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands the pick to the platform's picker (ACTION_GET_CONTENT for images, several when allowed).
 * obtainMultipleResult turns what it returns (data URI or clip items) into LocalMedia: each a local
 * file (content is copied into the picker's cache folder), cropped to the aspect ratio (centre) when
 * crop was asked for, and compressed (longest side 1280 px, JPEG) when larger than the minimum size.
 */
public final class PictureSelector {

    /** The settings of the last pick, applied to its result. */
    static PictureSelectionModel lastRequest;
    static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel request = lastRequest;
        if (data == null || request == null) return result;
        if (request.selectionMedia != null) result.addAll(request.selectionMedia);
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= request.maxSelectNum) break;
            try {
                result.add(toLocalMedia(uri, request, result.size()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private static LocalMedia toLocalMedia(Uri uri, PictureSelectionModel request, int index) throws IOException {
        ContentResolver resolver = appContext.getContentResolver();
        String path;
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            path = uri.getPath();
        } else {
            File copy = newFile("IMG", index);
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                if (in == null) throw new IOException("cannot read " + uri);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            path = copy.getPath();
        }
        String type = resolver.getType(uri);
        LocalMedia media = new LocalMedia(path, type != null ? type : "image/jpeg");
        String source = path;
        if (request.enableCrop) {
            File cut = crop(path, request.aspectRatioX, request.aspectRatioY, index);
            if (cut != null) {
                media.setCut(true);
                media.setCutPath(cut.getPath());
                source = cut.getPath();
            }
        }
        if (request.compress && new File(source).length() > request.minimumCompressSize * 1024L) {
            File compressed = compress(source, index);
            if (compressed != null) {
                media.setCompressed(true);
                media.setCompressPath(compressed.getPath());
            }
        }
        return media;
    }

    private static File newFile(String prefix, int index) {
        return new File(PictureFileUtils.getCacheDir(appContext),
                prefix + "_" + System.currentTimeMillis() + "_" + index + ".jpg");
    }

    /** The centre of the image at the aspect ratio x:y, or null if it cannot be read. */
    private static File crop(String path, int x, int y, int index) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null || x <= 0 || y <= 0) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = Math.min(w, h * x / y), ch = Math.min(h, w * y / x);
        Bitmap cut = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        return write(cut, newFile("CUT", index), 90);
    }

    /** A JPEG of the image scaled to at most 1280 px on its longest side, or null if it cannot be read. */
    private static File compress(String path, int index) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= 1280) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return null;
        return write(bitmap, newFile("CMP", index), 80);
    }

    private static File write(Bitmap bitmap, File file, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return file;
    }
}
