package com.alibaba.alibctrade;

/**
 * Part of the stand-in for the Taobao trade/login SDK (see AlibcTradeSDK): the result of a shop
 * page opened through AlibcTrade (a purchase made there, or the page failing to open).
 */
public interface AlibcTradeCallback {

    void onTradeSuccess();

    void onFailure(int code, String msg);
}
