package app.main

import app.auth.AuthStorage
import app.tracking.PageTracker

object SetFirebaseUserId : (PageTracker) -> Unit {

    override fun invoke(tracker: PageTracker) {
        // Sets the user id only when storage returns one; null leaves the tracker untouched.
        AuthStorage.instance.userId()?.also(tracker::setUserId)
    }
}
