/*
 * Logs the vendors screen page view on a PageTracker, with no extra data.
 */
package app.filter

import app.tracking.PageTracker
import kotlin.jvm.internal.Lambda

object VendorsViewEvent :
    Lambda<Unit>(1),
    Function1<PageTracker, Unit> {
    override fun invoke(p1: PageTracker) {
        p1.logPageView("acme_vendors", null)
    }
}
