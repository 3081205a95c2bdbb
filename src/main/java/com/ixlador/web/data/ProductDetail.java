/*
 * Holds one product's detail as the payload of WebService's form-encoded request. It carries
 * top-level images, tags, text, quantity and related ItemTag entries, plus nested ItemInfo for
 * item data and SkuInfo with its ShopInfo for the selling store. Fields are public, and their
 * accessors only read or assign them, with no checks, defaults, copying or conversion. Reading a
 * field directly or through its getter therefore gives the same value. Nested objects are never
 * created here, so each stays null until something assigns it.
 */
package com.ixlador.web.data;

import com.ixlador.base.bean.Coupon;

import java.util.List;

public class ProductDetail {
    /**
     * The setters keep the caller's list object and the getters return that same object. Later
     * edits to it on either side show up in both; this holds for tags and relatedItems too.
     */
    public List<String> images;
    /**
     * Kept apart from sku.shop.shopName; setting either one leaves the other unchanged.
     */
    public String shopName;
    public List<String> tags;
    public String description;
    /**
     * Null until assigned, so a chained read such as getItemInfo().getTitle() needs a null check
     * first.
     */
    public ItemInfo itemInfo;
    /**
     * sku and its shop are separate nullable links, so getSku().getShop() can be null even when
     * sku is set.
     */
    public SkuInfo sku;
    public Shipping promotion;
    public Promotion delivery;
    /**
     * A string identifier, null until set; nothing here ties it to sku.skuCode.
     */
    public String itemId;
    public String remark;
    /**
     * Entries are stored as given, so the list may be null, empty, or hold null items.
     */
    public List<ItemTag> relatedItems;
    /**
     * Defaults to 0 and accepts any int; it is not compared with ItemInfo's minQty, maxQty or
     * step.
     */
    public int quantity;
    public Coupon coupon;

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void setRelatedItems(List<ItemTag> relatedItems) {
        this.relatedItems = relatedItems;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ItemTag> getRelatedItems() {
        return relatedItems;
    }

    public String getShopName() {
        return shopName;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getDescription() {
        return description;
    }

    public ItemInfo getItemInfo() {
        return itemInfo;
    }

    public Promotion getDelivery() {
        return delivery;
    }

    public SkuInfo getSku() {
        return sku;
    }

    public String getRemark() {
        return remark;
    }

    public Shipping getPromotion() {
        return promotion;
    }

    public void setDelivery(Promotion delivery) {
        this.delivery = delivery;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setPromotion(Shipping promotion) {
        this.promotion = promotion;
    }

    /**
     * Returns null when no list was set, which stays distinct from an empty list.
     */
    public List<String> getImages() {
        return images;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setSku(SkuInfo sku) {
        this.sku = sku;
    }

    public void setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }


    // 商品基础信息
    public static class ItemInfo {
        /**
         * ItemInfo holds the item's text, links, price, stock, sales and quantity limits as plain
         * fields. No accessor changes any field other than its own.
         */
        public String title;
        public String subtitle;
        public String image;
        /**
         * An int kept as set; no unit, scale or formatting is applied in this class.
         */
        public int price;
        /**
         * Upper-case field name; getUrl and setUrl read and write it.
         */
        public String Url;
        public String brand;
        public String model;
        public String category;
        public String warranty;
        public String origin;
        public String tagline;
        public String sellerNote;
        public String size;
        public String weight;
        public String material;
        public String color;
        /**
         * stock, minQty, maxQty, step and sales default to 0 and take any int. A 0 read back may
         * therefore be an explicit zero or a value never set.
         */
        public int stock;
        public int minQty;
        public int maxQty;
        public int step;
        /**
         * These text fields are separate from the numeric sales count; setting sales leaves
         * saleText and rateText untouched.
         */
        public String rateText;
        public String saleText;
        public int sales;
        /**
         * A long stored and returned as-is, with no conversion in this class.
         */
        public long timestamp;
        public String promoText;
        public String specText;
        public String extraInfo;
        public String deliveryInfo;
        /**
         * Links are kept as plain strings. Nothing here parses or validates them, so an empty or
         * malformed value passes through unchanged.
         */
        public String detailUrl;
        public String videoUrl;
        public String sizeTable;
        public String serviceText;

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getWarranty() {
            return warranty;
        }

        public int getStock() {
            return stock;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the String field under the static type Object. getSpecText, getWeight, getSize,
         * getPromoText, getModel, getSellerNote, getMaterial, getColor and getImage do the same,
         * so callers need a cast to use the value as a String.
         */
        public Object getExtraInfo() {
            return extraInfo;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getUrl() {
            return Url;
        }

        /**
         * Accepts 0 or negative values; nothing here rejects them.
         */
        public void setPrice(int price) {
            this.price = price;
        }

        public Object getSpecText() {
            return specText;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        /**
         * Accepts negative values; getStock returns whatever was last stored.
         */
        public void setStock(int stock) {
            this.stock = stock;
        }

        public Object getWeight() {
            return weight;
        }

        public Object getSize() {
            return size;
        }

        public Object getPromoText() {
            return promoText;
        }

        public String getDeliveryInfo() {
            return deliveryInfo;
        }

        public String getSizeTable() {
            return sizeTable;
        }

        public String getBrand() {
            return brand;
        }

        public String getOrigin() {
            return origin;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public int getPrice() {
            return price;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public Object getModel() {
            return model;
        }

        public String getCategory() {
            return category;
        }

        public int getSales() {
            return sales;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRateText() {
            return rateText;
        }

        public String getSaleText() {
            return saleText;
        }

        public Object getSellerNote() {
            return sellerNote;
        }

        public void setUrl(String url) {
            this.Url = url;
        }

        public String getTagline() {
            return tagline;
        }

        public void setSpecText(String specText) {
            this.specText = specText;
        }

        public Object getMaterial() {
            return material;
        }

        public Object getColor() {
            return color;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setPromoText(String promoText) {
            this.promoText = promoText;
        }

        public void setDeliveryInfo(String deliveryInfo) {
            this.deliveryInfo = deliveryInfo;
        }

        public void setSizeTable(String sizeTable) {
            this.sizeTable = sizeTable;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        /**
         * Returned exactly as stored: with minQty 1, maxQty 5 and step 2, the three getters return
         * 1, 5 and 2. Nothing here checks that minQty is at most maxQty or that step is positive.
         */
        public int getMinQty() {
            return minQty;
        }

        public int getMaxQty() {
            return maxQty;
        }

        public void setServiceText(String serviceText) {
            this.serviceText = serviceText;
        }

        public int getStep() {
            return step;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setRateText(String rateText) {
            this.rateText = rateText;
        }

        public void setSaleText(String saleText) {
            this.saleText = saleText;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getServiceText() {
            return serviceText;
        }

        public void setWarranty(String warranty) {
            this.warranty = warranty;
        }

        public Object getImage() {
            return image;
        }

        public void setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
        }

        public void setSellerNote(String sellerNote) {
            this.sellerNote = sellerNote;
        }

        public void setMaxQty(int maxQty) {
            this.maxQty = maxQty;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public void setColor(String color) {
            this.color = color;
        }

        /**
         * Stores the value even if it exceeds maxQty, so the two setters may be called in either
         * order.
         */
        public void setMinQty(int minQty) {
            this.minQty = minQty;
        }

        public void setTagline(String tagline) {
            this.tagline = tagline;
        }
    }

    //商品sku商店内信息
    public static class SkuInfo {
        /**
         * SkuInfo pairs a SKU name and code with the ShopInfo of the store offering it; shop stays
         * null until assigned.
         */
        public String skuName;
        public String skuCode;
        public ShopInfo shop;

        /**
         * Untyped: getExtra returns exactly what setExtra stored, so check its runtime type before
         * casting.
         */
        public Object extra;

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public ShopInfo getShop() {
            return shop;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setShop(ShopInfo shop) {
            this.shop = shop;
        }

        public String getSkuName() {
            return skuName;
        }

        public Object getExtra() {
            return extra;
        }

        public void setExtra(Object extra) {
            this.extra = extra;
        }

        /**
         * ShopInfo stores a store's name, id, logo and page link, an untyped rating, banner and
         * score, boolean tags, and three spare untyped slots, with no logic beyond plain
         * assignment.
         */
        public static class ShopInfo {
            public String shopName;    //商店名字
            public String shopId;     //商店ID
            /**
             * rating, banner and score are Object-typed, so any value stored comes back unchanged
             * and must be type-checked before use.
             */
            public Object rating;     //商店信誉
            public String shopLogo;   //商店logo url
            public String shopUrl;  //商店首页url
            public Object banner;    //商店海报图
            public Object score;
            /**
             * Every boolean here defaults to false, so an unset flag reads the same as an explicit
             * false.
             */
            public boolean verified;  //店铺认证

            //标签
            public boolean hasCoupon; //店铺优惠券
            public boolean freeShipping; //店铺免邮
            public boolean closed;  //店铺休业
            public boolean supportsRefund; // 店铺是否支持退货
            public boolean trusted;  //商家信用
            public boolean selfOperated; //是否为自营
            public boolean crossBorder;    //跨境电商标签
            public boolean inStock;   //是否有货
            public boolean premium;  //优质商家标签
            /**
             * Set and read through setOfficial and getOfficial, like the other flags.
             */
            public boolean official;

            /**
             * Three untyped slots given no meaning in this class; each getter returns what its
             * setter stored.
             */
            public Object extraA;
            public Object extraB;
            public Object extraC;

            public void setShopUrl(String shopUrl) {
                this.shopUrl = shopUrl;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public void setShopLogo(String shopLogo) {
                this.shopLogo = shopLogo;
            }

            /**
             * Flags are independent assignments: no setter touches another field, so closed and
             * inStock can both be true at once.
             */
            public void setClosed(boolean closed) {
                this.closed = closed;
            }

            public void setInStock(boolean inStock) {
                this.inStock = inStock;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopLogo() {
                return shopLogo;
            }

            public Object getRating() {
                return rating;
            }

            public void setFreeShipping(boolean freeShipping) {
                this.freeShipping = freeShipping;
            }

            /**
             * Boolean getters use the get prefix rather than is, as in getHasCoupon, getClosed and
             * getInStock. Code that finds accessors by name must use these names.
             */
            public boolean getHasCoupon() {
                return hasCoupon;
            }

            public boolean getSupportsRefund() {
                return supportsRefund;
            }

            public boolean getSelfOperated() {
                return selfOperated;
            }

            public boolean getClosed() {
                return closed;
            }

            public boolean getInStock() {
                return inStock;
            }

            public boolean getPremium() {
                return premium;
            }

            public boolean getCrossBorder() {
                return crossBorder;
            }

            public boolean getVerified() {
                return verified;
            }

            public boolean getOfficial() {
                return official;
            }

            public boolean getFreeShipping() {
                return freeShipping;
            }

            public Object getBanner() {
                return banner;
            }

            public String getShopUrl() {
                return shopUrl;
            }

            /**
             * score and rating are separate fields; neither is derived from the other.
             */
            public void setScore(Object score) {
                this.score = score;
            }

            public Object getScore() {
                return score;
            }

            public void setExtraB(Object extraB) {
                this.extraB = extraB;
            }

            public void setRating(Object rating) {
                this.rating = rating;
            }

            public void setPremium(boolean premium) {
                this.premium = premium;
            }

            public void setCrossBorder(boolean crossBorder) {
                this.crossBorder = crossBorder;
            }

            public void setVerified(boolean verified) {
                this.verified = verified;
            }

            public void setOfficial(boolean official) {
                this.official = official;
            }

            public boolean getTrusted() {
                return trusted;
            }

            public void setBanner(Object banner) {
                this.banner = banner;
            }

            public void setHasCoupon(boolean hasCoupon) {
                this.hasCoupon = hasCoupon;
            }

            public void setSupportsRefund(boolean supportsRefund) {
                this.supportsRefund = supportsRefund;
            }

            public void setSelfOperated(boolean selfOperated) {
                this.selfOperated = selfOperated;
            }

            public Object getExtraC() {
                return extraC;
            }

            public Object getExtraB() {
                return extraB;
            }

            public void setTrusted(boolean trusted) {
                this.trusted = trusted;
            }

            public void setExtraA(Object extraA) {
                this.extraA = extraA;
            }

            public Object getExtraA() {
                return extraA;
            }

            /**
             * Like every setter in this file, it only assigns the field; no copy, validation or
             * change notification follows.
             */
            public void setExtraC(Object extraC) {
                this.extraC = extraC;
            }
        }
    }
}
