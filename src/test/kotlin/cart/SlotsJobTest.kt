package cart

import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import cart.ui.CartFragmentDirections
import cart.ui.FetchSlotsJob
import cart.ui.SlotSelectedReference
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.BisuSlotsDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.SlotViewData
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Choosing the cart's delivery slot, from the app's start: the cart asks the stand-in for the
 * slots, the slots dialog shows them by day, and the slot picked there is set on the cart. (The
 * cart screen is still out of the build: its view model is the app's, and the test does what the
 * screen does with it: opens the dialog with the slots (NavigateToSlotsRef) and hands the dialog's
 * result to SlotSelectedReference.)
 */
@RunWith(RobolectricTestRunner::class)
class SlotsJobTest {

    @Test
    fun pickADeliverySlot() {
        val activity = AppRunner.launch().get() as MainActivity
        val firstScreen = AppRunner.awaitFirstScreen(activity)!!
        call { build<EmptyCartUseCase>()(Service.LMD) }
        call { build<UpdateCartProductUseCase>()(Service.LMD, "m-bread", 1) }
        val cartViewModel = build<BisuCartViewModel>()
        AppRunner.idleUntil { cartViewModel.stateFlow.value.cart != null }

        cartViewModel.launchTask(FetchSlotsJob(cartViewModel))
        assertTrue(AppRunner.idleUntil { cartViewModel.slotLiveData.value != null })
        val toSlots = CartFragmentDirections.ActionToBisuSlotsDialog(cartViewModel.slotLiveData.value!!)
        activity.navController.navigate(R.id.bisuSlotsDialogFragment, toSlots.arguments)
        AppRunner.reach(activity, R.id.bisuSlotsDialogFragment)
        val dialog = AppRunner.shown<BisuSlotsDialogFragment>(activity)
        assertTrue(AppRunner.idleUntil { dialog.viewModel.slotsState.value.isNotEmpty() })
        // a slot is tapped once the dialog shows the days (its list is diffed off the main thread)
        assertTrue(AppRunner.idleUntil { dialog.dateSlotsAdapter.currentList.isNotEmpty() })
        val slot = dialog.viewModel.slotsState.value.flatMap { it.slots }.first { it.isActive }

        // What a tap on the slot's row sends back to the cart.
        dialog.viewModel.messageEvent.post(dialog.viewModel.json.encodeToString(SlotViewData.serializer(), slot))
        AppRunner.reach(activity, firstScreen)
        val selected = activity.navController.currentBackStackEntry!!.savedStateHandle.get<String>("selected_slot")!!
        SlotSelectedReference(cartViewModel).invoke(selected)
        assertTrue(AppRunner.idleUntil { cartViewModel.stateFlow.value.cart?.slot?.id == slot.id })
    }
}
