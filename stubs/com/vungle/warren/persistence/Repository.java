// Stand-in for com.vungle.warren.persistence.Repository (Vungle 6).
package com.vungle.warren.persistence;

import java.util.HashMap;
import java.util.Map;

public class Repository {
    private final Map<String, Object> items = new HashMap<>();

    /**
     * Nothing ever fills the map here, so get() yields null for every id. The SDK's repository
     * instead reads stored records.
     */
    public <T> FutureResult<T> load(String id, Class<T> type) {
        return new FutureResult<>(type.cast(items.get(id)));
    }

    public static class FutureResult<T> {
        private final T result;

        FutureResult(T result) {
            this.result = result;
        }

        public T get() {
            return result;
        }
    }
}
