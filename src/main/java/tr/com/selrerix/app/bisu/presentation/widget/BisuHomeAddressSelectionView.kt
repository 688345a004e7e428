/*
 * Shows the home screen's address selector through a data binding inflated into this frame.
 * Setting viewData pushes the value into the binding and hides the shimmer placeholder when
 * shimmer is off. It then runs the pending bindings at once, so the views update synchronously
 * instead of on the next frame.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.core.domain.model.Address
import app.binding.HomeAddressSelectionBinding

class BisuHomeAddressSelectionView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: HomeAddressSelectionBinding

    var viewData: BisuHomeAddressSelectionViewData? = null
        set(value) {
            field = value
            binding.addressSelection = value
            value?.let {
                // The shimmer is only ever hidden here: a later value with shimmer on does not
                // bring it back, and a null value leaves it as it is.
                if (!it.isShimmerEnabled) {
                    binding.shimmerLayout.hideShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                }
            }
            binding.executePendingBindings()
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_bisu_home_address_selection, this, true) as HomeAddressSelectionBinding
        // The elevation is given in pixels.
        elevation = 15f
    }

    /**
     * The framework calls this only after XML inflation, so a view built in code gets no wrapper
     * background.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val wrapperDrawable =
            AppCompatResources.getDrawable(context, R.drawable.shape_bisu_address_selection_wrapper)
        background = wrapperDrawable
    }

    data class BisuHomeAddressSelectionViewData private constructor(
        val address: Address?,
        val isAuthenticated: Boolean,
        val isShimmerEnabled: Boolean,
        val localizeText: (String) -> String
    ) {
        /**
         * This public constructor always passes false for shimmer, so a value built through it
         * hides the shimmer.
         */
        constructor(
            address: Address?,
            isAuthenticated: Boolean,
            localizeText: (String) -> String
        ) : this(address, isAuthenticated, false, localizeText)
    }
}
