package response;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the registration's consent texts: the addresses of the user agreement and of the data protection (KVKK) notice. */
public class ConsentData {
    private String contractUrl;
    private String kvkkUrl;

    public String contractUrl() { return contractUrl; }

    public String kvkkUrl() { return kvkkUrl; }
}
