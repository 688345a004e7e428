package app.postorder.actions;

import android.widget.RatingBar;

import lq.y0_2;

import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsViewModel;

/**
 * Writes the rating bar's value into the view model's state as a whole star count.
 */
public final class PostOrderRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final BisuPostOrderActionsFragment fragment;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        BisuPostOrderActionsFragment bisuPostOrderActionsFragment = this.fragment;
        int mode = BisuPostOrderActionsFragment.DEFAULT_MODE;
        up.l_2.f(bisuPostOrderActionsFragment, "this$0");
        BisuPostOrderActionsViewModel viewModel = bisuPostOrderActionsFragment.getViewModel();
        // The cast truncates, e.g. 3.5 becomes 3. fromUser is ignored, so programmatic changes are
        // stored too.
        int stars = (int) rating;
        // Retry until the rating is stored without a concurrent update in between
        while (true) {
            y0_2 mutableStateFlow = viewModel.stateFlow;
            Object value = mutableStateFlow.getValue();
            PostOrderActionsViewData postOrderActionsViewData = (PostOrderActionsViewData) value;
            // Each pass rebuilds from the value just read, and the loop exits only when the update
            // call returns true.
            if (mutableStateFlow.c(value, PostOrderActionsViewData.copy$default(postOrderActionsViewData, null, null, null, null, null, null, stars, 111))) {
                break;
            }
        }
    }

    public PostOrderRatingListener(BisuPostOrderActionsFragment bisuPostOrderActionsFragment) {
        this.fragment = bisuPostOrderActionsFragment;
    }
}
