package tr.com.selrerix.app.library.android.helper

import androidx.lifecycle.MutableLiveData

/** Whether the soft keyboard covers the activity's content. */
enum class KeyboardStatus { OPEN, CLOSED }

/**
 * The keyboard status that [ViewGroupHolder] posts while a screen watching it is resumed
 * (Fragment.addHolderToLifecycle); screens observe [status].
 */
object KeyboardState {
    val status = MutableLiveData<KeyboardStatus>()
}
