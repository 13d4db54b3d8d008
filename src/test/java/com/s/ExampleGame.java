/*
 * Plays one session as a game activity would, under Robolectric, printing each listener result as
 * action and data and routing the Android log to standard output.
 */
package com.s;

import android.app.Activity;

import com.s.core.plugin.PluginManager;
import com.s.plugin.platform.SPlatformWrapper;
import com.wancms.sdk.WancmsSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/** Does what a game's activity does: mvn -q test -Dtest=ExampleGame -Daccount=NAME */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
    @Test
    public void play() {
        ShadowLog.stream = System.out;
        // Without -Daccount this is null, and the channel login reports an error.
        WancmsSDKManager.account = System.getProperty("account");
        SPlatformWrapper platform = new SPlatformWrapper();
        PluginManager.init(Robolectric.setupActivity(Activity.class), platform,
                (action, data) -> System.out.println(action + " " + data));
        platform.doLogin();
        // Role info comes before the level upgrade, which writes into the role object made here.
        platform.setRoleInfo(Map.of("roleId", "7", "roleName", "hero", "roleLevel", "1",
                "zoneId", "s1", "zoneName", "一区"));
        platform.onRoleLevelUpgrade(2);
        platform.doPay(Map.of("productName", "元宝", "productDesc", "60元宝", "productPrice", "6.99"));
        platform.doAntiAddictionQuery();
        PluginManager.onResume();
        PluginManager.onRestart();
        // Exit needs two presses: the first only shows a toast.
        platform.doExit();
        platform.doExit();
    }
}
