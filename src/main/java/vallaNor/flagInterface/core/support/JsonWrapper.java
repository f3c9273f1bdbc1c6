package vallaNor.flagInterface.core.support;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper class for JSONObject
 *
 *
 * <pre>
 * JsonWrapper json = new JsonWrapper(jsonString);
 * int totalOrders=json.getChild("orders").getInt("total",0);
 * </pre>
 */
public final class JsonWrapper {
    private JSONObject json;

    /**
     * Creates an empty JSON object.
     */
    public JsonWrapper() {
        this.json = new JSONObject();
    }

    /**
     * Creates a JSON object from a string.
     * @param jsonString The string to parse as JSON.
     */
    public JsonWrapper(String jsonString) {
        try
        {
            this.json = new JSONObject(jsonString);
        }
        catch (JSONException e)
        {
            //Silently fail by creating an empty JSONObject
            this.json = new JSONObject();
        }
    }

    /**
     * Creates a JSON object from a JSONObject.
     *
     * @param jsonObject The JSONObject to wrap.
     */
    public JsonWrapper(JSONObject jsonObject) {
        if (null == jsonObject) {
            //If the object is null, create an empty JSONObject
            jsonObject = new JSONObject();
        }
        this.json = jsonObject;
    }

    public void setJson(JSONObject json) {
        if(json == null) {
            json = new JSONObject();
        }

        this.json = json;
    }

    /**
     * Gets an object from the wrapped JSONObject.
     *
     * @param name The key to find.
     * @return The value or null.
     */
    public Object getValue(String name) {
        return this.json.opt(name);
    }

    /**
     * Tests if the wrapped JSONObject contains a key.
     *
     * @param key The key to test.
     * @return Whether it exists or not.
     */
    public boolean has(String key) {
        return this.json.has(key);
    }

    /**
     * Removes a key from the wrapped JSONObject.
     *
     * @param key The key to remove.
     * @return Whatever was removed, or null if nothing was.
     */
    public Object remove(String key) {
        return this.json.remove(key);
    }

    /**
     * Returns the number of elements in this JSONWrapper's JSONObject.
     *
     * @return an int representing the number of elements in this JSONWrapper
     */
    public int length() {
        return this.json.length();
    }

    /**
     * Returns an iterator for the keys of this JSONWrapper.
     *
     * @return an Iterator for the keys this JSONWrapper
     */
    public Iterator<String> keys() {
        return this.json.keys();
    }

    /**
     * Returns true if this JsonWrapper is empty.
     *
     * @return true if this JsonWrapper is empty
     */
    public boolean isEmpty() {
        return this.json.length() == 0;
    }

    /**
     * Gets a child object from the wrapped JSONObject.
     *
     * @param field The key to find within the wrapped JSONObject.
     * @return A new wrapped object.
     */
    public JsonWrapper getChild(String field) {
        return new JsonWrapper(this.json.optJSONObject(field));
    }

    /**
     * Gets a boolean field from the wrapped JSONObject.
     *
     * @param field The key to find within the wrapped JSONObject.
     * @return The value of the field.
     */
    public boolean getBoolean(String field) {
        return this.json.optBoolean(field);
    }

    /**
     * Gets a boolean field from the wrapped JSONObject.
     *
     * @param field        The key to find within the wrapped JSONObject.
     * @param defaultValue Value to return when no other one exists.
     * @return The value of the field.
     */
    public boolean getBoolean(String field, boolean defaultValue) {
        return this.json.optBoolean(field, defaultValue);
    }

    /**
     * Gets a Long field from the wrapped JSONObject.
     *
     * @param field        The key to find within the wrapped JSONObject.
     * @param defaultValue Value to return when no other one exists.
     * @return The value of the field.
     */
    public long getLong(String field, int defaultValue) {
        return this.json.optLong(field, defaultValue);
    }

    /**
     * Gets a long field from the wrapped JSONObject.
     *
     * @param field        The key to find within the wrapped JSONObject.
     * @return The value of the field.
     */
    public long getLong(String field) {
        return this.json.optLong(field);
    }

