/*
 * Retrofit converter factory that wraps the converter after it. A response body with content
 * length 0 is replaced by a JSON envelope with code 0 and message "empty"; every other body goes
 * straight to the next converter.
 */
package net.garrobex;

import app.util.LogUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 添加自定义响应体的空body解析工厂
 *
 */
public class EmptyBodyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
            //使用后续的转换器
            Converter<ResponseBody, ?> converter = retrofit.nextResponseBodyConverter(this, type, annotations);
            // nextResponseBodyConverter skips this factory, so it must be registered before the
            // factory that does the real parsing.
            return body -> {
                // contentLength() is -1 when the length is unknown, so only a body declared as
                // zero-length takes this branch.
                if (body.contentLength() == 0) {
                	//当http通信对象的内容长度为0时，返回一个data为空的json数据
                    JSONObject json = new JSONObject();
                    try {
                        // org.json treats put with a null value as removing the key, so the
                        // envelope has no data field at all.
                        json.put("data", null);
                        json.put("code", 0);
                        json.put("message", "empty");
                    } catch (JSONException e) {
                        LogUtils.errorMessage("empty json response failed");
                    }
                    // A JSONObject target gets the envelope itself; any other type gets it
                    // re-serialized and parsed by the next converter.
                    if (type == JSONObject.class) {
                        return json;
                    }
                    return converter.convert(ResponseBody.create(body.contentType(), json.toString()));
                }
                return converter.convert(body);
            };
    }
}
