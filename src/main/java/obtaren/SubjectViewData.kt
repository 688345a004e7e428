package obtaren

/** The name the form uses for [ObtaRenSubjectViewData]. */
typealias SubjectViewData = ObtaRenSubjectViewData

/** Whether the subject is the chosen one. */
val ObtaRenSubjectViewData.selected: Boolean get() = isSelected
