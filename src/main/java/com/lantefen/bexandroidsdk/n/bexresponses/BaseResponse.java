/*
 * Gives every class that extends it an error description, an error id and a status, all strings
 * with getters and setters, and all null until set.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

public class BaseResponse {
    public String errorDesc;
    public String errorId;
    public String status;

    public String getErrorDesc() {
        return this.errorDesc;
    }

    public String getErrorId() {
        return this.errorId;
    }

    public String getStatus() {
        return this.status;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setErrorId(String errorId) {
        this.errorId = errorId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
