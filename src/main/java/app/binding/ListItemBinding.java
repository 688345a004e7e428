/*
 * Declares the base binding for a campaign list section. Concrete subclasses map the list and the
 * two texts from a layout, then fill them in setListItem.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.ui.base.BisuCampaignListViewData;

/**
 * Holds the views of a campaign list section and the BisuCampaignListViewData bound to it. Subclasses
 * implement setListItem.
 */
public abstract class ListItemBinding extends ViewDataBinding {
   /**
    * Not final; it is null until setListItem runs in a subclass.
    */
   public BisuCampaignListViewData item;
   public final RecyclerView recyclerView;
   public final MaterialTextView subtitleText;
   public final MaterialTextView titleText;

   /**
    * titleText and subtitleText share a type, so swapping those two arguments compiles and
    * exchanges the texts.
    */
   public ListItemBinding(Object bindingComponent, View root, RecyclerView recyclerView, MaterialTextView titleText, MaterialTextView subtitleText) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void setListItem(BisuCampaignListViewData item);
}
