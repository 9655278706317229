// Stand-in for the Hyphenate IM SDK's PathUtil (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.util;

import com.hyphenate.chat.EMClient;

import java.io.File;

/** Where the IM client keeps its files on the device. */
public class PathUtil {
    private static final PathUtil instance = new PathUtil();

    public static PathUtil getInstance() {
        return instance;
    }

    /** The folder for image files, under the app's files folder; null before EMClient is initialised. */
    public File getImagePath() {
        if (EMClient.getInstance().getContext() == null) {
            return null;
        }
        File dir = new File(EMClient.getInstance().getContext().getFilesDir(), "im/image");
        dir.mkdirs();
        return dir;
    }
}
