/* Stand-in for the wancms SDK. */
package com.wancms.sdk.domain;

public interface OnPaymentListener {
    void paymentSuccess(PaymentCallbackInfo r);

    void paymentError(PaymentErrorMsg r);
}
