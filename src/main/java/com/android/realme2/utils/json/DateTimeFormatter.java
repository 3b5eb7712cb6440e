/*
 * Gson adapter that converts DateTime values to and from JSON strings, with DateTime.parseFor and
 * DateTime.formatFor doing the actual parsing and formatting. The overloads with a single argument
 * serve direct calls outside Gson. They pass a null type and context, which neither conversion
 * uses.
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

public class DateTimeFormatter implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {
    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String dateStr = json.getAsString();
        // Empty or one-character strings, for example "0", become null rather than being handed to
        // DateTime.parseFor.
        if (StringUtils.isEmpty(dateStr) || dateStr.length() == 1) {
            return null;
        }
        return DateTime.parseFor(dateStr);
    }

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(DateTime.formatFor(src));
    }

    public JsonElement serialize(DateTime src) {
        return serialize(src, null, null);
    }

    public DateTime deserialize(JsonElement json) {
        return deserialize(json, null, null);
    }
}