    /**
     * Gets an integer field from the wrapped JSONObject.
     *
     * @param field The key to find within the wrapped JSONObject.
     * @return The value of the field.
     */
    public int getInt(String field) {
        return this.json.optInt(field);
    }

    /**
     * Gets an integer field from the wrapped JSONObject.
     *
     * @param field        The key to find within the wrapped JSONObject.
     * @param defaultValue Value to return when no other one exists.
     * @return The value of the field.
     */
    public int getInt(String field, int defaultValue) {
        return this.json.optInt(field, defaultValue);
    }

    /**
     * Gets a double field from the wrapped JSONObject.
     *
     * @param field The key to find within the wrapped JSONObject.
     * @return The value of the field.
     */
    public double getDouble(String field) {
        return this.json.optDouble(field);
    }

    /**
     * Gets an double field from the wrapped JSONObject.
     *
     * @param field        The key to find within the wrapped JSONObject.
     * @param defaultValue Value to return when no other one exists.
     * @return The value of the field.
     */
    public double getDouble(String field, double defaultValue) {
        return json.optDouble(field, defaultValue);
    }

    /**
     * Gets a string field from the wrapped JSONObject.
     *
     * @param field The key to find within the wrapped JSONObject.
     * @return The value of the field.
     */
    public String getString(String field) {
        return this.json.optString(field);
    }

    /**
     * Gets an string field from the wrapped JSONObject.
     *
     * @param field        The key to find within the wrapped JSONObject.
     * @param defaultValue Value to return when no other one exists.
     * @return The value of the field.
     */
    public String getString(String field, String defaultValue) {
        return json.optString(field, defaultValue);
    }

    /**
     * Gets a JSONArray field from the wrapped JSONObject
     *
     * @param field The key to find within the wrapped JSONObject.
     * @return The value of the field.
     */
    public JSONArray getJsonArray(String field) {
        return json.optJSONArray(field);
    }

    /**
     * Get the JSONObject backing this wrapped instance.
     *
     * @return the wrapped object
     */
    public JSONObject getJson() {
        return this.json;
    }

    /**
     * Gets a JSONObject field from the wrapped JSONObject
     *
     * @param field The key to find within the wrapped JSONObject.
     * @return The value of the field.
     */
    public JSONObject getJsonObject(String field) {
        return json.optJSONObject(field);
    }

    /**
     * Appends an object to the wrapped JSONObject.
     *
     * @param key   The key to store the object at.
     * @param value The value to store.
     * @return this.
     */
    public JsonWrapper put(String key, Object value) {
        try {
            this.json.putOpt(key, value);
        } catch (JSONException e) {
            /* ignored */
        }
        return this;
    }

    /**
     * Appends a double to the wrapped JSONObject.
     *
     * @param key   The key to store the object at.
     * @param value The value to store.
     * @return this.
     */
    public JsonWrapper put(String key, double value) {
        try {
            this.json.put(key, value);
        } catch (JSONException e) {
            /* ignored */
        }
        return this;
    }

    /**
     * Appends a long to the wrapped JSONObject.
     *
     * @param key   The key to store the object at.
     * @param value The value to store.
     * @return this.
     */
    public JsonWrapper put(String key, long value) {
        try {
            this.json.put(key, value);
        } catch (JSONException e) {
            /* ignored */
        }
        return this;
    }

    /**
     * Appends an integer to the wrapped JSONObject.
     *
     * @param key   The key to store the object at.
     * @param value The value to store.
     * @return this.
     */
    public JsonWrapper put(String key, int value) {
        try {
            this.json.put(key, value);
        } catch (JSONException e) {
            /* ignored */
        }
        return this;
    }

    /**
     * Appends a boolean to the wrapped JSONObject.
     *
     * @param key   The key to store the object at.
     * @param value The value to store.
     * @return this.
     */
    public JsonWrapper put(String key, boolean value) {
        try {
            this.json.put(key, value);
        } catch (JSONException e) {
            /* ignored */
        }
        return this;
    }

    @Override
    public String toString() {
        return this.json.toString();
    }
}
