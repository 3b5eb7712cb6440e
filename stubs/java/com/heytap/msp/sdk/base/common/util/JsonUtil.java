// Stand-in for the MSP SDK's JsonUtil: JSON through fastjson.
package com.heytap.msp.sdk.base.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.Map;

public class JsonUtil {
    public static String toJson(Object value) {
        return JSON.toJSONString(value);
    }

    public static String mapToJson(Map<String, String> map) {
        return JSON.toJSONString(map);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return JSON.parseObject(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, TypeReference<T> type) {
        try {
            return JSON.parseObject(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
