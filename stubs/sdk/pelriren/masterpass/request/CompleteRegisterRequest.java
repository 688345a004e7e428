package pelriren.masterpass.request;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the request of completing a registration. */
public final class CompleteRegisterRequest {
    public final String userId;
    public final String clientId;
    public final String token;
    public final String userData;
    public final String extraParam;

    public CompleteRegisterRequest(String userId, String clientId, String token, String userData, String extraParam) {
        this.userId = userId;
        this.clientId = clientId;
        this.token = token;
        this.userData = userData;
        this.extraParam = extraParam;
    }
}
