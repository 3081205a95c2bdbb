package com.ixlador.mall.bean;

import java.util.List;

/**
 * 剪贴板内容的解析结果（product/list/parse）：解析出的商品与打开方式。
 */
public class SearchResultBean {

    public List<ProductsBean> products;
    public Style style;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public Style getStyle() {
        return style;
    }

    public static class Style {
        /**
         * 1 打开搜索弹窗（关键字为 content），其他打开首个商品
         */
        public int searchType;
        public String content;

        public int getSearchType() {
            return searchType;
        }

        public String getContent() {
            return content;
        }
    }

    public static class ProductsBean {
        public String productImg;
        public String productFrom;
        public String productSales;
        public String productTitle;
        public String productPrice;
        public String productBeforePrice;
        public boolean showPostLabel;
        public int taoBaoType;
        public String redPacket;
        public String action;
        public String productTicketInfo;
        public String url;
        public String shopName;
        public String shopLogo;
        public Coupon productTicket;

        public String getProductImg() {
            return productImg;
        }

        public String getProductFrom() {
            return productFrom;
        }

        public String getProductSales() {
            return productSales;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getProductBeforePrice() {
            return productBeforePrice;
        }

        public boolean isShowPostLabel() {
            return showPostLabel;
        }

        public int getTaoBaoType() {
            return taoBaoType;
        }

        public String getRedPacket() {
            return redPacket;
        }

        public String getAction() {
            return action;
        }

        public String getProductTicketInfo() {
            return productTicketInfo;
        }

        public String getUrl() {
            return url;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public Coupon getProductTicket() {
            return productTicket;
        }

        public static class Coupon {
            public String end;
            public String info;
            public String url;
            public int total;
            public int remain;
            public String start;
            public String value;

            public String getEnd() {
                return end;
            }

            public String getInfo() {
                return info;
            }

            public String getUrl() {
                return url;
            }

            public int getTotal() {
                return total;
            }

            public int getRemain() {
                return remain;
            }

            public String getStart() {
                return start;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
