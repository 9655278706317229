// Stand-in for Mob ShareSDK (cn.sharesdk, a vendor service, not served).
package cn.sharesdk.wechat.utils;

/** Reported when the WeChat client is not installed. */
public class WechatClientNotExistException extends Throwable {
    public WechatClientNotExistException() {
        super("WeChat client is not installed");
    }
}
