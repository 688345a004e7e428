package obtaren

/**
 * Marks the subject equal to [subjectName] as selected and all others as not selected.
 */
class SelectSubjectUpdate(private val subjectName: String) : (ObtaRenViewData) -> ObtaRenViewData {

    override fun invoke(data: ObtaRenViewData): ObtaRenViewData {
        // Null subjects stay null; several subjects sharing the name all become selected, since
        // matching is by equality.
        return data.copy(
            subjects = data.subjects?.map { subjectViewData ->
                ObtaRenSubjectViewData(
                    subject = subjectViewData.subject,
                    isSelected = subjectViewData.subject == subjectName
                )
            }
        )
    }
}
