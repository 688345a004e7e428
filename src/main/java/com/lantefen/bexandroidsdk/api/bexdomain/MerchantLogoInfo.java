/*
 * Mutable record describing one merchant for display: identifiers, a name, several URL-related
 * strings, a stripe colour split into alpha, red, green and blue, and three boolean flags. Every
 * field is public and mirrored by a getter and setter that pass the value straight through, so
 * nothing checks ranges, URL syntax or consistency between fields.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

public class MerchantLogoInfo {
    /**
     * The numeric id is separate from the string merchantId below, and this class never links or
     * compares the two.
     */
    public int id;
    public String logoUrl;
    public String name;
    public String shortLink;
    public String merchantId;
    /**
     * Starts false and changes only through setReady or direct field access.
     */
    public boolean ready;
    public String storeUrl;
    public String url;
    /**
     * Alpha is a float while the colour channels are ints, and no range is enforced; for example
     * setStripeRed(300) is stored as 300, so any clamping is left to whatever builds a colour from
     * these values.
     */
    public float stripeAlpha;
    public int stripeRed;
    public int stripeGreen;
    public int stripeBlue;
    public String urlScheme;
    /**
     * Two independent flags: setting appIntegrated leaves androidAppIntegrated untouched, and both
     * start false.
     */
    public boolean appIntegrated;
    public boolean androidAppIntegrated;

    public int getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public String getShortLink() {
        return shortLink;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public float getStripeAlpha() {
        return stripeAlpha;
    }

    public int getStripeBlue() {
        return stripeBlue;
    }

    public int getStripeGreen() {
        return stripeGreen;
    }

    public int getStripeRed() {
        return stripeRed;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlScheme() {
        return urlScheme;
    }

    public boolean isAndroidAppIntegrated() {
        return androidAppIntegrated;
    }

    public boolean isAppIntegrated() {
        return appIntegrated;
    }

    public boolean isReady() {
        return ready;
    }

    public void setAndroidAppIntegrated(boolean androidAppIntegrated) {
        this.androidAppIntegrated = androidAppIntegrated;
    }

    public void setAppIntegrated(boolean appIntegrated) {
        this.appIntegrated = appIntegrated;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setShortLink(String shortLink) {
        this.shortLink = shortLink;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public void setStripeAlpha(float stripeAlpha) {
        this.stripeAlpha = stripeAlpha;
    }

    public void setStripeBlue(int stripeBlue) {
        this.stripeBlue = stripeBlue;
    }

    public void setStripeGreen(int stripeGreen) {
        this.stripeGreen = stripeGreen;
    }

    public void setStripeRed(int stripeRed) {
        this.stripeRed = stripeRed;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlScheme(String urlScheme) {
        this.urlScheme = urlScheme;
    }
}
