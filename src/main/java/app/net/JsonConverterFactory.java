/*
 * Plugs Gson into Retrofit. Each converter looks up the Gson TypeAdapter for the declared type,
 * and responses go to JsonResponseConverter while request bodies go to JsonRequestBodyConverter.
 * Instances come from create, which uses a default Gson, or from createWithGson, which rejects a
 * null Gson with a NullPointerException.
 */
package app.net;

import android.util.Log;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.POST;

public final class JsonConverterFactory extends Converter.Factory {

    public final Gson gson;

    public static JsonConverterFactory create() {
        return createWithGson(new Gson());
    }

    public static JsonConverterFactory createWithGson(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new JsonConverterFactory(gson);
    }

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotations,
                                           Retrofit retrofit) {
        final TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        // The empty string fills the converter's text field.
        return new JsonResponseConverter<>(gson, type, adapter, "");
    }


    @Override
    public Converter requestBodyConverter(Type type,
                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        // Each POST annotation on the method is written to the error log, followed by a log of the
        // whole array; neither log changes the converter that is returned.
        for (Annotation object : methodAnnotations) {
            if (object.annotationType() == POST.class) {
                Log.e("GsonConverterFactory", "requestBodyConverter: " + object.toString());
            }
        }

        Log.e("GsonConverterFactory", "requestBodyConverter: " + methodAnnotations.toString());

        final TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }
}
