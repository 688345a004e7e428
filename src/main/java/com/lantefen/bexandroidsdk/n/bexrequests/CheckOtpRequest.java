/*
 * Holds ticketId, otpId, otpCode, roundUp and roundUpMid in public fields set by the constructor;
 * there are no accessors.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class CheckOtpRequest {
    public String ticketId;
    public String otpId;
    public String otpCode;
    /**
     * An int stored as passed, with no range check here.
     */
    public int roundUp;
    public String roundUpMid;

    public CheckOtpRequest(String ticketId, String otpId, String otpCode, int roundUp, String roundUpMid) {
        this.ticketId = ticketId;
        this.otpId = otpId;
        this.otpCode = otpCode;
        this.roundUp = roundUp;
        this.roundUpMid = roundUpMid;
    }
}
