// Stand-in for the Hyphenate IM SDK's EMVideoMessageBody (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

import java.io.File;

/** A video with its thumbnail and length in seconds. */
public class EMVideoMessageBody extends EMFileMessageBody {
    private final String thumbPath;
    private final int length;

    public EMVideoMessageBody(File video, String thumbPath, int length) {
        super(video);
        this.thumbPath = thumbPath;
        this.length = length;
    }
}
