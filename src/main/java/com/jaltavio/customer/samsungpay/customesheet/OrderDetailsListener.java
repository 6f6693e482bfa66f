package com.jaltavio.customer.samsungpay.customesheet;

/**
 * Listener that receives the state to set on the payment button.
 */
public interface OrderDetailsListener {
    /**
     * True enables the payment button, false disables it.
     */
    void setButtonState(boolean buttonState);
}
