/*
 * Carries a single msisdn string on top of BaseResponse, with a plain getter and setter.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

public class SelectMsisdnForgetPasswordResponse extends BaseResponse {


    public String msisdn ;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

}
