/*
 * Wraps a single selectedEncrypt string, set by the constructor, on top of whatever state it
 * inherits from BaseResponse.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;

public class SelectMsisdnForgetPasswordRequest extends BaseResponse {

    public String selectedEncrypt;

    public SelectMsisdnForgetPasswordRequest(String selectedEncrypt) {
        setSelectedEncrypt(selectedEncrypt);
    }

    public String getSelectedEncrypt() {
        return selectedEncrypt;
    }

    public void setSelectedEncrypt(String selectedEncrypt) {
        this.selectedEncrypt = selectedEncrypt;
    }
}
