package app.theme

/** The colour of secondary text (ProceedDialog's description): the theme's onSurfaceVariant. */
val BisuExtendedColors.textSecondary get() = onSurfaceVariant
