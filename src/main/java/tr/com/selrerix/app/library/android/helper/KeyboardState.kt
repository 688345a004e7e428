package tr.com.selrerix.app.library.android.helper

import android.view.View
import androidx.lifecycle.MutableLiveData

/** Whether the soft keyboard covers the window, as ViewGroupHolder posts it. */
enum class KeyboardStatus { OPEN, CLOSED }

object KeyboardState {
    val status = MutableLiveData<KeyboardStatus>()
}

/** The name under which ViewGroupHolder asks KeyboardUtils' isKeyboardVisible. */
fun View.isKeyboardOpen(): Boolean = isKeyboardVisible()
