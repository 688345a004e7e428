/*
 * Binds a single profile address view data object to an address entry form made of text inputs
 * with their input layouts, a toolbar, a submit button, a map snapshot image and a direction
 * label. setModel sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits and derives every display value from the model in one block. It then writes
 * localized hints, labels and input filters only on a full invalidation, and writes text, enabled
 * state, colors, errors and the address-type icon on either kind of pass. The city, subcity and
 * district inputs are enabled and colored according to whether their option lists are non-empty
 * and, for city and subcity, whether a selection already exists.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;

import tr.com.selrerix.app.core.domain.model.AddressType;
import tr.com.selrerix.app.core.domain.model.City;
import tr.com.selrerix.app.core.domain.model.District;
import tr.com.selrerix.app.core.domain.model.Subcity;
import app.profile.address2.BisuProfileSingleAddressViewData;
import adapters.BindingAdapters;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;
import android.text.InputFilter;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class NewAddressFormBinding extends FormInputBinding {
  /**
   * Maps view ids to fixed slots in the views array for views that are found by id rather than by
   * binding tag. Slot 27 is the one passed to the base class among the text inputs.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    final SparseIntArray array = new SparseIntArray();
    array.put(R.id.scrollView, 26);
    array.put(ixlato.mobi.waterboyandroid.R.id.editTextAddressType, 27);
    array.put(ixlato.mobi.waterboyandroid.R.id.addressDetailInfo, 28);
    sViewsWithIds = array;
  }

  public long mDirtyFlags;

  public final AppCompatImageView addressImage;

  public final MaterialTextView directionLabel;

  public NewAddressFormBinding(View _root, DataBindingComponent _bindingComponent) {
    // 29 is the size of the views array, one past the highest slot used, which is 28.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 29, null, sViewsWithIds));
  }

  private NewAddressFormBinding(DataBindingComponent _bindingComponent, View _root, Object[] _views) {
    super(_bindingComponent, _root, (MaterialButton) _views[25], (TextInputEditText) _views[15], (TextInputEditText) _views[17], (TextInputEditText) _views[9], (TextInputEditText) _views[23], (TextInputEditText) _views[13], (TextInputEditText) _views[21], (TextInputEditText) _views[19], (TextInputEditText) _views[7], (TextInputEditText) _views[11], (TextInputEditText) _views[27], (TextInputEditText) _views[4], (TextInputLayout) _views[14], (TextInputLayout) _views[16], (TextInputLayout) _views[8], (TextInputLayout) _views[22], (TextInputLayout) _views[12], (TextInputLayout) _views[20], (TextInputLayout) _views[18], (TextInputLayout) _views[6], (TextInputLayout) _views[10], (TextInputLayout) _views[5], (TextInputLayout) _views[3], (MaterialToolbar) _views[1]);
    // Starts with every bit set, but the invalidateAll call at the end of the constructor replaces
    // this with 0x2.
    this.mDirtyFlags = -1L;
    ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
    this.submitButton.setTag(null);
    this.firstNameInput.setTag(null);
    this.lastNameInput.setTag(null);
    this.phoneInput.setTag(null);
    this.emailInput.setTag(null);
    this.addressInput.setTag(null);
    this.cityInput.setTag(null);
    this.postalCodeInput.setTag(null);
    this.countryInput.setTag(null);
    this.stateInput.setTag(null);
    this.referenceInput.setTag(null);
    // The root layout has its tag cleared like the other bound views, but it is not kept in a
    // field.
    final LinearLayout __linearLayout = (LinearLayout) _views[0];
    __linearLayout.setTag(null);
    this.addressImage = (AppCompatImageView) _views[2];
    this.addressImage.setTag(null);
    this.directionLabel = (MaterialTextView) _views[24];
    this.directionLabel.setTag(null);
    this.firstNameLayout.setTag(null);
    this.lastNameLayout.setTag(null);
    this.phoneLayout.setTag(null);
    this.emailLayout.setTag(null);
    this.addressLayout.setTag(null);
    this.cityLayout.setTag(null);
    this.postalCodeLayout.setTag(null);
    this.countryLayout.setTag(null);
    this.stateLayout.setTag(null);
    this.noteLayout.setTag(null);
    this.referenceLayout.setTag(null);
    this.toolbar.setTag(null);
    _root.setTag(ixlato.mobi.waterboyandroid.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so a model change arriving during this
    // pass sets new bits and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean cityInputEnabled = false;
    boolean subcityInputEnabled = false;
    boolean districtInputEnabled = false;
    boolean submitEnabled = false;
    int cityTextColor = 0;
    int subcityTextColor = 0;
    int districtTextColor = 0;
    int addressTypeIcon = 0;
    boolean showImage = false;
    Uri mapSnapshot = null;
    java.lang.String cityName = null;
    java.lang.String districtName = null;
    java.lang.String subcityName = null;
    java.lang.String address = null;
    java.lang.String addressError = null;
    java.lang.String buildingNum = null;
    java.lang.String buildingNumError = null;
    java.lang.String cityError = null;
    java.lang.String addressDescription = null;
    java.lang.String districtError = null;
    java.lang.String doorNum = null;
    java.lang.String doorNumError = null;
    java.lang.String floorNum = null;
    java.lang.String floorNumError = null;
    java.lang.String addressName = null;
    java.lang.String addressNameError = null;
    java.lang.String subcityError = null;
    java.lang.String receiverName = null;
    java.lang.String receiverNameError = null;

    // Every model-derived value is computed here once, so the view writes below only read plain
    // locals. With a null model the picker inputs stay disabled, the strings and errors stay null,
    // and the colors and icon stay 0. submitEnabled still comes out true, because isLoading stays
    // false.
    if ((dirtyFlags & 0x3L) != 0) {
      Subcity subcity = null;
      City city = null;
      District district = null;
      boolean isLoading = false;
      if (model != null) {
        Collection cities = model.getCities();
        // The city picker is editable only while there are cities to choose from and none is
        // selected yet. For example, 5 cities and no selection gives true, 5 cities with one
        // selected gives false, and an empty or null list gives false.
        cityInputEnabled = cities != null && !cities.isEmpty() && model.getFindSelectedCity() == null;
        districtError = model.getDistrictError();
        Collection subcities = model.getSubcities();
        // This applies the same rule as the city input, using the subcity list and the selected
        // subcity.
        subcityInputEnabled = subcities != null && !subcities.isEmpty() && model.getFindSelectedSubcity() == null;
        buildingNumError = model.getBuildingNumError();
        subcity = model.getFindSelectedSubcity();
        subcityError = model.getSubcityError();
        floorNumError = model.getFloorNumError();
        isLoading = model.isLoading();
        addressDescription = model.getAddressDescription();
        doorNum = model.getDoorNum();
        floorNum = model.getFloorNum();
        cityError = model.getCityError();
        Collection subcitiesForColor = model.getSubcities();
        boolean hasUnselectedSubcity = subcitiesForColor != null && !subcitiesForColor.isEmpty() && model.getFindSelectedSubcity() == null;
        // This is the default district text color. It is replaced below by colorOnSurface when the
        // district list is non-empty.
        districtTextColor = ixlato.mobi.waterboyandroid.R.attr.colorOnSurfaceVariant;
        // The subcity text uses colorOnSurface exactly when the subcity input is enabled and
        // colorOnSurfaceVariant otherwise, so color and enabled state stay in step.
        subcityTextColor = hasUnselectedSubcity ? com.lantefen.bexandroidsdk.R.attr.colorOnSurface
            : ixlato.mobi.waterboyandroid.R.attr.colorOnSurfaceVariant;
        receiverName = model.getReceiverName();
        Collection citiesForColor = model.getCities();
        // The city text follows the same pairing, using colorOnSurface only while the city input
        // is enabled.
        cityTextColor = citiesForColor != null && !citiesForColor.isEmpty() && model.getFindSelectedCity() == null
            ? com.lantefen.bexandroidsdk.R.attr.colorOnSurface
            : ixlato.mobi.waterboyandroid.R.attr.colorOnSurfaceVariant;
        mapSnapshot = model.getMapSnapshot();
        receiverNameError = model.getReceiverNameError();
        district = model.findSelectedDistrict();
        doorNumError = model.getDoorNumError();
        // The map image is shown only when a snapshot URI exists.
        showImage = model.getMapSnapshot() != null;
        addressName = model.getAddressName();
        buildingNum = model.getBuildingNum();
        // Start icon of the address type field: office, location, or home by default
        AddressType addressType = model.getAddressType();
        // The cases are: null gives -1, OFFICE gives 1, OTHER gives 2, and any other type gives 0.
        // The icon choice below only tests for 1 and 2, so -1 and 0 both fall through to the home
        // icon. For example, OTHER gives 2, which fails the != 2 test and picks the location icon.
        int addressTypeCase;
        if (addressType == null) {
          addressTypeCase = -1;
        } else {
          addressTypeCase = addressType == AddressType.OFFICE ? 1 : addressType == AddressType.OTHER ? 2 : 0;
        }
        addressTypeIcon = addressTypeCase != 1
            ? addressTypeCase != 2 ? ixlato.mobi.waterboyandroid.R.drawable.icon_bisu_address_home
            : ixlato.mobi.waterboyandroid.R.drawable.icon_bisu_address_location
            : ixlato.mobi.waterboyandroid.R.drawable.icon_bisu_address_office;
        Collection districts = model.getDistricts();
        // Unlike city and subcity, the district color and enabled state depend only on the list
        // being non-empty, not on whether a district is already selected.
        if (districts != null && !districts.isEmpty()) {
          districtTextColor = com.lantefen.bexandroidsdk.R.attr.colorOnSurface;
        }
        addressNameError = model.getAddressNameError();
        city = model.getFindSelectedCity();
        addressError = model.getAddressError();
        address = model.getAddress();
        Collection districtsForEnabled = model.getDistricts();
        districtInputEnabled = !(districtsForEnabled == null || districtsForEnabled.isEmpty());
      }
      // Names are resolved after the model block, so a null model or a missing selection simply
      // yields null text.
      subcityName = subcity != null ? subcity.getName() : null;
      // Submit is disabled while the model reports loading.
      submitEnabled = !isLoading;
      districtName = district != null ? district.getDistrictName() : null;
      cityName = city != null ? city.getName() : null;
    }
    // Bit 0x2 is set only by invalidateAll. Hints, labels, the toolbar title and the input filters
    // are therefore applied once per full invalidation and not on each setModel.
    if ((dirtyFlags & 0x2L) != 0) {
      {
        mBindingComponent.localizedTextBindings().setLocalizedText(this.submitButton, "bisu:newAddressForm:button:save");
      }
      {
        // setFilters replaces the field's filter array, so this filter becomes the only one on
        // this input and on the one below.
        this.countryInput.setFilters(new InputFilter[]{new UnicodeCategoryFilter()});
      }
      {
        this.referenceInput.setFilters(new InputFilter[]{new UnicodeCategoryFilter()});
      }
      {
        mBindingComponent.localizedTextBindings().setLocalizedText(this.directionLabel, "bisu:newAddressForm:label:giveDirectionInfo");
      }
      {
        mBindingComponent.localizedTextBindings().setLocalizedHint(this.firstNameLayout, "bisu:newAddressForm:placeHolder:address");
      }
      {
        mBindingComponent.localizedTextBindings().setLocalizedHint(this.lastNameLayout, "bisu:newAddressForm:placeHolder:apartmentNo");
      }
      {
        mBindingComponent.localizedTextBindings().setLocalizedHint(this.phoneLayout, "bisu:newAddressForm:placeHolder:city");
      }
      {
        mBindingComponent.localizedTextBindings().setLocalizedHint(this.emailLayout, "bisu:newAddressForm:placeHolder:directions");
      }
      {
        mBindingComponent.localizedTextBindings().setLocalizedHint(this.addressLayout, "bisu:newAddressForm:placeHolder:district");
      }
      {
        mBindingComponent.localizedTextBindings().setLocalizedHint(this.cityLayout, "bisu:newAddressForm:placeHolder:flatNo");
      }
      {
        mBindingComponent.localizedTextBindings().setLocalizedHint(this.postalCodeLayout, "bisu:newAddressForm:placeHolder:floor");
      }
      {
        mBindingComponent.localizedTextBindings().setLocalizedHint(this.countryLayout, "bisu:newAddressForm:placeHolder:subject");
      }
      {
        mBindingComponent.localizedTextBindings().setLocalizedHint(this.stateLayout, "bisu:newAddressForm:placeHolder:town");
      }
      {
        mBindingComponent.localizedTextBindings().setLocalizedHint(this.referenceLayout, "bisu:newAddressForm:placeHolder:fullName");
      }
      {
        mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:newAddressForm:toolbar:title");
      }
    }
    // These writes run on both model changes and full invalidations.
    if ((dirtyFlags & 0x3L) != 0) {
      {
        this.submitButton.setEnabled(submitEnabled);
      }
      {
        TextViewBindingAdapter.setText(this.firstNameInput, address);
      }
      {
        TextViewBindingAdapter.setText(this.lastNameInput, buildingNum);
      }
      {
        // Enabled state, text and color are written together for each of the three picker inputs,
        // so each input reflects the same model read.
        this.phoneInput.setEnabled(cityInputEnabled);
        TextViewBindingAdapter.setText(this.phoneInput, cityName);
        BindingAdapters.setTextColorAttr(this.phoneInput, cityTextColor);
      }
      {
        TextViewBindingAdapter.setText(this.emailInput, addressDescription);
      }
      {
        this.addressInput.setEnabled(districtInputEnabled);
        TextViewBindingAdapter.setText(this.addressInput, districtName);
        BindingAdapters.setTextColorAttr(this.addressInput, districtTextColor);
      }
      {
        TextViewBindingAdapter.setText(this.cityInput, doorNum);
      }
      {
        TextViewBindingAdapter.setText(this.postalCodeInput, floorNum);
      }
      {
        TextViewBindingAdapter.setText(this.countryInput, addressName);
      }
      {
        this.stateInput.setEnabled(subcityInputEnabled);
        TextViewBindingAdapter.setText(this.stateInput, subcityName);
        BindingAdapters.setTextColorAttr(this.stateInput, subcityTextColor);
      }
      {
        TextViewBindingAdapter.setText(this.referenceInput, receiverName);
      }
      {
        this.addressImage.setVisibility(VisibilityUtils.toVisibility(showImage));
      }
      {
        // loadImage is called even when mapSnapshot is null. The request lambda does nothing to
        // the request and only returns Unit.
        ImageLoadingKt.loadImage(this.addressImage, mapSnapshot, request -> Unit.INSTANCE);
      }
      {
        // Passing a null error clears the message, so each pass shows the current errors and also
        // removes any that have been resolved.
        this.firstNameLayout.setError(addressError);
        this.lastNameLayout.setError(buildingNumError);
        this.phoneLayout.setError(cityError);
        this.addressLayout.setError(districtError);
        this.cityLayout.setError(doorNumError);
        this.postalCodeLayout.setError(floorNumError);
        this.countryLayout.setError(addressNameError);
        this.stateLayout.setError(subcityError);
        // The note layout receives the address-type icon instead of an error.
        this.noteLayout.setStartIconDrawable(addressTypeIcon);
        this.referenceLayout.setError(receiverNameError);
      }
    }
  }

  @Override
  public final void setModel(BisuProfileSingleAddressViewData Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the model variable is accepted, and any other id returns false.
    if (BR.model == variableId) {
      setModel((BisuProfileSingleAddressViewData) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
