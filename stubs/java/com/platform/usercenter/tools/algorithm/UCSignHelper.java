package com.platform.usercenter.tools.algorithm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.TreeMap;

/**
 * Stand-in for the account SDK's UCSignHelper (outside code that can't be had): only what this
 * app's files use of it.
 */
public class UCSignHelper {
    /**
     * The object's non-null fields other than "sign", as name=value pairs joined by "&" in name
     * order, then "key=" and the given key.
     */
    public static String signStrOrderByString(Object bean, String key) {
        TreeMap<String, Object> values = new TreeMap<>();
        for (Field field : bean.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || "sign".equals(field.getName())) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(bean);
                if (value != null) {
                    values.put(field.getName(), value);
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<String, Object> e : values.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return sb.append("key=").append(key).toString();
    }
}
