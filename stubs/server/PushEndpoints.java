package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

/**
 * The push devices: each client id the app uploads is kept in "push_devices" with its type and
 * the device's phoneid; a client id uploaded again replaces its entry.
 */
class PushEndpoints {

    static void register(ApiServer server) {
        server.on("shop_core/base/pushDevice", request -> {
            String clientId = request.string("client_id");
            if (clientId == null || clientId.isEmpty()) {
                throw new ApiServer.Failure(400, "client_id missing");
            }
            Iterator<JsonElement> devices = server.data.getAsJsonArray("push_devices").iterator();
            while (devices.hasNext()) {
                if (clientId.equals(devices.next().getAsJsonObject().get("client_id").getAsString())) {
                    devices.remove();
                }
            }
            JsonObject device = new JsonObject();
            device.addProperty("client_id", clientId);
            device.addProperty("type", request.integer("type", 0));
            device.add("phoneid", request.params.getAsJsonObject("head").get("phoneid"));
            server.data.getAsJsonArray("push_devices").add(device);
            return "ok";
        });
    }
}
