/*
 * Holds the module's shared constants. String keys are grouped by screen in nested interfaces, and
 * int codes cover tabs, shops, shop pages, product positions, topics and coupon tabs. Fields
 * declared in an interface are implicitly public static final, so each value is a compile-time
 * constant that callers read as IMallConsts.GROUP.name. The SHOP_TYPE codes are the keys that
 * MallConsts.getShopName maps to display names.
 */
package com.ixlador.mall.IConst;

public class IMallConsts {
    public static final boolean enabled = true;
    /**
     * Paging counts from 1 with 20 items per page, so with pages counted from firstPage, page 3
     * would start after (3 - 1) * 20 = 40 items.
     */
    public static final int firstPage = 1;
    public static final int pageSize = 20;

    /**
     * String keys for the search screen. The nested OnClick group keeps the click key apart from
     * the loading and edit keys.
     */
    public interface SEARCH_PAGE {
        String loadingHotKeywordData = "loading_hot_keyword_data";
        String loadingLabelHistory = "loading_label_history";
        String loadingKeywordData = "loading_keyword_data";
        String loadingSearchData = "loading_search_data";
        String clearEditContent = "clear_edit_content";
        String deleteLabelHistory = "delete_label_history";

        interface OnClick {
            String labelItemClick = "label_item_click";
        }
    }

    /**
     * Keys for the product detail screen, covering loading, uploading, collection, red packet,
     * post-purchase callback and activity lifecycle events.
     */
    public interface PRODUCT_DETAIL_PAGE {
        String loadingProductDetail = "loading_product_detail";
        String loadingSimilarRecommend = "loading_similar_recommend";
        String loadingTaobaoDetail = "loading_taobao_detail";
        String uploadingTaobaoDetail = "uploading_taobao_detail";
        String uploadingTaobaoDetailInfo = "uploading_taobao_detail_info";
        String uploadingTaobaoImgInfo = "uploading_taobao_img_info";

        String addCollectionType = "add_collection_type";
        String delCollectionType = "del_collection_type";
        String loadingShowRedPacketType = "loading_show_red_packet_type";
        String openRedPacketType = "open_red_packet_type";

        String callbackAfterBuy = "callback_after_buy";

        String onDestroyActivity = "on_destroy_activity";
        String onPauseActivity = "on_pause_activity";
    }

    public interface BEST_GOODS_PAGE {
        String loadingVerbProductData = "loading_verb_product_data";
        String loadingVerbTimesData = "loading_verb_times_data";
    }

    public interface LOADING_URL_PAGE {
        String loadingCouponUrl = "loading_coupon_url";
    }

    public interface TOPIC_PRODUCT_PAGE {
        String loadingTopicProductData = "loading_topic_product_data";
    }

    /**
     * These are full page addresses rather than key strings like the groups above.
     */
    public interface TAO_BAO_URL {
        String favoriteUrl = "https://market.m.taobao.com/apps/market/favorite/index.html";
        String footprintUrl = "https://market.m.taobao.com/apps/market/footprint/index.html";
    }


    public interface TAB_TYPE {
        int tabTypeDefault = 1;
    }

    /**
     * TAB_ID and TAB_MODULE_TYPE both use 1 to 5, so an int alone does not show which group it
     * came from. Only TAB_MODULE_TYPE has 6.
     */
    public interface TAB_ID {
        int tabIdHome = 1;
        int tabIdCoupon = 2;
        int tabIdTopic = 3;
        int tabIdGoods = 4;
        int tabIdSearch = 5;
    }


    public interface TAB_MODULE_TYPE {
        int tabModuleBanner = 1;
        int tabModuleCoupon = 2;
        int tabModuleTopic = 3;
        int tabModuleGoods = 4;
        int tabModuleSearch = 5;
        int tabModuleShop = 6;
    }

    /**
     * Show types start at 0, so an int field that was never set reads as tabShowNone.
     */
    public interface TAB_SHOW_TYPE {
        int tabShowNone = 0;
        int tabShowText = 1;
        int tabShowIcon = 2;
    }


    /**
     * These three codes are the keys MallConsts.getShopName maps to names. A code outside 0 to 2
     * has no entry there.
     */
    public interface SHOP_TYPE {
        int shopTypeTaobao = 0;//淘宝
        int shopTypeTmall = 1;//天猫
        int shopTypeJuhuasuan = 2; //聚划算
    }


    /**
     * Shop page codes start at 0 with shopPageAll, unlike the tab codes above, which start at 1.
     */
    public interface SHOP_PAGE_TYPE {
        int shopPageAll = 0;
        int shopPageHome = 1;
        int shopPageNew = 2;
        int shopPageHot = 3;
    }

    public interface ProductPositionType {
        int positionTop = 1;
        int positionBottom = 2;
    }

    public interface TOPIC_TYPE {
        int topicTypeBanner = 1;
        int topicTypeGrid = 2;
        int topicTypeList = 3;
    }

    public interface TAB_COUPON_TYPE {
        int couponTypeAll = 1;
        int couponTypeUsable = 2;
    }
}
