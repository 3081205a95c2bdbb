package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall (the app's MallService): the "products" catalogue (NewProductBean fields plus the
 * category, pictures, shop scores, flash-sale slot "timeId" with its "grabType", and "topicId"),
 * searched, paged and turned into the forms the mall reads; the "hot_words"; the flash-sale slots
 * "best_times"; the caller's "favorites" (by user id); the new-user "red_packet" (opened once per
 * user token or device); and the "orders" reported after a purchase. Calls that need a user check
 * the token against "users" and answer 101, the app's login-expired code, for an unknown one.
 */
class MallEndpoints {

    private static final int SEARCH_PAGE_SIZE = 6;
    private static final int PAGE_SIZE = 4;

    static void register(ApiServer server) {
        server.on("shop_core/product/list/hotwords", request -> server.data.getAsJsonArray("hot_words"));

        // suggestions: hot words, then product titles, that contain the typed keyword
        server.on("shop_core/best/search/keyword", request -> {
            String keyword = lower(request.string("keyword"));
            JsonArray words = new JsonArray();
            for (JsonElement hot : server.data.getAsJsonArray("hot_words")) {
                addMatch(words, string(hot.getAsJsonObject(), "word"), keyword);
            }
            for (JsonObject product : products(server)) {
                addMatch(words, string(product, "itemTitle"), keyword);
            }
            return words;
        });

        // one page of the products whose title contains the key; min_id is the next page, -1 at the end
        server.on("shop_core/product/list/search", request -> {
            String key = lower(request.string("key"));
            JsonArray found = new JsonArray();
            for (JsonObject product : products(server)) {
                if (!key.isEmpty() && lower(string(product, "itemTitle")).contains(key)) {
                    found.add(searchItem(product));
                }
            }
            int page = Math.max(1, request.integer("page", 1));
            JsonObject result = new JsonObject();
            result.add("data", page(found, page, SEARCH_PAGE_SIZE));
            result.addProperty("min_id", page * SEARCH_PAGE_SIZE < found.size() ? page + 1 : -1);
            return result;
        });

        // clipboard text: a product (by its id or its title in the text), or else a search for the text
        server.on("shop_core/product/list/parse", request -> {
            String content = request.string("content");
            if (content == null || content.trim().isEmpty()) {
                throw new ApiServer.Failure(400, "no content");
            }
            JsonObject style = new JsonObject();
            JsonArray found = new JsonArray();
            for (JsonObject product : products(server)) {
                if (content.contains(string(product, "itemId")) || content.contains(string(product, "itemTitle"))) {
                    found.add(parsedProduct(product));
                    style.addProperty("content", string(product, "itemTitle"));
                    break;
                }
            }
            style.addProperty("searchType", found.size() > 0 ? 2 : 1);
            if (found.size() == 0) {
                style.addProperty("content", content.trim());
            }
            JsonObject result = new JsonObject();
            result.add("products", found);
            result.add("style", style);
            return result;
        });

        server.on("shop_core/export/exports/product/detail", request -> detail(server, request, product(server, request.string("itemId"))));
        server.on("shop_core/detail/get", request -> detail(server, request, product(server, request.string("itemId"))));

        // the uploaded picture page of an item: its pictures are then known
        server.on("shop_core/spider/tb/pic", request -> {
            if (request.string("html") == null || request.string("html").isEmpty()) {
                throw new ApiServer.Failure(1, "no page");
            }
            return detail(server, request, product(server, request.string("itemId")));
        });

        // other products of the item's category, a page at a time (nextPage -1 at the end)
        server.on("shop_core/product/list/similar", request -> {
            JsonObject item = product(server, request.string("item_id"));
            JsonArray similar = new JsonArray();
            for (JsonObject product : products(server)) {
                if (product != item && string(product, "category").equals(string(item, "category"))) {
                    similar.add(product);
                }
            }
            return productPage(similar, Math.max(1, request.integer("page", 1)));
        });

        server.on("shop_core/best/topic/product", request -> {
            JsonArray topic = new JsonArray();
            for (JsonObject product : products(server)) {
                if (product.has("topicId") && product.get("topicId").getAsInt() == request.integer("id", 0)) {
                    topic.add(product);
                }
            }
            return productPage(topic, Math.max(1, request.integer("page", 1)));
        });

        server.on("shop_core/best/goods/time", request -> server.data.getAsJsonArray("best_times"));

        // the products of one flash-sale slot, a page at a time (an empty page at the end)
        server.on("shop_core/best/goods/product", request -> {
            JsonArray slot = new JsonArray();
            for (JsonObject product : products(server)) {
                if (product.has("timeId") && product.get("timeId").getAsInt() == request.integer("id", 0)) {
                    slot.add(product);
                }
            }
            JsonObject result = new JsonObject();
            result.add("productBeanList", page(slot, Math.max(1, request.integer("page", 1)), PAGE_SIZE));
            return result;
        });

        // the link to buy through: the coupon's, and the item's own
        server.on("shop_core/best/high/url", request -> {
            JsonObject product = product(server, request.string("itemId"));
            JsonObject result = new JsonObject();
            result.addProperty("hasCoupon", product.has("couponUrl"));
            result.addProperty("couponUrl", product.has("couponUrl") ? string(product, "couponUrl") : "");
            result.addProperty("couponValue", string(product, "couponValue"));
            result.addProperty("couponStartTime", string(product, "couponStart"));
            result.addProperty("couponEndTime", string(product, "couponEnd"));
            result.addProperty("itemUrl", itemUrl(product));
            return result;
        });

        server.on("shop_core/fav/add", request -> {
            JsonObject user = caller(server, request);
            JsonObject product = product(server, request.string("itemId"));
            if (favorite(server, user, product) != null) {
                throw new ApiServer.Failure(1, "已收藏");
            }
            JsonObject favorite = new JsonObject();
            favorite.add("userId", user.get("id"));
            favorite.add("itemId", product.get("itemId"));
            favorite.addProperty("platform", request.integer("platform", 1));
            server.data.getAsJsonArray("favorites").add(favorite);
            return "ok";
        });

        server.on("shop_core/fav/del", request -> {
            JsonObject user = caller(server, request);
            JsonObject favorite = favorite(server, user, product(server, request.string("itemId")));
            if (favorite == null) {
                throw new ApiServer.Failure(1, "未收藏");
            }
            server.data.getAsJsonArray("favorites").remove(favorite);
            return "ok";
        });

        // the new-user red packet: shown until the caller (token, or else device) has opened it
        server.on("shop_core/userBalance/display_open_redpacket", request -> {
            JsonObject redPacket = server.data.getAsJsonObject("red_packet");
            JsonObject result = new JsonObject();
            result.addProperty("display_redpacket", redPacket != null && !opened(redPacket, opener(request)));
            if (redPacket != null) {
                result.add("redpacket_balance", redPacket.get("balance"));
                result.add("action", redPacket.get("action"));
            }
            return result;
        });

        server.on("shop_core/userBalance/openRedPacket", request -> {
            JsonObject redPacket = server.data.getAsJsonObject("red_packet");
            String opener = opener(request);
            if (redPacket == null || opened(redPacket, opener)) {
                throw new ApiServer.Failure(1, "红包已领取");
            }
            redPacket.getAsJsonArray("opened").add(opener);
            return redPacket.get("balance").getAsString();
        });

        // a purchase reported by the app: kept, and answered with the item's cash-back red packet
        server.on("shop_core/order/callback", request -> {
            JsonObject user = caller(server, request);
            JsonObject product = product(server, request.string("product_id"));
            JsonObject order = new JsonObject();
            order.add("userId", user.get("id"));
            order.addProperty("order_id", request.string("order_id"));
            order.add("product_id", product.get("itemId"));
            order.addProperty("special_topic_id", request.integer("special_topic_id", 0));
            server.data.getAsJsonArray("orders").add(order);
            double cashBack = Double.parseDouble(string(product, "cashBack"));
            JsonObject result = new JsonObject();
            result.addProperty("display_redpacket", cashBack > 0);
            result.addProperty("redpacket_balance", cashBack);
            JsonObject redPacket = server.data.getAsJsonObject("red_packet");
            if (redPacket != null) {
                result.add("action", redPacket.get("action"));
            }
            return result;
        });
    }

