/*
 * Binds the cart footer screen: price labels, a list and an included proceed-button layout, driven
 * by CartFooterViewData. setScreenData stores the data and sets bit 2, and invalidateAll sets bit
 * 4 and also invalidates the included binding. executeBindings reads and clears the flags, works
 * out texts and visibility from the cart and from comparing the discount amount with the
 * proceed-button price, writes them to the views and then runs the included binding. Bit 4 alone
 * covers the fixed setup: list decoration, strike-through on the title and the total label.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import app.selrerix.presentation.CartFooterViewData;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import tr.com.selrerix.app.bisu.domain.model.Cart;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;
import adapters.BindingAdapters;
import decoration.DecorationUtils;

public final class CartBinding extends ScreenBinding {
   /**
    * Sized to the 11 slots that mapBindings fills below.
    */
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
   public static final SparseIntArray viewIds;

   static {
      String[] includedLayouts = {"view_cart_footer_proceed_button"};
      // Registers the included layout inside slot 2 (the ConstraintLayout) at slot 7; that slot
      // becomes the tabs binding passed to the superclass.
      includes.setIncludes(2, includedLayouts, new int[]{7}, new int[]{R.layout.view_cart_footer_proceed_button});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.viewOverlay, 8);
      viewIds.put(R.id.layoutPaymentDetails, 9);
      viewIds.put(R.id.imageButtonDropdown, 10);
   }

   public long dirtyFlags = -1L;

   public CartBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
   }

   private CartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts must follow the superclass parameter order, not slot order; slots 8 to 10 are
      // untagged views found through viewIds.
      super(bindingComponent, root, (ConstraintLayout) bindings[2], (AppCompatImageButton) bindings[10],
              (FrameLayout) bindings[9], (RecyclerView) bindings[1], (MaterialTextView) bindings[5],
              (MaterialTextView) bindings[6], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3],
              (View) bindings[8], (CardTextBinding) bindings[7]);
      ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
      this.rootLayout.setTag(null);
      ((CoordinatorLayout) bindings[0]).setTag(null);
      this.recyclerView.setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.descriptionView.setTag(null);
      this.footerView.setTag(null);
      // setContainedBinding is called only when the include resolved, linking the included binding
      // to this one.
      ViewDataBinding includedLayout = this.tabs;
      if (includedLayout != null) {
         setContainedBinding(includedLayout);
      }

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

      CartFooterViewData screenData = this.screenData;
      // Mask 6 covers bit 2 (setScreenData) and bit 4 (invalidateAll), so either one recomputes
      // every derived value.
      long localDirtyFlags2 = 6L & localDirtyFlags;
      String cartPriceText;
      String proceedButtonText;
      boolean priceVisible;
      String fullPriceText;
      boolean minimumReached;
      String priceText;
      boolean fullPriceVisible;
      // With no screen data, every text falls back to null and every flag to false, so the labels
      // are cleared and hidden.
      if (localDirtyFlags2 != 0L && screenData != null) {
         Cart cart = screenData.getCart();
         // Example: discount 30 and proceed price 40 with a full price present gives true;
         // discount 50 and price 40 gives false, so the struck-through title hides once the
         // minimum is reached.
         fullPriceVisible = (cart != null ? cart.getCartFullPriceFormatted() : null) != null
                 && !(screenData.getDiscountAmount() >= screenData.getProceedButtonPrice());
         if (cart != null) {
            cartPriceText = cart.getCartPriceFormatted();
         } else {
            cartPriceText = null;
         }

         // A missing cart or price becomes an empty string, not null.
         if (cartPriceText == null) {
            cartPriceText = "";
         }

         double discountAmount = screenData.getDiscountAmount();
         double proceedButtonPrice = screenData.getProceedButtonPrice();
         // Above the threshold the full price is shown, below it the minimum price
         priceText = "";
         String formattedPrice;
         // Example: discount 50 and price 40 takes the full price; discount 30 and price 40 takes
         // the minimum price. If the chosen string is null, priceText stays empty.
         if (discountAmount >= proceedButtonPrice) {
            if (cart != null) {
               formattedPrice = cart.getCartFullPriceFormatted();
            } else {
               formattedPrice = null;
            }

            if (formattedPrice != null) {
               priceText = formattedPrice;
            }
         } else {
            if (cart != null) {
               formattedPrice = cart.getMinPriceFormatted();
            } else {
               formattedPrice = null;
            }

            if (formattedPrice != null) {
               priceText = formattedPrice;
            }
         }

         proceedButtonText = screenData.getProceedButtonText();
         if (cart != null) {
            fullPriceText = cart.getCartFullPriceFormatted();
         } else {
            fullPriceText = null;
         }

         if (fullPriceText == null) {
            fullPriceText = "";
         }

         // Built by the same rule as priceText; it is used only for the blank check that decides
         // whether the subtitle is shown.
         String shownPriceText = "";
         String formattedShownPrice;
         if (discountAmount >= proceedButtonPrice) {
            if (cart != null) {
               formattedShownPrice = cart.getCartFullPriceFormatted();
            } else {
               formattedShownPrice = null;
            }

            if (formattedShownPrice != null) {
               shownPriceText = formattedShownPrice;
            }
         } else {
            if (cart != null) {
               formattedShownPrice = cart.getMinPriceFormatted();
            } else {
               formattedShownPrice = null;
            }

            if (formattedShownPrice != null) {
               shownPriceText = formattedShownPrice;
            }
         }

         // An empty or whitespace result, such as when the cart is null, hides the subtitle.
         priceVisible = !kotlin.text.StringsKt.isBlank(shownPriceText);
         // Compares the getter values again; the result sets the subtitle strike-through and the
         // description's selected state.
         minimumReached = screenData.getDiscountAmount() >= screenData.getProceedButtonPrice();
      } else {
         priceText = null;
         priceVisible = false;
         fullPriceText = null;
         fullPriceVisible = false;
         cartPriceText = null;
         proceedButtonText = null;
         minimumReached = false;
      }

      // Runs only on invalidateAll (bit 4), because these settings do not depend on the screen
      // data.
      if ((localDirtyFlags & 4L) != 0L) {
         RecyclerView recyclerView = this.recyclerView;
         Boolean enabled = Boolean.TRUE;
         DecorationUtils.setItemDecoration(recyclerView, enabled, null, null, null, null, null);
         // The title always shows the full price, so its strike-through is fixed on here rather
         // than recalculated with the data.
         BindingAdapters.setStrikeThrough(titleView, enabled);

         mBindingComponent.localizedTextBindings().setLocalizedText(footerView, "bisu:cart:label:totalAmount");

      }

      if (localDirtyFlags2 != 0L) {
         TextViewBindingAdapter.setText(titleView, fullPriceText);
         titleView.setVisibility(VisibilityUtils.toVisibility(fullPriceVisible));
         // With discount 50 and price 40, the subtitle is struck through and shows the full price;
         // with 30 and 40 it shows the minimum price without strike-through.
         BindingAdapters.setStrikeThrough(subtitleView, minimumReached);
         TextViewBindingAdapter.setText(subtitleView, priceText);

         subtitleView.setVisibility(VisibilityUtils.toVisibility(priceVisible));
         descriptionView.setSelected(minimumReached);
         TextViewBindingAdapter.setText(descriptionView, cartPriceText);

         // The proceed-button text is handed to the included binding, which sets its own view.
         tabs.setTextValue(proceedButtonText);
      }

      // Runs the included binding in this same pass, after its text was set above, so the footer
      // and its button update together.
      executeBindingsOn(tabs);

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending if this binding or the included one has work left.
      return this.tabs.hasPendingBindings();

   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 4L;
      }

      // The included binding is invalidated too, so its own fixed bindings run again.
      this.tabs.invalidateAll();
      requestRebind();
   }

   @Override
   public final void setScreenData(CartFooterViewData screenData) {
      this.screenData = screenData;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      // Observers of BR.screenData are notified before the rebind is queued.
      notifyPropertyChanged(BR.screenData);
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only BR.screenData is accepted; any other id returns false and changes nothing.
      if (BR.screenData == variableId) {
         setScreenData((CartFooterViewData) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
