/*
 * Pairs an OtpActionCodes value with an OtpMobileInfo on top of BaseResponse. Each is exposed
 * through its public field and its accessors.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.en.OtpActionCodes;
import com.lantefen.bexandroidsdk.api.bexdomain.OtpMobileInfo;

public class TransferFinalizeResponse extends BaseResponse {
    /**
     * Null until assigned, so check it before calling anything on it.
     */
    public OtpActionCodes otpActionCodes ;
    public OtpMobileInfo otpMobileInfo ;

    public TransferFinalizeResponse()
    {
    }

    public OtpActionCodes getOtpActionCodes(){
        return otpActionCodes ;
    }

    public OtpMobileInfo getOtpMobileInfo(){
        return otpMobileInfo ;
    }

    public void setOtpActionCodes(OtpActionCodes otpActionCodes){
        this.otpActionCodes = otpActionCodes ;
    }

    public void setOtpMobileInfo(OtpMobileInfo otpMobileInfo){
        this.otpMobileInfo = otpMobileInfo ;
    }
}
