package com.android.realme2.app.entity;

import com.google.gson.JsonElement;

/**
 * The community API envelope: {"code":0,"message":"...","data":...}; code 0 is success.
 */
public class ResponseEntity {
    public int code;
    public String message;
    public JsonElement data;

    public boolean isFail() {
        return code != 0;
    }

    /**
     * The data as text: a JSON string's value, else the JSON text; "" when absent.
     */
    public String getStringData() {
        if (data == null || data.isJsonNull()) {
            return "";
        }
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }
}
