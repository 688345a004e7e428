package app.main

import app.tracking.PageTracker

object SetFirebaseUserId : (PageTracker) -> Unit {

    override fun invoke(tracker: PageTracker) {
        // The app holds no user id but its auth tokens, which are credentials: none is set.
    }
}
