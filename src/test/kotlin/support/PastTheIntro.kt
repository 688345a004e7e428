/*
 * Drives a fresh launch from the intro to the home screen and offers helpers for later checks.
 * They read the navigation state, gather shown view texts, and find and tap Compose nodes by their
 * merged semantics. home() must run first, since the other helpers expect MainActivity's nav host
 * inside a running activity.
 */
package support

import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroFragment

/** The first start as a person goes through it: the intro skipped, notifications refused, the home screen. */
object PastTheIntro {

    /**
     * Fails unless the first screen after the splash is the intro, so it needs a start with no
     * stored state that skips the intro.
     */
    fun home(): FragmentActivity {
        val activity = AppRunner.launch().get() as FragmentActivity
        assertEquals(R.id.bisuIntroFragment, AppRunner.awaitFirstScreen(activity))
        (current(activity) as BisuIntroFragment).binding.nextButton.performClick()
        val shadow = shadowOf(activity)
        // The intro's button leads to a permission request. Polls until the shadow has recorded
        // it.
        assertTrue(AppRunner.idleUntil(5_000) { shadow.lastRequestedPermission != null })
        val request = shadow.lastRequestedPermission
        // Answers with DENIED for every requested permission, one entry per permission, as if the
        // person refused all of them.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(AppRunner.idleUntil(10_000) { nav(activity).currentDestination?.id == R.id.bisuHomeFragment })
        return activity
    }

    fun nav(activity: FragmentActivity): NavController = Navigation.findNavController(activity, R.id.fragmentContainerView)

    /**
     * The nav host is looked up by its container id, and the !! fails if it is absent. Its child
     * manager's primary navigation fragment is the shown destination, or null before any
     * destination is shown.
     */
    fun current(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.childFragmentManager.primaryNavigationFragment

    /** The texts of the shown views under [view]. */
    fun texts(view: View): List<String> = when {
        // A hidden view yields nothing, and neither do its children, so texts off screen are left
        // out.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the Compose content under [view], one list per merged node (a card gives all its texts). */
    fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node without a Text property gives an empty list. A merged node gives all the texts of its
     * children.
     */
    fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Taps the clickable Compose node that shows [text], as the accessibility services do. */
    fun tapCompose(view: View, text: String) {
        // The first node that both shows the text and has a click action. first throws if none
        // matches, which happens when the card is not yet composed.
        val node = composeNodes(view).first { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
