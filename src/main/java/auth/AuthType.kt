package auth

import android.os.Parcel
import android.os.Parcelable

/**
 * Which payment SDK flow a one-time code confirms: signing in or registering. It travels in the one-time
 * code screen's arguments (by its ordinal).
 */
enum class AuthType : Parcelable {
    LOGIN,
    REGISTER;

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(ordinal)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AuthType> {
        override fun createFromParcel(source: Parcel) = entries[source.readInt()]

        override fun newArray(size: Int) = arrayOfNulls<AuthType>(size)
    }
}
