// Stand-in for the Hyphenate IM SDK's EMMessageBody (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

/** The content of a message; one subclass per message type. */
public abstract class EMMessageBody {
}
