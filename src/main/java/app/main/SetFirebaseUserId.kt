/*
 * Sets the tracker's user id from the access token, or from the fallback token if there is none.
 * If both are null, nothing is set.
 */
package app.main

import auth.AuthStorage
import app.tracking.PageTracker

object SetFirebaseUserId : (PageTracker) -> Unit {

    override fun invoke(tracker: PageTracker) {
        (AuthStorage.accessToken.get() ?: AuthStorage.fallbackToken.get())?.also(tracker::setUserId)
    }
}
