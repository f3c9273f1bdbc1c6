/*
 * Turns an object into a JSON string by reflection. getFieldNames lists the class's declared
 * fields, invokeGetter calls a public no-argument method whose name is a prefix plus the field
 * name with its first letter capitalized, and toJson puts each non-empty String result under the
 * field's own name. Failures are logged and never thrown to the caller.
 */
package vallaNor.hiEvent.equalityReferenceTemp.json;

import strings.StringDecoder;

import android.text.TextUtils;

import vallaNor.flagInterface.core.support.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class ObjectJsonSerializer {

    private static final String TAG = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 0x91);


    /**
     * Example: for field "title" the method name is the prefix followed by "Title". getMethod
     * finds only public methods, including inherited ones. A missing method, an access error or an
     * empty field name ends in the catch, which gives null, and toJson then skips that field.
     */
    private static Object invokeGetter(String fieldName, Object o) {

        try {
            String firstLetter = fieldName.substring(0, 1).toUpperCase();
            String getter = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 0x91) + firstLetter + fieldName.substring(1);
            Method method = o.getClass().getMethod(getter);

            return method.invoke(o);
        } catch (Exception e) {
            Logger.debug(TAG,e.getMessage());
            System.out.println(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 0x91));
            return null;
        }

    }

    /**
     * Returns "{}" if anything fails, because json takes the empty object's text before the loop
     * starts, or the full object once all fields are processed.
     */
    public static String toJson(Object obj) {

        JSONObject jsonObject;
        String json = "";
        try {
            jsonObject = new JSONObject();
            json = jsonObject.toString();
            String fieldNames[] = getFieldNames(obj);
            Object value;
            for (int i = 0; i < fieldNames.length; i++) {
                value = invokeGetter(fieldNames[i], obj);
                // isEmpty skips both null and "". A non-String value makes this cast throw
                // ClassCastException, which the outer catch logs, so the method returns the "{}"
                // set before the loop.
                if (!TextUtils.isEmpty((String) value))
                    jsonObject.put(fieldNames[i], value);
            }
            json = jsonObject.toString();
        } catch (Exception e) {
            Logger.debug(TAG,e.getMessage());
        }
        return json;
    }

    /**
     * getDeclaredFields includes private and static fields but not inherited ones, and its order
     * is not fixed, so key order in the JSON may vary. On SecurityException this returns null,
     * which makes toJson's loop throw; that exception is caught and logged there.
     */
    private static String[] getFieldNames(Object o) {
        try {
            Class clazz = o.getClass();
            Field fields[] = clazz.getDeclaredFields();
            String fieldNames[] = new String[fields.length];
            for (int i = 0; i < fields.length; i++) {
                fieldNames[i] = fields[i].getName();
            }
            return fieldNames;
        } catch (SecurityException e) {
            Logger.debug(TAG,e.getMessage());
            System.out.println(e.toString());
            return null;
        }

    }
}
