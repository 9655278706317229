// Stand-in for the Hyphenate IM SDK's EMLocationMessageBody (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

/** A place: coordinates and an address. */
public class EMLocationMessageBody extends EMMessageBody {
    private final double latitude;
    private final double longitude;
    private final String address;

    public EMLocationMessageBody(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "location:" + address + "," + latitude + "," + longitude;
    }
}
