/*
 * Parcelable deposit entry; @Parcelize generates parcel code, and @Keep stops shrinkers removing
 * it.
 */
package tr.com.selrerix.app.core.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DepositInfo(
    val brandId: String,
    val category: String,
    val quantity: Int
) : Parcelable
