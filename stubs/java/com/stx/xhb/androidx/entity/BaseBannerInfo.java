// Stand-in for XBanner (com.stx.xhb.androidx, not served).
package com.stx.xhb.androidx.entity;

/** A banner item: what to show (e.g. an image URL) and its title. */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
