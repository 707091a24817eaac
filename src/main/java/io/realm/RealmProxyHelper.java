/*
 * Maps one model class to a Realm table by reflection: the constructor picks the columns,
 * initTable or validateTable prepare the table, and the write paths turn an unmanaged object, a
 * JSONObject or a JSON stream into a model instance and then into a new row through write. Reads
 * run the other way, with load copying one row into a proxy's fields and createDetachedCopy
 * copying a managed object into a fresh unmanaged one. Writes and loads look up column indices by
 * field name in a ColumnInfo, so that ColumnInfo must describe a table holding these columns. The
 * caches passed in belong to the caller and keep an instance from being written or copied twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The work of the 26 *RealmProxy classes: each proxy delegates to one helper for its model class.
 * The columns of a model are its plain-valued fields (String, primitives and their boxes), found by
 * reflection. The models have no primary key, so, as in Realm, an update finds no row to update and
 * every write adds a row.
 */
final class RealmProxyHelper<E extends RealmModel> {
    /**
     * Only fields of exactly these types become columns; a field of any other type, such as a
     * list, a link, a Date or a byte[], is neither stored nor loaded.
     */
    private static final List<Class<?>> PLAIN_TYPES = Arrays.<Class<?>>asList(String.class,
            boolean.class, Boolean.class, int.class, Integer.class, long.class, Long.class,
            short.class, Short.class, byte.class, Byte.class, double.class, Double.class,
            float.class, Float.class);

    private final Class<E> mModelClass;
    private final String mTableName;
    /**
     * The LinkedHashMap keeps getDeclaredFields order, so column creation, schema building, writes
     * and loads all walk the fields in the same order.
     */
    private final Map<String, Field> mFields = new LinkedHashMap<>();
    private final List<String> mFieldNames;

