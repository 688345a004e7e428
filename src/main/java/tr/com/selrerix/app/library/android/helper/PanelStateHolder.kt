/*
 * One top-level LiveData of panel state, shared under two names.
 */
package tr.com.selrerix.app.library.android.helper

import androidx.lifecycle.MutableLiveData

val panelStateLive = MutableLiveData<PanelState>()
val defaultPanelState: MutableLiveData<PanelState> = panelStateLive
