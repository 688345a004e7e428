package presentation.orderresult

import app.binding.OrderResultBinding
import com.google.android.material.button.MaterialButton

// The order result screen's buttons under the names its code reads: the campaign's action (the
// binding's primary button) and "go to orders" (its secondary button).
val OrderResultBinding.buttonCampaignAction: MaterialButton get() = primaryButton
val OrderResultBinding.buttonOrders: MaterialButton get() = secondaryButton
