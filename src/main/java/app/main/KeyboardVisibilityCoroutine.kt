package app.main

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.MainViewModel
import tr.com.selrerix.app.library.android.helper.KeyboardStatus as KeyboardState

suspend fun keyboardVisibilityCoroutine(
    mainViewModel: MainViewModel,
    it: Boolean,
    keyboardState: KeyboardState,

    ) {
    // An open keyboard always hides bottom navigation; when closed, the flag passed in decides.
    mainViewModel.mutableState.update { mainViewState ->
        mainViewState.copy(
            isBottomNavigationVisible = when (keyboardState) {
                KeyboardState.OPEN -> false
                KeyboardState.CLOSED -> it
            }
        )
    }
}
