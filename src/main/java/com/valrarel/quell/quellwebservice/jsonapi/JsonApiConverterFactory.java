/*
 * Connects Retrofit to the JSON:API converters. The no-argument create configures one Gson. For
 * each body type Retrofit asks about, the factory looks up Gson's adapter for that type and passes
 * it, with the shared Gson, to the request or response converter.
 */
package com.valrarel.quell.quellwebservice.jsonapi;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory for the JSON:API web service: request bodies are wrapped as a
 * resource under "data" and responses unwrapped again by the converters in this package.
 *
 * The default Gson names fields in snake_case (readFromDeviceAt is read_from_device_at) and
 * writes Joda DateTime and LocalDate values as ISO 8601 strings.
 */
public final class JsonApiConverterFactory extends Converter.Factory {
    /**
     * Shared by every converter this factory returns, so the naming policy and date adapters apply
     * to all request and response bodies.
     */
    private final Gson gson;

    public static JsonApiConverterFactory create() {
        return create(new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(DateTime.class, new TypeAdapter<DateTime>() {
                    @Override
                    public void write(JsonWriter out, DateTime value) throws IOException {
                        out.value(value.toString());
                    }

                    @Override
                    public DateTime read(JsonReader in) throws IOException {
                        // DateTime.parse keeps the offset in the string, so
                        // 2020-01-01T10:00:00.000+02:00 comes back in a +02:00 zone. A string that
                        // is not ISO 8601 throws Joda's IllegalArgumentException rather than
                        // IOException.
                        return DateTime.parse(in.nextString());
                    }
                }.nullSafe())
                .registerTypeAdapter(LocalDate.class, new TypeAdapter<LocalDate>() {
                    @Override
                    public void write(JsonWriter out, LocalDate value) throws IOException {
                        out.value(value.toString());
                    }

                    @Override
                    public LocalDate read(JsonReader in) throws IOException {
                        return LocalDate.parse(in.nextString());
                    }
                }.nullSafe())
                .create());
    }

    public static JsonApiConverterFactory create(Gson gson) {
        // Rejects a null Gson when the factory is built, instead of on the first request.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new JsonApiConverterFactory(gson);
    }

    private JsonApiConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Annotations are ignored and a converter is returned for every type, never null, so this
        // factory takes any response type Retrofit asks about. A type Gson cannot adapt fails
        // here, when the converter is looked up.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonApiResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Same lookup for request bodies; this adapter serializes the value that the request
        // converter then wraps.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonApiRequestBodyConverter<>(gson, adapter);
    }
}
