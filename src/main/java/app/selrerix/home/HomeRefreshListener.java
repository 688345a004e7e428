package app.selrerix.home;

import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment;
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel;

import scopes.ViewModelScopes;

import coroutines.CoroutineLaunchKt;

import tasks.RefreshListener;
import tasks.TaskResult;

public final class HomeRefreshListener implements RefreshListener {

    public final BisuHomeFragment fragment;

    public HomeRefreshListener(BisuHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(TaskResult task) {
        // The task result is never inspected: success and failure both start
        // InAppReviewContinuation in the view model's scope.
        BisuHomeFragment fragment1 = fragment;
        BisuHomeViewModel viewModel = fragment1.getViewModel();
        CoroutineLaunchKt.launch(ViewModelScopes.scopeOf(viewModel), null, 0, new InAppReviewContinuation(viewModel, null), 3);
    }
}
