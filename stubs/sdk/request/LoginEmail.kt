package request

import android.os.Parcel
import com.google.gson.annotations.SerializedName
import payment.request.AbstractLoginRequest

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): a sign-in by e-mail address. */
data class LoginEmail(
    @SerializedName("email") private val email: String,
    @SerializedName("requestId") private val requestId: String
) : AbstractLoginRequest() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(requestId)
    }
}
