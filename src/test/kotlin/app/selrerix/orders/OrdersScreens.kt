package app.selrerix.orders

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

/** The launched app's navigation, for the orders jobs' tests. */
class OrdersScreens(val activity: Activity) {
    val navController: NavController = Navigation.findNavController(activity, R.id.fragmentContainerView)

    /** The fragment on screen now. */
    fun current(): Fragment? =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Waits until the screen of [T] is shown; returns it. */
    inline fun <reified T : Fragment> await(timeoutMillis: Long = 30_000): T {
        AppRunner.idleUntil(timeoutMillis) { current() is T && current()!!.view != null }
        val screen = current()
        check(screen is T) { "on screen: ${screen?.javaClass?.name} (destination ${navController.currentDestination?.label ?: navController.currentDestination?.id})" }
        return screen
    }

    /** From the orders tab: the only order's detail, where its action button named [text] is tapped. */
    fun tapOrderAction(text: String) {
        navController.navigate("bisu://bisu/orders".toUri())
        val list = await<BisuOrdersFragment>().getBinding2().recyclerView
        check(AppRunner.idleUntil { list.adapter?.itemCount == 1 }) { "orders listed: ${list.adapter?.itemCount}" }
        tapRow(list, 0)
        val actions = await<BisuOrderDetailFragment>().getBinding2().orderActionsView
        check(AppRunner.idleUntil { actions.childCount > 0 }) { "no order actions" }
        (0 until actions.childCount).map { actions.getChildAt(it) as Button }.single { it.text == text }.performClick()
    }

    companion object {
        /** Starts the app as a person does and waits for the splash to hand over to the first screen. */
        fun launch(): OrdersScreens {
            val activity = AppRunner.launch().get()
            AppRunner.awaitFirstScreen(activity)
            return OrdersScreens(activity)
        }
    }
}

/** Taps a row of a list as it shows it (laid out here when the window has not laid it out yet). */
fun tapRow(rows: RecyclerView, position: Int) {
    if (rows.layoutManager?.findViewByPosition(position) == null) {
        rows.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
        )
        rows.layout(0, 0, rows.measuredWidth, rows.measuredHeight)
    }
    rows.layoutManager!!.findViewByPosition(position)!!.performClick()
}
