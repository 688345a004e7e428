package app.binding

/** The FAQ's category sheet (dialog_bisu_support_category; SupportCategoryDialogBinding). */
typealias CategoryDialogBinding = ImageRecyclerTextBinding

/** The FAQ's service sheet (dialog_bisu_support_service; SupportDialogBinding). */
typealias ServiceDialogBinding = ListHeaderBinding2
