/*
 * Holds the values for a transaction history request: a user id, a from/to index pair kept as
 * strings, a successOnly filter flag and an int param. All five are set once by the constructor
 * and can be changed later through the fields or accessors.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class TransactionsHistoryRequest {

    public String userId;
    public String toIndex;
    public String fromIndex;
    public boolean successOnly;
    /**
     * The class gives this int no meaning or range; it is passed through exactly as set.
     */
    public int param;

    /**
     * The parameters take fromIndex before toIndex, while the fields declare toIndex first; each
     * is still assigned to its matching field. Neither index is parsed or compared, so a from
     * value greater than the to value is kept as given.
     */
    public TransactionsHistoryRequest(String userId, String fromIndex, String toIndex, boolean successOnly, int param) {
        this.userId = userId;
        this.toIndex = toIndex;
        this.fromIndex = fromIndex;
        this.successOnly = successOnly;
        this.param = param;
    }

    public String getFromIndex() {
        return fromIndex;
    }

    public void setFromIndex(String fromIndex) {
        this.fromIndex = fromIndex;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public boolean isSuccessOnly() {
        return successOnly;
    }

    public void setSuccessOnly(boolean successOnly) {
        this.successOnly = successOnly;
    }

    public String getToIndex() {
        return toIndex;
    }

    public void setToIndex(String toIndex) {
        this.toIndex = toIndex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
