/*
 * Carries product detail data as a plain holder: a top-level object with links, coupon, rating and
 * media lists, plus nested static types for the item itself (ProductDetailBean), a rating action
 * (rateAction) and that action's launch settings (LaunchParamsBean). Fields are public and also
 * reachable through getters and setters that read or assign them directly, with no checks or
 * copies. Objects and lists therefore stay null, and ints and booleans stay 0 or false, until
 * something sets them. The nesting follows the data: rateAction holds a LaunchParamsBean, and
 * productDetail holds a ProductDetailBean.
 */
package com.ixlador.mall.bean;

import com.ixlador.base.bean.Coupon;

import java.util.List;

/**
 * 产品详情信息
 */
public class DetailProductBean {

    public String baseDetailUrl;
    public Coupon coupon;
    /**
     * hasAddCart is an int, so callers compare it to a number rather than test it as a boolean. It
     * reads 0 when unset.
     */
    public int hasAddCart;
    public String picDetailUrl;
    /**
     * This platform is a String, while ProductDetailBean.platform is an int. They are separate
     * fields and need separate handling.
     */
    public String platform;
    public ProductDetailBean productDetail;
    public RateBean rate;
    public rateAction rateAction;
    public String url;
    public VideoBean video;
    /**
     * The three lists start as null, not empty, so callers must null-check them before iterating.
     */
    public List<String> carouselImageList;
    public List<LanternBean> lanternList;
    public List<String> picureList;


    public String getBaseDetailUrl() {
        return baseDetailUrl;
    }

    public void setBaseDetailUrl(String baseDetailUrl) {
        this.baseDetailUrl = baseDetailUrl;
    }

