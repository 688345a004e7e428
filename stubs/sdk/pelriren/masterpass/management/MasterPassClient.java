package pelriren.masterpass.management;

import android.content.Context;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.nfc.NfcReader;
import pelriren.masterpass.util.MasterPassInfo;

/**
 * Stand-in for the Masterpass Turkey SDK's controller (pelriren.masterpass.management.MasterPassClient, not
 * served by a public registry): what the SDK's tasks read from it: the app's context, the merchant's client
 * id, the connection to the service, the encryptor and reader of the protected fields, and the last request
 * of the service to verify the user (kept for the one-time code or 3-D Secure step that follows).
 */
public final class MasterPassClient {

    /** The card scan in progress, if any. */
    static CardIoCallback activeCardIoCallback;

    private static ServiceResponse lastResponse;

    private final Context context;
    private final ServiceClient serviceClient;
    private final Encryptor encryptor = new Encryptor();
    private final MasterPassEditText.Reader fieldReader = new MasterPassEditText.Reader();
    private NfcReader nfcReader;

    public MasterPassClient(Context context, String msisdn) {
        this.context = context;
        this.serviceClient = new ServiceClient(msisdn);
    }

    public static Context getContext(MasterPassClient client) {
        return client.context;
    }

    public static String getClientId(MasterPassClient client) {
        return MasterPassInfo.getClientID();
    }

    /** The NFC card reader of the read in progress (NfcStartTask installs a new one for each). */
    public static NfcReader getNfcReader(MasterPassClient client) {
        return client.nfcReader;
    }

    public static void setNfcReader(MasterPassClient client, NfcReader reader) {
        client.nfcReader = reader;
    }

    public static ServiceClient getServiceClient(MasterPassClient client) {
        return client.serviceClient;
    }

    public static Encryptor getEncryptor(MasterPassClient client) {
        return client.encryptor;
    }

    public static MasterPassEditText.Reader getFieldReader(MasterPassClient client) {
        return client.fieldReader;
    }

    public static synchronized ServiceResponse getLastResponse() {
        return lastResponse;
    }

    public static synchronized void setLastResponse(ServiceResponse response) {
        lastResponse = response;
    }

    /** Whether a verification of the service is pending. */
    public static synchronized boolean isReady() {
        return lastResponse != null;
    }

    /**
     * Encrypts a protected field's value for the service. The service is answered on the device here
     * (ServiceClient), so the value is handed over as it is.
     */
    public static final class Encryptor {
        public String getEncData(MasterPassEditText field) {
            return new MasterPassEditText.Reader().getText(field);
        }
    }
}
