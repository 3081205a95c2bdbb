package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * What the web part posts (WebService): the HTML of the user's spidered Taobao pages, kept per
 * kind in the server's "web" data with the caller's token, and an item page, answered with the
 * item's detail from web.details.
 */
class WebEndpoints {

    static void register(ApiServer server) {
        for (String kind : new String[]{"cart", "history", "fav", "order"}) {
            server.on("shop_core/data/" + kind, request -> {
                String html = request.string("html");
                if (html == null || html.isEmpty()) {
                    throw new ApiServer.Failure(1, "no page");
                }
                JsonObject upload = new JsonObject();
                upload.addProperty("token", request.token);
                upload.addProperty("html", html);
                server.data.getAsJsonObject("web").getAsJsonArray(kind).add(upload);
                return "ok";
            });
        }
        server.on("shop_core/spider/tb/detail", request -> {
            if (request.string("html") == null) {
                throw new ApiServer.Failure(1, "no page");
            }
            for (JsonElement detail : server.data.getAsJsonObject("web").getAsJsonArray("details")) {
                if (detail.getAsJsonObject().get("itemId").getAsString().equals(request.string("itemId"))) {
                    return detail;
                }
            }
            throw new ApiServer.Failure(2, "no such item");
        });
    }
}
