/*
 * Makes ItemsArticleEntity a Realm-managed type by subclassing it and forwarding the constructor
 * and every static schema, table, copy, insert and JSON method to one RealmProxyHelper built for
 * ItemsArticleEntity.class. Each method returns the helper's result as is and holds no state, so
 * the helper decides all behaviour. The update flags are not forwarded, and insertOrUpdate reuses
 * the helper's insert.
 */
package io.realm;

import android.util.JsonReader;

import com.soldedor.android.classical.dao.http.entity.ItemsArticleEntity;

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
 * ItemsArticleEntity 的代理：受管对象；工作由 RealmProxyHelper 完成
 */
public class ItemsArticleEntityRealmProxy extends ItemsArticleEntity implements RealmObjectProxy {
    /**
     * A single static helper, built from the model class when this class loads and shared by every
     * proxy and every static call below.
     */
    private static final RealmProxyHelper<ItemsArticleEntity> H = new RealmProxyHelper<>(ItemsArticleEntity.class);

    /**
     * Package-private; each proxy is handed to the helper's load step while it is constructed.
     */
    ItemsArticleEntityRealmProxy() {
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
     * The update flag stops here; the helper sees only the realm, the object and the cache map.
     */
    static ItemsArticleEntity copyOrUpdate(Realm realm, ItemsArticleEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return H.copyOrUpdate(realm, object, cache);
    }

    static long insert(Realm realm, ItemsArticleEntity object, Map<RealmModel, Long> cache) {
        return H.insert(realm, object, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        H.insert(realm, objects, cache);
    }

    static long insertOrUpdate(Realm realm, ItemsArticleEntity object, Map<RealmModel, Long> cache) {
        return H.insert(realm, object, cache);
    }

    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        H.insert(realm, objects, cache);
    }

    /**
     * The update flag is not forwarded; JSON parsing failures surface as JSONException from the
     * helper.
     */
    static ItemsArticleEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return H.createUsingJsonObject(realm, json);
    }

    static ItemsArticleEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return H.createUsingJsonStream(realm, reader);
    }

    /**
     * currentDepth, maxDepth and the cache reach the helper unchanged; this method applies no
     * depth check of its own.
     */
    static ItemsArticleEntity createDetachedCopy(ItemsArticleEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return H.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
