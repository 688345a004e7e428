package app.payment.ui

import app.binding.GalratorOtpBinding
import app.binding.SplitListBinding
import com.google.android.material.button.MaterialButton
import androidx.recyclerview.widget.RecyclerView

// The payment methods screen's views under the names its handlers use.

/** The screen's state, bound through the binding's setListState. */
var SplitListBinding.listState: BisuPaymentMethodsViewData?
    get() = mViewModel
    set(value) = setListState(value)

/** The saved methods (the right list, paymentMethodsAdapter). */
val SplitListBinding.recyclerViewPaymentMethods: RecyclerView get() = rightList

/** The methods that can be added (the left list, addPaymentMethodAdapter). */
val SplitListBinding.recyclerViewAddPaymentMethod: RecyclerView get() = leftList

/** The Galrator OTP dialog's "proceed" button. */
val GalratorOtpBinding.buttonProceed: MaterialButton get() = primaryButton

/** The Galrator OTP dialog's "verification code not received" button. */
val GalratorOtpBinding.buttonVerificationCodeNotReceived: MaterialButton get() = secondaryButton


/** The campaign conflict sheet's close button. */
val app.binding.ButtonBarBinding.imageButtonClose: androidx.appcompat.widget.AppCompatImageButton get() = closeButton

/** The campaign conflict sheet's "change payment method" button: it only closes the sheet. */
val app.binding.ButtonBarBinding.buttonDismiss: MaterialButton get() = confirmButton

/** The campaign conflict sheet's "drop campaign" button. */
val app.binding.ButtonBarBinding.buttonDropCampaign: MaterialButton get() = cancelButton
