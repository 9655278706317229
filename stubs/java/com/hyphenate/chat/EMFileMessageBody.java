// Stand-in for the Hyphenate IM SDK's file message bodies (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

import java.io.File;

/** A body that carries a file on the device: its path, name and size. */
public abstract class EMFileMessageBody extends EMMessageBody {
    private final String localUrl;
    private final String fileName;
    private final long fileSize;

    EMFileMessageBody(File file) {
        localUrl = file.getAbsolutePath();
        fileName = file.getName();
        fileSize = file.length();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ":\"" + localUrl + "\"";
    }
}
