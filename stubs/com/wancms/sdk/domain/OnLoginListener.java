/* Stand-in for the wancms SDK. */
package com.wancms.sdk.domain;

public interface OnLoginListener {
    void loginSuccess(LogincallBack r);

    void loginError(LoginErrorMsg r);
}
