package payment.request

import com.google.gson.annotations.SerializedName

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the one-time code the user typed, for the sent code's reference. */
data class OtpConfirmation(
    @SerializedName("verificationCode") val verificationCode: String?,
    @SerializedName("otp") val otp: String,
    @SerializedName("requestId") val requestId: String
)
