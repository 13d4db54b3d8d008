package com.s.core.plugin;

import android.app.Activity;

/** The start: the game's activity hands its plug-in here and passes its lifecycle on. */
public final class PluginManager {
    private static Plugin plugin;

    /** Creates the plug-in with the game's activity and listener. */
    public static void init(Activity activity, Plugin p, PluginListener listener) {
        // Only one plug-in is held; a second init replaces the first.
        plugin = p;
        p.onCreate(activity, listener);
    }

    /**
     * Before init, plugin is null and these calls throw NullPointerException.
     */
    public static void onResume() {
        plugin.onResume();
    }

    public static void onRestart() {
        plugin.onRestart();
    }
}
