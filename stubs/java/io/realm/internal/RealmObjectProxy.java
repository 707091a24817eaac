package io.realm.internal;

import io.realm.RealmModel;

/**
 * Stand-in for Realm 3.x (its native library does not load on a JVM): marks a managed object, the
 * generated proxy subclass of a model class.
 */
public interface RealmObjectProxy {

    /**
     * 分离拷贝时已拷过的对象
     */
    class CacheData<E extends RealmModel> {
        public final E object;

        public CacheData(E object) {
            this.object = object;
        }
    }
}
