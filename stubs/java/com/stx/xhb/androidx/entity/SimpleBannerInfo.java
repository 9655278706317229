// Stand-in for XBanner (com.stx.xhb.androidx, not served).
package com.stx.xhb.androidx.entity;

/** A banner item without a title. */
public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
