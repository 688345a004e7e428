/*
 * Completion callback for a Play Services task that tells the home screen's view model the review
 * flow has finished.
 */
package app.selrerix.home;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment;
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel;

public final class HomeRefreshListener implements OnCompleteListener<Void> {

    public final BisuHomeFragment fragment;

    public HomeRefreshListener(BisuHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The task's outcome is never inspected, so success and failure both count as a completed
     * review flow.
     */
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        BisuHomeFragment fragment1 = fragment;
        BisuHomeViewModel viewModel = fragment1.getViewModel();
        viewModel.onReviewFlowCompleted();
    }
}
