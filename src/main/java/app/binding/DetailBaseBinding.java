/*
 * Abstract base binding for the order detail header. It holds two images, a container and two
 * texts, plus the current OrderDetailHeaderViewData, which subclasses set through setDataHolder.
 * Static inflate methods build the header layout with the default binding component.
 */
package app.binding;

import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selrerix.presentation.OrderDetailHeaderViewData;

import com.google.android.material.textview.MaterialTextView;

public abstract class DetailBaseBinding extends ViewDataBinding {
   public static final int BINDING_INDEX = 0;
   public final ConstraintLayout container;
   public final AppCompatImageView leadingImage;
   public final MaterialTextView subtitleView;
   public final MaterialTextView titleView;
   public final AppCompatImageView trailingImage;
   public OrderDetailHeaderViewData mDataHolder;

   public DetailBaseBinding(Object _bindingComponent, View _root, AppCompatImageView leadingImage, AppCompatImageView trailingImage, ConstraintLayout container, MaterialTextView titleView, MaterialTextView subtitleView) {
      super(_bindingComponent, _root, 0);
      this.leadingImage = leadingImage;
      this.trailingImage = trailingImage;
      this.container = container;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   public abstract void setDataHolder(OrderDetailHeaderViewData dataHolder);

   public static DetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // inflateInternal is generic, so the layout's concrete binding comes back typed as
      // DetailBaseBinding.
      return ViewDataBinding.inflateInternal(inflater, R.layout.view_bisu_order_detail_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static DetailBaseBinding inflate(LayoutInflater inflater) {
      // With no parent and no attach, the caller must add the returned root view itself.
      return inflate(inflater, null, false);
   }

   public OrderDetailHeaderViewData getDataHolder() {
      // Null until a subclass has stored a data holder.
      return mDataHolder;
   }

   /** The header's action button (support or bill icon), read under this name by OrderDetailHeaderView. */
   public AppCompatImageView getImageButtonAction() {
      // Returns the same view as the public leadingImage field, so both names reach one view.
      return leadingImage;
   }
}
