/*
 * Abstract view-model base adding no members to BaseViewModel.
 */
package app.ui.base2

import presentation.base.BaseViewModel

abstract class BaseScreen() : BaseViewModel() {


}
