/*
 * Shows a horizontal row of payment method icons, one inflated image per entry. Assigning
 * paymentMethods rebuilds the row from scratch, so the view's children always match the latest
 * list.
 */
package tr.com.selrerix.app.core.presentation.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

class PaymentMethodsView(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet, 0) {

    var paymentMethods: List<PaymentMethodType>? = null
        set(value) {
            field = value

            // Clearing first keeps repeated assignments from stacking icons, and a null list
            // leaves the row empty.
            if (this.childCount > 0) {
                this.removeAllViews()
            }

            // Each image is inflated without being attached, then added in list order.
            value?.forEach { paymentMethodType ->
                val appCompatImageView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.view_payment_methods_image, this, false) as AppCompatImageView

                appCompatImageView.setImageResource(paymentMethodType.iconResId)
                addView(appCompatImageView)
            }
        }

    init {
        this.orientation = HORIZONTAL
    }
}
