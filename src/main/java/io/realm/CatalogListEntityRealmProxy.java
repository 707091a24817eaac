/*
 * Managed subclass of CatalogListEntity whose static, package-private entry points all delegate to
 * H, the single RealmProxyHelper for CatalogListEntity.class, for table initialisation and
 * validation, schema building, field and table names, copying, inserting, JSON parsing and
 * detached copies. Update flags passed to the copy and JSON methods are not handed on, and the
 * insertOrUpdate forms reuse insert.
 */
package io.realm;

import android.util.JsonReader;

import com.soldedor.android.classical.dao.http.entity.CatalogListEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * CatalogListEntity 的代理：受管对象；工作由 RealmProxyHelper 完成
 */
public class CatalogListEntityRealmProxy extends CatalogListEntity implements RealmObjectProxy {
    private static final RealmProxyHelper<CatalogListEntity> H = new RealmProxyHelper<>(CatalogListEntity.class);

    /**
     * No instance state is declared here; the constructor passes each new proxy to H.load.
     */
    CatalogListEntityRealmProxy() {
        H.load(this);
    }

    static Table initTable(SharedRealm sharedRealm) {
        return H.initTable(sharedRealm);
    }

    static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return H.createRealmObjectSchema(realmSchema);
    }

    static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return H.validateTable(sharedRealm, allowExtraColumns);
    }

    static List<String> getFieldNames() {
        return H.getFieldNames();
    }

    static String getTableName() {
        return H.getTableName();
    }

    /**
     * H.copyOrUpdate is called without update, so the flag has no effect on the copy.
     */
    static CatalogListEntity copyOrUpdate(Realm realm, CatalogListEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return H.copyOrUpdate(realm, object, cache);
    }

    static long insert(Realm realm, CatalogListEntity object, Map<RealmModel, Long> cache) {
        return H.insert(realm, object, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        H.insert(realm, objects, cache);
    }

    /**
     * Calls H.insert, the same target as insert, so this and the iterator overload below add
     * nothing beyond insert.
     */
    static long insertOrUpdate(Realm realm, CatalogListEntity object, Map<RealmModel, Long> cache) {
        return H.insert(realm, object, cache);
    }

    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        H.insert(realm, objects, cache);
    }

    /**
     * update is not passed on; the call resolves to H.createUsingJsonObject(realm, json).
     */
    static CatalogListEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return H.createUsingJsonObject(realm, json);
    }

    static CatalogListEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return H.createUsingJsonStream(realm, reader);
    }

    /**
     * Depth limits and cache are passed through unchanged to H.createDetachedCopy.
     */
    static CatalogListEntity createDetachedCopy(CatalogListEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return H.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
