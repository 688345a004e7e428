package tr.com.selrerix.app.library.android.helper

import androidx.lifecycle.j0_2

val panelStateLive = j0_2<PanelState>()
/**
 * This is the same instance as panelStateLive, so both names share one value.
 */
val defaultPanelState: j0_2<PanelState> = panelStateLive
