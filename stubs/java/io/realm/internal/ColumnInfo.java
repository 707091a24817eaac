package io.realm.internal;

import java.util.Map;

/**
 * Stand-in for Realm 3.x (its native library does not load on a JVM): the column index of each
 * field of a model class in its table, found when the table is validated.
 */
public class ColumnInfo {
    private final Map<String, Long> mIndices;

    public ColumnInfo(Map<String, Long> indices) {
        mIndices = indices;
    }

    public long getColumnIndex(String fieldName) {
        return mIndices.get(fieldName);
    }
}