    /** The app's DetailProductBean of a product, with hasAddCart for the caller. */
    private static JsonObject detail(ApiServer server, ApiServer.Request request, JsonObject product) {
        JsonObject user = request.token.isEmpty() ? null : find(server.data.getAsJsonArray("users"), "access_token", request.token);
        boolean hasCoupon = product.has("couponUrl");
        JsonArray carousel = new JsonArray();
        carousel.add(product.get("itemPic"));
        JsonObject productDetail = new JsonObject();
        productDetail.addProperty("itemId", Long.parseLong(string(product, "itemId")));
        productDetail.add("title", product.get("itemTitle"));
        productDetail.addProperty("carouselImage", carousel.toString());
        productDetail.addProperty("pictures", product.getAsJsonArray("pictures").toString());
        productDetail.addProperty("hasDetail", 1);
        productDetail.addProperty("hasPictures", 1);
        productDetail.addProperty("hasCoupon", hasCoupon ? 1 : 0);
        productDetail.addProperty("hasFreePost", product.get("freePost").getAsBoolean() ? 1 : 0);
        productDetail.addProperty("platform", 1);
        productDetail.add("price", product.get("itemBeforePrice"));
        productDetail.add("finalPrice", product.get("itemFinalPrice"));
        productDetail.add("sellCount", product.get("itemSales"));
        productDetail.add("sellerName", product.get("brandName"));
        productDetail.add("sellerIcon", product.get("brandLogo"));
        productDetail.add("descScore", product.get("descScore"));
        productDetail.add("servScore", product.get("servScore"));
        productDetail.add("postScore", product.get("postScore"));
        JsonObject detail = new JsonObject();
        detail.add("productDetail", productDetail);
        detail.add("carouselImageList", carousel);
        detail.add("video", product.get("video"));
        detail.add("platform", product.get("shopType"));
        detail.addProperty("url", itemUrl(product));
        detail.addProperty("hasAddCart", user != null && favorite(server, user, product) != null ? 1 : 0);
        if (hasCoupon) {
            detail.add("coupon", coupon(product));
        }
        return detail;
    }

