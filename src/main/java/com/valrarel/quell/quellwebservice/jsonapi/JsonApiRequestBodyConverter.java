/*
 * Serializes one request object into a JSON:API document for Retrofit. The value is wrapped under
 * a data key, written to text and read back into JsonApiObject so that lists can be rejected. A
 * single object is then split into its type, an optional id and an attributes map of all other
 * top-level fields. That map is wrapped in JsonApiObject again and sent with the JSON:API media
 * type.
 */
package com.valrarel.quell.quellwebservice.jsonapi;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedHashTreeMap;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Gson converter that converts object to data Json string, and OkHttp RequestBody
 *
 * Since this enforces JsonApi format, this is not intended to be used generically
 */
public class JsonApiRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/vnd.api+json; version=2");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

  /**
   * Keys lifted to the resource level and so left out of the attributes map.
   */
  private static final Collection<String> ignoreAttributes =
      ImmutableList.of("type", "id");

  private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final TypeAdapter<JsonApiObject> jsonApiResponseTypeAdapter;

    public JsonApiRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        jsonApiResponseTypeAdapter = gson.getAdapter(TypeToken.get(JsonApiObject.class));
    }

    @Override public RequestBody convert(T value) throws IOException {
        Map<String, Object> dataMap = new LinkedHashTreeMap<>();
        dataMap.put("data", value);
        String resultJson = gson.toJson(dataMap);

        // Round trip through text tells whether the value is a list; fields are moved by name from
        // the value's JSON tree, which keeps numbers as written.
        JsonApiObject result = jsonApiResponseTypeAdapter.read(gson.newJsonReader(new StringReader(resultJson)));

        // A collection value serializes as an array under data, reads back as a List and is
        // rejected before the object-only split below.
        if (result.isList()) {
        throw new RuntimeException("Need to add support for converting list into JSON");
    }

        // getAsJsonObject throws if the value serializes to anything other than a JSON object,
        // such as a bare string or number.
        JsonObject tree = gson.toJsonTree(value).getAsJsonObject();
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> attributesData = new HashMap<>();
        // A missing type field puts null under type.
        data.put("type", tree.get("type"));
        JsonElement id = tree.get("id");
        // An id that is missing or JSON null is left out, so the document carries no id key.
        if (id != null && !id.isJsonNull()) {
            data.put("id", id);
        }
        data.put("attributes", attributesData);

        // Example: fields type, id and name give type and id at the resource level and an
        // attributes map holding only name.
        for (Map.Entry<String, JsonElement> entry : tree.entrySet()) {
            if (!ignoreAttributes.contains(entry.getKey())) {
                attributesData.put(entry.getKey(), entry.getValue());
            }
        }

        JsonApiObject finalResult = new JsonApiObject().data(data);

        String finalResultJson = gson.toJson(finalResult);
        return RequestBody.create(MEDIA_TYPE, finalResultJson);
    }
}
