/* Stand-in for the wancms channel SDK, which no registry serves: no account or payment server. */
package com.wancms.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.wancms.sdk.domain.*;

public class WancmsSDKManager {
    public static String account;
    /** Billing answers unpaid unless a test sets this. Down: no manager, set by a test. */
    public static boolean paid;
    public static boolean down;

    private static WancmsSDKManager instance;

    public String[] roleDate;
    public int restarts;
    private OnLogoutListener logoutListener;

    public static WancmsSDKManager getInstance(Context context) {
        if (down) {
            return null;
        }
        if (instance == null) {
            instance = new WancmsSDKManager();
        }
        return instance;
    }

    public void showLogin(Activity activity, OnLoginListener listener) {
        if (account == null) {
            listener.loginError(new LoginErrorMsg());
            return;
        }
        LogincallBack r = new LogincallBack();
        r.username = account;
        r.logintime = System.currentTimeMillis();
        r.sign = Integer.toHexString((account + r.logintime).hashCode());
        listener.loginSuccess(r);
    }

    public void showPay(Activity activity, String roleId, String money, String serverId,
            String productName, String productDesc, String orderId, OnPaymentListener listener) {
        if (paid) {
            listener.paymentSuccess(new PaymentCallbackInfo());
            return;
        }
        PaymentErrorMsg r = new PaymentErrorMsg();
        r.msg = "未支付: " + productName + " " + money + "元";
        listener.paymentError(r);
    }

    public void showFloatView(OnLogoutListener listener) {
        logoutListener = listener;
    }

    /** The player logs out in the float view. */
    public void logout() {
        if (account == null) {
            logoutListener.logoutError(new LogoutErrorMsg());
        } else {
            logoutListener.logoutSuccess(new LogoutcallBack());
        }
    }

    public void setRoleDate(Context context, String roleId, String roleName, String level,
            String serverId, String serverName, String extra) {
        roleDate = new String[] {roleId, roleName, level, serverId, serverName};
        Log.i("wancms", "setRoleDate " + String.join(",", roleDate));
    }

    public void ReStartServer() {
        restarts++;
    }

    public void recycle() {
        instance = null;
    }
}
