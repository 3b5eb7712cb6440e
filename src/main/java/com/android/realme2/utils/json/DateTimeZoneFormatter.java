/*
 * Gson adapter that reads and writes DateTimeZone values as JSON strings, delegating the text
 * format to DateTimeZone.parseFor and DateTimeZone.formatFor. The overloads with a single argument
 * allow direct use without Gson. They supply a null type and context, which neither conversion
 * ever reads.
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

public class DateTimeZoneFormatter implements JsonDeserializer<DateTimeZone>,
        JsonSerializer<DateTimeZone> {
    @Override
    public DateTimeZone deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String dateStr = json.getAsString();
        // An empty string or a single character such as "0" deserializes to null and never reaches
        // DateTimeZone.parseFor.
        if (StringUtils.isEmpty(dateStr) || dateStr.length() == 1) {
            return null;
        }
        return DateTimeZone.parseFor(dateStr);
    }

    @Override
    public JsonElement serialize(DateTimeZone src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(DateTimeZone.formatFor(src));
    }

    public JsonElement serialize(DateTimeZone src) {
        return serialize(src, null, null);
    }

    public DateTimeZone deserialize(JsonElement json) {
        return deserialize(json, null, null);
    }
}
