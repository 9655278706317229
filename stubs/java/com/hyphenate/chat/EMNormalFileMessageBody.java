// Stand-in for the Hyphenate IM SDK's EMNormalFileMessageBody (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(File file) {
        super(file);
    }
}
