/*
 * Defines the contract a platform plugin fills in. Subclasses must supply the platform key,
 * extras, SDK version, user-center flag and user data. Every action and event hook has a default
 * body that only logs the runtime class name, the hook name and its argument. Subclasses override
 * these hooks and may call super first to keep that log line.
 */
package com.s.core.plugin.platform;

import com.s.core.b.Logger;
import com.s.core.plugin.Plugin;

import java.util.Map;

public abstract class PlatformBase extends Plugin {

    /**
     * Every platform plugin reports tag 0 unless a subclass overrides this.
     */
    @Override
    public int getTag() {
        return 0;
    }

    /** 获取平台key */
    public abstract String getPlatformKey();

    /** 获取平台扩展信息 */
    public abstract Map<String, String> getExtras();

    /** 获取平台SDK版本号 */
    public abstract String getPlatformSDKVersion();

    /** 是否有平台用户中心 */
    public abstract boolean hasPlatformUserCenter();

    /** 获取用户登录相关信息 */
    public abstract Map<String, String> getUser();

    /** 登录 */
    public void doLogin() {
        // getClass returns the runtime type, so the log names the concrete subclass rather than
        // this base.
        Logger.info(getClass().getName() + "->doLogin");
    }

    /** 账号切换 */
    public void doAccountSwitch() {
        Logger.info(getClass().getName() + "->doAccountSwitch");
    }

    /** 回调角色等级升级事件 */
    public void onRoleLevelUpgrade(int newLevel) {
        Logger.info(getClass().getName() + "->onRoleLevelUpgrade newLevel:" + newLevel);
    }

    /** 回调更新角色名称事件 */
    public void onRoleNameUpdate(String newName) {
        Logger.info(getClass().getName() + "->onRoleNameUpdate newName:" + newName);
    }

    /** 支付 */
    public void doPay(Map<String, String> info) {
        // info must be non-null here, because toString is called on it while the log text is
        // built.
        Logger.info(getClass().getName() + "->doPay info:" + info.toString());
    }

    /** 退出 */
    public void doExit() {
        Logger.info(getClass().getName() + "->doExit");
    }

    /** 防沉迷查询 */
    public void doAntiAddictionQuery() {
        Logger.info(getClass().getName() + "->doAntiAddictionQuery");
    }

    /** 进入平台 */
    public void doEnterPlatform() {
        Logger.info(getClass().getName() + "->doEnterPlatform");
    }

    /** 显示关闭账号 */
    public void doShowCloseAccount() {
        Logger.info(getClass().getName() + "->doShowCloseAccount");
    }

    /** 显示折扣礼包 */
    public void doShowDiscountGift(int giftId) {
        Logger.info(getClass().getName() + "->doShowDiscountGift:" + giftId);
    }

    /** 显示超级商店 */
    public void doShowSuperStore(int storeId) {
        Logger.info(getClass().getName() + "->doShowSuperStore:" + storeId);
    }

    /** 设置角色信息 */
    public void setRoleInfo(Map<String, String> roleInfoMap) {
        // Same non-null rule as doPay: roleInfoMap.toString is called for the log.
        Logger.info(getClass().getName() + "->setRoleInfo info:" + roleInfoMap.toString());
    }

    /** 设置浮动按钮显示位置 */
    public void setHoverButtonLocation(int location) {
        Logger.info(getClass().getName() + "->setHoverButtonLocation location:" + location);
    }

    /** 设置是否隐藏浮动按钮 */
    public void setHoverButtonHidden(Boolean isHidden) {
        // A null isHidden is printed as the text null by string concatenation rather than
        // throwing.
        Logger.info(getClass().getName() + "->setHoverButtonHidden isHidden:"
                + isHidden);
    }

}
