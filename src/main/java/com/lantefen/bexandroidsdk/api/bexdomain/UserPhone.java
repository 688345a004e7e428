/*
 * Serializable pair of phone and encrypt strings; the class performs no encryption or checking and
 * only stores whatever each setter receives.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

import java.io.Serializable;

public class UserPhone implements Serializable {
    public String encrypt;
    public String phone;

    public String getEncrypt() {
        return encrypt;
    }

    public String getPhone() {
        return phone;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
