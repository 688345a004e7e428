/*
 * RegisterRequest holds the registration fields, four strings plus a notification consent flag,
 * for Gson serialization and Android parcelling. writeToParcel and RegisterRequestCreator share
 * one positional layout: name, surname, email, gsm, then the flag as an int.
 */
package payment.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegisterRequest(@SerializedName("name") private var name: String,
                           @SerializedName("surname") private var surname: String,
                           @SerializedName("email") private var email: String,
                           @SerializedName("gsm") private var gsm: String,
                           @SerializedName("isNotificationAccepted") private var isNotificationAccepted: Boolean) : WalletBase() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(surname)
        out.writeString(email)
        out.writeString(gsm)
        // The Boolean is stored as an int, 1 for true and 0 for false.
        out.writeInt(if (isNotificationAccepted) 1 else 0)
    }

    class RegisterRequestCreator : Parcelable.Creator<RegisterRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterRequest {
            with(parcel) {
                // Any non-zero int reads back as true, so 1 gives true and 0 gives false.
                return RegisterRequest(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<RegisterRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterRequest> = RegisterRequestCreator()
    }
}
