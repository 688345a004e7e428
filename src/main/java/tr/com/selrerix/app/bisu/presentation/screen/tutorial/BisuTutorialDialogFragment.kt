package tr.com.selrerix.app.bisu.presentation.screen.tutorial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import app.tutorial.TutorialBaseDialogFragment
import app.tutorial.TutorialDialogArgs
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import app.binding.CarouselBinding

internal class BisuTutorialDialogFragment :
    TutorialBaseDialogFragment<CarouselBinding>(R.layout.dialog_bisu_tutorial) {

    private val bisuTutorialViewModel: BisuTutorialViewModel by viewModels()
    private val args: TutorialDialogArgs by navArgs()
    /**
     * Created on first access in onViewCreated, when navArgs can be read. The list is submitted
     * once here, as a copy of the argument array.
     */
    private val adapter by lazy {
        BindingAdapter(
            layout = R.layout.item_bisu_tutorial,
            bindingInitializer = BindingInitializer
        ).apply {
            submitList(args.tutorialItemModels.toList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewPager.adapter = adapter
            indicator.setViewPager2(viewPager)
        }
        // Dismisses the dialog from any page, not only the last one.
        binding.nextButton.setOnClickListener { dismiss() }
    }
}
