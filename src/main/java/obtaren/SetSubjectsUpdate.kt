/*
 * Returns a copy with new subjects; copy reruns selectedSubject's initializer, so it is
 * recomputed.
 */
package obtaren

class SetSubjectsUpdate(
    private val subjects: List<SubjectViewData>
) : Function1<BisuObtaRenViewData, BisuObtaRenViewData> {
    override fun invoke(viewData: BisuObtaRenViewData): BisuObtaRenViewData =
        viewData.copy(subjects = subjects)
}
