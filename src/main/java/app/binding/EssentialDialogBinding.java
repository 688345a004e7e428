/*
 * Declares the base binding for an essential dialog: a primary and a secondary button, a close
 * button and an icon, bound to a Dialog.Essential. The static inflate methods create it from the
 * dialog_bisu_essential layout using the process-wide default binding component.
 */
package app.binding;

import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tr.com.selrerix.app.core.domain.model.Dialog;

public abstract class EssentialDialogBinding extends ViewDataBinding {
   public static final int defaultId;
   public final AppCompatImageButton closeButton;
   /**
    * Not final; it is null until a subclass stores a value through setEssential.
    */
   public Dialog.Essential essential;
   public final AppCompatImageView iconImage;
   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;

   static {
      defaultId = 0;
   }

   public EssentialDialogBinding(Object bindingComponent, View root, MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageButton closeButton, AppCompatImageView iconImage) {
      super(bindingComponent, root, 0);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.closeButton = closeButton;
      this.iconImage = iconImage;
   }

   public abstract void setEssential(Dialog.Essential essential);

   public static EssentialDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // inflateInternal inflates the layout and returns the binding attached to its root. The
      // component is whatever DataBindingUtil currently has as its default.
      return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bisu_essential, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static EssentialDialogBinding inflate(LayoutInflater inflater) {
      // With no parent and attachToRoot false, the inflated root is not attached anywhere; the
      // caller must place it, for example as a dialog's content.
      return inflate(inflater, null, false);
   }
}
