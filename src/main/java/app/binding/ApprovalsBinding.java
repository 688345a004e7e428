/*
 * Declares the base binding for an approvals screen. It holds the app bar, toolbar, title, masked
 * input, approvals view and the approve and reject buttons. It also holds a PhoneAuthViewData,
 * which a subclass receives through setApprovalsState.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.santalu.maskara.widget.MaskEditText;

import tr.com.selrerix.app.bisu.presentation.widget.ApprovalsView;

import app.phoneauth.PhoneAuthViewData;

public abstract class ApprovalsBinding extends ViewDataBinding {
   public final AppBarLayout appBar;
   public final ApprovalsView approvalsView;
   public final MaterialButton approveButton;
   public final MaskEditText maskedInput;
   public final MaterialButton rejectButton;
   public final MaterialTextView titleText;
   public final MaterialToolbar toolbar;
   /**
    * Not final; it stays null until a subclass assigns it in setApprovalsState.
    */
   public PhoneAuthViewData viewModel;

   /**
    * Both buttons are MaterialButton, so passing rejectButton and approveButton in the wrong order
    * still compiles and silently swaps them.
    */
   public ApprovalsBinding(Object bindingComponent, View root, AppBarLayout appBar, ApprovalsView approvalsView, MaterialButton approveButton, MaterialButton rejectButton, MaskEditText maskedInput, MaterialTextView titleText, MaterialToolbar toolbar) {
      // The zero tells ViewDataBinding that this binding listens to no observable fields.
      super(bindingComponent, root, 0);
      this.appBar = appBar;
      this.approvalsView = approvalsView;
      this.approveButton = approveButton;
      this.rejectButton = rejectButton;
      this.maskedInput = maskedInput;
      this.titleText = titleText;
      this.toolbar = toolbar;
   }

   public abstract void setApprovalsState(PhoneAuthViewData viewModel);
}
