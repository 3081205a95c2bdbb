/*
 * Turns a product item's JSON action string into an ARouter navigation. The action is parsed into
 * a ProductAction, and its launch value is parsed as the route Uri. The item's data is then passed
 * as extras, along with topic, search and category arguments. open, openAtTopic and openInCategory
 * all funnel into openWithSearch, while openActionUrl does the same with only the raw action
 * string.
 */
package com.ixlador.bussiness;

import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.bussiness.bean.ProductAction;
import com.ixlador.bussiness.bean.ProductItem;

import java.util.ArrayList;

public class ProductRouter {
    //跳专题
    public static void openAtTopic(ProductItem item, int firstLevelTopic, int secTopic){
        openWithSearch(item, firstLevelTopic, secTopic,null, null);
    }

    //跳分类
    public static void openInCategory(ProductItem item, int firstLevelTopic, int secTopic, ArrayList<String> ids){
        openWithSearch(item, firstLevelTopic, secTopic, null, ids);
    }

    //跳搜索
    public static void openWithSearch(ProductItem item, int firstLevelTopic, int secTopic, String searchKey, ArrayList<String> category) {
        // The item is dereferenced without a check, so callers other than open must pass a
        // non-null item.
        String action = item.getAction();
        String url = item.getUrl();
        // A missing action, or one with no launch value after parsing, returns silently without
        // navigating.
        if(action == null)
            return;

        ProductAction productAction = GsonUtils.fromJson2(action, ProductAction.class);
        if (productAction == null || productAction.getLaunch() == null)
            return;
        Uri uri = Uri.parse(productAction.getLaunch());
        // A null searchKey or category is passed through unchanged as the extra's value.
        ARouter.getInstance().build(uri)
                .withString("action", action)
                .withString("url", url)
                .withInt("position", item.getPosition())
                .withInt("firstLevelTopic", firstLevelTopic)
                .withInt("secondaryTopic", secTopic)
                .withString("searchKey", searchKey)
                .withStringArrayList("category", category)
                .navigation();
    }

    public static void open(ProductItem item) {
        if(item == null)
            return;
        // Topics 0 and 0 are passed for both levels when the caller gives none.
        openAtTopic(item, 0, 0);
    }

    public static void openActionUrl(String action) {
        ProductAction productAction = GsonUtils.fromJson2(action, ProductAction.class);
        if (productAction == null || productAction.getLaunch() == null)
            return;

        Uri uri = Uri.parse(productAction.getLaunch());
        // Only the raw action string is sent as an extra. The url, position, topic, search and
        // category extras are not set on this path.
        ARouter.getInstance().build(uri)
                .withString("action", action)
                .navigation();
    }
}
