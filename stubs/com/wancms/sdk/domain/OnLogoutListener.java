/* Stand-in for the wancms SDK. */
package com.wancms.sdk.domain;

public interface OnLogoutListener {
    void logoutSuccess(LogoutcallBack r);

    void logoutError(LogoutErrorMsg r);
}
