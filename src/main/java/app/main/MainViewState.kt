/*
 * Main screen UI state: the splash starts visible and the bottom navigation hidden.
 */
package app.main

data class MainViewState(
    val isBottomNavigationVisible: Boolean = false,
    val isRepeatOrderFabSelected: Boolean = false,
    val isSplashVisible: Boolean = true
)
