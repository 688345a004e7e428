package pelriren.masterpass.util;

/**
 * Stand-in for the Masterpass Turkey SDK's settings holder (pelriren.masterpass.util.MasterPassInfo; the SDK
 * is not served by a public registry). Holds the service settings the app sets from its Masterpass
 * configuration before it calls MasterPassServices, and the ones the SDK's tasks read.
 */
public final class MasterPassInfo {

    /** Log tag of the SDK. */
    public static final String TAG = "MasterPass";

    private static String url;
    private static String clientID;
    private static String language;
    private static String macroMerchantId;
    private static String resultUrl3D;
    private static String systemID;
    private static String systemKey;
    private static String additionalParameters;
    private static boolean cvvRequire;

    private MasterPassInfo() {
    }

    public static String getUrl() { return url; }

    public static void setUrl(String value) { url = value; }

    public static String getClientID() { return clientID; }

    public static void setClientID(String value) { clientID = value; }

    public static String getLanguage() { return language; }

    public static void setLanguage(String value) { language = value; }

    public static String getMacroMerchantId() { return macroMerchantId; }

    public static void setMacroMerchantId(String value) { macroMerchantId = value; }

    public static String getResultUrl3D() { return resultUrl3D; }

    public static void setResultUrl3D(String value) { resultUrl3D = value; }

    /** System credentials for handing back unsaved cards; none are configured by the app. */
    public static String getSystemID() { return systemID; }

    public static String getSystemKey() { return systemKey; }

    public static String getAdditionalParameters() { return additionalParameters; }

    public static boolean isCvvRequire() { return cvvRequire; }
}
