package response;

import com.google.gson.annotations.SerializedName;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the signed-in Dranovo user as the server describes it. */
public class ProfileResponse {
    @SerializedName("name") private String name;
    @SerializedName("surname") private String surname;
    @SerializedName("gsm") private String gsm;
    @SerializedName("email") private String email;

    public String getName() { return name; }

    public String getSurname() { return surname; }

    public String getGsm() { return gsm; }

    public String getEmail() { return email; }
}
