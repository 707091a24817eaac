package io.realm.exceptions;

/**
 * Stand-in for Realm 3.x (its native library does not load on a JVM): the error of the store,
 * e.g. a class that is not part of the schema.
 */
public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
