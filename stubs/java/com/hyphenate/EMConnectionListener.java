// Stand-in for the Hyphenate IM SDK's EMConnectionListener (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate;

/** Told when the device's connection to the IM service comes up or is lost (with an EMError code). */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
