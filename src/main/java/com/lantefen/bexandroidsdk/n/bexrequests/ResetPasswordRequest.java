/*
 * Holds the five values of a password reset call: an id number, a password string named pwd, a
 * reset code, an email and a hasCard flag. All are set by the constructor and exposed through
 * public fields and accessors.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class ResetPasswordRequest {

    public String idNo;
    public String pwd;
    public String resetCode;
    public String email;
    public boolean hasCard;

    /**
     * Stores the arguments unchanged. The password parameter is named pwd and comes second,
     * between idNo and resetCode.
     */
    public ResetPasswordRequest(String idNo, String pwd, String resetCode, String email, boolean hasCard) {
        this.idNo = idNo;
        this.pwd = pwd;
        this.resetCode = resetCode;
        this.email = email;
        this.hasCard = hasCard;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    /**
     * The getter is named isHasCard, formed by putting is in front of the field name hasCard.
     */
    public boolean isHasCard() {
        return hasCard;
    }

    public void setHasCard(boolean hasCard) {
        this.hasCard = hasCard;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getResetCode() {
        return resetCode;
    }

    public void setResetCode(String resetCode) {
        this.resetCode = resetCode;
    }
}
