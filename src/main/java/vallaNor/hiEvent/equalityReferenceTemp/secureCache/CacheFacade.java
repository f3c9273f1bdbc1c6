/*
 * Static entry points that forward size, get, put, remove and clear to a NamedCache; each
 * operation has an overload taking an explicit cache, and one that resolves the default cache on
 * every call and delegates to it.
 */
package vallaNor.hiEvent.equalityReferenceTemp.secureCache;

import androidx.annotation.NonNull;

public final class CacheFacade {

    /**
     * Null until setDefaultCache is called; it is read on every call, so setting it back to null
     * falls back to the shared instance again.
     */
    private static NamedCache defaultCache;

    public static void setDefaultCache(NamedCache cache) {
        defaultCache = cache;
    }

    public static int size() {
        return size(getDefaultCache());
    }

    public static <T> T get(@NonNull String key) {
        return get(key, getDefaultCache());
    }

    public static void clear() {
        clear(getDefaultCache());
    }

    public static void put(@NonNull String key, Object value) {
        put(key, value, getDefaultCache());
    }

    public static Object remove(@NonNull String key) {
        return remove(key, getDefaultCache());
    }

    private static NamedCache getDefaultCache() {
        // The fallback is the NamedCache registered under the default size, so all callers share
        // one cache until a default is set.
        return defaultCache == null ? NamedCache.instance() : defaultCache;
    }

    public static int size(@NonNull NamedCache cache) {
        return cache.size();
    }

    public static <T> T get(@NonNull String key, T def) {
        return get(key, def, getDefaultCache());
    }

    public static void clear(@NonNull NamedCache cache) {
        cache.clear();
    }

    /**
     * A negative durationSeconds means no expiry; 30 sets expiry 30000 ms from now, after which
     * get returns the default.
     */
    public static void put(@NonNull String key, Object value, int durationSeconds) {
        put(key, value, durationSeconds, getDefaultCache());
    }

    public static Object remove(@NonNull String key, @NonNull NamedCache cache) {
        return cache.remove(key);
    }

    public static <T> T get(@NonNull String key, @NonNull NamedCache cache) {
        return cache.get(key);
    }

    public static void put(@NonNull String key, Object value, @NonNull NamedCache cache) {
        cache.put(key, value);
    }

    public static <T> T get(@NonNull String key, T def, @NonNull NamedCache cache) {
        return cache.get(key, def);
    }

    public static void put(@NonNull String key, Object value, int durationSeconds, @NonNull NamedCache cache) {
        cache.put(key, value, durationSeconds);
    }
}
