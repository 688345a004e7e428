/*
 * Exposes intro localization as LiveData holding one BisuIntroViewData, which gets the helper's
 * getString as a function reference rather than resolved strings. Only the LiveData is kept, so
 * its value never changes after construction.
 */
package tr.com.selrerix.app.bisu.presentation.screen.intro

import androidx.lifecycle.asLiveData
import app.presentation.intro.BisuIntroViewData
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.base2.BaseScreen
import usecase.LocalizationHelper

class BisuIntroViewModel(
    getLocalizedTextUseCase: LocalizationHelper,
) : BaseScreen() {

    val localizedText = MutableStateFlow(
        BisuIntroViewData(getLocalizedTextUseCase::getString)
    ).asLiveData()
}
