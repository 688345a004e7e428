/*
 * Binds a phone-registration screen layout to a PhoneAuthViewData. The constructor maps the
 * inflated view tree into fields and schedules a first rebind. Setters record what changed as bits
 * in dirtyFlags, and executeBindings reads and clears those bits to apply only the affected
 * updates. Bit 2 drives the localized texts, and either bit 1 or bit 2 drives whether rejectButton
 * is enabled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.santalu.maskara.widget.MaskEditText;

import app.phoneauth.PhoneAuthViewData;
import tr.com.selrerix.app.bisu.presentation.widget.ApprovalsView;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import ixlato.mobi.waterboyandroid.R;

public final class PhoneRegistrationBinding extends ApprovalsBinding {
   /**
    * Maps views that have only an id to their slot in the 10-slot array built by mapBindings;
    * slots 6 to 9 come from here.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
    */
   public long dirtyFlags = -1L;
   public final MaterialTextView descriptionView;

   static {
      sViewsWithIds.put(R.id.appBarLayout, 6);
      sViewsWithIds.put(R.id.textInputLayoutPhoneNumber, 7);
      sViewsWithIds.put(R.id.editTextPhoneNumber, 8);
      sViewsWithIds.put(R.id.approvalsView, 9);
   }

   public PhoneRegistrationBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
   }

   private PhoneRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] binding) {
      // Array slots must match the layout, or these casts throw ClassCastException.
      super(bindingComponent, root, (AppBarLayout)binding[6], (ApprovalsView)binding[9], (MaterialButton)binding[3], (MaterialButton)binding[4], (MaskEditText)binding[8], (MaterialTextView)binding[5], (MaterialToolbar)binding[2]);
      TextInputLayout phoneNumberLayout = (TextInputLayout)binding[7];
      // Fails early when no component supplies LocalizedTextBindings, which executeBindings calls
      // whenever bit 2 is set.
      ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
      this.approveButton.setTag((Object)null);
      this.rejectButton.setTag((Object)null);
      ((CoordinatorLayout)binding[0]).setTag((Object)null);
      this.descriptionView = (MaterialTextView)binding[1];
      this.descriptionView.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.toolbar.setTag((Object)null);
      // Stores this binding on the root view under the dataBinding id so it can be found from that
      // view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshot and reset happen under the lock, so bits a setter adds during this pass are kept
      // for the next pass.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PhoneAuthViewData viewModel = this.viewModel;
      boolean sendSmsEnabled = true;
      // Example: a view model holding a 9-character number that is not loading gives true; 8
      // characters, loading, or a null view model gives false.
      if ((dirtyFlags & 3L) != 0L && viewModel != null) {
         String phoneNumber = viewModel.getPhoneNumber();
         boolean phoneNumberComplete = phoneNumber != null && phoneNumber.length() == 9;
         if (!phoneNumberComplete || viewModel.isLoading()) {
            sendSmsEnabled = false;
         }
      } else {
         sendSmsEnabled = false;
      }

      // Only invalidateAll sets bit 2, so the texts are applied on the first pass and after a full
      // invalidation.
      if ((dirtyFlags & 2L) != 0L) {
         mBindingComponent.localizedTextBindings().setLocalizedText(this.approveButton, "bisu:phoneRegistration:button:explanation");
         mBindingComponent.localizedTextBindings().setLocalizedText(this.rejectButton, "bisu:phoneRegistration:button:sendSms");
         mBindingComponent.localizedTextBindings().setLocalizedText(this.descriptionView, "bisu:phoneRegistration:label:description");
         mBindingComponent.localizedTextBindings().setLocalizedText(this.titleText, "bisu:phoneRegistration:label:skipThisStep");
         mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:phoneRegistration:toolbar:title");
      }

      // On the first pass the flags are 2, so the button is disabled until a view model arrives.
      if ((dirtyFlags & 3L) != 0L) {
         this.rejectButton.setEnabled(sendSmsEnabled);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwrites any pending bit 1 without losing it, because bit 2 also triggers the
         // enabled-state update.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setApprovalsState(PhoneAuthViewData viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 1 marks a view-model change.
         this.dirtyFlags |= 1L;
      }

      notifyPropertyChanged(BR.approvalsState);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Any other variable id returns false, which tells the caller this binding does not handle
      // it.
      if (BR.approvalsState == variableId) {
         setApprovalsState((PhoneAuthViewData) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so field changes never mark this binding dirty.
      return false;
   }
}
