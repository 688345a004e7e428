package pelriren.masterpass.request;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the request of asking for the user's account status. */
public final class CheckMasterPassRequest {
    public final String userId;
    public final String clientId;
    public final String token;

    public CheckMasterPassRequest(String userId, String clientId, String token) {
        this.userId = userId;
        this.clientId = clientId;
        this.token = token;
    }
}
