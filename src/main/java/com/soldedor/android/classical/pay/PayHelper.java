/*
 * Wraps the dictionary network service for payment and activation: it records logins, checks
 * device binding, fetches the price, creates orders and validates activation codes. Most
 * operations come in two forms. One form notifies every listener in a per-type set, and the other
 * reports only to a listener passed in. Login-record and activation-code results are saved as a
 * PayActivateState, which is turned into JSON, encrypted and written under one preferences key;
 * getPayActivateState reads it back. Some failures are reported to the user through short toasts
 * built from string resources.
 */
package com.soldedor.android.classical.pay;

import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.soldedor.android.classical.Keys;
import com.soldedor.android.classical.dao.CommandCallback;
import com.soldedor.android.classical.dao.DictServiceFactory;
import com.soldedor.android.classical.dao.model.CheckAndActivate;
import com.soldedor.android.classical.dao.model.CheckBindInfo;
import com.soldedor.android.classical.dao.model.DeviceActivate;
import com.soldedor.android.classical.dao.model.DictPrice;
import com.soldedor.android.classical.dao.model.LoginRecord;
import com.soldedor.android.classical.dao.model.OrderData;
import com.soldedor.android.classical.utils.CommonUtils;
import com.soldedor.android.classical.utils.ConcealHelper;
import com.soldedor.android.classical.utils.JsonUtil;
import com.soldedor.android.classical.utils.SharedPreferencesUtil;
import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.smartcan.frame.util.AppContextUtils;

import java.util.HashSet;
import java.util.Set;

public class PayHelper {
    /**
     * Public server error-code strings that other code can compare against responses.
     */
    public static final String CODE_VISITOR_HAS_AUTHORIZED_OTHER_DEVICE = "DICTIONARY_SERVER/VISITOR_HAS_AUTHORIZED_OTHER_DEVICE";
    public static final String CODE_DICTIONARY_SERVER_FORBIDDEN = "DICTIONARY_SERVER/FORBIDDEN";
    public static final String CODE_DICTIONARY_SERVER_INVALID_ARGUMEN = "DICTIONARY_SERVER/INVALID_ARGUMEN";

    /**
     * volatile is required for the double-checked locking in getInstance, so that another thread
     * cannot see a reference to an object that is only partly constructed.
     */
    private static volatile PayHelper mInstance;
    /**
     * Each listener type has its own HashSet, so registering the same listener object twice stores
     * it once, and the dispatch order is unspecified. The callbacks iterate the live set, so a
     * listener that adds or removes listeners while being notified will make the fail-fast
     * iterator throw.
     */
    private Set<OnStateListener> mOnStateListenerSet = new HashSet<PayHelper.OnStateListener>();
    private Set<OnCheckBindInfoListener> mOnCheckBindInfoListenerSet = new HashSet<PayHelper.OnCheckBindInfoListener>();
    private Set<OnLoginRecordListener> mOnLoginRecordListenerSet = new HashSet<PayHelper.OnLoginRecordListener>();
    private Set<OnCheckActivateCodeListener> mOnCheckActivateCodeListenerSet = new HashSet<PayHelper.OnCheckActivateCodeListener>();
    /**
     * Preferences wrapper built from the application context; it holds the encrypted activation
     * state under Keys.KEY_PAY_USE_STATUS.
     */
    private SharedPreferencesUtil mSharedPreferencesUtil;
    
    /**
     * The first null check avoids locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static PayHelper getInstance() {
        if (mInstance == null) {
            synchronized (PayHelper.class) {
                if (mInstance == null) {
                    mInstance = new PayHelper();
                }
            }
        }
        return mInstance;
    }
    
    /**
     * The constructor is public, so a direct new PayHelper() gets its own empty listener sets but
     * still reads and writes the same preferences key as the shared instance.
     */
    public PayHelper() {
        mSharedPreferencesUtil = new SharedPreferencesUtil(AppContextUtils.getContext());
    }
    
