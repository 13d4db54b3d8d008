package com.s.plugin.platform.c;

/** The texts that the player is shown. */
public final class ErrorMessages {
    /** The text shown for a message: the message itself. */
    public static String getText(String msg) {
        // Returns the message unchanged, so null in gives null out.
        return msg;
    }
}
