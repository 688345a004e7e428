package app.filter

import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.Filter
import tr.com.selrerix.app.bisu.presentation.screen.vendors.BisuVendorsViewModel

/**
 * Callable reference to onFilterSelected on the given view model, taking one Filter.
 */
class FilterSelectedReference(
    receiver: BisuVendorsViewModel,
) : FunctionReference(
        1,
        receiver,
        BisuVendorsViewModel::class.java,
        "onFilterSelected",
        "onFilterSelected(Ltr/com/selrerix/app/bisu/domain/model/Filter;)V",
        0,
    ),
    Function1<Filter, Unit> {
    /**
     * Each call overwrites selectedCategory. Picking the same filter again does not clear it.
     */
    override fun invoke(p1: Filter) {
        (this.receiver as BisuVendorsViewModel).selectedCategory.update { p1 }
    }
}
