// Stand-in for the Hyphenate IM SDK's EMMucSharedFile (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

/** A file shared in a group (the stand-in has no groups, so none is ever made). */
public class EMMucSharedFile {
}
