/* Stand-in for the wancms SDK. */
package com.wancms.sdk.domain;

public class PaymentErrorMsg {
    public String msg;
}
