// Stand-in for the Umeng social SDK (a sign-in share service, not rebuilt): the platforms storecoin shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN_CIRCLE, SINA, QZONE, QQ
}
