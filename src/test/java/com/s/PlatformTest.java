/*
 * Runs the platform under Robolectric against WancmsSDKManager, whose answers follow its static
 * fields account, paid and down. Each test resets those fields, initialises the plug-in, and
 * compares the listener results, joined in order, with the expected trace.
 */
package com.s;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;

import com.s.core.plugin.PluginManager;
import com.s.plugin.platform.SPlatformWrapper;
import com.wancms.sdk.WancmsSDKManager;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    /**
     * Holds each result as action and data; Map data is cut to its username, so a login shows as
     * login bob.
     */
    private final List<String> results = new ArrayList<>();
    private final SPlatformWrapper platform = new SPlatformWrapper();
    private WancmsSDKManager sdk;

    private void init(boolean down) {
        WancmsSDKManager.account = "bob";
        // down is cleared first so that getInstance returns the instance and recycle can drop it;
        // only then is down set for this test.
        WancmsSDKManager.paid = WancmsSDKManager.down = false;
        WancmsSDKManager.getInstance(null).recycle();
        WancmsSDKManager.down = down;
        PluginManager.init(Robolectric.setupActivity(Activity.class), platform, (action, data) ->
                results.add(action + " " + (data instanceof Map ? ((Map<?, ?>) data).get("username") : data)));
        // This is null when down is true.
        sdk = WancmsSDKManager.getInstance(null);
    }

    private void check(String expected) {
        assertEquals(expected, String.join(", ", results));
    }

    @Test
    public void initFailureDialogThenLoginRetriesInit() {
        init(true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("初始化失败", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that the dialog click posted to the main looper before the retry.
        shadowOf(Looper.getMainLooper()).idle();
        WancmsSDKManager.down = false;
        platform.doLogin();
        check("initFailure 1:初始化失败, init null, login bob");
    }

    @Test
    public void loginSwitchAndFloatViewLogout() {
        init(false);
        platform.doLogin();
        platform.doAccountSwitch();
        PluginManager.onResume();
        sdk.logout();
        WancmsSDKManager.account = null;
        sdk.logout();
        platform.doLogin();
        // With account null, the float-view logout and the last login fail, giving the two
        // failures at the end.
        check("init null, login bob, logout null, login bob, logout null, login bob,"
                + " accountSwitchFailure 3:切换账号失败, loginFailure 2:登录失败");
    }

    @Test
    public void roleAndPay() {
        init(false);
        platform.setRoleInfo(Map.of("roleId", "7", "roleName", "a", "roleLevel", "1", "zoneId", "s", "zoneName", "z"));
        platform.onRoleNameUpdate("b");
        platform.onRoleLevelUpgrade(3);
        // Name and level updates reach the SDK: level 3 arrives as the string "3".
        assertArrayEquals(new String[] {"7", "b", "3", "s", "z"}, sdk.roleDate);
        Map<String, String> info = Map.of("productName", "元宝", "productDesc", "d", "productPrice", "6.99");
        platform.doPay(info);
        WancmsSDKManager.paid = true;
        platform.doPay(info);
        // The unpaid first try shows price 6.99 as 6元; the paid second try reports a 36-character
        // UUID order id.
        assertTrue(String.join(",", results).matches("init null,payFailure 4:未支付: 元宝 6元,pay [-0-9a-f]{36}"));
    }

    @Test
    public void exitOnSecondPress() {
        init(false);
        platform.doExit();
        // The first press only shows a toast; no result arrives until the second.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        check("init null");
        platform.doExit();
        check("init null, exit null");
    }

    @Test
    public void antiAddictionRestartInfoAndDefaults() {
        init(false);
        platform.doAntiAddictionQuery();
        PluginManager.onRestart();
        platform.doEnterPlatform();
        platform.doShowCloseAccount();
        platform.doShowDiscountGift(3);
        platform.doShowSuperStore(4);
        platform.setHoverButtonLocation(1);
        check("init null, antiAddiction 2");
        // onRestart reached the SDK's restart once.
        assertEquals(1, sdk.restarts);
        assertEquals(6, ShadowLog.getLogsForTag("SSDK").size());
        // The empty extras print as {} and hasPlatformUserCenter as false.
        assertEquals("zhangsheng1.50{}false", platform.getPlatformKey() + platform.getPlatformSDKVersion()
                + platform.getTag() + platform.getExtras() + platform.hasPlatformUserCenter());
    }
}
