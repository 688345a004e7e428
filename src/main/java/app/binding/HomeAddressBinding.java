/*
 * Fills the home screen's address selector, which has an icon, a shimmer layout and a title, from
 * a BisuHomeAddressSelectionViewData. setAddressSelection stores the view data and marks bit 1,
 * and invalidateAll marks bit 2. Either bit makes executeBindings rebuild the title and the icon.
 * Signed-in users see the address name, or the localized home label, then a comma and the district
 * name, with an icon chosen by address type. Signed-out users see only the district and a location
 * icon.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.bisu.presentation.widget.BisuHomeAddressSelectionView;
import tr.com.selrerix.app.core.domain.model.Address;
import tr.com.selrerix.app.core.domain.model.AddressType;
import tr.com.selrerix.app.core.domain.model.District;

import kotlin.NoWhenBranchMatchedException;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HomeAddressBinding extends HomeAddressSelectionBinding {
   /**
    * Gives the expand icon slot 4. Slots 0 to 3 are the tagged views that the constructor clears.
    */
   public static final SparseIntArray indexByViewId = new SparseIntArray();
   /**
    * Every bit is set at first; the constructor's invalidateAll then replaces the value with 2.
    */
   public long dirtyFlags = -1L;

   static {
      indexByViewId.put(R.id.imageViewExpandIcon, 4);
   }

   public HomeAddressBinding(View root, DataBindingComponent bindingComponent) {
       // Asks for five slots; the private constructor casts each one to a fixed view type.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, indexByViewId));
   }

   private HomeAddressBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
       // Slots 1, 2 and 3 become the icon, shimmer layout and title, which the superclass keeps as
       // fields.
       super(bindingComponent, root, (AppCompatImageView) views[1], (ShimmerFrameLayout)views[2], (MaterialTextView)views[3]);
       AppCompatImageView iconImage = (AppCompatImageView)views[1];
      this.iconImage.setTag(null);
      ConstraintLayout rootLayout = (ConstraintLayout)views[0];
      rootLayout.setTag(null);
      this.shimmerLayout.setTag(null);
      this.titleText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Forces a first pass, so the icon and title are set even before any view data arrives.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Copying and clearing the flags under the lock lets setters run concurrently without
         // losing a bit.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BisuHomeAddressSelectionView.BisuHomeAddressSelectionViewData viewData = this.viewData;
      int iconRes = 0;
      AddressType type = null;
      String text = null;
      // Both bits trigger the same work: a new view data (1) or a full invalidation (2) recomputes
      // everything.
      long changed = flags & 3L;
      if(changed != 0L && viewData != null) {
         boolean authenticated = viewData.isAuthenticated();
         // Starting from an empty string means a missing district adds nothing instead of null.
         // With no district the title ends in ", ".
         text = "";
         if(authenticated) {
            Address address = viewData.getAddress();
            String name;
            if(address != null) {
               name = address.getAddressName();
            } else {
               name = null;
            }

            // A name that is null and a name that is empty both count as missing.
            boolean nameMissing = name == null || name.length() == 0;
            if(nameMissing) {
               // Unnamed addresses fall back to the localized "home" label
               StringBuilder builder = new StringBuilder().append(viewData.getLocalizeText().invoke("bisu:newAddressForm:picker:home")).append(", ");
               Address current = viewData.getAddress();
               District district;
               String districtName;
               if(current != null && (district = current.getDistrict()) != null) {
                  districtName = district.getDistrictName();
               } else {
                  districtName = null;
               }

               // The empty default remains when the address or its district is missing.
               if(districtName != null) {
                  text = districtName;
               }

               // Example: an unnamed address in district "Centre" gives the localized home label
               // followed by ", Centre".
               text = builder.append(text).toString();
            } else {
               StringBuilder builder = new StringBuilder();
               Address named = viewData.getAddress();
               // The name is non-empty on this branch. Name "Work" with district "Centre" gives
               // "Work, Centre".
               StringBuilder withName = builder.append(named != null ? named.getAddressName() : null).append(", ");
               Address current = viewData.getAddress();
               District district;
               String districtName;
               if(current != null && (district = current.getDistrict()) != null) {
                  districtName = district.getDistrictName();
               } else {
                  districtName = null;
               }

               if(districtName != null) {
                  text = districtName;
               }

               text = withName.append(text).toString();
            }
         } else {
            if(authenticated) {
               throw new NoWhenBranchMatchedException();
            }

            // When signed out, the title is just the district name, or the empty string if the
            // address or district is missing.
            Address address = viewData.getAddress();
            District district;
            String districtName;
            if(address != null && (district = address.getDistrict()) != null) {
               districtName = district.getDistrictName();
            } else {
               districtName = null;
            }

            if(districtName != null) {
               text = districtName;
            }
         }

         // isAuthenticated is read a second time here. The view data must return the same value
         // both times, or the icon and the title will disagree.
         if(viewData.isAuthenticated()) {
            Address address = viewData.getAddress();
            if(address != null) {
               type = address.getType();
            }

            int typeIndex;
            if(type == null) {
               typeIndex = -1;
            } else {
               // OFFICE maps to 1, OTHER to 2, and any other type to 0. A missing address or
               // missing type gives -1.
               typeIndex = type == AddressType.OFFICE ? 1 : type == AddressType.OTHER ? 2 : 0;
            }

            // Index 0 and index -1 both fall through to the home icon, so a signed-in user whose
            // address has no type sees the home icon.
            if(typeIndex == 1) {
               iconRes = R.drawable.icon_bisu_address_office;
            } else if(typeIndex != 2) {
               iconRes = R.drawable.icon_bisu_address_home;
            } else {
               iconRes = R.drawable.icon_bisu_address_location;
            }
         } else {
            // Signed-out users always get the location icon, whatever the address type.
            iconRes = R.drawable.icon_bisu_address_location;
         }
      }

      if(changed != 0L) {
         // With null view data, iconRes stays 0 and text stays null, so no image is shown and the
         // title is cleared.
         this.iconImage.setImageResource(iconRes);
         TextViewBindingAdapter.setText(this.titleText, text);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setAddressSelection(BisuHomeAddressSelectionView.BisuHomeAddressSelectionViewData viewData) {
      this.viewData = viewData;
      synchronized(this) {
         // OR keeps any pending bit 2 from invalidateAll.
         this.dirtyFlags |= 1L;
      }

      notifyPropertyChanged(BR.viewData);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Every other id returns false and leaves the binding unchanged.
      if (BR.viewData == variableId) {
         setAddressSelection((BisuHomeAddressSelectionView.BisuHomeAddressSelectionViewData) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so only the setter triggers a rebind.
      return false;
   }
}
