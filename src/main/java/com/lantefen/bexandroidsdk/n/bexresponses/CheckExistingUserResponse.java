/*
 * Holds public fields for an existing-user check: cache type, email, identity, msisdn and three
 * flags. They can be read through getters, but the class has no setters.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

public class CheckExistingUserResponse extends BaseResponse {
    public String cacheType;
    public String email;
    public boolean exist;
    public String identity;
    public String msisdn;
    public boolean success;
    public boolean validMerchantType;

    public String getCacheType() {
        return cacheType;
    }

    public String getEmail() {
        return email;
    }

    public String getIdentity() {
        return identity;
    }

    public String getMsisdn() {
        return msisdn;
    }

    /**
     * Returns the same field as isSuccess, so both getters always agree.
     */
    public boolean getSuccess() {
        return success;
    }

    public boolean isExist() {
        return exist;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isValidMerchantType() {
        return validMerchantType;
    }
}
