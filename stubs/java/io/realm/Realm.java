package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm 3.x (its native library does not load on a JVM): an in-memory store (tables
 * of rows) opened with the default configuration. On the first open of a configuration the tables
 * of all model classes of its module are created through the module's mediator; every open builds
 * the schema and validates the tables.
 */
public class Realm extends BaseRealm {
    private static RealmConfiguration sDefaultConfiguration;

    final RealmProxyMediator mMediator;
    final SharedRealm mSharedRealm;
    final RealmSchema mSchema = new RealmSchema();
    final Map<Class<? extends RealmModel>, ColumnInfo> mColumnInfos = new HashMap<>();

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        sDefaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        return new Realm(sDefaultConfiguration);
    }

    private Realm(RealmConfiguration configuration) {
        mMediator = configuration.mMediator;
        mSharedRealm = configuration.mSharedRealm;
        boolean firstRun = mSharedRealm.size() == 0;
        for (Class<? extends RealmModel> clazz : mMediator.getModelClasses()) {
            if (firstRun) {
                mMediator.createTable(clazz, mSharedRealm);
            }
            mMediator.createRealmObjectSchema(clazz, mSchema);
            mColumnInfos.put(clazz, mMediator.validateTable(clazz, mSharedRealm, false));
        }
    }

    /**
     * 取表中一行作为受管对象（经 mediator 构造代理）
     */
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex) {
        return mMediator.newInstance(clazz, this,
                mSharedRealm.getTable(mMediator.getTableName(clazz)).getUncheckedRow(rowIndex),
                mColumnInfos.get(clazz), false, Collections.<String>emptyList());
    }
}
