package app.profile.address2

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressViewModel
import tr.com.selrerix.app.core.domain.model.AddressType

/**
 * A one-argument reference to onAddressTypeSelected, bound to the given view model. Invoking it
 * sets addressType directly.
 */
internal class AddressTypeSelectionRef(
    viewModel: BisuProfileSingleAddressViewModel
) : FunctionReferenceImpl(
    1,
    viewModel,
    BisuProfileSingleAddressViewModel::class.java,
    "onAddressTypeSelected",
    "onAddressTypeSelected(Ltr/com/selrerix/app/core/domain/model/AddressType;)V",
    0
), Function1<AddressType, Unit> {
    override fun invoke(
        p1: AddressType
    ) {
        (receiver as BisuProfileSingleAddressViewModel).run {
            // Only addressType changes; update keeps every other field of the current state.
            dataState.update {
                it.copy(
                    addressType = p1
                )
            }
        }
    }
}
