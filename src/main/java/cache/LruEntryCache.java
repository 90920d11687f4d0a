package cache;

import android.util.LruCache;

import java.util.HashMap;

import app.bonus.ui2.AppUtils;
import storage.CacheStore;

/**
 * maxSize counts entries, not bytes, because sizeOf returns 1 for each.
 */
public final class LruEntryCache extends LruCache {
    public final CacheStore store;

    public LruEntryCache(CacheStore store, int maxSize) {
        super(maxSize);
        this.store = store;
    }

    // Keeps the store's map in step with entries leaving this cache
    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        // Runs for evictions, explicit removals and replacements alike, since evicted and newValue
        // are ignored.
        AppUtils.castToMap((HashMap) this.store.entries).remove(key);
    }

    // Every entry counts as one unit of the cache size
    @Override
    public final int sizeOf(Object key, Object value) {
        return 1;
    }
}
