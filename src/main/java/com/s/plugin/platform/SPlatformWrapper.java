/*
 * Adapts a third-party game SDK to the base platform flow. initSDK creates the SDK manager, and
 * the manager then drives login, payment, role upload, the floating view and exit. Each SDK
 * callback is turned into the matching base success or failure call. If init has not succeeded,
 * doLogin starts initSDK instead of logging in.
 */
package com.s.plugin.platform;

import android.app.AlertDialog;
import android.widget.Toast;

import com.s.plugin.platform.base.SBasePlatform;
import com.s.plugin.platform.c.ErrorMessages;
import com.s.plugin.platform.entity.SErrorPlatform;
import com.s.plugin.platform.entity.SPayOrder;
import com.wancms.sdk.WancmsSDKManager;
import com.wancms.sdk.domain.LoginErrorMsg;
import com.wancms.sdk.domain.LogincallBack;
import com.wancms.sdk.domain.LogoutErrorMsg;
import com.wancms.sdk.domain.LogoutcallBack;
import com.wancms.sdk.domain.OnLoginListener;
import com.wancms.sdk.domain.OnLogoutListener;
import com.wancms.sdk.domain.OnPaymentListener;
import com.wancms.sdk.domain.PaymentCallbackInfo;
import com.wancms.sdk.domain.PaymentErrorMsg;

import java.util.HashMap;
import java.util.Map;

public final class SPlatformWrapper extends SBasePlatform {
        /** 退出时间 */
    private long exitTime = 0;

    private WancmsSDKManager wancmssdkmanager;

    @Override
    protected void initSDK() {
        // Skips only when init was both called and succeeded, so a call after a failure runs
        // again.
        if (isDidCallInitSDK && isInitSucceed) {
            return;
        }
        isDidCallInitSDK = true;
        wancmssdkmanager = WancmsSDKManager.getInstance(getActivity());
        // A null manager means init failed. The dialog's OK handler then resets the called flag
        // and reports the failure, and doInitSDKSuccess is not reached.
        if (wancmssdkmanager == null) {
            new AlertDialog.Builder(getActivity()).setMessage(ErrorMessages.getText("初始化失败"))
                    .setPositiveButton("确定", new InitFailureClickListener(this)).show();
            return;
        }
        doInitSDKSuccess();
    }

    static void setInitState(SPlatformWrapper w, boolean didCallInit) {
        w.isDidCallInitSDK = didCallInit;
    }

    static void showInitError(SPlatformWrapper w, String msg) {
        w.doInitSDKFailure(SErrorPlatform.getInitFailure(msg));
    }

    @Override
    public void doLogin() {
        super.doLogin();

        isDidCallLogin = true;
        // Without a successful init, this call only starts initSDK and opens no login view.
        if (!isInitSucceed) {
            initSDK();
            return;
        }
        wancmssdkmanager.showLogin(getActivity(),new OnLoginListener() {
            @Override
            public void loginSuccess(LogincallBack r) {
                Map<String, String> loginResult = new HashMap<String, String>();
                loginResult.put("username", r.username);
                loginResult.put("logintime", r.logintime+"");
                loginResult.put("sign", r.sign);
                doLoginVerify(loginResult);
            }
            @Override
            public void loginError(LoginErrorMsg r) {
                doLoginFailure(SErrorPlatform.getLoginFailure());
            }
        });
    }

    @Override
    public void setRoleInfo(Map<String, String> map) {
        super.setRoleInfo(map);
        uploadRoleInfo();
    }

    @Override
    public void onRoleLevelUpgrade(int newLevel) {
        super.onRoleLevelUpgrade(newLevel);
        uploadRoleInfo();
    }

    @Override
    public void doAccountSwitch() {
        super.doAccountSwitch();

        // The current account is reported as logged out before the new login starts, the same
        // order the logout listener uses.
        doAccountSwitchLogoutSuccess();
        doLogin();
    }

    @Override
    protected void doPay(SPayOrder order) {

        // The price is cast to int before it becomes text, so any fractional part is dropped; for
        // example, 6.5 is sent as 6.
        wancmssdkmanager.showPay(getActivity(), roleInfo.roleId,((int)payInfo.productPrice)+"", roleInfo.zoneId, payInfo.productName, payInfo.productDesc,order.orderId, new OnPaymentListener() {
            @Override
            public void paymentSuccess(PaymentCallbackInfo r) {
                doPaySuccess();
            }

            @Override
            public void paymentError(PaymentErrorMsg r) {
                doPayFailure(SErrorPlatform.getPayError(r.msg));
            }
        });
    }

    @Override
    public void doExit() {
        super.doExit();
        // 退出
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getActivity(), "再按一次退出程序", Toast.LENGTH_SHORT)
                    .show();
            exitTime = System.currentTimeMillis();
        } else {
            WancmsSDKManager.getInstance(getActivity()).recycle();
            this.doGameExit();
        }

    }

    @Override
    protected void doPlatformAntiAddiction() {
        // Reports the query as succeeded with a fixed value of 2, without asking the SDK.
        doAntiAddictionQuerySuccess(2);
    }

    @Override
    protected void onResume() {
        // Shows the floating view on each resume and passes in the logout listener, so a logout
        // there starts a new login.
        WancmsSDKManager.getInstance(getActivity()).showFloatView(onlogoutlistener);
        super.onResume();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        wancmssdkmanager.ReStartServer();
    }

    private void uploadRoleInfo() {
        // Sends the role level as text, with null as the last argument.
        wancmssdkmanager.setRoleDate(getActivity(),roleInfo.roleId, roleInfo.roleName, roleInfo.roleLevel+"", roleInfo.zoneId, roleInfo.zoneName,null);
    }

    @Override
    public String getPlatformKey() {
        return "zhangsheng";
    }

    @Override
    public String getPlatformSDKVersion() {
        return "1.5";
    }
    /**
     * Created at construction, before initSDK runs, and handed to the SDK in onResume.
     */
    private OnLogoutListener onlogoutlistener = new OnLogoutListener() {
        @Override
        public void logoutSuccess(LogoutcallBack r) {
            doAccountSwitchLogoutSuccess();
            doLogin();
        }

        @Override
        public void logoutError(LogoutErrorMsg r) {
            // A logout failure is reported as an account switch failure, and no new login starts.
            doAccountSwitchFailure(SErrorPlatform.getAccountSwitchFailure());
        }
    };
}
