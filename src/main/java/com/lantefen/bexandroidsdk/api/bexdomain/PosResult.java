/*
 * Serializable result of a completed payment, holding six strings copied from the success URL
 * attribute of a PaymentCompleteResponse. Its only constructor takes that response, so no instance
 * exists without one, and afterwards each setter can overwrite its value.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

import androidx.annotation.Keep;

import com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse;

import java.io.Serializable;

@Keep
public class PosResult implements Serializable {

    public String token;
    public String xid;
    public String signature;
    public String timestamp;
    public String posMessage;
    public String md;

    /**
     * Calls getSuccessUrlAttribute once per field; a null response or a null attribute throws
     * NullPointerException before any later field is set.
     */
    public PosResult(PaymentCompleteResponse paymentCompleteResponse) {
        setPosMessage(paymentCompleteResponse.getSuccessUrlAttribute().posMessage);
        setMd(paymentCompleteResponse.getSuccessUrlAttribute().md);
        setSignature(paymentCompleteResponse.getSuccessUrlAttribute().signature);
        setTimestamp(paymentCompleteResponse.getSuccessUrlAttribute().timestamp);
        setToken(paymentCompleteResponse.getSuccessUrlAttribute().token);
        setXid(paymentCompleteResponse.getSuccessUrlAttribute().xid);


    }

    public String getMd() {
        return md;
    }

    public String getPosMessage() {
        return posMessage;
    }

    public String getSignature() {
        return signature;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getXid() {
        return xid;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public void setPosMessage(String posMessage) {
        this.posMessage = posMessage;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
