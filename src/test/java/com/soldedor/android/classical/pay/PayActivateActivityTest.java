/*
 * Exercises the pay and activation flow against the test server. It covers the activate screen's
 * price and state text, a payment that ends cancelled, activation codes the server refuses, and
 * how the activation state is stored in shared preferences. Results are checked either through
 * PayHelper.getInstance().getPayActivateState() or through the text of the latest toast, with each
 * wait bounded by TestServer.waitFor.
 */
package com.soldedor.android.classical.pay;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.app.factory.dict.xbxxszd4.R;
import com.soldedor.android.classical.Keys;
import com.soldedor.android.classical.TestServer;
import com.soldedor.android.classical.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PayActivateActivityTest {
    private Context mContext;

    @Before
    public void setUp() {
        TestServer.start();
        mContext = RuntimeEnvironment.getApplication();
        // PayHelper 是单例：每个测试用本测试的 Application 重新建
        ReflectionHelpers.setStaticField(PayHelper.class, "mInstance", null);
    }

    /**
     * Treats a missing state as not activated, so tests can call it before anything has been
     * saved.
     */
    private boolean isActivated() {
        PayActivateState state = PayHelper.getInstance().getPayActivateState();
        return state != null && state.isActivateState();
    }

    /**
     * Resolves the expected text once and waits until the most recent toast shows exactly that;
     * since only the latest toast is checked, an older toast with the same text still counts
     * unless toasts are reset.
     */
    private void waitForToast(int stringRes) {
        final String expected = mContext.getString(stringRes);
        TestServer.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void screenShowsPrice_payingEndsCancelled_twoWrongCodesRefused() {
        PayActivateActivity activity = Robolectric.buildActivity(PayActivateActivity.class).setup().get();
        final TextView price = (TextView) activity.findViewById(R.id.tv_dict_price);
        // The price label must read 价格：, one or more digits, a point, exactly two digits, then 元,
        // for example 价格：12.00元.
        TestServer.waitFor(() -> price.getText().toString().matches("价格：\\d+\\.\\d\\d元"));
        TextView state = (TextView) activity.findViewById(R.id.tv_activate_state);
        assertEquals(mContext.getString(R.string.pay_activate_state_no), state.getText().toString());

        // Paying from this screen in the test setup ends with the cancel toast, and the state must
        // stay not activated.
        activity.findViewById(R.id.btn_pay_alipay).performClick();
        waitForToast(R.string.dict_pay_cancel);
        assertFalse(isActivated());

        EditText code = (EditText) activity.findViewById(R.id.et_activate_code);
        // A three-character code and a sixteen-character code draw different refusal toasts, and
        // neither changes the state text.
        code.setText("123");
        activity.findViewById(R.id.btn_activate).performClick();
        waitForToast(R.string.non_exist_activate_code_tip);
        code.setText("AAAAAAAAAAAAAAAA");
        activity.findViewById(R.id.btn_activate).performClick();
        waitForToast(R.string.invalid_activate_code_tip);
        assertFalse(isActivated());
        assertEquals(mContext.getString(R.string.pay_activate_state_no), state.getText().toString());
    }

    /** 服务器由激活码算出的拒绝状态 1-4，各有各的提示 */
    @Test
    public void eachRefusalStatusShowsItsToast() {
        // Codes and expected tips are parallel arrays: the code at index i must produce the tip at
        // index i.
        String[] codes = {"bad", "AAAAAAAAAAAAAABB", "AAAAAAAAAAAAAAAA", "AAAAAAAAAAAAAAAB"};
        int[] tips = {R.string.non_exist_activate_code_tip, R.string.use_new_activate_code_tip,
                R.string.invalid_activate_code_tip, R.string.activate_code_failure_times_tip};
        for (int i = 0; i < codes.length; i++) {
            // Resetting before each code keeps the previous pass's toast from satisfying the next
            // wait.
            ShadowToast.reset();
            PayHelper.getInstance().checkActivateCode(codes[i], "device");
            waitForToast(tips[i]);
            assertFalse(isActivated());
        }
        // 服务器不通：activate_code_failure_tip
        TestServer.pointAtDeadPort();
        // The finally block restarts the server even when the wait fails, so later tests still
        // have it.
        try {
            PayHelper.getInstance().checkActivateCode("AAAAAAAAAAAAAAAA", "device");
            waitForToast(R.string.activate_code_failure_tip);
        } finally {
            TestServer.start();
        }
    }

    @Test
    public void savedStateIsEncryptedAndReadsBack() {
        PayActivateState state = new PayActivateState();
        state.setActivateState(true);
        state.setDeviceId("device-1");
        PayHelper.getInstance().setPayActivateState(state);

        // The stored string must contain neither the device id nor the JSON field name, so it is
        // not kept as plain JSON, yet it still reads back as activated.
        String saved = new SharedPreferencesUtil(mContext).getString(Keys.KEY_PAY_USE_STATUS);
        assertFalse(saved.contains("device-1"));
        assertFalse(saved.contains("activateState"));
        assertTrue(isActivated());
    }

    @Test
    public void plainJsonSavedEarlierIsStillRead() {
        // A value written directly as plain JSON, without the encoding applied on save, must still
        // read as activated.
        new SharedPreferencesUtil(mContext).putString(Keys.KEY_PAY_USE_STATUS,
                "{\"activateState\":true,\"deviceId\":\"d\",\"userId\":0}");
        assertTrue(isActivated());
    }
}
