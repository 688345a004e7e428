/*
 * Binds a one-time-password dialog: fixed localized texts for the submit button, message and
 * toolbar title, plus the submit button's enabled state taken from BisuMasterpassOtpViewData.
 * setViewData stores the data and sets bit 1, and invalidateAll sets bit 2. executeBindings writes
 * the strings on bit 2 and recomputes the enabled state when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.masterpass.otp.BisuMasterpassOtpViewData;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;

public final class MasterpassOtpBinding extends MasterPassBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The PIN field is untagged and sits at slot 4 through this map.
      viewIds.put(R.id.editTextPin, 4);
   }

   public MasterpassOtpBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
   }

   private MasterpassOtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts follow the superclass parameter order: button, PIN field, message text, toolbar.
      super(bindingComponent, root, (MaterialButton) bindings[3], (MasterPassEditText) bindings[4],
              (MaterialTextView) bindings[2], (MaterialToolbar) bindings[1]);
      ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
      this.submitButton.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      this.labelView.setTag(null);
      this.toolbar.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long localDirtyFlags;
      synchronized (this) {
         localDirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BisuMasterpassOtpViewData viewData = this.viewData;
      boolean enableButton = false;
      // Mask 3 covers both bits, so the enabled state is written after new data and after
      // invalidation.
      long dirtyViewData = 3L & localDirtyFlags;
      if (dirtyViewData != 0L && viewData != null) {
         // The button is enabled only while the data reports it is not loading; with null data it
         // stays false, so the button is disabled.
         enableButton = !viewData.isLoading();
      }

      // Only bit 2 writes the fixed texts, so setViewData alone does not rewrite them.
      if ((localDirtyFlags & 2L) != 0) {
         mBindingComponent.localizedTextBindings().setLocalizedText(this.submitButton, "bisu:masterpassOtpDialog:button:confirm");
         mBindingComponent.localizedTextBindings().setLocalizedText(this.labelView, "bisu:masterpassOtpDialog:label:message");
         mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:masterpassOtpDialog:label:title");
      }

      if (dirtyViewData != 0L) {
         // Disabling the button while loading blocks a second submission until the data changes.
         this.submitButton.setEnabled(enableButton);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Sets rather than ORs; bit 2 is inside mask 3, so the next pass still recomputes the
         // enabled state from the current data.
         dirtyFlags = 2L;
      }

      requestRebind();
   }

   @Override
   public final void setViewData(BisuMasterpassOtpViewData viewData) {
      this.viewData = viewData;
      synchronized (this) {
         // ORed in so a pending invalidateAll bit is kept.
         dirtyFlags |= 1L;
      }

      notifyPropertyChanged(BR.viewData);
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only BR.viewData is accepted.
      if (BR.viewData == variableId) {
         setViewData((BisuMasterpassOtpViewData) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
