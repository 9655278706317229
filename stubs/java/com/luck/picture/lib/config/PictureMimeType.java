// Stand-in for PictureSelector 2.x (com.luck.picture.lib; the served versions have another API).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    /** Pick images. */
    public static int ofImage() {
        return 1;
    }
}
