/*
 * Sits in package io.realm so it can read Realm's package-private mMediator, mSharedRealm and
 * mSchema fields and call Realm.get. The first test checks that the default store has a table and
 * schema fields for each model class. It then writes RealmString values through every write path
 * of the mediator, reads the rows back in index order, and makes detached copies of the managed
 * objects those calls returned. The second test checks that a class outside the module is refused
 * and gets no table.
 */
package io.realm;

import android.util.JsonReader;

import com.google.gson.Gson;
import com.soldedor.android.classical.dao.http.entity.RealmString;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;
import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The store the app opens at start, through DataStoreModuleMediator.
 */
@RunWith(RobolectricTestRunner.class)
public class DataStoreModuleMediatorTest {
    /**
     * Gson builds plain RealmString objects from JSON; these are not managed until the mediator
     * writes them.
     */
    private static final Gson GSON = new Gson();

    @Test
    public void storeHoldsModelTablesAndKeepsObjects() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        RealmProxyMediator mediator = realm.mMediator;
        // 26 is the number of model classes in the module, so adding or removing a model class
        // means changing this count.
        assertEquals(26, mediator.getModelClasses().size());
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            assertTrue(realm.mSharedRealm.hasTable(mediator.getTableName(clazz)));
            // containsAll lets the schema hold more field names than the mediator lists, but not
            // fewer.
            assertTrue(realm.mSchema.get(clazz.getSimpleName()).getFieldNames().containsAll(mediator.getFieldNames(clazz)));
        }

        // With update false, copyOrUpdate writes a new row and returns the managed proxy for it.
        RealmString copied = mediator.copyOrUpdate(realm, string("一"), false, new HashMap<RealmModel, RealmObjectProxy>());
        assertTrue(copied instanceof RealmObjectProxy);
        mediator.insert(realm, string("二"), new HashMap<RealmModel, Long>());
        mediator.insert(realm, Arrays.asList(string("三"), string("四")));
        mediator.insertOrUpdate(realm, Arrays.asList(string("五")));
        RealmString fromJson = mediator.createOrUpdateUsingJsonObject(RealmString.class, realm,
                new JSONObject("{\"value\":\"六\"}"), false);
        RealmString streamed = mediator.createUsingJsonStream(RealmString.class, realm,
                new JsonReader(new StringReader("{\"value\":\"七\"}")));
        Table table = realm.mSharedRealm.getTable(mediator.getTableName(RealmString.class));
        StringBuilder values = new StringBuilder();
        // Rows are read by index from 0 to size minus 1, so the expected string holds only if the
        // table has exactly these seven rows, one for each write, in the order of the calls.
        for (long i = 0; i < table.size(); i++) {
            values.append(realm.get(RealmString.class, i).getValue());
        }
        assertEquals("一二三四五六七", values.toString());

        StringBuilder detachedValues = new StringBuilder();
        for (RealmString managed : Arrays.asList(copied, fromJson, streamed)) {
            // Integer.MAX_VALUE as the depth and an empty cache mean the whole object is copied
            // with nothing already copied.
            RealmString detached = mediator.createDetachedCopy(managed, Integer.MAX_VALUE,
                    new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
            assertFalse(detached instanceof RealmObjectProxy);
            detachedValues.append(detached.getValue());
        }
        // Only the three objects returned by calls are copied; the insert calls return nothing, so
        // two through five are absent.
        assertEquals("一六七", detachedValues.toString());
    }

    @Test
    public void classOutsideTheModuleIsRefused() {
        final Realm realm = Realm.getDefaultInstance();
        assertThrows(RealmException.class, () -> realm.mMediator.createTable(Stranger.class, realm.mSharedRealm));
        assertThrows(RealmException.class, () -> realm.mMediator.copyOrUpdate(realm, new Stranger(), false,
                new HashMap<RealmModel, RealmObjectProxy>()));
        // The refused createTable must leave no table behind for Stranger.
        assertFalse(realm.mSharedRealm.hasTable("class_Stranger"));
    }

    private static RealmString string(String value) {
        return GSON.fromJson("{\"value\":\"" + value + "\"}", RealmString.class);
    }

    /**
     * Implements RealmModel but is not one of the module's classes, which is what both refusals
     * rely on.
     */
    static class Stranger implements RealmModel {
    }
}