    /*********************** 更新最新登录记录 *******************/
    /**
     * 更新最新登录记录
     */
    public void updateLoginRecord() {
        
        // Captured as final so that the asynchronous callback can store this same device id in the
        // saved state.
        final String deviceId = CommonUtils.getDeviceId(AppContextUtils.getContext());
        
        DictServiceFactory.getFactory().getDataServiceByNet()
                .setLoginRecord(deviceId, new CommandCallback<LoginRecord>() {
                    @Override
                    public void onSuccess(LoginRecord result) {
                        // A null response body is handled exactly like a transport failure: every
                        // registered login-record listener gets onUpdateLoginRecordFail and no
                        // state is written.
                        if (result == null) {
                            if (null != mOnLoginRecordListenerSet) {
                                for (OnLoginRecordListener loginRecordListener : mOnLoginRecordListenerSet) {
                                    loginRecordListener.onUpdateLoginRecordFail();
                                }
                            }
                        }
                        else {
                            PayActivateState state = new PayActivateState();
                            // Only an isActivate value of exactly 1 counts as activated; 0 or any
                            // other integer is stored as false.
                            state.setActivateState(result.getIsActivate() == 1);
                            state.setDeviceId(deviceId);
                            // The user id is read when the response arrives, not when the request
                            // was sent, so the saved state carries whichever user is current at
                            // that moment.
                            state.setUserId(CommonUtils.getUserId());
                            
                            // The state is persisted before listeners are notified, so a listener
                            // that calls getPayActivateState in onUpdateLoginRecordSuccess already
                            // sees the new flag.
                            PayHelper.this.setPayActivateState(state);
                            
                            if (null != mOnLoginRecordListenerSet) {
                                for (OnLoginRecordListener loginRecordListener : mOnLoginRecordListenerSet) {
                                    loginRecordListener.onUpdateLoginRecordSuccess(result.getIsActivate() == 1);
                                }
                            }
                        }
                    }
                    @Override
                    public void onFail(Throwable pArg0) {
                        if (null != mOnLoginRecordListenerSet) {
                            for (OnLoginRecordListener loginRecordListener : mOnLoginRecordListenerSet) {
                                loginRecordListener.onUpdateLoginRecordFail();
                            }
                        }
                    }
                });
    }
    
    /**
     * Same request and persistence as the no-argument form, but only the given listener hears the
     * result; the registered sets are not notified. A null listener is allowed, and the state is
     * still saved on success.
     */
    public void updateLoginRecord(final OnLoginRecordListener listener) {
        
        final String deviceId = CommonUtils.getDeviceId(AppContextUtils.getContext());
        
        DictServiceFactory.getFactory().getDataServiceByNet()
                .setLoginRecord(deviceId, new CommandCallback<LoginRecord>() {
                    @Override
                    public void onSuccess(LoginRecord result) {
                        if (result == null) {
                            if (null != listener) {
                                listener.onUpdateLoginRecordFail();
                            }
                        }
                        else {
                            PayActivateState state = new PayActivateState();
                            state.setActivateState(result.getIsActivate() == 1);
                            state.setDeviceId(deviceId);
                            state.setUserId(CommonUtils.getUserId());

                            PayHelper.this.setPayActivateState(state);

                            if (null != listener) {
                                listener.onUpdateLoginRecordSuccess(result.getIsActivate() == 1);
                            }
                        }
                    }
                    @Override
                    public void onFail(Throwable pArg0) {
                        if (null != listener) {
                            listener.onUpdateLoginRecordFail();
                        }
                    }
                });
    }
    
    
    /*********************** 检查绑定信息 *******************/
    /**
     * 检查绑定信息
     */
    public void checkBindInfo() {
        // The user and device ids are read when the call is made; the bind check itself writes
        // nothing to preferences.
        long userId = CommonUtils.getUserId();
        String deviceId = CommonUtils.getDeviceId(AppContextUtils.getContext());
        DictServiceFactory.getFactory().getDataServiceByNet()
                .checkBindInfo(deviceId, userId, new CommandCallback<CheckBindInfo>() {

                    @Override
                    public void onSuccess(CheckBindInfo result) {
                        // A null body counts as failure, so every registered bind-info listener
                        // gets onCheckBindFail in both the null case and the onFail case.
                        if (result == null) {
                            if (null != mOnCheckBindInfoListenerSet) {
                                for (OnCheckBindInfoListener bindInfoListener : mOnCheckBindInfoListenerSet) {
                                    bindInfoListener.onCheckBindFail();
                                }
                            }
                        }
                        else {
                            if (null != mOnCheckBindInfoListenerSet) {
                                for (OnCheckBindInfoListener bindInfoListener : mOnCheckBindInfoListenerSet) {
                                    bindInfoListener.onCheckBindSuccess(result);
                                }
                            }
                        }

                    }

                    @Override
                    public void onFail(Throwable arg0) {

                        if (null != mOnCheckBindInfoListenerSet) {
                            for (OnCheckBindInfoListener bindInfoListener : mOnCheckBindInfoListenerSet) {
                                bindInfoListener.onCheckBindFail();
                            }
                        }
                    }

                });
    }

