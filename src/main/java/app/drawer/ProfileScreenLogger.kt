package app.drawer

import app.tracking.FirebaseScope

object ProfileScreenLogger : (FirebaseScope) -> Unit {
    override fun invoke(firebase: FirebaseScope) {
        // Logs the screen event with null, meaning no extra parameters.
        firebase.event("bisu_profile", null)
    }
}
