package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm 3.x (its native library does not load on a JVM): one row of a table, its
 * values by column index.
 */
public class Row {
    private final Map<Long, Object> mValues = new HashMap<>();

    public Object get(long columnIndex) {
        return mValues.get(columnIndex);
    }

    public void set(long columnIndex, Object value) {
        mValues.put(columnIndex, value);
    }
}
