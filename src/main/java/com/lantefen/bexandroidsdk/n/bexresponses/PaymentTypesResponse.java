/*
 * Wraps an array of payment type strings on top of BaseResponse. The getter returns the stored
 * array itself, not a copy.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

public class PaymentTypesResponse extends BaseResponse {
    public String[] paymentTypes;

    public PaymentTypesResponse() {
    }

    public String[] getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(String[] paymentTypes) {
        this.paymentTypes = paymentTypes;
    }
}
