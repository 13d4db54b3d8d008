/*
 * Base of every plug-in: onCreate keeps the activity and listener that PluginManager.init passes,
 * and the lifecycle hooks do nothing until a subclass overrides them.
 */
package com.s.core.plugin;

import android.app.Activity;

/** A plug-in of the SDK core. */
public abstract class Plugin {
    private Activity activity;
    protected PluginListener listener;

    public abstract int getTag();

    public Activity getActivity() {
        return activity;
    }

    protected void onCreate(Activity activity, PluginListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    protected void onResume() {
    }

    protected void onRestart() {
    }
}
