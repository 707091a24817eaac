/*
 * Drives the activation screen around the shared PayHelper singleton. On create it registers
 * itself as four kinds of listener, shows the locally saved state, then asks PayHelper for the
 * price, the login record, the binding info and an activation check. The payment buttons record
 * the channel and ask PayHelper for an order, whose result goes to PaySdk with that same channel.
 * A paid result refreshes the login record, and the activation-code path re-reads the saved state
 * afterwards. All four listeners are removed in onDestroy.
 */
package com.soldedor.android.classical.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.smartcan.pay.PaySdk;
import com.soldedor.android.classical.base.DictWrapActivity;
import com.soldedor.android.classical.dao.model.CheckBindInfo;
import com.soldedor.android.classical.dao.model.DictPrice;
import com.soldedor.android.classical.utils.CommonUtils;
import com.soldedor.android.classical.view.CommonToolBar;

/**
 * 激活页：价格、按渠道支付、激活码激活、当前激活状态
 */
public class PayActivateActivity extends DictWrapActivity implements View.OnClickListener,
        PayHelper.OnStateListener, PayHelper.OnLoginRecordListener, PayHelper.OnCheckBindInfoListener,
        PayHelper.OnCheckActivateCodeListener {
    /**
     * These channel strings go both to createOrder and later to PaySdk.pay, so one purchase uses
     * the same value in both places.
     */
    public static final String CHANNEL_ALIPAY = "alipay";
    public static final String CHANNEL_WECHAT = "wx";

    private TextView mTvActivateState;
    private TextView mTvDictPrice;
    private EditText mEtActivateCode;
    private PayHelper mPayHelper;
    private String mDeviceId;
    /**
     * Remembers the channel of the last order request, because createPayOrderSuccess receives only
     * the order result and not the channel.
     */
    private String mPayChannel;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_activate;
    }

    @Override
    protected void onCreateInit(Bundle savedInstanceState) {
        CommonToolBar toolBar = findView(R.id.toolbar);
        toolBar.setTitle(R.string.pay_activate_title);
        mTvActivateState = findView(R.id.tv_activate_state);
        mTvDictPrice = findView(R.id.tv_dict_price);
        mEtActivateCode = findView(R.id.et_activate_code);
        findViewById(R.id.btn_pay_alipay).setOnClickListener(this);
        findViewById(R.id.btn_pay_wechat).setOnClickListener(this);
        findViewById(R.id.btn_activate).setOnClickListener(this);

        // The same device id serves both order creation and activation-code checks.
        mDeviceId = CommonUtils.getDeviceId(mContext);
        mPayHelper = PayHelper.getInstance();
        mPayHelper.addOnStateListener(this);
        mPayHelper.addOnLoginRecordListener(this);
        mPayHelper.addOnBindInfoListener(this);
        mPayHelper.addOnCheckActivateCodeListener(this);

        // The saved state is shown first so the label has text before any callback from the
        // requests below arrives.
        showSavedState();
        // These four requests are issued back to back. When several callbacks report a state, the
        // label shows whichever ran last.
        mPayHelper.getDictPrice();
        mPayHelper.updateLoginRecord();
        mPayHelper.checkBindInfo();
        mPayHelper.checkAndActivate();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both payment buttons go through createOrder, which differs only in the channel string.
        if (id == R.id.btn_pay_alipay) {
            createOrder(CHANNEL_ALIPAY);
        } else if (id == R.id.btn_pay_wechat) {
            createOrder(CHANNEL_WECHAT);
        } else if (id == R.id.btn_activate) {
            // Surrounding whitespace is trimmed before the check; an empty code is still passed on
            // to PayHelper.
            mPayHelper.checkActivateCode(mEtActivateCode.getText().toString().trim(), mDeviceId);
        }
    }

    private void createOrder(String channel) {
        // Stored before the request so that the success callback pays through the channel that
        // created the order.
        mPayChannel = channel;
        mPayHelper.createOrder(mDeviceId, channel);
    }

    private void showSavedState() {
        PayActivateState state = mPayHelper.getPayActivateState();
        // No saved state counts as not activated.
        showState(state != null && state.isActivateState());
    }

    private void showState(boolean isActivate) {
        mTvActivateState.setText(isActivate ? R.string.pay_activate_state_yes : R.string.pay_activate_state_no);
    }

    /*********************** PayHelper.OnStateListener *******************/
    @Override
    public void createPayOrderSuccess(String result) {
        // 订单交给支付 SDK；支付完成后以服务器的登录记录为准
        PaySdk.pay(mPayChannel, result, new PaySdk.PayCallback() {
            @Override
            public void onPayResult(int resultCode) {
                // Any result code other than RESULT_PAID, failures included, shows the cancel
                // toast and leaves the label unchanged.
                if (resultCode == PaySdk.RESULT_PAID) {
                    mPayHelper.updateLoginRecord();
                } else {
                    mPayHelper.toast(R.string.dict_pay_cancel);
                }
            }
        });
    }

    @Override
    public void createPayOrderFail() {
        // PayHelper 已提示 dict_pay_cancel
    }

    @Override
    public void setDictPrice(DictPrice result) {
        // The price value fills the placeholder in the pay_activate_price string.
        mTvDictPrice.setText(getString(R.string.pay_activate_price, result.getPrice()));
    }

    /*********************** PayHelper.OnLoginRecordListener *******************/
    @Override
    public void onUpdateLoginRecordSuccess(boolean isActivate) {
        // The login-record answer replaces whatever the label showed before.
        showState(isActivate);
    }

    @Override
    public void onUpdateLoginRecordFail() {
        // On failure it falls back to the locally saved state.
        showSavedState();
    }

    /*********************** PayHelper.OnCheckBindInfoListener *******************/
    @Override
    public void onCheckBindSuccess(CheckBindInfo result) {
        // Only the value 1 counts as activated; any other number shows not activated.
        showState(result.getIsActivate() == 1);
    }

    @Override
    public void onCheckBindFail() {
    }

    /*********************** PayHelper.OnCheckActivateCodeListener *******************/
    @Override
    public void onCheckActivateCodeSuccess() {
        // Success and failure are handled the same way, by re-reading the saved state rather than
        // trusting the callback's outcome.
        showSavedStateLater();
    }

    @Override
    public void onCheckActivateCodeFail() {
        showSavedStateLater();
    }

    /**
     * PayHelper 先通知监听、后保存状态，所以在下一次主线程循环再读
     */
    private void showSavedStateLater() {
        // The Runnable goes through the view's message queue, so it runs after the current
        // main-thread work, including the save that follows the notification.
        mTvActivateState.post(new Runnable() {
            @Override
            public void run() {
                showSavedState();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The listeners are dropped before super.onDestroy so the singleton stops calling into
        // this finished activity.
        mPayHelper.removeOnStateListener(this);
        mPayHelper.removeOnLoginRecordListener(this);
        mPayHelper.removeOnBindInfoListener(this);
        mPayHelper.removeOnCheckActivateCodeListener(this);
        super.onDestroy();
    }
}
