/*
 * Holds a cache type, a SentOtpInfo, a FastPaymentInfo and a success flag on top of BaseResponse.
 * Values are written straight to the public fields and read back through the getters.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.FastPaymentInfo;
import com.lantefen.bexandroidsdk.api.bexdomain.SentOtpInfo;

public class OtpInfoResponse extends BaseResponse {

    public String cacheType ;
    public SentOtpInfo sentOtpInfo ;
    public FastPaymentInfo fastPaymentInfo ;
    /**
     * Reads as false until something assigns it.
     */
    public boolean success ;

    public OtpInfoResponse() {
    }

    public String getCacheType() {
        return cacheType;
    }

    public FastPaymentInfo getFastPaymentInfo() {
        return fastPaymentInfo;
    }

    public SentOtpInfo getSentOtpInfo() {
        return sentOtpInfo;
    }

    public boolean getSuccess() {
        return success;
    }

}
