package io.realm;

/**
 * Stand-in for Realm 3.x (its native library does not load on a JVM): the marker interface of
 * model classes.
 */
public interface RealmModel {
}
