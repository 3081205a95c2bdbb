/*
 * Maps IMallConsts.SHOP_TYPE codes to display names through a static map filled on the first
 * getShopName call.
 */
package com.ixlador.mall.bean;

import com.ixlador.mall.IConst.IMallConsts;

import java.util.HashMap;

public class MallConsts {
    public static HashMap<Integer, String> sShopNameMap;
    public static HashMap<Integer, Integer> sShopIconMap;

    public static String getShopName(int type) {

        if (sShopNameMap == null) {
            sShopNameMap = new HashMap<>();
            // 0：淘宝；1：天猫；2：聚划算
            sShopNameMap.put(IMallConsts.SHOP_TYPE.shopTypeTaobao, "淘宝");
            sShopNameMap.put(IMallConsts.SHOP_TYPE.shopTypeTmall, "天猫");
            sShopNameMap.put(IMallConsts.SHOP_TYPE.shopTypeJuhuasuan, "聚划算");
        }

        // HashMap.get returns null for any code outside 0 to 2; for example, getShopName(3)
        // returns null.
        return sShopNameMap.get(type);
    }
}
