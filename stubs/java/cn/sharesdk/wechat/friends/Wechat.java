// Stand-in for Mob ShareSDK (cn.sharesdk, a vendor service, not served).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/** The Wechat platform (through the app com.tencent.mm). */
public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String clientPackage() {
        return "com.tencent.mm";
    }

    @Override
    protected Throwable clientMissing() {
        return new cn.sharesdk.wechat.utils.WechatClientNotExistException();
    }
}
