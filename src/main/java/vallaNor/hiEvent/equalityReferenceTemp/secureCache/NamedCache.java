package vallaNor.hiEvent.equalityReferenceTemp.secureCache;

import crypto.StringCrypto;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class NamedCache implements TimeConstants{

    private static final int DEFAULT_MAX_SIZE = 1024 * 1024;
    private static final Map<String, NamedCache> INSTANCES = new HashMap<>();

    private final String key;
    private final LruCache<String, TimedValue> cache;

    private NamedCache(String key, LruCache<String, TimedValue> cache) {
        this.key = key;
        this.cache = cache;
    }

    public static NamedCache instance() {
        return instance(DEFAULT_MAX_SIZE);
    }

    public int size() {
        return cache.size();
    }

    public <T> T get(@NonNull String key) {
        return get(key, null);
    }

    public void clear() {
        cache.evictAll();
    }

    @NonNull
    @Override
    public String toString() {
        return key +
                StringCrypto.decodeText(new byte[]{},
				new byte[]{},
				(byte) 21) +
                Integer.toHexString(hashCode());
    }

    /**
     * Puts a value into the cache with a time-to-live of &lt; 0
     * @param key key to associate the value with
     * @param value the value to cache
     */
    public void put(@NonNull String key, Object value) {
        put(key, value, -1);
    }

    public Object remove(@NonNull String key) {
        TimedValue removed = cache.remove(key);
        return removed == null ? null : removed.payload;
    }

    public static NamedCache instance(int maxSizeInBytes) {
        return instance(String.valueOf(maxSizeInBytes), maxSizeInBytes);
    }

    public <T> T get(@NonNull String key, T def) {
        final TimedValue timedValue = cache.get(key);
        if (timedValue == null) {
            return def;
        }

        if (timedValue.timestamp != -1 && timedValue.timestamp < System.currentTimeMillis()) {
            cache.remove(key);
            return def;
        }

        //noinspection unchecked
        return (T) timedValue.payload;
    }

    /**
     * Stores a value in the cache.
     * @param key key to associate the value with
     * @param value the value to cache
     * @param durationSeconds time-to-live of &lt; 0 for no expiration or &gt;= 0 for time based
     *                        Cache key expiration.
     */
    @SuppressWarnings("PointlessArithmeticExpression")
    public void put(@NonNull String key, Object value, int durationSeconds) {
        if (value == null) {
            return;
        }
        final long expiration = durationSeconds < 0 ? -1 : (System.currentTimeMillis() + (durationSeconds * 1000L));
        cache.put(key, new TimedValue(expiration, value));
    }

    public static NamedCache instance(String key, int maxSizeInBytes) {
        NamedCache instance = INSTANCES.get(key);
        if (instance == null) {
            synchronized (NamedCache.class) {
                instance = INSTANCES.get(key);
                if (instance == null) {
                    instance = new NamedCache(key, new LruCache<String, TimedValue>(maxSizeInBytes));
                    INSTANCES.put(key, instance);
                }
            }
        }
        return instance;
    }

}
