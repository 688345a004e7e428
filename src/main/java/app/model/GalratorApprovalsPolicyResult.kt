/*
 * Parcelable record of vendor and EULA policy acceptance, their acceptance dates and an OTP value;
 * both flags default to false.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalratorApprovalsPolicyResult(

    val isVendorPolicyAccepted: Boolean? = false,

    // End User License Agreement
    val isEulaPolicyAccepted: Boolean? = false,

    val isVendorPolicyAcceptedDate: String? = null,

    val isEulaPolicyAcceptedDate: String? = null,

    val otpValue: String? = null

) : Parcelable
