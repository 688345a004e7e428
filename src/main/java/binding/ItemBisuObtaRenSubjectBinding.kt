package binding

/** The binding of item_bisu_write_us_subject (the mapper builds app.binding.StyledTextBindingImpl). */
typealias ItemBisuObtaRenSubjectBinding = app.binding.StyledTextBinding
