package app.login

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.registration.RegisterFragment
import extensions.replaceFragment

/**
 * The sign-in's register button, `ClickDispatcher2(2, fragment)` (case 2 of com/ixrefen/widget/view/ClickDispatcher2.kt,
 * which stays out of the build): the keyboard is hidden while the login field still exists, then the
 * registration form takes the sign-in's place (Back returns to it).
 */
internal class RegisterLink(private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val inputField = fragment.requireBinding().textInputEditEmailOrGsmDranovoSdk
        val keyboard = inputField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.hideSoftInputFromWindow(inputField.windowToken, 0)
        fragment.replaceFragment(RegisterFragment())
    }
}
