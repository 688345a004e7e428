/*
 * Holds a support order together with a String-to-String function, localizeText.
 */
package support

import tr.com.selrerix.app.bisu.domain.model.SupportOrder

data class BisuSupportOrderViewData(val supportOrder: SupportOrder, val localizeText: (String) -> String)
