package service;

import app.network.volley.ApiClient;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the SDK's service holder: the client of its server, and the pairing code of the current pairing. */
public class ModelHolder {
    /** Set by the app when it opens the SDK to pair (or change) a wallet. */
    public static String pairingCode;

    private final ApiClient client;

    public ModelHolder(ApiClient client) {
        this.client = client;
    }

    public ApiClient getClient() {
        return client;
    }
}
