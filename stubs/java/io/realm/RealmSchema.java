package io.realm;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm 3.x (its native library does not load on a JVM): the schema of an open
 * Realm, one RealmObjectSchema per model class name.
 */
public class RealmSchema {
    private final Map<String, RealmObjectSchema> mClasses = new HashMap<>();

    public RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema();
        mClasses.put(className, schema);
        return schema;
    }

    public RealmObjectSchema get(String className) {
        return mClasses.get(className);
    }
}
