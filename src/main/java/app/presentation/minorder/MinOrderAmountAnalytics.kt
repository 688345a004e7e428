/*
 * Defines the dialog's screen name and three trackable events (shown, proceed and cancel), each
 * configured with a different page logger.
 */
package app.presentation.minorder

import app.tracking.Trackable

internal object MinOrderAmountAnalytics {

    const val SCREEN_NAME = "bisu_minOrderAmountDialog"

    val dialogShownEvent = Trackable.build {
        pageConfig(FirebaseMinOrderAmountLogger)
    }

    val proceedClickEvent = Trackable.build {
        pageConfig(BrowseTapLogger)
    }

    val cancelClickEvent = Trackable.build {
        pageConfig(CloseTapLogger)
    }

}
