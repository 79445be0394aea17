/*
 * Turns a Retrofit response body into the requested type, choosing a parser by the erased class of
 * that type. parseBody reads the body into one string and sends top-level JSON arrays to
 * Convert.fromJson. String, JSONObject and JSONArray targets are built directly, and every other
 * target goes through parseJson to ExtUtils.fromJsonType.
 */
package app.net;

import okhttp3.ResponseBody;

import android.text.TextUtils;

import io.common.ext.ExtUtils;

import io.common.utils.Convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.internal.$Gson$Types;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Converter;

/**
 * retrofit2自定义返回结果转换类
 */
public final class JsonResponseConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final Type javaType;
    public final Type rawClass;

    public final TypeAdapter adapter;
    public final String text;

    public JsonResponseConverter(Gson gson, Type javaType, TypeAdapter adapter, String text) {
        this.gson = gson;
        this.javaType = javaType;
        this.text = text;
        this.adapter = adapter;
        // Erased class of the target type, e.g. List for List<User>, which parseBody compares by
        // identity.
        this.rawClass = $Gson$Types.getRawType(javaType);
    }

    public Object parseBody(ResponseBody value) throws IOException {
        // An OkHttp body can be consumed only once, so every branch works from this string.
        String string = value.string();
        // A top-level array goes to Convert.fromJson with the full javaType, unless rawClass is
        // String or JSONArray; only this branch closes value.
        if (isJsonArray(string) && rawClass != String.class && rawClass != JSONArray.class) {
            List list = (List) Convert.fromJson(string, javaType);
            value.close();
            return list;
        } else {
            if (rawClass == String.class) {
                return string;
            }
            if (rawClass == JSONObject.class) {
                // If the text is not a valid object, the exception is printed and control falls
                // through to the later checks, ending in parseJson.
                try {
                    return new JSONObject(string);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (rawClass == JSONArray.class) {
                try {
                    return new JSONArray(string);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return this.parseJson(string);
        }
    }

    public Object parseJson(String string) {
        return ExtUtils.fromJsonType(string, javaType);
    }

    /**
     * Only the first JSON value in the text is parsed. Null or empty text and malformed input give
     * false.
     */
    public final Boolean isJsonArray(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        try {
            Object obj = new JSONTokener(content).nextValue();
            if (obj instanceof JSONArray) {
                return true;
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The cast is unchecked, so a result of the wrong type fails only where the caller uses
        // it.
        return (T) parseBody(value);
    }
}
