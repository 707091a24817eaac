package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;

import java.lang.reflect.Constructor;

/**
 * Stand-in for Realm 3.x (its native library does not load on a JVM): a configuration names the
 * module; its mediator is found as in Realm, by the name io.realm.&lt;Module&gt;Mediator. The
 * configuration keeps its in-memory store (in Realm: its file) for the life of the process.
 */
public class RealmConfiguration {
    final RealmProxyMediator mMediator;
    final SharedRealm mSharedRealm = new SharedRealm();

    private RealmConfiguration(RealmProxyMediator mediator) {
        mMediator = mediator;
    }

    private static RealmProxyMediator getModuleMediator(Class<?> moduleClass) {
        if (!moduleClass.isAnnotationPresent(RealmModule.class)) {
            throw new IllegalArgumentException(moduleClass + " is not a RealmModule. Add @RealmModule to the class definition.");
        }
        String mediatorName = "io.realm." + moduleClass.getSimpleName() + "Mediator";
        try {
            Constructor<?> constructor = Class.forName(mediatorName).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmProxyMediator) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not find " + mediatorName, e);
        }
    }

    public static class Builder {
        private Object mModule;

        public Builder modules(Object baseModule) {
            mModule = baseModule;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(getModuleMediator(mModule.getClass()));
        }
    }
}
