package app.ui.base2

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.tracking.TrackerHub
import javax.inject.Inject
import presentation.base.BaseFragment
import usecase.LocalizationHelper

abstract class BaseLocalizedScreen<DB : ViewDataBinding>(
    @LayoutRes
    contentLayoutId: Int,
) : BaseFragment<DB>(contentLayoutId) {

    /**
     * Both lateinit fields throw if read before the injector has filled them in.
     */
    @Inject
    lateinit var localized: LocalizationHelper

    @Inject
    lateinit var tracker: TrackerHub

    /** The tracker under the name the shared click listeners call it by. */
    fun analytics(): TrackerHub = tracker

    /** The texts' helper under the name the shared click listeners call it by. */
    fun localization(): LocalizationHelper = localized

}
