/*
 * Binds an essential dialog from Dialog.Essential: title, message, icon, close button and two
 * action buttons. Each one is shown only when its data is present. setEssential sets dirty bit 1
 * and invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock, derives
 * text and presence flags, and writes them all whenever either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import visibility.VisibilityUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.core.domain.model.Dialog;
import ixlato.mobi.waterboyandroid.BR;
import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DialogBinding2 extends EssentialDialogBinding {
   public long dirtyFlags = -1L;
   /**
    * Title and message are bound only here, not in the base class.
    */
   public final MaterialTextView messageView;
   public final MaterialTextView titleView;

   public DialogBinding2(View root, DataBindingComponent bindingComponent) {
      // Seven slots with no id table: every view in the array carries a binding.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
   }

   private DialogBinding2(DataBindingComponent bindingComponent, View root, Object[] binding) {
      // Slot order is 0 root layout, 1 close button, 2 icon, 3 title, 4 message, 5 secondary
      // button and 6 primary button.
      super(bindingComponent, root, (MaterialButton)binding[6], (MaterialButton)binding[5], (AppCompatImageButton)binding[1], (AppCompatImageView)binding[2]);
      this.primaryButton.setTag((Object)null);
      this.secondaryButton.setTag((Object)null);
      this.closeButton.setTag((Object)null);
      this.iconImage.setTag((Object)null);
      ((LinearLayout)binding[0]).setTag((Object)null);
      this.titleView = (MaterialTextView)binding[3];
      this.titleView.setTag((Object)null);
      this.messageView = (MaterialTextView)binding[4];
      this.messageView.setTag((Object)null);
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

      Dialog.Essential essential = this.essential;
      String negativeActionText = null;
      boolean negativeActionNotNull = false;
      String essentialMessage;
      boolean essentialIsCancelable;
      String essentialTitle;
      boolean messageNotNull;
      boolean positiveActionNotNull;
      boolean imageNotNull;
      String positiveActionText;
      boolean titleNotNull;
      if ((dirtyFlags & 3L) != 0L) {
         Dialog.Action positiveAction;
         Dialog.Action negativeAction;
         String essentialImage;
         // A null essential makes every flag false, so all optional views, the close button
         // included, end up hidden.
         if (essential != null) {
            essentialMessage = essential.message;
            essentialIsCancelable = essential.isCancelable;
            positiveAction = essential.positiveAction;
            negativeAction = essential.negativeAction;
            essentialImage = essential.image;
            essentialTitle = essential.title;
         } else {
            essentialMessage = null;
            positiveAction = null;
            negativeAction = null;
            essentialTitle = null;
            essentialImage = null;
            essentialIsCancelable = false;
         }

         messageNotNull = essentialMessage != null;
         positiveActionNotNull = positiveAction != null;
         negativeActionNotNull = negativeAction != null;
         imageNotNull = essentialImage != null;
         titleNotNull = essentialTitle != null;
         positiveActionText = positiveAction != null ? positiveAction.text : null;
         // When there is no negative action, negativeActionText stays at its null initializer, and
         // the button bound to it gets null text.
         if (negativeAction != null) {
            negativeActionText = negativeAction.text;
         }
      } else {
         // Reached only when neither bit is set. negativeActionText and negativeActionNotNull keep
         // their initial null and false.
         essentialMessage = null;
         positiveActionText = null;
         essentialTitle = null;
         essentialIsCancelable = false;
         titleNotNull = false;
         imageNotNull = false;
         messageNotNull = false;
         positiveActionNotNull = false;
      }

      if ((dirtyFlags & 3L) != 0L) {
         // primaryButton shows the negative action and secondaryButton the positive one. Example:
         // a positive action with text and no negative action shows only secondaryButton.
         TextViewBindingAdapter.setText(this.primaryButton, negativeActionText);
         this.primaryButton.setVisibility(VisibilityUtils.toVisibility(negativeActionNotNull));
         TextViewBindingAdapter.setText(this.secondaryButton, positiveActionText);
         this.secondaryButton.setVisibility(VisibilityUtils.toVisibility(positiveActionNotNull));
         // The close button follows isCancelable alone.
         this.closeButton.setVisibility(VisibilityUtils.toVisibility(essentialIsCancelable));
         // Only the icon's visibility comes from essential.image; no image content is set in this
         // pass.
         this.iconImage.setVisibility(VisibilityUtils.toVisibility(imageNotNull));
         TextViewBindingAdapter.setText(this.titleView, essentialTitle);
         this.titleView.setVisibility(VisibilityUtils.toVisibility(titleNotNull));
         TextViewBindingAdapter.setText(this.messageView, essentialMessage);
         this.messageView.setVisibility(VisibilityUtils.toVisibility(messageNotNull));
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
         // A full rebind, bit 2, also passes the mask-3 check, so every view is rewritten.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setEssential(Dialog.Essential essential) {
      this.essential = essential;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      notifyPropertyChanged(BR.essential);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only the essential id is handled; any other id returns false.
      if (BR.essential == variableId) {
         setEssential((Dialog.Essential) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
