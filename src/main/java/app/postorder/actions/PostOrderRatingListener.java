/*
 * Stores a rating bar's value in the post-order actions view model. Each change replaces the state
 * flow's value with a copy that differs only in the star count, retrying the compare-and-set until
 * it succeeds. fromUser is not checked, so ratings set in code are stored as well.
 */
package app.postorder.actions;

import android.widget.RatingBar;

import kotlinx.coroutines.flow.MutableStateFlow;

import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsViewModel;

public final class PostOrderRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final BisuPostOrderActionsFragment fragment;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        BisuPostOrderActionsFragment bisuPostOrderActionsFragment = this.fragment;
        int mode = BisuPostOrderActionsFragment.DEFAULT_MODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bisuPostOrderActionsFragment, "this$0");
        BisuPostOrderActionsViewModel viewModel = bisuPostOrderActionsFragment.getViewModel();
        // Casting truncates toward zero, so 3.5 stars is stored as 3.
        int stars = (int) rating;
        // Retry until the rating is stored without a concurrent update in between
        while (true) {
            MutableStateFlow mutableStateFlow = viewModel.getStateFlow();
            Object value = mutableStateFlow.getValue();
            BisuPostOrderActionsViewData postOrderActionsViewData = (BisuPostOrderActionsViewData) value;
            // Every other field is copied from the value just read. compareAndSet fails if another
            // writer replaced that value in the meantime, and the loop then copies the newer one.
            if (mutableStateFlow.compareAndSet(value, postOrderActionsViewData.copy(postOrderActionsViewData.getOrder(), postOrderActionsViewData.getComplaintReasons(), postOrderActionsViewData.getLocalizeText(), postOrderActionsViewData.getSelectedTip(), postOrderActionsViewData.getSelectedComplaintReason(), postOrderActionsViewData.getMessage(), postOrderActionsViewData.getMessageError(), stars))) {
                break;
            }
        }
    }

    public PostOrderRatingListener(BisuPostOrderActionsFragment bisuPostOrderActionsFragment) {
        this.fragment = bisuPostOrderActionsFragment;
    }
}
