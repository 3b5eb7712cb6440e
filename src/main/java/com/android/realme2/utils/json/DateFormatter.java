/*
 * Gson adapter that converts Date values to and from JSON strings, leaving the text format to
 * Date.parseFor and Date.formatFor. The overloads with a single argument let callers use it
 * outside Gson. They pass a null type and context, which neither conversion reads.
 */
package com.android.realme2.utils.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.lanmenix.base.util.StringUtils;

import java.lang.reflect.Type;

public class DateFormatter implements JsonDeserializer<Date>, JsonSerializer<Date> {
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String dateStr = json.getAsString();
        // Empty or one-character strings, such as "0" or "-", deserialize to null instead of
        // reaching Date.parseFor.
        if (StringUtils.isEmpty(dateStr) || dateStr.length() == 1) {
            return null;
        }
        return Date.parseFor(dateStr);
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(Date.formatFor(src));
    }

    public JsonElement serialize(Date src) {
        return serialize(src, null, null);
    }

    public Date deserialize(JsonElement json) {
        return deserialize(json, null, null);
    }
}
