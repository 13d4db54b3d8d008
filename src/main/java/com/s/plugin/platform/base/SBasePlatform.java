/*
 * Turns the game's string maps into role and pay entities, hands them to abstract channel hooks,
 * and reports each channel outcome to the plug-in listener under a fixed action name. onCreate
 * starts initSDK, and a subclass answers through the protected do methods. Those methods also keep
 * the shared state: user holds the login result until logout, and payOrder holds the latest pay so
 * its id can be reported. setRoleInfo has to come before any role level or name update, because
 * those write into the roleInfo it creates.
 */
package com.s.plugin.platform.base;

import android.app.Activity;

import com.s.core.plugin.PluginListener;
import com.s.core.plugin.platform.PlatformBase;
import com.s.plugin.platform.entity.SErrorPlatform;
import com.s.plugin.platform.entity.SPayInfo;
import com.s.plugin.platform.entity.SPayOrder;
import com.s.plugin.platform.entity.SRoleInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Base of a channel platform. */
public abstract class SBasePlatform extends PlatformBase {
    protected boolean isDidCallInitSDK;
    protected boolean isInitSucceed;
    protected boolean isDidCallLogin;
    protected SRoleInfo roleInfo;
    protected SPayInfo payInfo;

    private Map<String, String> user;
    private SPayOrder payOrder;

    protected abstract void initSDK();

    protected abstract void doPay(SPayOrder order);

    protected abstract void doPlatformAntiAddiction();

    @Override
    protected void onCreate(Activity activity, PluginListener listener) {
        // Activity and listener are stored first, since the callbacks that initSDK triggers report
        // through listener.
        super.onCreate(activity, listener);
        initSDK();
    }

    @Override
    public void setRoleInfo(Map<String, String> map) {
        super.setRoleInfo(map);
        roleInfo = new SRoleInfo();
        roleInfo.roleId = map.get("roleId");
        roleInfo.roleName = map.get("roleName");
        // A missing or non-numeric roleLevel throws NumberFormatException after roleInfo was
        // already replaced, leaving level 0 and no zone.
        roleInfo.roleLevel = Integer.parseInt(map.get("roleLevel"));
        roleInfo.zoneId = map.get("zoneId");
        roleInfo.zoneName = map.get("zoneName");
    }

    @Override
    public void onRoleLevelUpgrade(int newLevel) {
        super.onRoleLevelUpgrade(newLevel);
        // Before any setRoleInfo, roleInfo is null and this throws NullPointerException.
        roleInfo.roleLevel = newLevel;
    }

    @Override
    public void onRoleNameUpdate(String newName) {
        super.onRoleNameUpdate(newName);
        roleInfo.roleName = newName;
    }

    @Override
    public void doPay(Map<String, String> info) {
        super.doPay(info);
        payInfo = new SPayInfo();
        payInfo.productName = info.get("productName");
        payInfo.productDesc = info.get("productDesc");
        // "6.99" gives 6.99f; a missing price makes parseFloat throw.
        payInfo.productPrice = Float.parseFloat(info.get("productPrice"));
        payOrder = new SPayOrder();
        // A new random UUID on each call, so two pays of one product get distinct ids.
        payOrder.orderId = UUID.randomUUID().toString();
        doPay(payOrder);
    }

    @Override
    public void doAntiAddictionQuery() {
        super.doAntiAddictionQuery();
        doPlatformAntiAddiction();
    }

    @Override
    public Map<String, String> getUser() {
        return user;
    }

    @Override
    public Map<String, String> getExtras() {
        return new HashMap<>();
    }

    @Override
    public boolean hasPlatformUserCenter() {
        return false;
    }

    protected void doInitSDKSuccess() {
        isInitSucceed = true;
        listener.onResult("init", null);
        // When isDidCallLogin is set, the login runs now that init has succeeded.
        if (isDidCallLogin) {
            doLogin();
        }
    }

    protected void doInitSDKFailure(SErrorPlatform error) {
        listener.onResult("initFailure", error);
    }

    protected void doLoginVerify(Map<String, String> loginResult) {
        // Keeps the caller's map itself; getUser returns it until doAccountSwitchLogoutSuccess
        // clears it.
        user = loginResult;
        listener.onResult("login", loginResult);
    }

    protected void doLoginFailure(SErrorPlatform error) {
        listener.onResult("loginFailure", error);
    }

    protected void doAccountSwitchLogoutSuccess() {
        user = null;
        listener.onResult("logout", null);
    }

    protected void doAccountSwitchFailure(SErrorPlatform error) {
        listener.onResult("accountSwitchFailure", error);
    }

    protected void doPaySuccess() {
        // Reports the order id of the latest doPay; before any pay, payOrder is null and this
        // throws.
        listener.onResult("pay", payOrder.orderId);
    }

    protected void doPayFailure(SErrorPlatform error) {
        listener.onResult("payFailure", error);
    }

    protected void doGameExit() {
        listener.onResult("exit", null);
    }

    protected void doAntiAddictionQuerySuccess(int state) {
        listener.onResult("antiAddiction", state);
    }
}