    /** The product as NewSearchResultBean.DataBean. */
    private static JsonObject searchItem(JsonObject product) {
        JsonObject item = new JsonObject();
        item.add("itemid", product.get("itemId"));
        item.add("itemtitle", product.get("itemTitle"));
        item.add("itempic", product.get("itemPic"));
        item.add("shoptype", product.get("shopType"));
        item.add("shopname", product.get("brandName"));
        item.add("itemsale", product.get("itemSales"));
        item.add("itemprice", product.get("itemBeforePrice"));
        item.add("itemendprice", product.get("itemFinalPrice"));
        item.add("couponmoney", product.get("couponValue"));
        item.addProperty("couponurl", product.has("couponUrl") ? string(product, "couponUrl") : "");
        item.addProperty("couponstarttime", product.has("couponStart") ? string(product, "couponStart") : "");
        item.addProperty("couponendtime", product.has("couponEnd") ? string(product, "couponEnd") : "");
        item.add("cashBack", product.get("cashBack"));
        item.add("action", product.get("action"));
        return item;
    }

    /** The product as the clipboard parse's SearchResultBean.ProductsBean. */
    private static JsonObject parsedProduct(JsonObject product) {
        JsonObject item = new JsonObject();
        item.add("productImg", product.get("itemPic"));
        item.add("productFrom", product.get("shopType"));
        item.add("productSales", product.get("itemSales"));
        item.add("productTitle", product.get("itemTitle"));
        item.add("productPrice", product.get("itemFinalPrice"));
        item.add("productBeforePrice", product.get("itemBeforePrice"));
        item.add("showPostLabel", product.get("freePost"));
        item.addProperty("taoBaoType", 1);
        item.add("redPacket", product.get("cashBack"));
        item.add("action", product.get("action"));
        item.add("productTicketInfo", product.get("couponPlain"));
        item.addProperty("url", product.has("couponUrl") ? string(product, "couponUrl") : itemUrl(product));
        item.add("shopName", product.get("brandName"));
        item.add("shopLogo", product.get("brandLogo"));
        if (product.has("couponUrl")) {
            item.add("productTicket", coupon(product));
        }
        return item;
    }

