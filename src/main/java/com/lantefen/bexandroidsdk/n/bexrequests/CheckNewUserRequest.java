/*
 * Carries msisdn, tckn, userName and a tcCitizen flag for a new-user check; the constructor routes
 * each value through its setter.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class CheckNewUserRequest {
    public String msisdn;
    public String tckn;
    public String userName;
    /**
     * The field itself is named isTcCitizen, while its accessors are isTcCitizen() and
     * setTcCitizen(). Renaming the field changes the public name that callers using the field see.
     */
    public boolean isTcCitizen;

    public CheckNewUserRequest(String msisdn, String tckn, String userName, boolean isTcCitizen) {
        this.setMsisdn(msisdn);
        this.setTckn(tckn);
        this.setUserName(userName);
        this.setTcCitizen(isTcCitizen);
    }

    public String getTckn() {
        return tckn;
    }

    public void setTckn(String tckn) {
        this.tckn = tckn;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public boolean isTcCitizen() {
        return isTcCitizen;
    }

    public void setTcCitizen(boolean tcCitizen) {
        isTcCitizen = tcCitizen;
    }
}
