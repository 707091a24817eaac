package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm 3.x (its native library does not load on a JVM): the store itself, its
 * tables by name, kept in memory.
 */
public class SharedRealm {
    private final Map<String, Table> mTables = new HashMap<>();

    public boolean hasTable(String name) {
        return mTables.containsKey(name);
    }

    /**
     * 没有这张表时新建它
     */
    public Table getTable(String name) {
        Table table = mTables.get(name);
        if (table == null) {
            table = new Table();
            mTables.put(name, table);
        }
        return table;
    }

    public long size() {
        return mTables.size();
    }
}
