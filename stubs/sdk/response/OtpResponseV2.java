package response;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the server's answer to a registration: as OtpResponse, the reference of the one-time code it sent. */
public class OtpResponseV2 extends OtpResponse {
}
