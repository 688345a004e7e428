/*
 * Enumerates the payment method kinds, each pairing a drawable resource icon with a label key
 * string. Encoding and decoding go through PaymentMethodTypeSerializer instead of kotlinx's
 * default enum handling.
 */
package tr.com.selrerix.app.core.domain.model

import androidx.annotation.DrawableRes
import ixlato.mobi.waterboyandroid.R
import kotlinx.serialization.Serializable
import app.model.PaymentMethodTypeSerializer

/**
 * The custom serializer replaces the default name-based enum encoding for this type.
 */
@Serializable(with = PaymentMethodTypeSerializer::class)
enum class PaymentMethodType(@DrawableRes val iconResId: Int, val label: String) {
    PAYATDOOR(
        R.drawable.icon_payment_method_cash,
        "bisu:core:label:paymentMethodPayAtDoor"
    ),
    BKM(
        R.drawable.icon_payment_method_bkm,
        "bisu:core:label:paymentMethodBkm"
    ),
    MASTERPASS(
        R.drawable.icon_payment_method_masterpass,
        "bisu:core:label:paymentMethodMasterpass"
    ),
    HOPI(
        R.drawable.icon_payment_method_hopi,
        "bisu:core:label:paymentMethodHopi"
    ),
    DRANOVO(
        R.drawable.icon_dranovo,
        "bisu:core:label:paymentMethodDranovo"
    ),
    GALRATOR(
        R.drawable.icon_payment_method_galrator,
        "bisu:core:label:paymentMethodGalrator"
    ),
    /**
     * UNKNOWN reuses the pay-at-door cash icon rather than having one of its own.
     */
    UNKNOWN(
        R.drawable.icon_payment_method_cash,
        ""
    );
}
