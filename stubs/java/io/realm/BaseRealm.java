package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

/**
 * Stand-in for Realm 3.x (its native library does not load on a JVM): the base of Realm with the
 * per-thread object context that the mediator fills before it constructs a proxy.
 */
public abstract class BaseRealm {

    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    /**
     * 新建的代理在构造时从这里取它的行；代理把行的值放进自己的字段，
     * 所以 realm、默认值标志和排除字段这里用不到
     */
    static final class RealmObjectContext {
        private Row mRow;
        private ColumnInfo mColumnInfo;

        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            mRow = row;
            mColumnInfo = columnInfo;
        }

        Row getRow() {
            return mRow;
        }

        ColumnInfo getColumnInfo() {
            return mColumnInfo;
        }

        void clear() {
            mRow = null;
            mColumnInfo = null;
        }
    }
}
