package obtaren

/**
 * A selectable subject of the contact form.
 */
data class ObtaRenSubjectViewData(val subject: String, val isSelected: Boolean)
