package sdk;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the SDK's environments, with the merchant key and secret the SDK sends (encrypted). */
public enum SdkEnvironment {
    DEVELOPMENT, TEST, PREPRODUCTION, PRODUCTION;

    public String key = "merchant-key";
    public String secret = "merchant-secret";
    public String encryptedKey;
    public String encryptedSecret;

    public String getKey() { return key; }

    public String getSecret() { return secret; }

    public String getEncryptedKey() { return encryptedKey; }

    public void setEncryptedKey(String value) { encryptedKey = value; }

    public String getEncryptedSecret() { return encryptedSecret; }

    public void setEncryptedSecret(String value) { encryptedSecret = value; }
}
