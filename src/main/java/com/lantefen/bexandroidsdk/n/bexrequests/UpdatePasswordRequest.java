/*
 * Carries a password change as four public strings: the user id, the current password, the new
 * password and a second entry of the new one. The constructor sets all four, and each has a getter
 * and setter. This class neither compares the two new entries nor checks any value.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class UpdatePasswordRequest {
    public String niwPassword;
    public String niwPwdCheck;
    public String password;
    public String userId;

    /**
     * Takes userId, then the current password, new password and repeat, in that order; since all
     * four are Strings, mixing them up still compiles.
     */
    public UpdatePasswordRequest(String userId, String password, String niwPassword, String niwPwdCheck) {
        this.userId = userId;
        this.password = password;
        this.niwPassword = niwPassword;
        this.niwPwdCheck = niwPwdCheck;
    }

    public String getNiwPassword() {
        return niwPassword;
    }

    public String getNiwPwdCheck() {
        return niwPwdCheck;
    }

    public String getPassword() {
        return password;
    }

    public String getUserId() {
        return userId;
    }

    public void setNiwPassword(String niwPassword) {
        this.niwPassword = niwPassword;
    }

    public void setNiwPwdCheck(String niwPwdCheck) {
        this.niwPwdCheck = niwPwdCheck;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
