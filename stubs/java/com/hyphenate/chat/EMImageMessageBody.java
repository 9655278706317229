// Stand-in for the Hyphenate IM SDK's EMImageMessageBody (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

import java.io.File;

/** An image; the stand-in makes no thumbnails, so the thumbnail is the image itself. */
public class EMImageMessageBody extends EMFileMessageBody {
    public EMImageMessageBody(File file) {
        super(file);
    }

    public String thumbnailLocalPath() {
        return getLocalUrl();
    }
}