    private static JsonObject coupon(JsonObject product) {
        JsonObject coupon = new JsonObject();
        coupon.add("value", product.get("couponValue"));
        coupon.add("info", product.get("couponPlain"));
        coupon.add("start", product.get("couponStart"));
        coupon.add("end", product.get("couponEnd"));
        coupon.add("url", product.get("couponUrl"));
        return coupon;
    }

    private static JsonObject productPage(JsonArray products, int page) {
        JsonObject result = new JsonObject();
        result.addProperty("currentPage", page);
        result.addProperty("nextPage", page * PAGE_SIZE < products.size() ? page + 1 : -1);
        result.add("productBeans", page(products, page, PAGE_SIZE));
        return result;
    }

    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        return items;
    }

    private static List<JsonObject> products(ApiServer server) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement product : server.data.getAsJsonArray("products")) {
            list.add(product.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject product(ApiServer server, String itemId) throws ApiServer.Failure {
        JsonObject product = itemId == null ? null : find(server.data.getAsJsonArray("products"), "itemId", itemId);
        if (product == null) {
            throw new ApiServer.Failure(404, "商品不存在");
        }
        return product;
    }

    private static JsonObject favorite(ApiServer server, JsonObject user, JsonObject product) {
        for (JsonElement element : server.data.getAsJsonArray("favorites")) {
            JsonObject favorite = element.getAsJsonObject();
            if (favorite.get("userId").equals(user.get("id")) && favorite.get("itemId").equals(product.get("itemId"))) {
                return favorite;
            }
        }
        return null;
    }

    private static JsonObject caller(ApiServer server, ApiServer.Request request) throws ApiServer.Failure {
        JsonObject user = request.token.isEmpty() ? null : find(server.data.getAsJsonArray("users"), "access_token", request.token);
        if (user == null) {
            throw new ApiServer.Failure(101, "登录已过期");
        }
        return user;
    }

    /** Who opens the red packet: the user's token, or the device's id from the request head. */
    private static String opener(ApiServer.Request request) {
        if (!request.token.isEmpty()) {
            return request.token;
        }
        JsonObject head = request.params.has("head") ? request.params.getAsJsonObject("head") : new JsonObject();
        return "device:" + string(head, "phoneid");
    }

    private static boolean opened(JsonObject redPacket, String opener) {
        for (JsonElement element : redPacket.getAsJsonArray("opened")) {
            if (element.getAsString().equals(opener)) {
                return true;
            }
        }
        return false;
    }

    private static String itemUrl(JsonObject product) {
        return "https://item.taobao.com/item.htm?id=" + string(product, "itemId");
    }

    private static void addMatch(JsonArray words, String word, String keyword) {
        if (word != null && !keyword.isEmpty() && lower(word).contains(keyword) && words.size() < 10
                && !words.contains(new JsonPrimitive(word))) {
            words.add(word);
        }
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            JsonObject item = element.getAsJsonObject();
            if (value.equals(string(item, key))) {
                return item;
            }
        }
        return null;
    }

    private static String lower(String text) {
        return text == null ? "" : text.trim().toLowerCase();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
