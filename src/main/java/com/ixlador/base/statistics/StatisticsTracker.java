/*
 * Sends statistics events through StatisticsService from one process-wide singleton, using a
 * Retrofit instance fetched lazily. reportEvent and reportEventIntPosition build a flat JSON
 * object of fixed keys plus numbered params, while reportJson posts a caller-supplied JSON string.
 * Each report subscribes on the io scheduler and only logs success or failure, so callers get no
 * result and errors never reach them. position, lastLog and pageId are plain state fields kept for
 * callers.
 */
package com.ixlador.base.statistics;

import com.ixlador.base.net.CustomBody;
import com.ixlador.base.net.NetWorkManager;
import com.ixlador.base.net.transformer.ResponseTransformer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.socks.library.KLog;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class StatisticsTracker {

    /**
     * Null until the first report, which fetches it from NetWorkManager; later reports reuse it.
     */
    public Retrofit retrofit;
    public int position;
    /**
     * Emptied by reportEventIntPosition; otherwise changed only through setLastLog.
     */
    public String lastLog;
    public String pageId;

    /**
     * The JVM initializes this holder, and so creates the instance, on its first access.
     */
    public static final class SingletonHolder {
        public static StatisticsTracker instance = new StatisticsTracker();

        public static StatisticsTracker getInstance() {
            return instance;
        }
    }

    public static StatisticsTracker getInstance() {
        return SingletonHolder.getInstance();
    }

    public int getPosition() {
        return position;
    }

    public String getLastLog() {
        return lastLog;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLastLog(String lastLog) {
        this.lastLog = lastLog;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * position is a double, so Gson writes 3 as 3.0, whereas reportEventIntPosition writes 3.
     */
    public void reportEvent(String logType, String ckModule, String page, double position,
                            String functionId, String contentId, String... params) {
        if (retrofit == null) {
            retrofit = NetWorkManager.getInstance().getRetrofit();
        }

        JsonObject json = new JsonObject();
        json.addProperty("logType", logType);
        json.addProperty("ckModule", ckModule);
        json.addProperty("page", page);
        json.addProperty("position", position);
        json.addProperty("contentid", contentId);
        json.addProperty("functionid", functionId);
        // Varargs are numbered by index: {"a","b"} adds param0=a and param1=b. A null array adds
        // nothing, and a null element becomes JSON null.
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                json.addProperty("param" + i, params[i]);
            }
        }
        // create builds a new proxy on each call; compose turns the CustomResponse stream into the
        // String stream that the success consumer takes.
        retrofit.create(StatisticsService.class).postLog(CustomBody.getData(json))
                .subscribeOn(Schedulers.io())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        KLog.d("上传统计成功" + json.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.d("上传统计失败");
                    }
                });
    }

    /**
     * Posts a caller-built JSON object string without adding any fields. Malformed text, or a
     * top-level array, throws synchronously from this call before anything is sent.
     */
    public void reportJson(String s) {
        if (retrofit == null) {
            retrofit = NetWorkManager.getInstance().getRetrofit();
        }
        JsonParser jsonParser = new JsonParser();
        JsonObject json = jsonParser.parse(s).getAsJsonObject();

        retrofit.create(StatisticsService.class).postLog(CustomBody.getData(json))
                .subscribeOn(Schedulers.io())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        KLog.d("上传统计成功" + json.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.d("上传统计失败");
                    }
                });
    }

    /**
     * Same payload as reportEvent, but position is written as an int; the success log also omits
     * the JSON.
     */
    public void reportEventIntPosition(String logType, String ckModule, String page, int position,
                                       String functionId, String contentId, String... params) {
        if (retrofit == null) {
            retrofit = NetWorkManager.getInstance().getRetrofit();
        }

        JsonObject json = new JsonObject();
        json.addProperty("logType", logType);
        json.addProperty("ckModule", ckModule);
        json.addProperty("page", page);
        json.addProperty("position", position);
        json.addProperty("contentid", contentId);
        json.addProperty("functionid", functionId);
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                json.addProperty("param" + i, params[i]);
            }
        }
        // Cleared before the request is issued, so lastLog is empty when this method returns,
        // whatever the request's outcome.
        lastLog = "";
        retrofit.create(StatisticsService.class).postLog(CustomBody.getData(json))
                .subscribeOn(Schedulers.io())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        KLog.d("上传统计成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.d("上传统计失败");
                    }
                });
    }
}
