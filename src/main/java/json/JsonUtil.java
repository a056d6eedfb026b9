package json;

import com.alibaba.fastjson.JSON;

/** Converts a parsed JSON value (or JSON text) into a bean; null when it does not fit. */
public class JsonUtil {
    public static Object parseObject(Object data, Class<?> cls) {
        if (data == null) {
            return null;
        }
        try {
            String text = data instanceof String ? (String) data : JSON.toJSONString(data);
            return JSON.parseObject(text, cls);
        } catch (Exception e) {
            return null;
        }
    }
}
