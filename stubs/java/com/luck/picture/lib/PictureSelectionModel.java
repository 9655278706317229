// Stand-in for PictureSelector 2.x (com.luck.picture.lib; the served versions have another API).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The settings of a pick. Those of the platform picker's own screen (theme, span count, preview,
 * camera tile, zoom, thumbnail size, free-style crop, sync/async) are kept but have no effect there.
 */
public class PictureSelectionModel {

    private final Activity activity;
    final int mimeType;
    int themeId;
    int maxSelectNum = 9;
    int minSelectNum;
    int imageSpanCount;
    int selectionMode = PictureConfig.MULTIPLE;
    boolean previewImage, isCamera, zoomAnim, enableCrop, compress, synOrAsy, freeStyleCrop;
    int overrideWidth, overrideHeight;
    int aspectRatioX, aspectRatioY;
    List<LocalMedia> selectionMedia;
    int minimumCompressSize = 100;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel theme(int themeId) { this.themeId = themeId; return this; }
    public PictureSelectionModel maxSelectNum(int n) { maxSelectNum = n; return this; }
    public PictureSelectionModel minSelectNum(int n) { minSelectNum = n; return this; }
    public PictureSelectionModel imageSpanCount(int n) { imageSpanCount = n; return this; }
    public PictureSelectionModel selectionMode(int mode) { selectionMode = mode; return this; }
    public PictureSelectionModel previewImage(boolean b) { previewImage = b; return this; }
    public PictureSelectionModel isCamera(boolean b) { isCamera = b; return this; }
    public PictureSelectionModel isZoomAnim(boolean b) { zoomAnim = b; return this; }
    public PictureSelectionModel enableCrop(boolean b) { enableCrop = b; return this; }
    public PictureSelectionModel compress(boolean b) { compress = b; return this; }
    public PictureSelectionModel synOrAsy(boolean b) { synOrAsy = b; return this; }
    public PictureSelectionModel glideOverride(int width, int height) { overrideWidth = width; overrideHeight = height; return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { aspectRatioX = x; aspectRatioY = y; return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean b) { freeStyleCrop = b; return this; }
    public PictureSelectionModel selectionMedia(List<LocalMedia> list) { selectionMedia = list; return this; }
    /** Images up to this size (KB) are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) { minimumCompressSize = kb; return this; }

    /** Opens the platform's picker; the pick comes back to the activity's onActivityResult. */
    public void forResult(int requestCode) {
        PictureSelector.lastRequest = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
