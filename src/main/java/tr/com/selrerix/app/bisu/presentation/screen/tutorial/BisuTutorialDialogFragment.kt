/*
 * Shows a dialog carousel of tutorial pages that arrive as navigation arguments. A pager gets a
 * binding adapter built from the item layout and BindingInitializer, a page indicator is linked to
 * that pager, and the next button closes the dialog.
 */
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
import app.binding.TutorialItemBinding
import tr.com.selrerix.app.core.domain.model.TutorialItemModel

internal class BisuTutorialDialogFragment :
    TutorialBaseDialogFragment<CarouselBinding>(R.layout.dialog_bisu_tutorial) {

    private val bisuTutorialViewModel: BisuTutorialViewModel by viewModels()
    private val args: TutorialDialogArgs by navArgs()
    /**
     * The lazy adapter reads args only on first use in onViewCreated, when the navigation
     * arguments are available; toList turns them into the list that submitList takes.
     */
    private val adapter by lazy {
        BindingAdapter<TutorialItemModel, TutorialItemBinding>(
            R.layout.item_bisu_tutorial,
            BindingInitializer
        ).apply {
            submitList(args.tutorialItemModels.toList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            pager.adapter = adapter
            // The indicator is linked only after the pager has its adapter, so it can read the
            // page count.
            indicator.setViewPager2(pager)
        }
        // The button closes the dialog from any page, not only the last one.
        binding.nextButton.setOnClickListener { dismiss() }
    }
}
