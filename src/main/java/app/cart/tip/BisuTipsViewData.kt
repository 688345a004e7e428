/*
 * Immutable tip-section state that the functions here change only through copy inside viewState
 * updates.
 */
package app.cart.tip

import tr.com.selrerix.app.bisu.domain.model.Tip

data class BisuTipsViewData(
    val selectedTip: Tip? = null,
    val isEnabled: Boolean = true,
    val tips: List<Tip> = emptyList(),
    val isCustomTipInEditMode: Boolean = false,
    val isSelectedTipStorageStatic: Boolean = false,
)
