/*
 * Binds the support form: a category input, a topic list, two texts and a toolbar, all driven by
 * BisuSupportFAQViewData. setFormState sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the lock. When either bit is set it derives the
 * input's enabled state and text and the list's visibility. On a full rebind only, it adds list
 * decoration and the localized hint, texts and title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;
import decoration.DecorationUtils;
import app.support.BisuSupportFAQViewData;
import visibility.VisibilityUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import tr.com.selrerix.app.core.domain.model.Service;
import tr.com.selrerix.app.core.domain.model.SupportCategory;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SupportBinding2 extends FormBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The icon view has no expression, so it is found by id as slot 7 and read only as a local
      // in the constructor.
      sViewsWithIds.put(R.id.iconImageView, 7);
   }

   public SupportBinding2(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private SupportBinding2(DataBindingComponent bindingComponent, View root, Object[] binding) {
      // Slots: 0 root layout, 1 toolbar, 2 subtitleText, 3 titleText, 4 input layout, 5 category
      // edit text, 6 recycler view.
      super(bindingComponent, root, (TextInputEditText)binding[5], (RecyclerView)binding[6], (TextInputLayout)binding[4], (MaterialTextView)binding[3], (MaterialTextView)binding[2], (MaterialToolbar)binding[1]);
      AppCompatImageView iconImageView = (AppCompatImageView)binding[7];
      ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
      this.editTextCategory.setTag((Object)null);
      ((LinearLayout)binding[0]).setTag((Object)null);
      this.recyclerView.setTag((Object)null);
      this.inputLayout.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.toolbar.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BisuSupportFAQViewData viewModel = this.viewModel;
      String viewModelSelectedCategoryTitlePlusMapServiceFormatJavaLangStr = null;
      boolean inputEnabled = false;
      boolean viewModelTopicsNotEmpty;
      if ((dirtyFlags & 3L) != 0L && viewModel != null) {
         Collection<?> topics = viewModel.getTopics();
         // The topic list is shown only when topics are non-null and non-empty.
         viewModelTopicsNotEmpty = !(topics == null || topics.isEmpty());
         // The category input is only usable once both categories and services are loaded
         Collection<?> categories = viewModel.getCategories();
         if (categories != null && !categories.isEmpty()) {
            Collection<?> services = viewModel.getServices();
            // Example: categories loaded but services null or empty leaves the input disabled.
            if (services != null && !services.isEmpty()) {
               inputEnabled = true;
            }
         }

         SupportCategory selectedCategory = viewModel.selectedCategory();
         Service selectedService = viewModel.selectedService();
         // Text is built only when both a category and a service are selected; otherwise it stays
         // null and the field is cleared.
         if (selectedCategory != null && selectedService != null) {
            String categoryTitle = selectedCategory.getTitle();
            String serviceName;
            // Each handled Service constant maps to a fixed label. Any other constant throws
            // NoWhenBranchMatchedException from inside executeBindings.
            switch (selectedService) {
               case LMD:
                  serviceName = "H\u0131zl\u0131 Teslimat";
                  break;
               case LEGACY:
                  serviceName = "AquaLine";
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            // The result has the form "categoryTitle (label)".
            viewModelSelectedCategoryTitlePlusMapServiceFormatJavaLangStr = categoryTitle + " (" + serviceName + ")";
         }
      } else {
         // A null view model disables the input, clears its text and hides the list.
         viewModelTopicsNotEmpty = false;
      }

      if ((dirtyFlags & 3L) != 0L) {
         this.editTextCategory.setEnabled(inputEnabled);
         TextViewBindingAdapter.setText(this.editTextCategory, viewModelSelectedCategoryTitlePlusMapServiceFormatJavaLangStr);
         this.recyclerView.setVisibility(VisibilityUtils.toVisibility(viewModelTopicsNotEmpty));
      }

      if ((dirtyFlags & 2L) != 0L) {
         // margin_6 is converted to pixels and passed in the fourth argument position, so this
         // decoration is applied on each full rebind.
         DecorationUtils.setItemDecoration(this.recyclerView, null, null, this.recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_6), null, null, null);
         mBindingComponent.localizedTextBindings().setLocalizedHint(this.inputLayout, "bisu:support:placeHolder:category");
         mBindingComponent.localizedTextBindings().setLocalizedText(this.titleText, "bisu:support:label:callUsDescription");
         mBindingComponent.localizedTextBindings().setLocalizedText(this.subtitleText, "bisu:support:label:contentTitle");
         mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:support:label:title");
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setFormState(BisuSupportFAQViewData viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // OR keeps a pending full-rebind bit, so the static setup is not skipped.
         this.dirtyFlags |= 1L;
      }

      notifyPropertyChanged(BR.formState);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only the formState id is handled; any other id returns false.
      if (BR.formState == variableId) {
         setFormState((BisuSupportFAQViewData) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
