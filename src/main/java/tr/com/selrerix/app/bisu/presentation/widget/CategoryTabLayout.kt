/*
 * Hosts a scrollable chip group meant to be kept in step with a ViewPager2. It builds a
 * page-change callback and a chip click listener around itself and exposes them for a caller to
 * register. The selected tab is tracked in selectedPosition, which starts at 1.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import androidx.viewpager2.widget.ViewPager2
import com.ixrefen.widget.view.m_2
import app.binding.ChipGroupBinding
import listeners.CheckedChangeListener
import app.selrerix.presentation.CategoryTabPageChangeCallback

class CategoryTabLayout(
    context: Context,
    attrs: AttributeSet?,
) : HorizontalScrollView(context, attrs, 0) {

    internal val binding = ChipGroupBinding.inflate(
        getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )
    var viewPager: ViewPager2? = null
    internal var selectedPosition = 1

    private val pageChangeListener = CategoryTabPageChangeCallback(this)
    private val tabSelectedListener = m_2(20, this)

    /** The names the category screen reads the two listeners under. */
    internal val pageChangeCallback: ViewPager2.OnPageChangeCallback get() = pageChangeListener
    internal val chipClickListener: android.view.View.OnClickListener get() = tabSelectedListener

    init {
        // Check changes in the chip group go to a listener built around this layout.
        binding.chipGroup.setOnCheckedChangeListener(CheckedChangeListener(13, this))
    }
}
