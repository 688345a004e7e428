package response;

import com.google.gson.annotations.SerializedName;

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the server's answer to a sign-in: the reference of the one-time code it sent, the number it went to and the seconds it stays valid. */
public class OtpResponse {
    @SerializedName("verificationCode") private String verificationCode;
    @SerializedName("gsmNumber") private String gsmNumber;
    @SerializedName("remainingTime") private Integer remainingTime;

    public String getVerificationCode() { return verificationCode; }

    public String getGsmNumber() { return gsmNumber; }

    public Integer getRemainingTime() { return remainingTime; }
}
