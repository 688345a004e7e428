/*
 * Binds the prepaid packages screen: a toolbar, a list, a description text and a button. Bit 2
 * from invalidateAll sets the localized texts, the list decoration and the toolbar title. Bit 1
 * from setViewState only changes which views are visible. The button and the description are shown
 * together only when the view state builds an empty item list, and both are hidden when there is
 * no state. setVariable routes BR.viewState to setViewState.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import decoration.DecorationUtils;
import app.profile.prepaid.BisuProfilePrepaidPackagesViewData;
import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;

public final class PrepaidPackagesBinding extends ListBinding {
   // Bit 1: bound variable changed, bit 2: full rebind requested.
   public long mDirtyFlags = -1L;

   public PrepaidPackagesBinding(@NonNull View root, @NonNull DataBindingComponent component) {
      // Five slots: 0 is the root ConstraintLayout, 1 the toolbar, 2 the list, 3 the description
      // and 4 the button.
      this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, null));
   }

   private PrepaidPackagesBinding(View root, DataBindingComponent component, Object[] bindings) {
      // The base receives the slots in reverse order, button first and toolbar last.
      super(component, root, (MaterialButton) bindings[4], (MaterialTextView) bindings[3], (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
      // Every label and the toolbar title go through localizedTextBindings(), so the component
      // must supply that adapter.
      ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
      button.setTag(null);
      textView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      recyclerView.setTag(null);
      toolbar.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      boolean showButton;
      boolean showDescription;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      BisuProfilePrepaidPackagesViewData state = viewState;
      // Visibility follows the item list size. Zero items makes both flags true, three items makes
      // both false, and a null state leaves both false through the else branch.
      if ((dirtyFlags & 3L) != 0L && state != null) {
         showButton = state.buildItems().isEmpty();
         showDescription = state.buildItems().isEmpty();
      } else {
         showButton = false;
         showDescription = false;
      }
      // Bit 2 is set only by invalidateAll, so texts and the item decoration are applied once per
      // full invalidation and are not added again on every state change.
      if ((dirtyFlags & 2L) != 0L) {
         mBindingComponent.localizedTextBindings().setLocalizedText(button, "bisu:prepaidPackages:button:goToPackages");
         mBindingComponent.localizedTextBindings().setLocalizedText(textView, "bisu:prepaidPackages:label:prepaidPackagesDescription");
         RecyclerView list = recyclerView;
         // getDimension returns margin_8 in pixels as a float, which is passed in one position
         // while the others stay null.
         DecorationUtils.setItemDecoration(list, null, null, list.getResources().getDimension(R.dimen.margin_8), null, null, null);
         mBindingComponent.localizedTextBindings().setLocalizedTitle(toolbar, "bisu:prepaidPackages:label:title");
      }
      // Either bit refreshes visibility, so a new state and a full invalidation both update the
      // button and the text.
      if ((dirtyFlags & 3L) != 0L) {
         button.setVisibility(VisibilityUtils.toVisibility(showButton));
         textView.setVisibility(VisibilityUtils.toVisibility(showDescription));
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
      }
      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 2 clears a pending bit 1, but the 3 mask still refreshes visibility.
         mDirtyFlags = 2;
      }
      requestRebind();
   }

   @Override
   public final void setViewState(@Nullable BisuProfilePrepaidPackagesViewData state) {
      viewState = state;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(BR.viewState);
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Other ids are rejected.
      if (BR.viewState == variableId) {
         setViewState((BisuProfilePrepaidPackagesViewData) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
