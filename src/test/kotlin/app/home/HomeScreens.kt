package app.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.network.api.BisuCartApi
import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroFragment
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.deeplink.DeepLinkHandlerActivity

/** The started app of the home-catalog jobs' tests: its screens, links and the person's cart. */
class HomeScreens(private val controller: ActivityController<out android.app.Activity>) {
    val activity = controller.get() as FragmentActivity
    val navController: NavController = Navigation.findNavController(activity, R.id.fragmentContainerView)

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    /** The screen shown now. */
    fun current(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment

    /** Waits until a screen (or dialog) of [T] is shown; returns it. */
    inline fun <reified T : Fragment> await(timeoutMillis: Long = 30_000): T {
        AppRunner.idleUntil(timeoutMillis) { shown(T::class.java) != null }
        return checkNotNull(shown(T::class.java)) {
            "on screen: ${current()?.javaClass?.name} (destination ${navController.currentDestination?.id})"
        }
    }

    fun <T : Fragment> shown(type: Class<T>): T? =
        navHost.childFragmentManager.fragments.filterIsInstance(type).lastOrNull { it.isResumed && it.view != null }

    /** Opens a bisu:// link as the system does: through the deep-link activity to the running MainActivity. */
    fun openLink(link: String) {
        val handler = Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val forwarded: Intent = shadowOf(handler).nextStartedActivity
        controller.newIntent(forwarded)
    }

    companion object {

        /** Runs a call of the app's own Retrofit off the main thread while the main looper turns. */
        fun <T> call(block: suspend () -> T): T = AppRunner.call(15_000, block)

        /** Product id to quantity in the person's cart of [service], as the backend holds it. */
        fun cart(service: Service): Map<String?, Int?> = call {
            AppRunner.api<BisuCartApi>().getCart(service).data!!.cart!!.cartItems.orEmpty()
                .flatMap { it.items.orEmpty() }.associate { it.id to it.quantity }
        }

        /** Starts the app and goes through the intro (its notification question refused) to the home. */
        fun launchToHome(): HomeScreens {
            val screens = HomeScreens(AppRunner.launch())
            val activity = screens.activity
            if (AppRunner.awaitFirstScreen(activity) == R.id.bisuIntroFragment) {
                (screens.current() as BisuIntroFragment).binding.nextButton.performClick()
                val shadow = shadowOf(activity)
                AppRunner.idleUntil(5_000) { shadow.lastRequestedPermission != null }
                val request = shadow.lastRequestedPermission
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            }
            check(AppRunner.idleUntil { screens.navController.currentDestination?.id == R.id.bisuHomeFragment }) {
                "no home: destination ${screens.navController.currentDestination?.id}"
            }
            return screens
        }
    }
}

/** What a person sees and taps among the views. */
object Views {
    fun texts(view: View?): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View?, label: String): View? = when (view) {
        is android.widget.TextView -> view.takeIf { it.text.toString() == label }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), label) }
        else -> null
    }

    fun lists(view: View?): List<androidx.recyclerview.widget.RecyclerView> = when (view) {
        is androidx.recyclerview.widget.RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The lists under [view] (size, rows held and shown) and the texts, for a failure's message. */
    fun describe(view: View?): String {
        val lists = mutableListOf<String>()
        fun walk(v: View?) {
            if (v is androidx.recyclerview.widget.RecyclerView) lists += "list ${v.tag} ${v.width}x${v.height} rows ${v.adapter?.itemCount} shown ${v.childCount}"
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        return "$lists ${texts(view)} compose ${view?.let { ComposeNodes.texts(it) }}"
    }

    /** Taps the view showing [label], or the nearest parent of it that listens to taps. */
    fun tap(root: View?, label: String) {
        var view: View? = checkNotNull(find(root, label)) { "no \"$label\" among ${texts(root)}" }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "\"$label\" is not tappable" }.performClick()
    }
}

/** What a person sees and taps on a Compose screen, read from its semantics (no test rule needed). */
object ComposeNodes {

    /** Every semantics node of the Compose roots under [view], in drawing order. */
    fun all(view: View): List<SemanticsNode> = roots(view).flatMap { flatten(it) }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun roots(view: View): List<SemanticsNode> = when {
        // as Compose's own test rule does: the pending layout runs first (Robolectric draws no frames, where it would run)
        view is ViewRootForTest -> listOf(view.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    fun text(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)))
            .joinToString(" ") { it.text }

    fun texts(view: View): List<String> = all(view).map(::text).filter { it.isNotBlank() }

    /** The Compose roots' sizes and every node's text and bounds, for a failure's message. */
    fun describe(view: View): String =
        roots(view).joinToString { "root ${it.size}" } + " " + all(view).map { "${text(it)}@${it.boundsInRoot}" }

    private fun clickable(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.OnClick) != null

    /** The innermost tappable node that shows [label] (itself or a child of it). */
    fun tappable(view: View, label: String): SemanticsNode? =
        all(view).filter { clickable(it) && flatten(it).any { n -> text(n).contains(label) } }.lastOrNull()

    /** The tappable node drawn last before the text [label]: on a product card, the button beside its name. */
    fun tappableBefore(view: View, label: String): SemanticsNode? {
        val nodes = all(view)
        val at = nodes.indexOfFirst { text(it) == label }
        return if (at < 0) null else nodes.subList(0, at).lastOrNull(::clickable)
    }

    /** The tappable nodes inside [node] (buttons of a card), in order. */
    fun buttonsIn(node: SemanticsNode): List<SemanticsNode> = flatten(node).drop(1).filter(::clickable)

    fun tap(node: SemanticsNode) {
        checkNotNull(node.config.getOrNull(SemanticsActions.OnClick)?.action) { "not tappable: ${text(node)}" }.invoke()
    }
}