    public List<String> getCarouselImageList() {
        return carouselImageList;
    }

    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * this bean.
     */
    public void setCarouselImageList(List<String> carouselImageList) {
        this.carouselImageList = carouselImageList;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public int getHasAddCart() {
        return hasAddCart;
    }

    public void setHasAddCart(int hasAddCart) {
        this.hasAddCart = hasAddCart;
    }

    public List<LanternBean> getLanternList() {
        return lanternList;
    }

    public void setLanternList(List<LanternBean> lanternList) {
        this.lanternList = lanternList;
    }

    public String getPicDetailUrl() {
        return picDetailUrl;
    }

    public void setPicDetailUrl(String picDetailUrl) {
        this.picDetailUrl = picDetailUrl;
    }

    public List<String> getPicureList() {
        return picureList;
    }

    public void setPicureList(List<String> picureList) {
        this.picureList = picureList;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public ProductDetailBean getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(ProductDetailBean productDetail) {
        this.productDetail = productDetail;
    }

    public RateBean getRate() {
        return rate;
    }

    public void setRate(RateBean rate) {
        this.rate = rate;
    }

    /**
     * The return type names the nested class by its qualified form. The field rateAction that
     * shares the name is a separate member.
     */
    public DetailProductBean.rateAction getRateAction() {
        return rateAction;
    }

    public void setRateAction(DetailProductBean.rateAction rateAction) {
        this.rateAction = rateAction;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * Describes an action tied to the rating data: launch and secondLaunch strings, a
     * LaunchParamsBean of settings, and a callback_url of type Object.
     */
    public static class rateAction {

        /**
         * Typed as Object, so any assigned value is kept as is, and callers must check its runtime
         * type before use.
         */
        public Object callback_url;
        public String launch;
        public LaunchParamsBean launchParams;
        public String secondLaunch;

        public Object getCallback_url() {
            return callback_url;
        }

        public void setCallback_url(Object callback_url) {
            this.callback_url = callback_url;
        }

        public String getLaunch() {
            return launch;
        }

        public void setLaunch(String launch) {
            this.launch = launch;
        }

        public LaunchParamsBean getLaunchParams() {
            return launchParams;
        }

        public void setLaunchParams(LaunchParamsBean launchParams) {
            this.launchParams = launchParams;
        }

        public String getSecondLaunch() {
            return secondLaunch;
        }

        public void setSecondLaunch(String secondLaunch) {
            this.secondLaunch = secondLaunch;
        }

        /**
         * A flat bag of flags, strings and Object-typed values. Every boolean defaults to false,
         * so an instance built without setters has all options off.
         */
        public static class LaunchParamsBean {

            /**
             * The Object fields here (backLaunchParams, injectJsContent, postData,
             * registerMessage, showMsgType, userPost) have no declared shape, so read them with
             * instanceof checks.
             */
            public Object backLaunchParams;
            public boolean callbackWhenResumeAndPause;
            public boolean canBlockNetworkImg;
            public boolean clearTop;
            public String htmlUrl;
            public boolean injectCss;
            public Object injectJsContent;
            public boolean isNative;
            public boolean isTitleBarImmerse;
            public Object postData;
            public Object registerMessage;
            public boolean reloadWhenLogin;
            public Object showMsgType;
            public boolean showTitle;
            public boolean showToolbar;
            public String tab;
            public boolean takeOverBackPressed;
            public String title;
            public String titleUrl;
            public Object userPost;
            public boolean withHead;

            public Object getBackLaunchParams() {
                return backLaunchParams;
            }

            public void setBackLaunchParams(Object backLaunchParams) {
                this.backLaunchParams = backLaunchParams;
            }

            public boolean isCallbackWhenResumeAndPause() {
                return callbackWhenResumeAndPause;
            }

            public void setCallbackWhenResumeAndPause(boolean callbackWhenResumeAndPause) {
                this.callbackWhenResumeAndPause = callbackWhenResumeAndPause;
            }

            public boolean isCanBlockNetworkImg() {
                return canBlockNetworkImg;
            }

            public void setCanBlockNetworkImg(boolean canBlockNetworkImg) {
                this.canBlockNetworkImg = canBlockNetworkImg;
            }

            public boolean isClearTop() {
                return clearTop;
            }

            public void setClearTop(boolean clearTop) {
                this.clearTop = clearTop;
            }

            public String getHtmlUrl() {
                return htmlUrl;
            }

            public void setHtmlUrl(String htmlUrl) {
                this.htmlUrl = htmlUrl;
            }

            public boolean isInjectCss() {
                return injectCss;
            }

            public void setInjectCss(boolean injectCss) {
                this.injectCss = injectCss;
            }

            public Object getInjectJsContent() {
                return injectJsContent;
            }

            public void setInjectJsContent(Object injectJsContent) {
                this.injectJsContent = injectJsContent;
            }

            /**
             * native is a Java keyword, so the setter is named setNative and its parameter
             * aNative. Because the parameter name differs from the field, the setter assigns
             * isNative without this.
             */
            public boolean isNative() {
                return isNative;
            }

            public void setNative(boolean aNative) {
                isNative = aNative;
            }

            /**
             * The field already starts with is, so the boolean getter becomes isIsTitleBarImmerse
             * and the setter setIsTitleBarImmerse.
             */
            public boolean isIsTitleBarImmerse() {
                return isTitleBarImmerse;
            }

            public void setIsTitleBarImmerse(boolean isTitleBarImmerse) {
                this.isTitleBarImmerse = isTitleBarImmerse;
            }

            public Object getPostData() {
                return postData;
            }

            public void setPostData(Object postData) {
                this.postData = postData;
            }

            public Object getRegisterMessage() {
                return registerMessage;
            }

            public void setRegisterMessage(Object registerMessage) {
                this.registerMessage = registerMessage;
            }

            public boolean isReloadWhenLogin() {
                return reloadWhenLogin;
            }

            public void setReloadWhenLogin(boolean reloadWhenLogin) {
                this.reloadWhenLogin = reloadWhenLogin;
            }

            public Object getShowMsgType() {
                return showMsgType;
            }

            public void setShowMsgType(Object showMsgType) {
                this.showMsgType = showMsgType;
            }

            public boolean isShowTitle() {
                return showTitle;
            }

            public void setShowTitle(boolean showTitle) {
                this.showTitle = showTitle;
            }

            public boolean isShowToolbar() {
                return showToolbar;
            }

            public void setShowToolbar(boolean showToolbar) {
                this.showToolbar = showToolbar;
            }

            public String getTab() {
                return tab;
            }

            public void setTab(String tab) {
                this.tab = tab;
            }

            public boolean isTakeOverBackPressed() {
                return takeOverBackPressed;
            }

            public void setTakeOverBackPressed(boolean takeOverBackPressed) {
                this.takeOverBackPressed = takeOverBackPressed;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitleUrl() {
                return titleUrl;
            }

            public void setTitleUrl(String titleUrl) {
                this.titleUrl = titleUrl;
            }

            public Object getUserPost() {
                return userPost;
            }

            public void setUserPost(Object userPost) {
                this.userPost = userPost;
            }

            public boolean isWithHead() {
                return withHead;
            }

            public void setWithHead(boolean withHead) {
                this.withHead = withHead;
            }
        }
    }

    /**
     * Holds the item's own fields. Prices, counts, scores and times are Strings, so any arithmetic
     * or comparison needs parsing first. hasCoupon, hasDetail, hasFreePost, hasPictures and status
     * are ints that read 0 when unset.
     */
    public static class ProductDetailBean {

        public String baseDetailText;
        /**
         * carouselImage is one String here, while the outer class's carouselImageList is a List.
         * The two are filled separately.
         */
        public String carouselImage;
        public String commentCount;
        public String commentWordsText;
        public String couponEndTime;
        public String couponInfoText;
        public String couponPrice;
        public String couponStartTime;
        public String createTime;
        public String descScore;
        public String favCount;
        public String finalPrice;
        public String h5DesUrl;
        public int hasCoupon;
        public int hasDetail;
        public int hasFreePost;
        public int hasPictures;
        /**
         * itemId is a long, so ids beyond the int range fit without overflow.
         */
        public long itemId;
        public String picDetailText;
        public String pictures;
        public int platform;
        public String postScore;
        public String price;
        public String priceText;
        public String sellCount;
        public String sellerIcon;
        public String sellerId;
        public String sellerName;
        public String servScore;
        public int status;
        public String title;
        public String updateTime;

        /**
         * This getter and several below (comment words, coupon times and texts, create time, pic
         * detail text, price text, update time) declare Object while the field is a String.
         * Callers must cast to use String methods.
         */
        public Object getBaseDetailText() {
            return baseDetailText;
        }

        public void setBaseDetailText(String baseDetailText) {
            this.baseDetailText = baseDetailText;
        }

        public String getCarouselImage() {
            return carouselImage;
        }

        public void setCarouselImage(String carouselImage) {
            this.carouselImage = carouselImage;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public Object getCommentWordsText() {
            return commentWordsText;
        }

        public void setCommentWordsText(String commentWordsText) {
            this.commentWordsText = commentWordsText;
        }

        public Object getCouponEndTime() {
            return couponEndTime;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public Object getCouponInfoText() {
            return couponInfoText;
        }

        public void setCouponInfoText(String couponInfoText) {
            this.couponInfoText = couponInfoText;
        }

        public Object getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public Object getCouponStartTime() {
            return couponStartTime;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDescScore() {
            return descScore;
        }

        public void setDescScore(String descScore) {
            this.descScore = descScore;
        }

        public String getFavCount() {
            return favCount;
        }

        public void setFavCount(String favCount) {
            this.favCount = favCount;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public String getH5DesUrl() {
            return h5DesUrl;
        }

        public void setH5DesUrl(String h5DesUrl) {
            this.h5DesUrl = h5DesUrl;
        }

        public int getHasCoupon() {
            return hasCoupon;
        }

        public void setHasCoupon(int hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public int getHasDetail() {
            return hasDetail;
        }

        public void setHasDetail(int hasDetail) {
            this.hasDetail = hasDetail;
        }

        public int getHasFreePost() {
            return hasFreePost;
        }

        public void setHasFreePost(int hasFreePost) {
            this.hasFreePost = hasFreePost;
        }

        public int getHasPictures() {
            return hasPictures;
        }

        public void setHasPictures(int hasPictures) {
            this.hasPictures = hasPictures;
        }

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public Object getPicDetailText() {
            return picDetailText;
        }

        public void setPicDetailText(String picDetailText) {
            this.picDetailText = picDetailText;
        }

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public String getPostScore() {
            return postScore;
        }

        public void setPostScore(String postScore) {
            this.postScore = postScore;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Object getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public String getSellCount() {
            return sellCount;
        }

        public void setSellCount(String sellCount) {
            this.sellCount = sellCount;
        }

        public String getSellerIcon() {
            return sellerIcon;
        }

        public void setSellerIcon(String sellerIcon) {
            this.sellerIcon = sellerIcon;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public String getServScore() {
            return servScore;
        }

        public void setServScore(String servScore) {
            this.servScore = servScore;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
