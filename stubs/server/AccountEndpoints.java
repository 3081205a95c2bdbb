package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * The accounts (the app's LoginService): SMS codes sent to a phone ("sms_codes": phone, code and
 * the token given with it) and the users ("users", in the app's UserData form, plus gender,
 * account_type and tk_token). Codes and login tokens are issued here and checked on later calls:
 * a code is good once, for its phone; a user call with an unknown token answers 101, the app's
 * login-expired code.
 */
class AccountEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(ApiServer server) {
        // sends a code to the phone (here: keeps it, as the phone would receive it)
        server.on("shop_core/get_verify_code", request -> {
            String phone = request.string("phone");
            if (phone == null || !phone.matches("\\d{11}")) {
                throw new ApiServer.Failure(400, "请输入正确的手机号码");
            }
            JsonArray codes = server.data.getAsJsonArray("sms_codes");
            JsonObject old = find(codes, "phone", phone);
            if (old != null) {
                codes.remove(old);
            }
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", phone);
            sms.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
            sms.addProperty("token", UUID.randomUUID().toString());
            codes.add(sms);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", sms.get("token").getAsString());
            return answer;
        });

        // the phone's account (made on its first login), with a new login token
        server.on("shop_core/loginByPhone", request -> {
            String phone = request.string("phone");
            useCode(server, phone, request.string("code"), request.string("token"));
            JsonObject user = find(server.data.getAsJsonArray("users"), "phone", phone);
            if (user == null) {
                user = newUser(server, 1);
                user.addProperty("phone", phone);
                user.addProperty("name", phone);
            }
            return login(user);
        });

        // the account of the Taobao user (social_user_info: the app's TaobaoUser as a JSON string)
        server.on("shop_core/loginByTaoBao", request -> {
            String info = request.string("social_user_info");
            JsonObject taobao = info == null ? null : JsonParser.parseString(info).getAsJsonObject();
            if (taobao == null || !taobao.has("userid")) {
                throw new ApiServer.Failure(400, "淘宝授权失败");
            }
            String userid = taobao.get("userid").getAsString();
            JsonObject user = find(server.data.getAsJsonArray("users"), "tbopenid", userid);
            if (user == null) {
                user = newUser(server, 3);
                user.addProperty("tbopenid", userid);
                user.addProperty("name", string(taobao, "nick"));
                user.addProperty("tbknick_name", string(taobao, "nick"));
                user.addProperty("tbk_head_image", string(taobao, "avatarUrl"));
            }
            return login(user);
        });

        // binds the phone (with the code sent to it) to the caller's account
        server.on("shop_core/user/associate", request -> {
            JsonObject user = caller(server, request);
            String phone = request.string("phone");
            useCode(server, phone, request.string("code"), null);
            user.addProperty("phone", phone);
            return binding(user, request.integer("account_type", user.get("account_type").getAsInt()));
        });

        // records the caller's Taobao-affiliate (TBK) backup
        server.on("shop_core/backup_info", request -> {
            JsonObject user = caller(server, request);
            user.addProperty("tk_token", request.string("tk_token"));
            user.addProperty("backupTBK", true);
            return user;
        });

        server.on("shop_core/user/info/update", request -> {
            JsonObject user = caller(server, request);
            if (request.params.has("gender")) {
                user.addProperty("gender", request.integer("gender", 0));
            }
            return binding(user, user.get("account_type").getAsInt());
        });
    }

    private static void useCode(ApiServer server, String phone, String code, String token) throws ApiServer.Failure {
        JsonArray codes = server.data.getAsJsonArray("sms_codes");
        JsonObject sms = phone == null ? null : find(codes, "phone", phone);
        if (sms == null || !sms.get("code").getAsString().equals(code)
                || (token != null && !token.isEmpty() && !sms.get("token").getAsString().equals(token))) {
            throw new ApiServer.Failure(400, "验证码错误");
        }
        codes.remove(sms);
    }

    private static JsonObject caller(ApiServer server, ApiServer.Request request) throws ApiServer.Failure {
        JsonObject user = request.token.isEmpty() ? null
                : find(server.data.getAsJsonArray("users"), "access_token", request.token);
        if (user == null) {
            throw new ApiServer.Failure(101, "登录已过期");
        }
        return user;
    }

    private static JsonObject newUser(ApiServer server, int accountType) {
        JsonArray users = server.data.getAsJsonArray("users");
        JsonObject user = new JsonObject();
        user.addProperty("id", users.size() + 1);
        user.addProperty("account_type", accountType);
        user.addProperty("gender", 1);
        user.addProperty("status", 1);
        user.addProperty("is_new_comer", true);
        user.addProperty("backupTBK", false);
        users.add(user);
        return user;
    }

    private static JsonObject login(JsonObject user) {
        user.addProperty("access_token", UUID.randomUUID().toString());
        return user;
    }

    /** The app's AccountBinding: the token, the phone and the user as UserInfo. */
    private static JsonObject binding(JsonObject user, int accountType) {
        JsonObject info = new JsonObject();
        info.addProperty("access_token", string(user, "access_token"));
        info.addProperty("tbId", string(user, "tbopenid"));
        info.addProperty("name", string(user, "name"));
        info.addProperty("nick_name", string(user, "tbknick_name"));
        info.addProperty("head_image", string(user, "tbk_head_image"));
        info.addProperty("phone_number", string(user, "phone"));
        info.addProperty("gender", user.get("gender").getAsInt());
        info.addProperty("status", user.get("status").getAsInt());
        info.addProperty("account_type", accountType);
        JsonObject binding = new JsonObject();
        binding.addProperty("token", string(user, "access_token"));
        binding.addProperty("phone", string(user, "phone"));
        binding.addProperty("bound", user.has("phone"));
        binding.addProperty("accountType", accountType);
        binding.add("userInfo", info);
        return binding;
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

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
