/*
 * Holds the registration dialog's view state, which starts out not loading.
 */
package app.masterpass.register

data class BisuMasterpassRegisterCardViewData(
   val isLoading: Boolean = false
)
