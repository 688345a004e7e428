/*
 * Abstract binding for a summary card with start and end images, an item RecyclerView and nine
 * text views: title, subtitle, price, discount, total, footer, label, value and note. The
 * constructor only assigns the views passed in by a concrete subclass, which implements setSummary
 * to take the VendorItemViewData shown.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.filter.VendorItemViewData;

public abstract class CartSummaryBinding2 extends ViewDataBinding {
  public final AppCompatImageView imageViewStart;

  public final AppCompatImageView imageViewEnd;

  public final RecyclerView recyclerItems;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView priceText;

  public final MaterialTextView discountText;

  public final MaterialTextView totalText;

  public final MaterialTextView footerText;

  public final MaterialTextView labelText;

  public final MaterialTextView valueText;

  public final MaterialTextView noteText;

  /**
   * Holds the VendorItemViewData given to this binding; it is null until assigned, because the
   * constructor leaves it unset.
   */
  public VendorItemViewData mViewModel;

  public CartSummaryBinding2(final Object _bindingComponent, final View _root,
      final AppCompatImageView imageViewStart,
      final AppCompatImageView imageViewEnd, final RecyclerView recyclerItems,
      final MaterialTextView titleText, final MaterialTextView subtitleText,
      final MaterialTextView priceText, final MaterialTextView discountText,
      final MaterialTextView totalText, final MaterialTextView footerText,
      final MaterialTextView labelText, final MaterialTextView valueText,
      final MaterialTextView noteText) {
    // The 0 passed to the super call says the layout has no local observable fields to listen to.
    super(_bindingComponent, _root, 0);
    this.imageViewStart = imageViewStart;
    this.imageViewEnd = imageViewEnd;
    this.recyclerItems = recyclerItems;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.footerText = footerText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
  }

  public abstract void setSummary(VendorItemViewData summary);
}
