package tr.com.selrerix.app.library.android.helper

import androidx.lifecycle.MutableLiveData

/** The keyboard's last status change, posted by ViewGroupHolder while a screen that added it is resumed. */
object KeyboardState {
    val status = MutableLiveData<KeyboardStatus>()
}
