/*
 * Plain data holder for a bank entry: string and boolean fields exposed both as public fields and
 * through getters and setters, with no validation or derived values. Because the fields are
 * public, direct assignment and the setters change the same state.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

public class Bank {
    /**
     * extraParams, issuerExpSign and serviceUrl are kept as raw strings; nothing here parses or
     * checks them.
     */
    public String extraParams;
    public String id;
    public String issuerExpSign;
    public String name;
    public String serviceUrl;
    /**
     * Booleans default to false when never set, including when a JSON reader such as Gson finds no
     * matching key.
     */
    public boolean atmSupported;
    public boolean acquirerExpSign;
    public boolean campaign;
    public boolean transferSupported;

    public String getExtraParams() {
        return extraParams;
    }

    public String getId() {
        return id;
    }

    public String getIssuerExpSign() {
        return issuerExpSign;
    }

    public String getName() {
        return name;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public boolean isAcquirerExpSign() {
        return acquirerExpSign;
    }

    public boolean isAtmSupported() {
        return atmSupported;
    }

    public boolean isCampaign() {
        return campaign;
    }

    public boolean isTransferSupported() {
        return transferSupported;
    }

    public void setAcquirerExpSign(boolean acquirerExpSign) {
        this.acquirerExpSign = acquirerExpSign;
    }

    public void setAtmSupported(boolean atmSupported) {
        this.atmSupported = atmSupported;
    }

    public void setCampaign(boolean campaign) {
        this.campaign = campaign;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssuerExpSign(String issuerExpSign) {
        this.issuerExpSign = issuerExpSign;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setTransferSupported(boolean transferSupported) {
        this.transferSupported = transferSupported;
    }
}
