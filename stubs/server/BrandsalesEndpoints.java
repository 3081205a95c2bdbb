package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The main screen's endpoints: the app's config and latest version, the bottom tabs, the home and
 * category-tab categories, the topic page, products by category, and the user's own page.
 * Categories are the "categories" tree (each node: categoryId, name, logo, action, productIds,
 * children); products are the "products" list, found by itemId; the user is the "users" entry
 * of the caller's token, with its "balances" entry (by user_id).
 */
class BrandsalesEndpoints {

    static final int PAGE_SIZE = 10;

    static void register(ApiServer server) {
        server.on("shop_core/base/config", request -> server.data.get("app_config"));
        server.on("shop_core/base/version", request -> {
            JsonObject config = new JsonObject();
            config.add("versionInfo", server.data.get("app_version"));
            return config;
        });
        server.on("shop_core/base/tabs", request -> required(server, "main_tabs"));
        server.on("shop_core/category/home", request -> required(server, "categories"));
        server.on("shop_core/category/tab", request -> tabCategories(required(server, "categories").getAsJsonArray()));
        server.on("shop_core/topic/page", request -> {
            JsonObject topic = required(server, "topic").getAsJsonObject().deepCopy();
            JsonArray productIds = (JsonArray) topic.remove("productIds");
            topic.add("productData", page(server, productIds, 1).get("productBeans"));
            return topic;
        });
        // the topic page shows the first page; its list counts from 0 on the page after it
        server.on("shop_core/topic/product/list", request -> {
            int page = request.integer("page", 0);
            JsonObject result = page(server, required(server, "topic").getAsJsonObject()
                    .getAsJsonArray("productIds"), page < 0 ? 0 : page + 2);
            result.addProperty("currentPage", page);
            result.addProperty("nextPage", Math.max(-1, result.get("nextPage").getAsInt() - 2));
            return result;
        });
        server.on("shop_core/product/list/category", request -> {
            JsonObject category = find(required(server, "categories").getAsJsonArray(), request.string("category"), null);
            if (category == null) {
                throw new ApiServer.Failure(404, "no such category: " + request.string("category"));
            }
            return page(server, productIds(category), request.integer("page", 1));
        });
        server.on("shop_core/product/list/subcategory", request -> {
            JsonObject category = find(required(server, "categories").getAsJsonArray(), request.string("category"), null);
            if (category == null) {
                throw new ApiServer.Failure(404, "no such category: " + request.string("category"));
            }
            JsonObject named = find(category.getAsJsonArray("children"), null, request.string("categoryName"));
            JsonObject result = page(server, productIds(named != null ? named : category), request.integer("page", 1));
            result.add("productInfoBeans", result.remove("productBeans"));
            return result;
        });
        server.on("shop_core/user/info", request -> {
            JsonObject user = null;
            for (JsonElement element : server.data.getAsJsonArray("users")) {
                JsonElement token = element.getAsJsonObject().get("access_token");
                if (!request.token.isEmpty() && token != null && request.token.equals(token.getAsString())) {
                    user = element.getAsJsonObject();
                }
            }
            if (user == null) {
                throw new ApiServer.Failure(101, "登录已过期");
            }
            JsonObject balance = new JsonObject();
            for (JsonElement element : server.data.getAsJsonArray("balances")) {
                if (element.getAsJsonObject().get("user_id").equals(user.get("id"))) {
                    balance = element.getAsJsonObject();
                }
            }
            JsonObject result = new JsonObject();
            result.add("userData", user);
            result.add("userBalanceInfo", balance);
            return result;
        });
        server.on("shop_core/user/mine/items", request -> {
            JsonObject result = new JsonObject();
            result.add("mineBean", required(server, "mine_items"));
            result.add("bannerBean", required(server, "mine_banners"));
            return result;
        });
    }

    static JsonElement required(ApiServer server, String key) throws ApiServer.Failure {
        JsonElement value = server.data.get(key);
        if (value == null || value.isJsonNull()) {
            throw new ApiServer.Failure(500, "no " + key);
        }
        return value;
    }

    /**
     * The node with that id or name, searched depth-first in the tree; null when there is none.
     */
    static JsonObject find(JsonArray nodes, String id, String name) {
        if (nodes == null) {
            return null;
        }
        for (JsonElement element : nodes) {
            JsonObject node = element.getAsJsonObject();
            if ((id != null && id.equals(node.get("categoryId").getAsString()))
                    || (name != null && name.equals(node.get("name").getAsString()))) {
                return node;
            }
            JsonObject found = find(node.getAsJsonArray("children"), id, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The ids of the products of a node and all its descendants, in order, each once.
     */
    static JsonArray productIds(JsonObject node) {
        Set<String> ids = new LinkedHashSet<>();
        collect(node, ids);
        JsonArray result = new JsonArray();
        for (String id : ids) {
            result.add(id);
        }
        return result;
    }

    private static void collect(JsonObject node, Set<String> ids) {
        if (node.has("productIds")) {
            for (JsonElement id : node.getAsJsonArray("productIds")) {
                ids.add(id.getAsString());
            }
        }
        if (node.has("children")) {
            for (JsonElement child : node.getAsJsonArray("children")) {
                collect(child.getAsJsonObject(), ids);
            }
        }
    }

    /**
     * One page (from 1) of the "products" entries with those ids: productBeans, currentPage and
     * nextPage (-1 after the last page). A page outside the list is empty.
     */
    static JsonObject page(ApiServer server, JsonArray ids, int page) {
        JsonArray products = new JsonArray();
        for (JsonElement id : ids) {
            for (JsonElement product : server.data.getAsJsonArray("products")) {
                if (product.getAsJsonObject().get("itemId").getAsString().equals(id.getAsString())) {
                    products.add(product);
                }
            }
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; page >= 1 && i < Math.min(products.size(), page * PAGE_SIZE); i++) {
            pageItems.add(products.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("currentPage", page);
        result.addProperty("nextPage", page >= 1 && page * PAGE_SIZE < products.size() ? page + 1 : -1);
        result.add("productBeans", pageItems);
        return result;
    }

    /**
     * The category tab's shape of the tree: each top category (but the topic page, id 0) with its
     * second level, and under each of those its third level.
     */
    static JsonObject tabCategories(JsonArray categories) {
        JsonArray general = new JsonArray();
        for (JsonElement element : categories) {
            JsonObject top = element.getAsJsonObject();
            if (top.get("categoryId").getAsInt() == 0) {
                continue;
            }
            JsonArray data = new JsonArray();
            for (JsonElement second : children(top)) {
                JsonArray info = new JsonArray();
                for (JsonElement third : children(second.getAsJsonObject())) {
                    JsonObject item = new JsonObject();
                    item.add("son_name", third.getAsJsonObject().get("name"));
                    item.add("imgurl", third.getAsJsonObject().get("logo"));
                    info.add(item);
                }
                JsonObject dataBean = new JsonObject();
                dataBean.add("next_name", second.getAsJsonObject().get("name"));
                dataBean.add("info", info);
                data.add(dataBean);
            }
            JsonObject classify = new JsonObject();
            classify.add("main_name", top.get("name"));
            classify.add("cid", top.get("categoryId"));
            classify.add("data", data);
            general.add(classify);
        }
        JsonObject result = new JsonObject();
        result.add("general_classify", general);
        return result;
    }

    private static JsonArray children(JsonObject node) {
        return node.has("children") ? node.getAsJsonArray("children") : new JsonArray();
    }
}
