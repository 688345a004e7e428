/*
 * Holds an array of name-value pairs and lets a caller fetch one value by its name.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.BKMNameValuePair;

public class AppParametersResponse extends BaseResponse {
    public BKMNameValuePair[] parameters;

    public BKMNameValuePair[] getParameters() {
        return this.parameters;
    }

    /**
     * Scans the pairs in order and returns the value of the first one whose name equals key. It
     * returns null for a null or empty array or when nothing matches. For example, with pairs
     * (a,1), (b,2), (a,3) and key "a", the result is "1".
     */
    public String getValueByKey(String key) {
        BKMNameValuePair[] pairs = this.parameters;
        if (pairs == null || pairs.length == 0) {
            return null;
        }
        for (BKMNameValuePair next : pairs) {
            if (next.getName().equals(key)) {
                return next.getValue();
            }
        }
        return null;
    }

    public void setParameters(BKMNameValuePair[] parameters) {
        this.parameters = parameters;
    }
}
