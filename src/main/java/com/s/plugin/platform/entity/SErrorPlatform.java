/*
 * An immutable channel failure. Each factory fixes a code: 1 init, 2 login, 3 account switch, 4
 * pay. Init and pay take the caller's message, and the other two use a fixed text; toString gives
 * code:message, such as 2:登录失败.
 */
package com.s.plugin.platform.entity;

/** A platform failure: its code and message. */
public final class SErrorPlatform {
    public final int code;
    public final String message;

    private SErrorPlatform(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static SErrorPlatform getInitFailure(String msg) {
        return new SErrorPlatform(1, msg);
    }

    public static SErrorPlatform getLoginFailure() {
        return new SErrorPlatform(2, "登录失败");
    }

    public static SErrorPlatform getAccountSwitchFailure() {
        return new SErrorPlatform(3, "切换账号失败");
    }

    public static SErrorPlatform getPayError(String msg) {
        return new SErrorPlatform(4, msg);
    }

    @Override
    public String toString() {
        return code + ":" + message;
    }
}
