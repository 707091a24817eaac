package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm 3.x (its native library does not load on a JVM): a table of named columns
 * and rows, kept in memory.
 */
public class Table {
    private final List<String> mColumnNames = new ArrayList<>();
    private final List<Row> mRows = new ArrayList<>();

    public long addColumn(String name) {
        mColumnNames.add(name);
        return mColumnNames.size() - 1;
    }

    public long getColumnCount() {
        return mColumnNames.size();
    }

    /**
     * @return 列号，没有这一列时为 -1
     */
    public long getColumnIndex(String name) {
        return mColumnNames.indexOf(name);
    }

    public long addEmptyRow() {
        mRows.add(new Row());
        return mRows.size() - 1;
    }

    public Row getUncheckedRow(long index) {
        return mRows.get((int) index);
    }

    public long size() {
        return mRows.size();
    }
}
