/*
 * Bundles a token, an apiKey and an int requestType. The constructor routes each value through its
 * setter, and the public fields and accessors share the same state.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class ApiKeyValidateRequest {
    public String token;
    public String apiKey;
    /**
     * Stored exactly as passed; this class checks no range for it.
     */
    public int requestType;

    public ApiKeyValidateRequest(String token, String apiKey, int requestType) {
        this.setToken(token);
        this.setApiKey(apiKey);
        this.setRequestType(requestType);
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
