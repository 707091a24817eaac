/*
 * Lets Realm manage PageEntity through a subclass whose constructor and every static method hand
 * their arguments to one RealmProxyHelper made for PageEntity.class and return its result
 * unchanged. With no state or logic of its own, the class defers all behaviour to the helper. The
 * update flags are accepted but not passed on, and insertOrUpdate calls the helper's insert.
 */
package io.realm;

import android.util.JsonReader;

import com.soldedor.android.classical.dao.http.entity.PageEntity;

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
 * PageEntity 的代理：受管对象；工作由 RealmProxyHelper 完成
 */
public class PageEntityRealmProxy extends PageEntity implements RealmObjectProxy {
    /**
     * One static helper, built from PageEntity.class when this class loads and shared by every
     * proxy and every static call below.
     */
    private static final RealmProxyHelper<PageEntity> H = new RealmProxyHelper<>(PageEntity.class);

    /**
     * Package-private; each new proxy is handed to the helper's load step as it is constructed.
     */
    PageEntityRealmProxy() {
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
     * The update flag is not forwarded, so copying and updating go through the same helper call.
     */
    static PageEntity copyOrUpdate(Realm realm, PageEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return H.copyOrUpdate(realm, object, cache);
    }

    static long insert(Realm realm, PageEntity object, Map<RealmModel, Long> cache) {
        return H.insert(realm, object, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        H.insert(realm, objects, cache);
    }

    /**
     * Identical to the insert overload above: same helper call, same long result.
     */
    static long insertOrUpdate(Realm realm, PageEntity object, Map<RealmModel, Long> cache) {
        return H.insert(realm, object, cache);
    }

    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        H.insert(realm, objects, cache);
    }

    static PageEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return H.createUsingJsonObject(realm, json);
    }

    static PageEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return H.createUsingJsonStream(realm, reader);
    }

    /**
     * Depth limits and the cache are forwarded as given; any depth handling happens in the helper.
     */
    static PageEntity createDetachedCopy(PageEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return H.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
