package app.catalog

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductListBinding
import com.google.android.material.button.MaterialButton

// The invoice infos screen's views under the names its code reads; the binding of
// fragment_bisu_invoice_infos (ProfileInvoiceInfosBinding) holds them as its list base's views.
internal val ProductListBinding.recyclerViewInvoiceInfos: RecyclerView get() = itemsList
internal val ProductListBinding.createInvoiceInfoButton: MaterialButton get() = retryButton
internal val ProductListBinding.layoutEmpty: LinearLayout get() = contentLayout
