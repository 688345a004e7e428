/*
 * Binds one slot row: a card with a radio button and two text views whose enabled and selected
 * states and texts come from SlotViewData. setSlotData stores the data and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings acts when either bit is set: it reads the active and
 * selected flags, the description and its visibility, and the time label, then writes the active
 * flag as enabled and the selected flag as selected on all four views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.SlotViewData;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;

public final class SlotItemBinding extends SlotBinding {
   public long dirtyFlags = -1L;
   public final MaterialCardView cardView;

   public SlotItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      // Four slots and no id map: every view is tagged, and slot 0 is the card root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }

   private SlotItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The radio button is slot 3, the time view slot 2 and the price view slot 1, following
      // superclass parameter order.
      super(bindingComponent, root, (MaterialRadioButton) bindings[3], (MaterialTextView) bindings[2],
              (MaterialTextView) bindings[1]);
      cardView = (MaterialCardView) bindings[0];
      cardView.setTag(null);
      this.radioButton.setTag(null);
      this.timeView.setTag(null);
      this.priceView.setTag(null);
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

      SlotViewData slotData = this.slotData;
      String serviceTypeText = null;
      boolean dataCardVisible = false;
      // Mask 3 covers bit 1 (setSlotData) and bit 2 (invalidateAll).
      long dirtySlotData = localDirtyFlags & 3L;
      String priceText;
      boolean dataCardEnabled;
      boolean serviceTypeVisible;
      // Without slot data, every state is false and every text null, so the row is disabled,
      // unselected and blank, with the description hidden.
      if (dirtySlotData != 0L && slotData != null) {
         serviceTypeText = slotData.getDescription();
         // The slot's active flag becomes the enabled state of all four views.
         dataCardVisible = slotData.isActive();
         priceText = slotData.getTimeLabel();
         // The slot's selected flag becomes the selected state of all four views, including the
         // radio button.
         dataCardEnabled = slotData.isSelected();
         serviceTypeVisible = slotData.getDescriptionVisibility();
      } else {
         priceText = null;
         dataCardEnabled = false;
         serviceTypeVisible = false;
      }

      if (dirtySlotData != 0L) {
         // Enabled and selected are set on each view separately, so state-based drawables on the
         // card, radio button and both texts change together.
         this.cardView.setEnabled(dataCardVisible);
         this.cardView.setSelected(dataCardEnabled);
         this.radioButton.setEnabled(dataCardVisible);
         this.radioButton.setSelected(dataCardEnabled);
         this.timeView.setEnabled(dataCardVisible);
         this.timeView.setSelected(dataCardEnabled);
         // The description goes into timeView, and its visibility flag shows or hides that same
         // view.
         TextViewBindingAdapter.setText(this.timeView, serviceTypeText);
         this.timeView.setVisibility(VisibilityUtils.toVisibility(serviceTypeVisible));
         this.priceView.setEnabled(dataCardVisible);
         this.priceView.setSelected(dataCardEnabled);
         // The time label goes into priceView.
         TextViewBindingAdapter.setText(this.priceView, priceText);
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
         // Bit 2 is inside mask 3, so invalidation rewrites the row from the current slot data.
         dirtyFlags = 2L;
      }

      requestRebind();
   }

   @Override
   public final void setSlotData(SlotViewData slotData) {
      this.slotData = slotData;
      synchronized (this) {
         // ORed in so a pending invalidateAll bit is kept.
         dirtyFlags |= 1L;
      }

      notifyPropertyChanged(BR.slotData);
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only BR.slotData is accepted.
      if (BR.slotData == variableId) {
         setSlotData((SlotViewData) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