    /**
     * Single-listener form of the bind check: the registered set is not notified, and a null
     * listener just makes the result be dropped.
     */
    public void checkBindInfo(final OnCheckBindInfoListener listener) {
        long userId = CommonUtils.getUserId();
        String deviceId = CommonUtils.getDeviceId(AppContextUtils.getContext());
        DictServiceFactory.getFactory().getDataServiceByNet()
                .checkBindInfo(deviceId, userId, new CommandCallback<CheckBindInfo>() {

                    @Override
                    public void onSuccess(CheckBindInfo result) {
                        if (result == null) {
                            if (null != listener) {
                                listener.onCheckBindFail();
                            }
                        }
                        else {
                            if (null != listener) {
                                listener.onCheckBindSuccess(result);
                            }
                        }

                    }

                    @Override
                    public void onFail(Throwable arg0) {

                        if (null != listener) {
                            listener.onCheckBindFail();
                        }
                    }

                });
    }
    
    /*********************** 获取字典购买价格 **********************/
    /**
     * 获取字典购买价格
     */
    public void getDictPrice() {
        // The same pay-source value 2 is also sent as pay_source when an order is created.
        int paySource = 2;
        DictServiceFactory.getFactory().getDataServiceByNet()
                .getDictPrice(paySource, new CommandCallback<DictPrice>() {

                    @Override
                    public void onSuccess(DictPrice result) {
                        // Listeners are called only with a non-null price. A null body, like a
                        // network failure, is only logged, so no listener receives any callback in
                        // those cases.
                        if(result != null) {
                            if (null != mOnStateListenerSet) {
                                for (OnStateListener stateListener : mOnStateListenerSet) {
                                    stateListener.setDictPrice(result);
                                }
                            }
                        }
                        else {
                            Log.d("PayHelper", "getDictPrice,onSuccess: ");
                        }
                    }
                    @Override
                    public void onFail(Throwable arg0) {
                        Log.d("PayHelper", "getDictPrice,onFail: ");
                    }
                });
    }
    