    /**
     * getDeclaredFields sees only the model class's own fields, not those of its superclasses;
     * setAccessible lets private fields be read and written later.
     */
    RealmProxyHelper(Class<E> modelClass) {
        mModelClass = modelClass;
        mTableName = "class_" + modelClass.getSimpleName();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                    && PLAIN_TYPES.contains(field.getType())) {
                field.setAccessible(true);
                mFields.put(field.getName(), field);
            }
        }
        mFieldNames = Collections.unmodifiableList(new ArrayList<>(mFields.keySet()));
    }

    /**
     * Columns are added only to a table that did not exist yet; an existing table is returned
     * untouched even if the model has since gained fields.
     */
    Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable(mTableName)) {
            Table table = sharedRealm.getTable(mTableName);
            for (String name : mFieldNames) {
                table.addColumn(name);
            }
            return table;
        }
        return sharedRealm.getTable(mTableName);
    }

    RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema schema = realmSchema.create(mModelClass.getSimpleName());
        for (Field field : mFields.values()) {
            schema.addField(field.getName(), field.getType());
        }
        return schema;
    }

    ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable(mTableName)) {
            throw new RealmException("The '" + mModelClass.getSimpleName() + "' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable(mTableName);
        long columnCount = table.getColumnCount();
        // With 3 model fields, a table of 2 columns always fails, and one of 4 columns passes only
        // when allowExtraColumns is true.
        if (columnCount < mFields.size() || (columnCount > mFields.size() && !allowExtraColumns)) {
            throw new RealmException("Field count is " + columnCount + " but expected " + mFields.size());
        }
        Map<String, Long> indices = new HashMap<>();
        for (String name : mFieldNames) {
            long index = table.getColumnIndex(name);
            // -1 means the name is absent, which the count check cannot catch when extra columns
            // make up the number.
            if (index == -1) {
                throw new RealmException("Missing field '" + name + "' in existing Realm file.");
            }
            indices.put(name, index);
        }
        return new ColumnInfo(indices);
    }

    List<String> getFieldNames() {
        return mFieldNames;
    }

    String getTableName() {
        return mTableName;
    }

    E copyOrUpdate(Realm realm, E object, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            return object;
        }
        // Keyed by the unmanaged instance, so an object met twice in one operation is written once
        // and both callers get the same managed copy.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return mModelClass.cast(cached);
        }
        E managed = realm.get(mModelClass, write(realm, object));
        cache.put(object, (RealmObjectProxy) managed);
        return managed;
    }

    long insert(Realm realm, E object, Map<RealmModel, Long> cache) {
        // A cached index means this instance was already written in this operation, so no second
        // row is added.
        Long cached = cache.get(object);
        if (cached != null) {
            return cached;
        }
        long rowIndex = write(realm, object);
        cache.put(object, rowIndex);
        return rowIndex;
    }

    void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // An element of another class makes the cast throw ClassCastException; an empty
            // iterator writes nothing.
            insert(realm, mModelClass.cast(objects.next()), cache);
        }
    }

    E createUsingJsonObject(Realm realm, JSONObject json) throws JSONException {
        E object = newModel();
        for (Field field : mFields.values()) {
            // A key absent from the JSON leaves the no-arg constructor's value in place; JSON keys
            // without a matching field are ignored.
            if (json.has(field.getName())) {
                set(field, object, convert(field, json.get(field.getName())));
            }
        }
        return realm.get(mModelClass, write(realm, object));
    }

    E createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        E object = newModel();
        reader.beginObject();
        while (reader.hasNext()) {
            Field field = mFields.get(reader.nextName());
            if (field == null) {
                reader.skipValue();
                continue;
            }
            Object value;
            // Reading numbers as text keeps their digits exact until convert, so 12345678901234567
            // reaches a long field unchanged rather than passing through a double.
            JsonToken token = reader.peek();
            if (token == JsonToken.NULL) {
                reader.nextNull();
                value = null;
            } else if (token == JsonToken.BOOLEAN) {
                value = reader.nextBoolean();
            } else {
                // 数字按文本读，再按字段类型转换
                value = reader.nextString();
            }
            set(field, object, convert(field, value));
        }
        reader.endObject();
        return realm.get(mModelClass, write(realm, object));
    }

    E createDetachedCopy(E realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Only plain fields are copied, so no nested object is followed; with maxDepth 0, depth 0
        // copies and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(realmObject);
        if (cached != null) {
            return mModelClass.cast(cached.object);
        }
        E copy = newModel();
        for (Field field : mFields.values()) {
            set(field, copy, get(field, realmObject));
        }
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(copy));
        return copy;
    }

    /**
     * 代理构造时：把 BaseRealm.objectContext 里的行值放进代理的字段
     */
    void load(E proxy) {
        // Takes whatever row and column info objectContext holds now, so the caller must set it
        // for this object before constructing the proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        Row row = context.getRow();
        ColumnInfo columnInfo = context.getColumnInfo();
        // Row values are assigned without conversion, so each must already fit its field's type or
        // Field.set throws IllegalArgumentException.
        for (Field field : mFields.values()) {
            set(field, proxy, row.get(columnInfo.getColumnIndex(field.getName())));
        }
    }

    /**
     * 新增一行并写入对象的字段值
     *
     * @return 行号
     */
    private long write(Realm realm, E object) {
        Table table = realm.mSharedRealm.getTable(mTableName);
        // Needs an entry for this model class in realm.mColumnInfos to map each field name to its
        // column.
        ColumnInfo columnInfo = realm.mColumnInfos.get(mModelClass);
        // A row is always added, never reused, and every plain field is then written into it.
        long rowIndex = table.addEmptyRow();
        Row row = table.getUncheckedRow(rowIndex);
        for (Field field : mFields.values()) {
            row.set(columnInfo.getColumnIndex(field.getName()), get(field, object));
        }
        return rowIndex;
    }

    private E newModel() {
        try {
            // Needs a callable no-arg constructor; a missing, inaccessible or throwing one
            // surfaces as IllegalStateException.
            return mModelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object convert(Field field, Object value) {
        Class<?> type = field.getType();
        // JSON null and Java null are treated alike; boxed and String fields take null, and a
        // primitive field rejects it.
        if (value == null || value == JSONObject.NULL) {
            if (type.isPrimitive()) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + field.getName() + "' to null.");
            }
            return null;
        }
        if (type == String.class) {
            return value.toString();
        }
        if (type == boolean.class || type == Boolean.class) {
            // Boolean.valueOf yields true only for the text true in any case, so "yes" or the
            // number 1 become false.
            return Boolean.valueOf(value.toString());
        }
        // Numbers and numeric strings both parse here; text such as abc throws
        // NumberFormatException.
        BigDecimal number = new BigDecimal(value.toString());
        if (type == int.class || type == Integer.class) {
            // intValue drops the fraction and keeps the low 32 bits: 3.9 becomes 3 and 4294967297
            // becomes 1.
            return number.intValue();
        } else if (type == long.class || type == Long.class) {
            return number.longValue();
        } else if (type == short.class || type == Short.class) {
            return number.shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return number.byteValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        // Only float and Float reach this point, as PLAIN_TYPES admits no other type.
        return number.floatValue();
    }

    /**
     * Wraps the checked reflection exception so callers need no throws clause.
     */
    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
