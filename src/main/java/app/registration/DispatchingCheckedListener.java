/*
 * One checked-change listener serves three screens, chosen by the flag given at construction. Flag
 * 0 refreshes the registration fragment's submit button. Flag 1 records a checkout event and
 * writes the new checked value into the checkout view model's state flow. Any other flag writes
 * it, with a fresh timestamp, into the approvals dialog's state flow. The fragment must be of the
 * type its flag selects, or the cast throws ClassCastException.
 */
package app.registration;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import analytics2.CheckoutEvents;
import analytics2.CheckoutViewData;
import kotlinx.coroutines.flow.MutableStateFlow;
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogViewModel;
import galrator.approvals.GalratorApprovalsDialogViewData;

import j$.time.LocalDateTime;
import j$.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int $flag;
    public final Fragment fragment;

    public DispatchingCheckedListener(Fragment fragment, int flag) {
        this.$flag = flag;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only 0 and 1 have their own branches; every other value, negatives included, goes to the
        // approvals dialog branch.
        switch (this.$flag) {
            case 0:
                RegisterFragment registerFragment = (RegisterFragment) this.fragment;
                int defaultFlag = RegisterFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                registerFragment.updateSubmitButton();
                return;
            case 1:
                BisuCheckoutFragment checkoutFragment = (BisuCheckoutFragment) this.fragment;
                int defaultIndex = BisuCheckoutFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                // The event is tracked once per toggle, before the state changes, whether the box
                // was ticked or unticked.
                checkoutFragment.getTipsViewModel().track(CheckoutEvents.eventE);
                MutableStateFlow checkoutState = checkoutFragment.getViewModel().state;
                // The copy is rebuilt from the value just read, with isChecked as the new checked
                // field. If another writer changed the flow between the read and the swap,
                // compareAndSet fails and the copy is rebuilt from the newer value, so no
                // concurrent update is lost.
                Object checkoutValue;
                // retry until the state is swapped atomically
                while (!checkoutState.compareAndSet(checkoutValue = checkoutState.getValue(), CheckoutViewData.copy$default((CheckoutViewData) checkoutValue, null, null, null, false, null, isChecked, null, 223))) {
                }
                return;
            default:
                // This branch reads the view model lazily through the fragment's viewModel holder.
                GalratorApprovalsDialogFragment approvalsFragment = (GalratorApprovalsDialogFragment) this.fragment;
                GalratorApprovalsDialogFragment.Companion companion = GalratorApprovalsDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(approvalsFragment, "this$0");
                GalratorApprovalsDialogViewModel galratorApprovalsDialogViewModel = (GalratorApprovalsDialogViewModel) approvalsFragment.viewModel.getValue();
                MutableStateFlow<GalratorApprovalsDialogViewData> mutableStateFlow = galratorApprovalsDialogViewModel.state;
                GalratorApprovalsDialogViewData value;
                String timestamp;
                // retry until the state is swapped atomically
                do {
                    value = mutableStateFlow.getValue();
                    // The timestamp is recomputed on every attempt, so the stored value is the
                    // time of the successful swap. The pattern gives twelve digits of local time,
                    // two each for year, month, day, hour, minute and second.
                    timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMddHHmmss"));
                    Intrinsics.checkNotNullExpressionValue(timestamp, "now().format(DateTimeFor\u2026fPattern(\"yyMMddHHmmss\"))");
                } while (!mutableStateFlow.compareAndSet(value, GalratorApprovalsDialogViewData.copy$default(value, false, false, false, isChecked, null, null, timestamp, 55)));
                // After the loop, the flow holds the new checked value together with that
                // timestamp.
                return;
        }
    }
}