    /****************** 创建订单 **********************/
    /**
     * 创建订单
     */
    public void createOrder(String deviceId, String payChannel) {
        // Unlike the other requests, the device id here comes from the caller. The remaining order
        // fields are read from the current user and phone at call time.
        OrderData orderData = new OrderData();
        orderData.setDevice_id(deviceId);
        // Concatenation turns the numeric user id into its decimal text, for example 123 becomes
        // "123".
        orderData.setUid(CommonUtils.getUserId()+"");
        orderData.setUser_name(CommonUtils.getUserName());
        orderData.setClient_ip(CommonUtils.getPhoneIpAddress());
        orderData.setChannel(payChannel);
        orderData.setPay_source(2);
        
        DictServiceFactory.getFactory().getDataServiceByNet().createOrder(orderData, new CommandCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A non-empty string is passed unchanged to createPayOrderSuccess. An empty or
                // null string is handled like a failure.
                if (!TextUtils.isEmpty(result)) {
                    if (null != mOnStateListenerSet) {
                        for (OnStateListener stateListener : mOnStateListenerSet) {
                            stateListener.createPayOrderSuccess(result);
                        }
                    }
                } else {
                    // The cancel toast is shown once, before the loop, however many listeners are
                    // registered, including none.
                    PayHelper.this.toast(R.string.dict_pay_cancel);
                    Log.e("ContentValues", " createOrder onSuccess dict_pay_cancel");
                    if (null != mOnStateListenerSet) {
                        for (OnStateListener stateListener : mOnStateListenerSet) {
                            stateListener.createPayOrderFail();
                        }
                    }
                }

            }

            @Override
            public void onFail(Throwable e) {
                PayHelper.this.toast(R.string.dict_pay_cancel);
                Log.e("ContentValues", " createOrder onFail dict_pay_cancel");
                if (null != mOnStateListenerSet) {
                    for (OnStateListener stateListener : mOnStateListenerSet) {
                        stateListener.createPayOrderFail();
                    }
                }
            }
        });
    }

    /**************** 检查激活码是否可用 **********************/
    /**
     * 检查激活码是否可用
     * @param activateCode 要检查的激活码
     */
    public void checkActivateCode(String activateCode, final String deviceId) {
        // The device id supplied by the caller is both sent with the request and saved in the
        // resulting state.
        Long userId = CommonUtils.getUserId();
        DictServiceFactory.getFactory().getDataServiceByNet()
                .checkActivateCode(activateCode, deviceId, userId, new CommandCallback<DeviceActivate>() {

                    @Override
                    public void onSuccess(DeviceActivate result) {
                        // When the body is null, nothing happens at all: no toast, no listener
                        // call, and no state written.
                        if (null != result) {
                            
                            PayActivateState state = new PayActivateState();
                            state.setUserId(CommonUtils.getUserId());
                            state.setDeviceId(deviceId);
                            
                            // Each recognised status builds the state flag and notifies listeners.
                            // For status "0", the success listeners run before the state is saved
                            // at the end, so they still read the previous flag from
                            // getPayActivateState.
                            if (result.getStatus().equals("0")) {//0-可用
                                state.setActivateState(true);
                                if (null != mOnCheckActivateCodeListenerSet) {
                                    for (OnCheckActivateCodeListener activateCodeListener : mOnCheckActivateCodeListenerSet) {
                                        activateCodeListener.onCheckActivateCodeSuccess();
                                    }
                                }
                            }else if (result.getStatus().equals("1")) {//1-激活码不存在
                                // Statuses 1 to 4 all save activateState false, so a rejected code
                                // overwrites any earlier activated state stored for this app.
                                state.setActivateState(false);
                                PayHelper.this.toast(R.string.non_exist_activate_code_tip);
                                if (null != mOnCheckActivateCodeListenerSet) {
                                    for (OnCheckActivateCodeListener activateCodeListener : mOnCheckActivateCodeListenerSet) {
                                        activateCodeListener.onCheckActivateCodeFail();
                                    }
                                }
                            }else if (result.getStatus().equals("2")) {//2-激活码被使用过
                                state.setActivateState(false);
                                PayHelper.this.toast(R.string.use_new_activate_code_tip);
                                if (null != mOnCheckActivateCodeListenerSet) {
                                    for (OnCheckActivateCodeListener activateCodeListener : mOnCheckActivateCodeListenerSet) {
                                        activateCodeListener.onCheckActivateCodeFail();
                                    }
                                }
                            }else if (result.getStatus().equals("3")) {//3-激活码无效
                                state.setActivateState(false);
                                PayHelper.this.toast(R.string.invalid_activate_code_tip);
                                if (null != mOnCheckActivateCodeListenerSet) {
                                    for (OnCheckActivateCodeListener activateCodeListener : mOnCheckActivateCodeListenerSet) {
                                        activateCodeListener.onCheckActivateCodeFail();
                                    }
                                }
                            }else if (result.getStatus().equals("4")) {//4-操作次数达到上限
                                state.setActivateState(false);
                                PayHelper.this.toast(R.string.activate_code_failure_times_tip);
                                if (null != mOnCheckActivateCodeListenerSet) {
                                    for (OnCheckActivateCodeListener activateCodeListener : mOnCheckActivateCodeListenerSet) {
                                        activateCodeListener.onCheckActivateCodeFail();
                                    }
                                }
                            }
                            
                            // This line is reached for any non-null result, including a status
                            // outside "0" to "4". In that case no toast or listener runs, but a
                            // fresh PayActivateState is still saved with the current user and
                            // device and whatever activate flag its default holds.
                            PayHelper.this.setPayActivateState(state);
                            
                        }
                    }

                    @Override
                    public void onFail(Throwable arg0) {
                        // On a transport failure, a generic failure toast is shown and listeners
                        // are told; the stored state is left untouched.
                        PayHelper.this.toast(R.string.activate_code_failure_tip);
                        if (null != mOnCheckActivateCodeListenerSet) {
                            for (OnCheckActivateCodeListener activateCodeListener : mOnCheckActivateCodeListenerSet) {
                                activateCodeListener.onCheckActivateCodeFail();
                            }
                        }
                    }
                });
    }
    
    /**
     * Single-listener form that reads the device id itself instead of taking it as a parameter.
     * Its toasts and state handling match the broadcasting form status for status.
     */
    public void checkActivateCode(String activateCode, final OnCheckActivateCodeListener listener) {
        long userId = CommonUtils.getUserId();
        final String deviceId = CommonUtils.getDeviceId(AppContextUtils.getContext());
        DictServiceFactory.getFactory().getDataServiceByNet()
                .checkActivateCode(activateCode, deviceId, userId, new CommandCallback<DeviceActivate>() {

                    @Override
                    public void onSuccess(DeviceActivate result) {
                        if (null != result) {

                            PayActivateState state = new PayActivateState();
                            state.setUserId(CommonUtils.getUserId());
                            state.setDeviceId(deviceId);

                            if (result.getStatus().equals("0")) {//0-可用
                                state.setActivateState(true);
                                if (null != listener) {
                                    listener.onCheckActivateCodeSuccess();
                                }
                            }else if (result.getStatus().equals("1")) {//1-激活码不存在
                                state.setActivateState(false);
                                PayHelper.this.toast(R.string.non_exist_activate_code_tip);
                                if (null != listener) {
                                    listener.onCheckActivateCodeFail();
                                }
                            }else if (result.getStatus().equals("2")) {//2-激活码被使用过
                                state.setActivateState(false);
                                PayHelper.this.toast(R.string.use_new_activate_code_tip);
                                if (null != listener) {
                                    listener.onCheckActivateCodeFail();
                                }
                            }else if (result.getStatus().equals("3")) {//3-激活码无效
                                state.setActivateState(false);
                                PayHelper.this.toast(R.string.invalid_activate_code_tip);
                                if (null != listener) {
                                    listener.onCheckActivateCodeFail();
                                }
                            }else if (result.getStatus().equals("4")) {//4-操作次数达到上限
                                state.setActivateState(false);
                                PayHelper.this.toast(R.string.activate_code_failure_times_tip);
                                if (null != listener) {
                                    listener.onCheckActivateCodeFail();
                                }
                            }

                            // The state is saved after the listener has been called, as in the
                            // broadcasting form.
                            PayHelper.this.setPayActivateState(state);

                        }
                    }

                    @Override
                    public void onFail(Throwable arg0) {
                        PayHelper.this.toast(R.string.activate_code_failure_tip);
                        if (null != listener) {
                            listener.onCheckActivateCodeFail();
                        }
                    }
                });
    }
    
    /**************** 检查并激活 **********************/
    /**
     * 检查并激活，结果目前不做处理
     */
    public void checkAndActivate() {
        // Nothing here writes PayActivateState or calls any listener, so the stored activation
        // flag changes only through updateLoginRecord and checkActivateCode.
        DictServiceFactory.getFactory().getDataServiceByNet().checkAndActivate(new CommandCallback<CheckAndActivate>() {

            @Override
            public void onSuccess(CheckAndActivate result) {
                if (null == result) {
                    return ;
                }
                
                if(result.getStatus().equals("10002")) {
                    
                }else if (result.getStatus().equals("10001")) {
                    
                }else if (result.getStatus().equals("10000")) {
                    
                }else{
                    
                }
            }
            
            @Override
            public void onFail(Throwable arg0) {
            }
        });
    }
    
    /**
     * Never reads the network; it only decodes what setPayActivateState or an older plain-text
     * write left in preferences.
     */
    public PayActivateState getPayActivateState() {
        PayActivateState activateState = null;
        final String encryptJsonStr = mSharedPreferencesUtil.getString(Keys.KEY_PAY_USE_STATUS);
        // A missing or empty value yields a new default state rather than null, so callers always
        // get an object in this case.
        if (TextUtils.isEmpty(encryptJsonStr)) {
            activateState = new PayActivateState();
        } else {
            // A plain-text value is parsed as it is and is not rewritten here; it is stored
            // encrypted only on the next call to setPayActivateState.
            if (JsonUtil.isJson(encryptJsonStr)) {
                // 防止还是明文存储的情况
                activateState = JsonUtil.fromJson(encryptJsonStr, PayActivateState.class);
            } else {
                try {
                    String jsonStr = ConcealHelper.decryptString(encryptJsonStr);
                    activateState = JsonUtil.fromJson(jsonStr, PayActivateState.class);
                } catch (Exception e) {
                    // If decryption or parsing throws, activateState stays null and null is
                    // returned, so callers must handle null even though the empty case never
                    // returns it.
                    e.printStackTrace();
                }
            }
        }
        return activateState;
    }
    
    /**
     * The whole stored value is replaced, with no merge. Any field the new state leaves unset is
     * lost, so callers must fill userId, deviceId and the flag together, as the callbacks above
     * do.
     */
    public void setPayActivateState(PayActivateState state) {
        String jsonStr = JsonUtil.toJson(state);
        String encryptString = ConcealHelper.encryptString(jsonStr);
        mSharedPreferencesUtil.putString(Keys.KEY_PAY_USE_STATUS, encryptString);
    }
    
    /**
     * The singleton holds strong references to registered listeners, so each add needs a matching
     * remove, or the listener and anything it references stay reachable.
     */
    public void addOnStateListener(OnStateListener stateListener) {
        mOnStateListenerSet.add(stateListener);
    }
    public void removeOnStateListener(OnStateListener stateListener) {
        mOnStateListenerSet.remove(stateListener);
    }
    /**
     * Because the store is a set, a listener added twice is removed by a single remove call.
     */
    public void addOnBindInfoListener(OnCheckBindInfoListener bindInfoListener) {
        mOnCheckBindInfoListenerSet.add(bindInfoListener);
    }
    public void removeOnBindInfoListener(OnCheckBindInfoListener bindInfoListener) {
        mOnCheckBindInfoListenerSet.remove(bindInfoListener);
    }
    public void addOnLoginRecordListener(OnLoginRecordListener loginRecordListener) {
        mOnLoginRecordListenerSet.add(loginRecordListener);
    }
    public void removeOnLoginRecordListener(OnLoginRecordListener loginRecordListener) {
        mOnLoginRecordListenerSet.remove(loginRecordListener);
    }
    public void addOnCheckActivateCodeListener(OnCheckActivateCodeListener activateCodeListener) {
        mOnCheckActivateCodeListenerSet.add(activateCodeListener);
    }
    public void removeOnCheckActivateCodeListener(OnCheckActivateCodeListener activateCodeListener) {
        mOnCheckActivateCodeListenerSet.remove(activateCodeListener);
    }
    
    /**
     * Receives order-creation results and the dictionary price. setDictPrice is only ever called
     * with a non-null price.
     */
    public interface OnStateListener{
        void createPayOrderSuccess(String result);
        void createPayOrderFail();
        void setDictPrice(DictPrice result);
    }
    
    /**
     * onCheckBindSuccess always gets a non-null result; a null body or a transport error both
     * arrive as onCheckBindFail.
     */
    public interface OnCheckBindInfoListener{
        void onCheckBindSuccess(CheckBindInfo result);
        void onCheckBindFail();
    }
    
    /**
     * The boolean is true only when the server's isActivate is 1, and it matches the flag that has
     * just been saved.
     */
    public interface OnLoginRecordListener{
        void onUpdateLoginRecordSuccess(boolean isActivate);
        void onUpdateLoginRecordFail();
    }
    
    /**
     * onCheckActivateCodeFail carries no reason; the specific cause reaches the user only through
     * the toast shown before it.
     */
    public interface OnCheckActivateCodeListener{
        void onCheckActivateCodeSuccess();
        void onCheckActivateCodeFail();
    }
    
    /**
     * Resolves the string with the application context and shows it briefly. Toast.makeText needs
     * a thread with a Looper, so the callbacks that call this method must run on such a thread.
     */
    public void toast(@StringRes int pStringRes) {
        Toast.makeText(AppContextUtils.getContext(), AppContextUtils.getContext().getString(pStringRes), Toast.LENGTH_SHORT).show();
    }
}
