/*
 * Binds the discount-for-target-price dialog. The checkout button label is a fixed localized text.
 * The header colour, progress maximum, description message, discount and cart prices and campaign
 * title all come from BisuDiscountOnTargetPriceViewData. setActionState sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags, derives every state
 * value in one pass, then writes the views. Whether the target is reached decides the header
 * colour, the cart price visibility, the icon visibility, the price colour and which description
 * template is filled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import app.cart.state.BisuDiscountOnTargetPriceViewData;
import tr.com.selrerix.app.bisu.domain.model.Cart;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.NoWhenBranchMatchedException;
import numbers.NumberParser;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import adapters.BindingAdapters;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;

public final class CartDiscountDialogBinding extends ActionScreenBinding {
  /**
   * The slots hold views without a binding tag; the close button (10) and the recommended-products
   * compose view (13) are passed to the superclass.
   */
  public static final SparseIntArray indexMap;

  public long dirtyFlags = -1L;

  /**
   * View at slot 2, whose background colour attribute switches between colorPrimary and
   * colorSurface.
   */
  public final View headerDivider;

  static {
    final SparseIntArray indexMap0 = new SparseIntArray();
    indexMap0.put(R.id.viewHeaderBackground, 9);
    indexMap0.put(R.id.imageButtonClose, 10);
    indexMap0.put(R.id.imageViewCirclesAround, 11);
    indexMap0.put(R.id.barrierHeader, 12);
    indexMap0.put(R.id.composeViewRecommendedProducts, 13);
    indexMap = indexMap0;
  }

  public CartDiscountDialogBinding(View view, final DataBindingComponent bindingComponent) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, indexMap));
  }

  private CartDiscountDialogBinding(final DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (MaterialButton) bindings[8], (ComposeView) bindings[13], (AppCompatImageButton) bindings[10], (AppCompatImageView) bindings[4], (ProgressBar) bindings[3], (MaterialTextView) bindings[7], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[1]);
    ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
    this.primaryButton.setTag(null);
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.headerDivider = (android.view.View) bindings[2];
    this.headerDivider.setTag(null);
    this.progressBar.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.descriptionView.setTag(null);
    this.footerView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Sets the full-rebind bit, so the first pass sets the button label and every state-derived
    // view.
    this.invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BisuDiscountOnTargetPriceViewData actionState = this.actionState;
    int iconVisibleFlag = 0;
    // State values are recomputed on a state change (0x1) or a full rebind (0x2).
    long stateDirtyFlags = dirtyFlags & 0x3L;
    int headerColorAttr;
    int targetPercent;
    String cartPriceText;
    String discountPriceText;
    String descriptionMessage;
    int discountPriceColorAttr;
    String title;
    int priceVisibility;

    // With no state, the else branch gives null texts, visibility 0 (View.VISIBLE), and 0 for both
    // colour attributes and the progress maximum.
    if (stateDirtyFlags != 0 && actionState != null) {
      // A reached target paints the header divider with colorPrimary, otherwise with colorSurface.
      boolean targetReached = actionState.isTargetReached();
      if (targetReached) {
        headerColorAttr = pelriren.masterpass.R.attr.colorPrimary;
      } else {
        if (targetReached) {
          throw new NoWhenBranchMatchedException();
        }
        headerColorAttr = com.lantefen.bexandroidsdk.R.attr.colorSurface;
      }
      // This percentage becomes the progress bar maximum further down.
      targetPercent = actionState.computeTargetPercent();
      Cart actionStateCart = actionState.getCart();
      if (actionStateCart != null) {
        cartPriceText = actionStateCart.getPriceWithoutCampaignFormatted();
      } else {
        cartPriceText = null;
      }
      // No cart or no formatted price shows an empty string instead of null.
      if (cartPriceText == null) {
        cartPriceText = "";
      }
      // the cart price turns invisible (4) once the target is reached
      priceVisibility = 0;
      if (actionState.isTargetReached()) {
        priceVisibility = 4;
      }
      discountPriceText = actionState.getCampaign().getDiscountPriceFormatted();
      if (discountPriceText == null) {
        discountPriceText = "";
      }
      // Stored as 1 or 0 and turned back into a boolean before VisibilityUtils.toVisibility, so
      // the icon follows the reached flag.
      iconVisibleFlag = actionState.isTargetReached() ? 1 : 0;
      boolean targetReachedForDescription = actionState.isTargetReached();
      if (targetReachedForDescription) {
        // Reached: the campaignAppliedDescription template has ${discountPrice} replaced with
        // NumberParser.format of the discount, or with an empty string when the discount price is
        // null.
        String template = actionState.getLocalized().invoke("bisu:discountForTargetPriceDialog:label:campaignAppliedDescription");
        Double discountPrice = actionState.getCampaign().getDiscountPrice();
        String formattedDiscountPrice;
        if (discountPrice != null) {
          formattedDiscountPrice = NumberParser.format(discountPrice);
        } else {
          formattedDiscountPrice = null;
        }
        descriptionMessage = template.replace("${discountPrice}", formattedDiscountPrice == null ? "" : formattedDiscountPrice);
      } else {
        if (targetReachedForDescription) {
          throw new NoWhenBranchMatchedException();
        }
        // Not reached: the gap to the target fills ${missingAmount}, for example target 200 minus
        // cart 150 gives 50, and the formatted discount then fills ${discountPrice}.
        double targetPrice = NumberParser.toDouble(actionState.getCampaign().getTargetPrice());
        Cart currentCart = actionState.getCart();
        double missingAmount = targetPrice - NumberParser.toDouble(currentCart != null ? currentCart.getPriceWithoutCampaign() : null);
        String template = actionState.getLocalized().invoke("bisu:discountForTargetPriceDialog:label:addMoreProductDescription").replace("${missingAmount}", NumberParser.format(missingAmount));
        String campaignDiscountText = actionState.getCampaign().getDiscountPriceFormatted();
        descriptionMessage = template.replace("${discountPrice}", campaignDiscountText == null ? "" : campaignDiscountText);
      }
      // A null campaign title shows as an empty string in footerView.
      title = actionState.getCampaign().getTitle();
      if (title == null) {
        title = "";
      }
      // The discount text and its icon tint use colorOnPrimary when the target is reached and
      // colorPrimary otherwise.
      boolean targetReachedForColor = actionState.isTargetReached();
      if (targetReachedForColor) {
        discountPriceColorAttr = com.lantefen.bexandroidsdk.R.attr.colorOnPrimary;
      } else {
        if (targetReachedForColor) {
          throw new NoWhenBranchMatchedException();
        }
        discountPriceColorAttr = pelriren.masterpass.R.attr.colorPrimary;
      }
    } else {
      discountPriceColorAttr = 0;
      priceVisibility = 0;
      title = null;
      headerColorAttr = 0;
      descriptionMessage = null;
      targetPercent = 0;
      cartPriceText = null;
      discountPriceText = null;
    }
    // The checkout label depends only on the full-rebind bit.
    if ((dirtyFlags & 0x2L) != 0) {
      mBindingComponent.localizedTextBindings().setLocalizedText(this.primaryButton, "bisu:discountForTargetPriceDialog:button:proceedToCheckout");
    }
    if (stateDirtyFlags != 0) {
      this.imageView.setVisibility(VisibilityUtils.toVisibility(Boolean.TRUE.equals(iconVisibleFlag != 0)));
      ViewAttrBindings.setBackgroundColorAttr(headerColorAttr, this.headerDivider);
      this.progressBar.setMax(targetPercent);
      // The description message goes to titleView, the discount to subtitleView, the cart price to
      // descriptionView and the campaign title to footerView.
      TextViewBindingAdapter.setText(this.titleView, descriptionMessage);
      TextViewBindingAdapter.setText(this.subtitleView, discountPriceText);
      BindingAdapters.setTextColorAttr(this.subtitleView, discountPriceColorAttr);
      BindingAdapters.setIconTintAttr(this.subtitleView, discountPriceColorAttr);
      TextViewBindingAdapter.setText(this.descriptionView, cartPriceText);
      // The 0 or 4 computed above is applied directly as a View visibility constant.
      this.descriptionView.setVisibility(priceVisibility);
      TextViewBindingAdapter.setText(this.footerView, title);
    }
  }

  @Override
  public final void setActionState(final BisuDiscountOnTargetPriceViewData ActionState) {
    // The state is stored before the flag is set, so the requested rebind reads it.
    this.actionState = ActionState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.actionState);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.actionState == variableId) {
      setActionState((BisuDiscountOnTargetPriceViewData) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
}
