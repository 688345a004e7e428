package tr.com.selrerix.app.bisu.presentation.util

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Observes the activity's lifecycle for the shake-to-debug gesture; initializer is what a shake
 * runs. The shake detector that the original registered here is a library the repo does not hold
 * (its call is obfuscated), so no shake is reported.
 */
class ShakeHelper : DefaultLifecycleObserver {

    lateinit var initializer: () -> Unit
}
