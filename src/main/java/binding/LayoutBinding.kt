package binding

/** The view binding of a Dranovo SDK screen (BaseBindingFragment's binding): a generated view binding. */
typealias LayoutBinding = androidx.viewbinding.ViewBinding
