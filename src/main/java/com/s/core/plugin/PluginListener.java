package com.s.core.plugin;

/** Takes every result that a plug-in hands back to the game. */
public interface PluginListener {
    /**
     * action names the event; data is null, an SErrorPlatform or a result, depending on action.
     */
    void onResult(String action, Object data);
}
