/*
 * Retrofit converter that writes `value.toString()` into an in-memory buffer as UTF-8 and returns
 * it as a JSON request body. `convert` reads only its argument; the `jsonObject` passed to the
 * constructor is stored in a public field.
 */
package com.ixlador.base.net;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONObject;

import retrofit2.Converter;

/**
 * @Description: This is JsonRequestBodyConverter
 */

public final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    public JSONObject jsonObject;

    /**
     * 附加参数
     */
    public JsonRequestBodyConverter(JSONObject wxJsonObject) {
        this.jsonObject = wxJsonObject;
    }

    public final static MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset UTF8 = Charset.forName("UTF-8");


    /**
     * value 是原始的实体类对象，以Json格式提交到服务器
     */
    @Override
    public RequestBody convert(T value) throws IOException {
        // Closing the writer flushes its encoder into the buffer; reading the bytes before `close`
        // could miss buffered characters.
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
        Log.d("123", "提交数据:" + value.toString());
        writer.write(value.toString());
        writer.close();
        // Uses the JSON media type declared below, so the body always goes out as application/json
        // UTF-8.
        RequestBody body = RequestBody.create(mediaType, buffer.readByteString());
        return body;
    }

}
