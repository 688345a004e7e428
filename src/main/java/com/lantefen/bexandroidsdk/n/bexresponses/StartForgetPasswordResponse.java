/*
 * Holds an email, an msisdn, a list of msisdn values, an encryptedList, a proccesType and the
 * flags sended and tcknRequired. Both lists are stored and returned as the same List objects. So a
 * caller that changes a returned list also changes this response.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import java.util.List;

public class StartForgetPasswordResponse extends BaseResponse {


    public List<String> encryptedList;
    /**
     * Has a getter but no setter here, so it is filled by writing the public field directly.
     */
    public String email;
    public String msisdn;
    public List<String> msisdnList;
    public String proccesType;
    /**
     * sended and tcknRequired both read as false until assigned.
     */
    public boolean sended;
    public boolean tcknRequired;

    public String getEmail() {
        return email;
    }

    public List<String> getEncryptedList() {
        return encryptedList;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public List<String> getMsisdnList() {
        return msisdnList;
    }

    public String getProccesType() {
        return proccesType;
    }

    public boolean isSended() {
        return sended;
    }

    public boolean isTcknRequired() {
        return tcknRequired;
    }

    public void setEncryptedList(List<String> encryptedList) {
        this.encryptedList = encryptedList;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setMsisdnList(List<String> msisdnList) {
        this.msisdnList = msisdnList;
    }

    public void setProccesType(String proccesType) {
        this.proccesType = proccesType;
    }

    public void setSended(boolean sended) {
        this.sended = sended;
    }

    public void setTcknRequired(boolean tcknRequired) {
        this.tcknRequired = tcknRequired;
    }
}
