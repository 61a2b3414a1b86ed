/*
 * Turns a JSON:API response body into the requested type. The body is parsed into JsonApiObject,
 * and its errors list, or else each resource under data, is flattened. Flattening puts the id and
 * every attribute at the top level, and each relationship with links adds a key ending in
 * _locator_path. The flattened value is written back to a JSON string, which the target type's
 * adapter then parses.
 */
package com.valrarel.quell.quellwebservice.jsonapi;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.valrarel.quell.util.ActionUtils;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import timber.log.Timber;

/**
 * Gson converter that converts Json string to data object.
 *
 * Uses JSON api format where JSON returned is wrapped in a data object.  Properties are assumed to be stored
 * as attributes in the data object
 */
public class JsonApiResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<JsonApiObject> jsonApiResponseTypeAdapter;
    private final TypeAdapter<T> adapter;

    public JsonApiResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        jsonApiResponseTypeAdapter = gson.getAdapter(TypeToken.get(JsonApiObject.class));
        this.adapter = adapter;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        Reader reader = value.charStream();

        // Any parse failure is logged together with the body text and then rethrown, and the
        // reader is closed in every case.
        try {
            return adapter.fromJson(fromJsonApi(value.charStream()));
        } catch (Exception e) {
            Timber.e(e, "Error converting:\n%s", value.string());
            throw e;
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
    }

    private String fromJsonApi(Reader reader) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(reader);
        JsonApiObject jsonApiObject = jsonApiResponseTypeAdapter.read(jsonReader);
        Object innerJsonData = null;
        // Errors take precedence over data: when an errors array is present, it is passed on
        // without flattening.
        if (jsonApiObject.errors() != null) {
            innerJsonData = jsonApiObject.errors();
        } else {
            if (jsonApiObject.isList()) {
                Timber.d("Got response (List)");
                // Lists.transform returns a lazy view, so copying it runs the flattening once per
                // element at this point.
                innerJsonData = ImmutableList.copyOf(Lists.transform(jsonApiObject.dataList(),
                    JsonApiResponseBodyConverter.this::transmogrifyObject));
                Timber.d("Converted result: %s", innerJsonData);
            } else {
                Timber.d("Got response data: %s", jsonApiObject.dataObject());
                // A missing or null data member yields null, which toJson writes as the JSON
                // literal null.
                innerJsonData = jsonApiObject.dataObject() == null
                    ? null : transmogrifyObject(jsonApiObject.dataObject());
            }
        }

        String result = gson.toJson(innerJsonData);
        Timber.d("Turned response back into json: %s", result);
        return result;
    }

    private Map<String, Object> transmogrifyObject(Map<String, Object> object) {
        Map<String, Object> flatMap = new HashMap<>();
        // type is not carried over, and an attribute named id, copied after this, replaces this
        // id.
        if (object.get("id") != null) {
            flatMap.put("id", object.get("id"));
        }
        ActionUtils.with((Map<String, Object>) object.get("attributes"), attributes -> {
            for (String key : attributes.keySet()) {
                flatMap.put(key, attributes.get(key));
            }
        });
        ActionUtils.with((Map<String, Object>) object.get("relationships"), relationships -> {
            Timber.d("Got response relationships: %s", relationships);

            for (String key : relationships.keySet()) {
                // A relationship without a links object carries only linkage data and is skipped.
                Map<String, String> links = ((Map<String, Map<String, String>>)relationships.get(key)).get("links");
                if (links == null) {
                    continue;
                }
                String linkRef = links.get("related");
                // Example: a relationship author whose links.related is /people/9 adds
                // author_locator_path = /people/9; a links object without related stores null.
                flatMap.put(key + "_locator_path", linkRef);
            }
        });
        return flatMap;
    }
}
