package app.category3

import androidx.recyclerview.widget.RecyclerView
import app.binding.VendorCategoryBinding

/** The category detail list under the name the fragment reads it by. */
internal val VendorCategoryBinding.recyclerView: RecyclerView
    get() = recyclerViewCategories
