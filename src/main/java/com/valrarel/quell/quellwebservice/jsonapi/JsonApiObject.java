package com.valrarel.quell.quellwebservice.jsonapi;

import java.util.List;
import java.util.Map;

/**
 * Use as plain Gson object so that you get the complete response object
 */
public class JsonApiObject {
    /**
     * Gson fills this as a LinkedTreeMap for an object or an ArrayList for an array, so isList
     * tells the two shapes apart.
     */
    private Object data; // Map<String, Object> or List<Map<String, Object>>
    private List<Map<String, Object>> errors;
    private List<Map<String, Object>> included;
    private Map<String, Object> links;
    private Map<String, Object> meta;

    public boolean isList() {
        return data instanceof List;
    }

    /**
     * Unchecked cast; callers check isList first, since a list here throws ClassCastException.
     */
    public Map<String, Object> dataObject() {
        return (Map<String, Object>) data;
    }

    public List<Map<String, Object>> dataList() {
        return (List<Map<String, Object>>) data;
    }

    /**
     * Returns this so a new wrapper can be built and filled in one expression.
     */
    public JsonApiObject data(Object data) {
        this.data = data;
        return this;
    }

    public List<Map<String, Object>> errors() {
        return errors;
    }


}
