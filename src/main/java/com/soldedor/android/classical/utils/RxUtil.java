/*
 * Null-safe RxJava 1 helpers for reusing a live CompositeSubscription and unsubscribing a
 * subscription that may be null.
 */
package com.soldedor.android.classical.utils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * RxJava 订阅管理
 */
public class RxUtil {

    /**
     * 为空或已取消订阅时返回新的 CompositeSubscription，否则原样返回
     */
    public static CompositeSubscription getNewCompositeSubIfUnsubscribed(CompositeSubscription subscription) {
        // A composite that has been unsubscribed unsubscribes anything added to it at once, so it
        // is replaced instead of reused.
        if (subscription == null || subscription.isUnsubscribed()) {
            return new CompositeSubscription();
        }
        return subscription;
    }

    public static void unsubscribeIfNotNull(Subscription subscription) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
