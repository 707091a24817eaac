package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Realm 3.x (its native library does not load on a JVM): the fields of one model
 * class in the schema.
 */
public class RealmObjectSchema {
    private final Map<String, Class<?>> mFields = new LinkedHashMap<>();

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        mFields.put(fieldName, fieldType);
        return this;
    }

    public Set<String> getFieldNames() {
        return mFields.keySet();
    }
}
