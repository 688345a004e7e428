package auth

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.card.MaterialCardView
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationFragment
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment
import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroFragment
import java.time.Duration

/**
 * What a person does on the way through the auth and profile screens: pass the intro, tap what the
 * screen shows (views, or the text of Compose content), sign in with the texted code.
 */
object AuthSteps {

    /** The running MainActivity's controller (it hands out the new activity after a restart). */
    lateinit var controller: ActivityController<out Activity>

    fun nav(activity: Activity): NavController = Navigation.findNavController(activity, R.id.fragmentContainerView)

    /** Runs the main looper with its clock moving (Compose draws on frames) until [done]. */
    fun settle(timeoutMillis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun reach(activity: Activity, destination: Int) = assertTrue(
        "at ${nav(activity).currentDestination?.displayName}",
        settle { nav(activity).currentDestination?.id == destination }
    )

    /** The screen of this type that the navigation host shows. */
    inline fun <reified F : Fragment> shown(activity: Activity): F {
        var found: F? = null
        settle {
            found = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
                .childFragmentManager.fragments.filterIsInstance<F>().lastOrNull { it.view != null }
            found != null
        }
        return found ?: error("${F::class.simpleName} is not shown")
    }

    /** The start: the intro is skipped and notifications refused, which leads to the home screen. */
    fun startAtHome(): FragmentActivity {
        controller = AppRunner.launch()
        val activity = controller.get() as FragmentActivity
        AppRunner.awaitFirstScreen(activity)
        shown<BisuIntroFragment>(activity).binding.nextButton.performClick()
        val shadow = shadowOf(activity)
        settle { shadow.lastRequestedPermission != null }
        val request = shadow.lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        reach(activity, R.id.bisuHomeFragment)
        return activity
    }

    /** The home screen's profile button. */
    fun openProfile(activity: FragmentActivity) {
        AppRunner.tap(shown<BisuHomeFragment>(activity).binding.closeButton, "the home's profile button")
        reach(activity, R.id.bisuProfileFragment)
    }

    private fun composeNodes(activity: Activity): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        val nodes = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::collect)
        }
        roots.forEach { collect(it.semanticsOwner.rootSemanticsNode) }
        return nodes
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** True once Compose content shows this text. */
    fun showsText(activity: Activity, text: String) = settle { composeNodes(activity).any { text in it.texts() } }

    /** Taps the Compose element that shows this text. */
    fun tapText(activity: Activity, text: String) {
        var node: SemanticsNode? = null
        assertTrue("no \"$text\" to tap", settle {
            node = composeNodes(activity).firstOrNull { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            node != null
        })
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(500) { false }
    }

    /** On the phone screen: types the phone (the field holds what follows its leading 5), ticks every approval, asks for a code. */
    fun askForCode(activity: FragmentActivity, phone: String) {
        reach(activity, R.id.bisuPhoneAuthenticationFragment)
        val phoneScreen = shown<BisuPhoneAuthenticationFragment>(activity)
        val approvals = phoneScreen.binding.approvalsView
        assertTrue("approvals shown", settle { approvals.childCount > 0 })
        phoneScreen.binding.maskedInput.setText(phone.removePrefix("5"))
        for (i in 0 until approvals.childCount) (approvals.getChildAt(i) as CheckBox).isChecked = true
        phoneScreen.binding.approveButton.performClick()
        reach(activity, R.id.bisuPhoneVerificationFragment)
    }

    /** On the code screen: types a code; the screen verifies it once it has four digits. */
    fun typeCode(activity: FragmentActivity, code: String) {
        shown<BisuPhoneVerificationFragment>(activity).binding.inputField.setText(code)
        settle(3_000) { nav(activity).currentDestination?.id != R.id.bisuPhoneVerificationFragment }
    }

    /** The whole sign-in from the home screen: profile, sign in, phone and approvals, the texted code. */
    fun signIn(activity: FragmentActivity, phone: String) {
        openProfile(activity)
        tapText(activity, "Sign in")
        askForCode(activity, phone)
        typeCode(activity, AppRunner.startBackend().lastCode(phone)!!)
        assertTrue("signed in", settle { AuthStorage.accessToken.get() != null &&
            nav(activity).currentDestination?.id != R.id.bisuPhoneVerificationFragment })
    }

    /** Taps the first tappable Compose element that comes after this text (the arrow beside a header). */
    fun tapAfter(activity: Activity, text: String) {
        assertTrue("no \"$text\"", showsText(activity, text))
        val nodes = composeNodes(activity)
        val at = nodes.indexOfFirst { text in it.texts() }
        nodes.drop(at).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(500) { false }
    }

    /** Taps the button of the dialog in front that shows this text. */
    fun tapInDialog(text: String) {
        var button: View? = null
        assertTrue("no dialog button \"$text\"", settle {
            val dialog = ShadowDialog.getLatestDialog()
            button = dialog?.takeIf { it.isShowing }?.window?.decorView?.let { findText(it, text) }
            button != null
        })
        button!!.performClick()
        settle(1_000) { false }
    }

    /**
     * Waits for the banner (the snack bar's card) that shows [text]; checks that the text is laid out
     * and drawn in a colour that stands out from its card's (contrast 3:1 at least); returns it.
     */
    fun bannerText(activity: Activity, text: String): TextView {
        var view: TextView? = null
        assertTrue("no banner \"$text\"", settle { view = findText(activity.window.decorView, text) as? TextView; view != null })
        val shown = AppRunner.laidOut(view!!, "the banner's text") as TextView
        val card = generateSequence(shown.parent as? View) { it.parent as? View }.filterIsInstance<MaterialCardView>().first()
        val contrast = ColorUtils.calculateContrast(shown.currentTextColor, card.cardBackgroundColor.defaultColor or 0xFF000000.toInt())
        assertTrue("the banner's text stands out from its card (contrast $contrast)", contrast >= 3.0)
        return shown
    }

    fun findText(view: View, text: String): View? {
        if (view is TextView && view.text?.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}

