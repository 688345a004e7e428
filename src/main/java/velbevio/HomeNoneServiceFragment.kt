/*
 * Screen shown when no service applies: the base class inflates the given layout, and the view
 * model is created lazily and exposed as the base view model.
 */
package velbevio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.TitleTextBinding
import ixlato.mobi.waterboyandroid.R
import presentation.base.BaseFragment
import presentation.base.BaseViewModel
import tr.com.selrerix.app.bisu.presentation.screen.home.home.services.none.BisuHomeNoneServiceViewModel

class HomeNoneServiceFragment : BaseFragment<TitleTextBinding>(R.layout.fragment_bisu_home_none_service) {

    private val noneServiceViewModel by viewModels<BisuHomeNoneServiceViewModel>()

    override val viewModel: BaseViewModel get() = noneServiceViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the binding's pending updates now, rather than on the next frame.
        binding.executePendingBindings()
    }
}
