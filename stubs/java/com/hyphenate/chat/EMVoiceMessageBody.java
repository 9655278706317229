// Stand-in for the Hyphenate IM SDK's EMVoiceMessageBody (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

import java.io.File;

/** A voice recording and its length in seconds. */
public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(File file, int length) {
        super(file);
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
