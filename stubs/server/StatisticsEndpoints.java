package server;

/**
 * The statistics log the app posts its events to (StatisticsTracker): each event is kept in the
 * server's "stat_log" list.
 */
class StatisticsEndpoints {

    static void register(ApiServer server) {
        server.on("shop_core/base/stat/log", request -> {
            server.data.getAsJsonArray("stat_log").add(request.params);
            return "ok";
        });
    }
}
