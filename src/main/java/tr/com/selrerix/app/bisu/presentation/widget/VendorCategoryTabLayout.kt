/*
 * Horizontally scrolling row of category chips. Setting categoryNames reuses, trims or adds Chip
 * views so that each chip's id equals its index in the list. Both checked-chip changes and chip
 * clicks report that index through onCategorySelected. Saved state holds the names, the horizontal
 * scroll offset and the checked chip's text. Restore is posted, so the chips are rebuilt before
 * the scroll and the check are replayed.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ixlato.mobi.waterboyandroid.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.binding.ChipGroupBinding3
import app.selrerix.presentation.VendorCategoryScrollListener

class VendorCategoryTabLayout(
    context: Context,
    attributes: AttributeSet?
) : HorizontalScrollView(context, attributes, 0) {

    var onCategorySelected: ((Int) -> Unit)? = null

    /**
     * Inflated and attached during construction; the listener reads onCategorySelected when it
     * fires, so a callback assigned later still receives events.
     */
    val binding: ChipGroupBinding3 = ChipGroupBinding3.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
    ).apply {
        // viewId is the checked chip's id, which equals its index in categoryNames.
        val vendorTabListener = ChipGroup.OnCheckedChangeListener { _, viewId: Int ->
            onCategorySelected?.invoke(viewId)
        }
        chipGroup.setOnCheckedChangeListener(vendorTabListener)
    }

    var recyclerView: RecyclerView? = null

    var layoutManager: LinearLayoutManager? = null

    /**
     * Added to every chip this class creates, so a click reports the index even when the chip's
     * checked state does not change.
     */
    private val chipClickListener = View.OnClickListener {
        onCategorySelected?.invoke(it.id)
    }

    var categoryNames: List<String> = emptyList()
        set(vendorCategoryNames) {
            field = vendorCategoryNames
            // Example: with 5 chips and 3 names, chips 0 to 2 are renamed and given ids 0 to 2,
            // then removeViews(3, 2) drops the last two; with 2 chips and 4 names, both chips are
            // renamed and chips 2 and 3 are created.
            val childChipCount = binding.chipGroup.childCount
            if (childChipCount >= 0) {
                // Reuse the existing chips for as many names as both sides have
                for (idx in 0 until childChipCount) {
                    if (idx > vendorCategoryNames.lastIndex) {
                        break
                    }
                    val chip = binding.chipGroup.getChildAt(idx) as Chip
                    // Ids are reset to the index so that a reused chip reports its new position.
                    chip.id = idx
                    chip.text = vendorCategoryNames[idx]
                }
            }
            if (childChipCount > vendorCategoryNames.size) {
                val extraChildChipsStartIdx = vendorCategoryNames.size
                val extraChildChipsCount = childChipCount - vendorCategoryNames.size
                binding.chipGroup.removeViews(extraChildChipsStartIdx, extraChildChipsCount)
            } else if (childChipCount < vendorCategoryNames.size) {
                for (idx in childChipCount until vendorCategoryNames.size) {
                    // New chips take the chipCategoryDetailStyle attribute and receive the same
                    // index-as-id rule as reused ones.
                    val chip = Chip(
                        context, null, R.attr.chipCategoryDetailStyle
                    ).also {
                        it.setOnClickListener(chipClickListener)
                        it.text = vendorCategoryNames[idx]
                        it.id = idx
                    }
                    binding.chipGroup.addView(chip)
                }
            }
        }

    var selectedIndex: Int = 1

    var tabListener: VendorCategoryScrollListener = VendorCategoryScrollListener(this)

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        // Expects the SavedState written by onSaveInstanceState below; any other Parcelable fails
        // this cast.
        val recoveredState: SavedState = parcelable as SavedState
        super.onRestoreInstanceState(recoveredState.superState)
        // Posted so the chips are rebuilt and checked on a later main-thread turn, after the
        // superclass restore has returned.
        post {
            categoryNames = recoveredState.categoryNames
            scrollTo(recoveredState.scrollX, 0)
            recoveredState.selectedCategory?.let { selected ->
                val selectedIdx = categoryNames.indexOf(selected)
                if (selectedIdx >= 0) {
                    // The found index equals the chip id set by categoryNames; checking it fires
                    // the ChipGroup listener, which reports the index through onCategorySelected.
                    binding.chipGroup.check(selectedIdx)
                }
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).also { savedState ->
            savedState.categoryNames = ArrayList(categoryNames)
            savedState.scrollX = scrollX
            // When nothing is checked, checkedChipId is View.NO_ID, findViewById returns null and
            // selectedCategory stays null.
            savedState.selectedCategory = binding.chipGroup.findViewById<Chip>(
                binding.chipGroup.checkedChipId
            )?.text?.toString()
        }
    }

    class SavedState : BaseSavedState {

        var categoryNames: MutableList<String> = arrayListOf()

        var scrollX: Int = 0

        var selectedCategory: String? = null

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // The write order (scrollX, then the name list, then the selection) must match the
            // read order in the Parcel constructor.
            out.writeInt(scrollX)
            out.writeStringList(categoryNames)
            // A null selection is written as the sentinel key, and the constructor reads that key
            // back as null.
            out.writeString(selectedCategory ?: SELECTED_CATEGORY_EMPTY_KEY)
        }

        constructor(parcel: Parcel) : super(parcel) {
            scrollX = parcel.readInt()
            parcel.readStringList(categoryNames)
            selectedCategory = parcel.readString().takeIf {
                it != SELECTED_CATEGORY_EMPTY_KEY
            }
        }

        /**
         * Kept from code shrinking so the framework can find CREATOR by reflection when it
         * unparcels the state.
         */
        @Keep
        companion object CREATOR : Parcelable.Creator<SavedState?> {

            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    private companion object {

        // Written to the parcel in place of a missing selection
        const val SELECTED_CATEGORY_EMPTY_KEY = "SELECTED_CATEGORY_EMPTY_KEY"
    }
}
