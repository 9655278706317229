// Stand-in for Mob ShareSDK (cn.sharesdk, a vendor service, not served).
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

/** The SinaWeibo platform (through the app com.sina.weibo). */
public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String clientPackage() {
        return "com.sina.weibo";
    }
}
