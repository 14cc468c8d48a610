/*
 * Retrofit converter factory that serves both directions from one default Gson. Responses are read
 * as a character stream and the body is closed afterwards. Requests are written as UTF-8 JSON
 * bytes under the application/json media type.
 */
package com.mivilin.rescuesdk.internal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * JSON bodies of the website's calls, through Gson.
 */
public class JsonConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    private final Gson gson;

    @Inject
    public JsonConverterFactory() {
        // A default GsonBuilder keeps Java field names unless SerializedName says otherwise, and
        // leaves null fields out of the output.
        this.gson = new GsonBuilder().create();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit asks for a converter for this type, and is
        // then reused for every body.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                return adapter.fromJson(body.charStream());
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        // toJson produces a String, which is encoded as UTF-8 to match the charset declared in
        // JSON.
        return value -> RequestBody.create(adapter.toJson(value).getBytes(StandardCharsets.UTF_8), JSON);
    }
}
