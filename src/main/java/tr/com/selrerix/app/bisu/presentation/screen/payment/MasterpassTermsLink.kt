package tr.com.selrerix.app.bisu.presentation.screen.payment

import app.navigation.WebViewDirections

/** Opens Masterpass's terms and conditions in the app's web view, under their localized link text. */
fun BisuPaymentMethodsFragment.showTermsAndConditions() = openUrl(
    WebViewDirections.ActionGlobalBisuWebViewFragment(
        localized.getString("bisu:registerCreditCard:label:termsLinkText"),
        "https://www.masterpassturkiye.com/TermsAndConditions.aspx"
    )
)
