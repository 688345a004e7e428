/*
 * Renders BisuTipsViewData into the fragment: the binding gets the whole state, then tips are
 * split by type between two adapters. Custom-amount tips go to customTipAdapter along with the
 * selected value and edit mode; all others go to tipAdapter. Selection is matched by id, and
 * isEnabled is copied to every row.
 */
package app.cart.tip

import tr.com.selrerix.app.bisu.domain.model.TipType
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsFragment

class TipsViewUpdater(
    private val fragment: BisuTipsFragment,
) : (BisuTipsViewData) -> Unit {
    override fun invoke(viewData: BisuTipsViewData) {
        with(fragment.binding) {
            setItems(viewData)
            // executePendingBindings applies the binding now rather than on the next frame, so it
            // matches the lists submitted below.
            executePendingBindings()
        }
        fragment.tipAdapter.submitList(
            viewData.tips
                .filterNot { it.type == TipType.CUSTOM_AMOUNT }
                .map { tip ->
                    val selectedTipId = viewData.selectedTip?.id
                    val isSelected = selectedTipId == tip.id
                    TipViewData(
                        tip = tip,
                        isSelected = isSelected,
                        isEnabled = viewData.isEnabled,
                    )
                },
        )
        fragment.customTipAdapter.submitList(
            viewData.tips
                .filter { it.type == TipType.CUSTOM_AMOUNT }
                .map { tip ->
                    CustomTipViewData(
                        tip = tip,
                        isEnabled = viewData.isEnabled,
                        isSelected = viewData.selectedTip?.id == tip.id,
                        selectedValue = viewData.selectedTip?.value,
                        defaultText = tip.text,
                        isInEditMode = viewData.isCustomTipInEditMode,
                    )
                },
        )
    }
}
