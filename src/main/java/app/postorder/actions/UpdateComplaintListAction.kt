/*
 * Pushes a new screen model into the binding and rebuilds the complaint reason list.
 */
package app.postorder.actions

import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment

internal class UpdateComplaintListAction(private val fragment: BisuPostOrderActionsFragment) : Function1<PostOrderActionsViewData, Unit> {

    override fun invoke(model: PostOrderActionsViewData) {
        with(fragment.binding) {
            setItem(model)
            // Flushes pending bindings at once, so the views show the model before the adapter
            // list is replaced.
            executePendingBindings()
            val complaintReasons = model.complaintReasons
            // Marks each reason selected when its id equals the selected reason's id. A null
            // reason list submits an empty list.
            fragment.complaintAdapter.submitList(complaintReasons?.map { BisuPostOrderActionsComplaintItemViewData(it, it.id == model.selectedComplaintReason?.id) } ?: emptyList())
        }
    }
}
