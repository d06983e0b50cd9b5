package com.ironsource.adqualitysdk.sdk.data;

/** What {@link DeferredRequestManager} fetches and keeps: a value named by two keys. */
abstract class CacheRequest {
    private final String primaryKey;
    private final String secondaryKey;

    CacheRequest(String primaryKey, String secondaryKey) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    String getPrimaryKey() {
        return primaryKey;
    }

    String getSecondaryKey() {
        return secondaryKey;
    }

    /** The server path of the value, under the manager's base URL. */
    String getPath() {
        // For example, keys a and b give a/b; a null key is written as "null", and a slash in a
        // key adds a path level.
        return primaryKey + "/" + secondaryKey;
    }

    /** The key that the fetched value is stored under. */
    String getStorageKey() {
        // Requests of either kind with the same two keys share one storage key.
        return getPath();
    }

    /** A value asked for by its two keys. */
    static final class RequestKey extends CacheRequest {
        RequestKey(String primaryKey, String secondaryKey) {
            super(primaryKey, secondaryKey);
        }
    }

    /** The data of an ad network: its name with version, and its kind. */
    static final class DescriptorPair extends CacheRequest {
        DescriptorPair(String primaryKey, String secondaryKey) {
            super(primaryKey, secondaryKey);
        }
    }
}
