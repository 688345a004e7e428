/*
 * Bottom-sheet base screen over a data binding type that adds an injected tracker and a
 * localization helper for keyed text lookups.
 */
package app.ui.base2

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.tracking.TrackerHub
import javax.inject.Inject
import presentation.base.BaseBottomSheetFragment
import usecase.LocalizationHelper

abstract class BaseBindingScreen<DB : ViewDataBinding>(
    @LayoutRes
    contentLayoutId: Int,
) : BaseBottomSheetFragment<DB>(contentLayoutId) {

    @Inject
    lateinit var tracker: TrackerHub

    @Inject
    lateinit var getLocalizedTextUseCase: LocalizationHelper

    /**
     * Throws UninitializedPropertyAccessException if called before injection sets the lateinit
     * helper.
     */
    fun getLocalizedText(key: String): String = getLocalizedTextUseCase.getString(key)

}
