/*
 * Wraps an Android Bundle that carries one named preference entry: a name, a single value under
 * one shared value key, a stored-type code written by whichever value setter ran last, and a
 * separately recorded declared type. The factory methods start a fresh Bundle and set the declared
 * type, and all but forLong also set the name. Setters return the same builder so calls chain, and
 * getters read back from the same Bundle. A value written with one setter should be read with the
 * matching getter, since Bundle returns the default when the stored type differs. The public
 * constructor lets a receiver decode a Bundle built elsewhere.
 */
package vallaNor.hiEvent.equalityReferenceTemp.a6hjp.preferences;

import crypto.StringCipher;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

class BundleBuilder {
    /**
     * Codes that each value setter writes under the stored-type key; getStoredType returns 0 when
     * none was written, so 0 means no value has been set yet.
     */
    static final int TYPE_STRING = 1;
    static final int TYPE_INT = 2;
    static final int TYPE_LONG = 3;
    static final int TYPE_FLOAT = 4;
    static final int TYPE_BOOLEAN = 5;
    static final int TYPE_STRING_SET = 6;

    /**
     * Declared-type codes use the same numbers as the TYPE_ constants, and the factory methods
     * pass TYPE_ values to setDeclaredType, so the two sets compare equal.
     */
    static final int DECLARED_TYPE_STRING = 1;
    static final int DECLARED_TYPE_INT = 2;
    static final int DECLARED_TYPE_LONG = 3;
    static final int DECLARED_TYPE_FLOAT = 4;
    static final int DECLARED_TYPE_BOOLEAN = 5;
    static final int DECLARED_TYPE_STRING_SET = 6;


    /**
     * Bundle keys are produced by StringCipher when the class loads; all value setters share the
     * one value key, so setting a second value replaces the first.
     */
    static final String KEY_NAME = StringCipher.decrypt(new byte[]{}, (byte) 62, new byte[]{});
    static final String KEY_VALUE = StringCipher.decode((byte) 62, new byte[]{}, new byte[]{});
    static final String KEY_STORED_TYPE = StringCipher.unscramble(new byte[]{}, new byte[]{}, (byte) 62);
    static final String KEY_DECLARED_TYPE = StringCipher.unscramble(new byte[]{}, new byte[]{}, (byte) 62);

    /**
     * Every read and write goes through this Bundle, and getBundle hands out this same instance.
     */
    @NonNull
    private Bundle bundle;

    /**
     * Starts from an empty Bundle; only the factory methods call it.
     */
    private BundleBuilder() {
        bundle = new Bundle();
    }

    /**
     * Keeps the given Bundle itself, so later setter calls also change the caller's Bundle.
     */
    public BundleBuilder(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    static BundleBuilder forInt(String name) {
        return new BundleBuilder().setName(name).setDeclaredType(TYPE_INT);
    }

    /**
     * Takes no name, so getName returns null until setName is called.
     */
    static BundleBuilder forLong() {
        return new BundleBuilder().setDeclaredType(TYPE_LONG);
    }

    static BundleBuilder forString(String name) {
        return new BundleBuilder().setName(name).setDeclaredType(TYPE_STRING);
    }

    static BundleBuilder forFloat(String name) {
        return new BundleBuilder().setName(name).setDeclaredType(TYPE_FLOAT);
    }

    public int getIntValue(int defaultValue) {
        return bundle.getInt(KEY_VALUE, defaultValue);
    }

    public String getStringValue(String defaultValue) {
        return bundle.getString(KEY_VALUE, defaultValue);
    }

    public BundleBuilder setDeclaredType(int type) {
        bundle.putInt(KEY_DECLARED_TYPE, type);
        return this;
    }

    /**
     * Bundle has no set type, so the set is stored as an ArrayList; a null set stores a null list,
     * and getStringSet then returns null.
     */
    public BundleBuilder setStringSet(Set<String> set) {
        bundle.putInt(KEY_STORED_TYPE, TYPE_STRING_SET);
        bundle.putStringArrayList(KEY_VALUE, set == null ? null : new ArrayList<>(set));
        return this;
    }

    public int getStoredType() {
        return bundle.getInt(KEY_STORED_TYPE, 0);

    }

    public boolean getBooleanValue(boolean defaultValue) {
        return bundle.getBoolean(KEY_VALUE, defaultValue);
    }

    public BundleBuilder setName(String name) {
        bundle.putString(KEY_NAME, name);
        return this;
    }

    public float getFloatValue(float defaultValue) {
        return bundle.getFloat(KEY_VALUE, defaultValue);
    }

    public String getName() {
        // Returns null when no name was set.
        return bundle.getString(KEY_NAME, null);
    }

    public Bundle getBundle() {
        return bundle;
    }

    public BundleBuilder setStoredType(int type) {
        bundle.putInt(KEY_STORED_TYPE, type);
        return this;
    }

    public int getDeclaredType() {
        return bundle.getInt(KEY_DECLARED_TYPE, 0);
    }

    public BundleBuilder setBooleanValue(boolean value) {
        bundle.putInt(KEY_STORED_TYPE, TYPE_BOOLEAN);
        bundle.putBoolean(KEY_VALUE, value);
        return this;
    }

    /**
     * Each value setter first records its stored-type code and then writes the value, so
     * getStoredType tells a reader which getter to use.
     */
    public BundleBuilder setStringValue(String value) {
        bundle.putInt(KEY_STORED_TYPE, TYPE_STRING);
        bundle.putString(KEY_VALUE, value);
        return this;
    }

    public BundleBuilder setIntValue(int value) {
        bundle.putInt(KEY_STORED_TYPE, TYPE_INT);
        bundle.putInt(KEY_VALUE, value);
        return this;
    }

    public long getLongValue(long defaultValue) {
        return bundle.getLong(KEY_VALUE, defaultValue);
    }

    public BundleBuilder setFloatValue(float value) {
        bundle.putInt(KEY_STORED_TYPE, TYPE_FLOAT);
        bundle.putFloat(KEY_VALUE, value);
        return this;
    }

    public BundleBuilder setLongValue(long value) {
        bundle.putInt(KEY_STORED_TYPE, TYPE_LONG);
        bundle.putLong(KEY_VALUE, value);
        return this;
    }


    /**
     * Rebuilds a HashSet from the stored list, so list order is lost; returns null when the value
     * key holds no list, for example after setIntValue.
     */
    public Set<String> getStringSet() {
        ArrayList<String> arrayList = bundle.getStringArrayList(KEY_VALUE);
        return arrayList == null ? null : new HashSet<>(arrayList);
    }
}
