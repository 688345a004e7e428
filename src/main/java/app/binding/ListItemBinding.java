package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.ui.base.CampaignListViewData;

/**
 * Holds the views of a campaign list section and the CampaignListViewData bound to it. Subclasses
 * implement setListItem.
 */
public abstract class ListItemBinding extends ViewDataBinding {
   public CampaignListViewData item;
   public final RecyclerView recyclerView;
   public final MaterialTextView subtitleText;
   public final MaterialTextView titleText;

   /**
    * titleText and subtitleText have the same type. Swapping them at a call site still compiles.
    */
   public ListItemBinding(Object bindingComponent, View root, RecyclerView recyclerView, MaterialTextView titleText, MaterialTextView subtitleText) {
      super(root, 0, bindingComponent);
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void setListItem(CampaignListViewData item);
}
