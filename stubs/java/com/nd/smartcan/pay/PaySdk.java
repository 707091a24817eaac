package com.nd.smartcan.pay;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the payment SDK (the wallet apps behind the pay channels): there is no wallet
 * here to confirm a payment, so every order ends unpaid, reported as cancelled on the main thread.
 */
public class PaySdk {
    public static final int RESULT_PAID = 0;
    public static final int RESULT_CANCEL = 1;

    public interface PayCallback {
        void onPayResult(int resultCode);
    }

    public static void pay(final String channel, final String order, final PayCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("PaySdk", "order " + order + " via " + channel + ": no wallet confirmed it, cancelled");
                callback.onPayResult(RESULT_CANCEL);
            }
        });
    }
}
