/*
 * Static entry points the Realm machinery calls for ProjectWordListModel, each forwarding to one
 * shared RealmProxyHelper; an instance is a managed copy whose fields are filled from a table row
 * when it is constructed.
 */
package io.realm;

import android.util.JsonReader;

import com.soldedor.android.classical.datastore.bean.ProjectWordListModel;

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
 * ProjectWordListModel 的代理：受管对象；工作由 RealmProxyHelper 完成
 */
public class ProjectWordListModelRealmProxy extends ProjectWordListModel implements RealmObjectProxy {
    /**
     * Created once at class initialization, when it reads the fields ProjectWordListModel
     * declares, so the set of columns stays fixed while the process runs.
     */
    private static final RealmProxyHelper<ProjectWordListModel> H = new RealmProxyHelper<>(ProjectWordListModel.class);

    ProjectWordListModelRealmProxy() {
        // BaseRealm.objectContext must hold this object's row and column info before construction,
        // because the field values are copied from them here.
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

    static ProjectWordListModel copyOrUpdate(Realm realm, ProjectWordListModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The update flag is not passed on: a proxy comes back as is, an object already in cache
        // returns its earlier managed copy, and any other object gets a new row.
        return H.copyOrUpdate(realm, object, cache);
    }

    static long insert(Realm realm, ProjectWordListModel object, Map<RealmModel, Long> cache) {
        return H.insert(realm, object, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        H.insert(realm, objects, cache);
    }

    static long insertOrUpdate(Realm realm, ProjectWordListModel object, Map<RealmModel, Long> cache) {
        // Same call as insert, so the returned row index is new unless this object is already in
        // cache.
        return H.insert(realm, object, cache);
    }

    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        H.insert(realm, objects, cache);
    }

    static ProjectWordListModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // update is not read; keys with no matching plain field are skipped.
        return H.createUsingJsonObject(realm, json);
    }

    static ProjectWordListModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return H.createUsingJsonStream(realm, reader);
    }

    static ProjectWordListModel createDetachedCopy(ProjectWordListModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return H.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
