/*
 * Submit handler for the order rating dialog. On click it reads the star count, asks the order
 * detail view model to rate the order in a coroutine, and closes the dialog. A zero rating leaves
 * the dialog open.
 */
package app.orderdetail;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import app.binding.RatingDialogBinding;
import tr.com.selrerix.app.bisu.domain.model.Order;
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel;
import presentation.base.LaunchDefault;

import kotlin.jvm.internal.Intrinsics;

public final class RatingSubmitClickListener implements View.OnClickListener {
    public final RatingDialogBinding binding;
    public final MaterialDialog dialog;
    public final BisuOrderDetailFragment fragment;
    public final Order order;

    public RatingSubmitClickListener(RatingDialogBinding ratingDialogBinding, BisuOrderDetailFragment bisuOrderDetailFragment, Order order, MaterialDialog materialDialog) {
        this.binding = ratingDialogBinding;
        this.fragment = bisuOrderDetailFragment;
        this.order = order;
        this.dialog = materialDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RatingDialogBinding binding = this.binding;
        BisuOrderDetailFragment fragment = this.fragment;
        Order order = this.order;
        MaterialDialog dialog = this.dialog;
        // Each check throws if its value is null, before any rating work starts.
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(order, "$order");
        Intrinsics.checkNotNullParameter(dialog, "$this_show");
        // The float rating is truncated, not rounded. For example, 3.5 stars sends 3, and 0.5
        // becomes 0, which sends nothing.
        int rating = (int) binding.ratingBar.getRating();
        // Nothing is submitted until at least one star is chosen
        if (rating > 0) {
            BisuOrderDetailViewModel viewModel = fragment.getViewModel();
            // rating is effectively final, so the lambda captures the truncated value.
            LaunchDefault.launchDefault(viewModel, (scope, continuation) ->
                    RateOrderCoroutineKt.rateOrderContinuation(viewModel, order, rating, continuation));
            // The dismiss happens only on the submit path and does not wait for the rating
            // coroutine to finish.
            dialog.dismiss();
        }
    }
}
