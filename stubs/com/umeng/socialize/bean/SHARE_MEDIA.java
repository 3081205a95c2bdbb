package com.umeng.socialize.bean;

/**
 * Stand-in for UMeng share's platform list (no registry serves UMeng share): the platforms the app
 * names.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
