/*
 * Serializable set of eight public fields describing a sent OTP, with no accessors;
 * OtpMobileInfo's copying constructor reads the fields directly.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

import java.io.Serializable;

public class SentOtpInfo implements Serializable {
    public String bankShortName;
    public String otpRefNo;
    public int otpDurInMin;
    public String otpId;
    public String msisdn;
    public int otpLength;
    public String otpType;
    public int allowedOtpAttempts;
}
