/*
 * Sets bottom navigation visibility from the keyboard state: CLOSED always hides it, and OPEN uses
 * the given flag, so OPEN with true shows it.
 */
package app.main

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.MainViewModel
import tr.com.selrerix.app.library.android.helper.KeyboardState

suspend fun keyboardVisibilityCoroutine(
    mainViewModel: MainViewModel,
    it: Boolean,
    keyboardState: KeyboardState,

    ) {
    mainViewModel.mutableState.update { mainViewState ->
        mainViewState.copy(
            isBottomNavigationVisible = when (keyboardState) {
                KeyboardState.CLOSED -> false
                KeyboardState.OPEN -> it
            }
        )
    }
}
