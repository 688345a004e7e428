package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import ixlato.mobi.waterboyandroid.R.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.santalu.maskara.widget.MaskEditText;

import app.phoneauth.PhoneAuthViewData;
import tr.com.selrerix.app.bisu.presentation.widget.ApprovalsView;

/**
 * Binds the phone registration screen. Labels follow bit 2, and the send button's enabled state
 * follows either bit.
 */
public final class PhoneRegistrationBinding extends ApprovalsBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final MaterialTextView descriptionView;

   static {
      // These four views are found by id into slots 6 to 9. Together with slots 0 to 5, that makes
      // the count 10 passed below.
      sViewsWithIds.put(ViewIds.appBarLayout, 6);
      sViewsWithIds.put(ViewIds.textInputLayoutPhoneNumber, 7);
      sViewsWithIds.put(ViewIds.editTextPhoneNumber, 8);
      sViewsWithIds.put(ViewIds.approvalsView, 9);
   }

   public PhoneRegistrationBinding(View root, b_2 bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.U0(bindingComponent, root, 10, null, sViewsWithIds));
   }

   private PhoneRegistrationBinding(b_2 bindingComponent, View root, Object[] binding) {
      super(bindingComponent, root, (AppBarLayout)binding[6], (ApprovalsView)binding[9], (MaterialButton)binding[3], (MaterialButton)binding[4], (MaskEditText)binding[8], (MaterialTextView)binding[5], (MaterialToolbar)binding[2]);
      TextInputLayout phoneNumberLayout = (TextInputLayout)binding[7];
      this.M0();
      this.approveButton.setTag((Object)null);
      this.rejectButton.setTag((Object)null);
      ((CoordinatorLayout)binding[0]).setTag((Object)null);
      this.descriptionView = (MaterialTextView)binding[1];
      this.descriptionView.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.toolbar.setTag((Object)null);
      root.setTag(ViewIds.dataBinding, this);
      this.S0();
   }

   @Override
   public final void N0() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PhoneAuthViewData viewModel = this.viewModel;
      boolean sendSmsEnabled = true;
      if ((dirtyFlags & 3L) != 0L && viewModel != null) {
         String phoneNumber = viewModel.phoneNumber;
         // Only exactly 9 characters counts as complete. For example, 9 enables the button if not
         // loading, but 8 or 10 do not, and null never does.
         boolean phoneNumberComplete = phoneNumber != null && phoneNumber.length() == 9;
         if (!phoneNumberComplete || viewModel.isLoading) {
            sendSmsEnabled = false;
         }
      } else {
         // A null viewModel leaves the button disabled.
         sendSmsEnabled = false;
      }

      // The labels depend on no variable, so they are set only on the S0 pass.
      if ((dirtyFlags & 2L) != 0L) {
         AccessibilityHelper.getInstance().setTranslatedText(this.approveButton, "bisu:phoneRegistration:button:explanation");
         AccessibilityHelper.getInstance().setTranslatedText(this.rejectButton, "bisu:phoneRegistration:button:sendSms");
         AccessibilityHelper.getInstance().setTranslatedText(this.descriptionView, "bisu:phoneRegistration:label:description");
         AccessibilityHelper.getInstance().setTranslatedText(this.titleText, "bisu:phoneRegistration:label:skipThisStep");
         AccessibilityHelper.getInstance().setTranslatedTitle(this.toolbar, "bisu:cartSelectCampaign:toolbar:title");
      }

      // rejectButton carries the send-SMS label set above and is the button gated by
      // sendSmsEnabled.
      if ((dirtyFlags & 3L) != 0L) {
         this.rejectButton.setEnabled(sendSmsEnabled);
      }

   }

   @Override
   public final boolean Q0() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void S0() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.V0();
   }

   @Override
   public final void setApprovalsState(PhoneAuthViewData viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.k0();
      this.V0();
   }
}
