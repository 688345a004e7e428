/*
 * Wraps an array of BKMNameValuePair parameters.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.api.bexdomain.BKMNameValuePair;

public class AppParametersRequest {
    /**
     * The constructor, getter and setter pass the array reference itself without copying it, so
     * later changes to the caller's array show up in this request.
     */
    public BKMNameValuePair[] parameters;

    public AppParametersRequest(BKMNameValuePair[] parameters) {
        this.parameters = parameters;
    }

    public BKMNameValuePair[] getParameters() {
        return parameters;
    }

    public void setParameters(BKMNameValuePair[] parameters) {
        this.parameters = parameters;
    }
}
