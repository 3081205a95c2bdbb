package com.alibaba.alibctrade;

/**
 * Part of the stand-in for the Taobao trade/login SDK (see AlibcTradeSDK): a shop item's page.
 */
public class AlibcDetailPage {

    public final String itemId;

    public AlibcDetailPage(String itemId) {
        this.itemId = itemId;
    }

    public String getUrl() {
        return "https://item.taobao.com/item.htm?id=" + itemId;
    }
}
