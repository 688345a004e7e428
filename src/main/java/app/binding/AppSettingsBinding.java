/*
 * Binds the app settings screen. Fixed localized labels and the toolbar title are set on a full
 * invalidation, and three switches are checked from the AppSettings held by the settings state.
 * setSettingsState or setVariable sets bit 0x1 in dirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object lock and
 * applies only the sections whose bits are set. The constructor ends with invalidateAll, so the
 * first pass fills every label and switch.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import app.settings.state.AppSettingsViewData;
import tr.com.selrerix.app.core.domain.model.AppSettings;

import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class AppSettingsBinding extends SettingsToolbarBinding {
  /**
   * Maps view ids without a binding tag to their slot in the bindings array; the language chip
   * group goes to slot 13, which the constructor hands to the superclass.
   */
  public static final SparseIntArray indexMap;

  /**
   * Bit 0x1 marks a changed settings state and bit 0x2 a full rebind; the starting value -1 sets
   * every bit until the constructor's invalidateAll narrows it to 2.
   */
  public long dirtyFlags = -1L;

  static {
    final SparseIntArray indexMap0 = new SparseIntArray();
    indexMap0.put(R.id.chipGroupLanguage, 13);
    indexMap = indexMap0;
  }

  public AppSettingsBinding(View view, final DataBindingComponent bindingComponent) {
      // Collects the root and its child views into 14 slots, by layout tag or through indexMap,
      // before the private constructor casts each slot to its view type.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, indexMap));
  }

  private AppSettingsBinding(final DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (com.google.android.material.chip.ChipGroup) bindings[13],
        (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8],
        (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11],
        (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5],
        (com.google.android.material.appbar.MaterialToolbar) bindings[1]);
    // Fails at construction when no binding component was given, because executeBindings reaches
    // the localized text setters through mBindingComponent.
    ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.campaignSmsDescText = (com.google.android.material.textview.MaterialTextView) bindings[10];
    this.campaignSmsDescText.setTag(null);
    this.langSelectLabel = (com.google.android.material.textview.MaterialTextView) bindings[12];
    this.langSelectLabel.setTag(null);
    this.notificationSelectLabel = (com.google.android.material.textview.MaterialTextView) bindings[2];
    this.notificationSelectLabel.setTag(null);
    this.waterReminderLabel = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.waterReminderLabel.setTag(null);
    this.waterReminderDescText = (com.google.android.material.textview.MaterialTextView) bindings[4];
    this.waterReminderDescText.setTag(null);
    this.campaignPushLabel = (com.google.android.material.textview.MaterialTextView) bindings[6];
    this.campaignPushLabel.setTag(null);
    this.campaignPushDescText = (com.google.android.material.textview.MaterialTextView) bindings[7];
    this.campaignPushDescText.setTag(null);
    this.campaignSmsLabel = (com.google.android.material.textview.MaterialTextView) bindings[9];
    this.campaignSmsLabel.setTag(null);
    this.emailSwitch.setTag(null);
    this.pushSwitch.setTag(null);
    this.smsSwitch.setTag(null);
    this.toolbar.setTag(null);
    // Clearing the mapping tags and storing this binding under R.id.dataBinding lets the data
    // binding library find the binding from its root view.
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  public final MaterialTextView campaignPushDescText;

  public final MaterialTextView campaignPushLabel;

  public final MaterialTextView campaignSmsDescText;

  public final MaterialTextView campaignSmsLabel;

  public final MaterialTextView langSelectLabel;

  public final MaterialTextView notificationSelectLabel;

  public final MaterialTextView waterReminderDescText;

  public final MaterialTextView waterReminderLabel;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns 2 instead of adding to the pending bits; the state mask 0x3 also covers bit 0x2,
      // so one full rebind still refreshes the switches.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing the flags under the lock means a setter that runs during this pass
      // sets new bits and gets its own rebind instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AppSettingsViewData settingsState = this.settingsState;
    boolean waterReminderChecked = false;
    // For example, flags 2 give 2 & 3 = 2, so a full rebind recomputes the switches just as a
    // state change (bit 0x1) does.
    long stateDirtyFlags = dirtyFlags & 0x3L;
    boolean campaignSmsChecked;
    boolean campaignPushChecked;

    if (stateDirtyFlags != 0 && settingsState != null) {
      // missing settings or values leave the switches unchecked
      AppSettings settingsStateAppSettings = settingsState.getAppSettings();
      Boolean campaignSms;
      if (settingsStateAppSettings != null && (campaignSms = settingsStateAppSettings.getCampaignSms()) != null) {
        campaignSmsChecked = campaignSms;
      } else {
        campaignSmsChecked = false;
      }
      AppSettings settingsStateAppSettings1 = settingsState.getAppSettings();
      Boolean waterReminder;
      if (settingsStateAppSettings1 != null && (waterReminder = settingsStateAppSettings1.getWaterReminder()) != null) {
        waterReminderChecked = waterReminder;
      }
      AppSettings settingsStateAppSettings2 = settingsState.getAppSettings();
      campaignPushChecked = false;
      if (settingsStateAppSettings2 != null) {
        Boolean campaignPush = settingsStateAppSettings2.getCampaignPush();
        if (campaignPush != null) {
          campaignPushChecked = campaignPush;
        }
      }
    } else {
      // With no state, both of these and waterReminderChecked, which starts false, leave every
      // switch unchecked.
      campaignPushChecked = false;
      campaignSmsChecked = false;
    }
    // The labels and title do not depend on the state, so they are resolved from their keys only
    // on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
      mBindingComponent.localizedTextBindings().setLocalizedText(this.campaignSmsDescText, "bisu:appSettings:label:campaignSmsDesc");
      mBindingComponent.localizedTextBindings().setLocalizedText(this.langSelectLabel, "bisu:appSettings:label:langSelect");
      mBindingComponent.localizedTextBindings().setLocalizedText(this.notificationSelectLabel, "bisu:appSettings:label:notificationSelect");
      mBindingComponent.localizedTextBindings().setLocalizedText(this.waterReminderLabel, "bisu:appSettings:label:waterReminder");
      mBindingComponent.localizedTextBindings().setLocalizedText(this.waterReminderDescText, "bisu:appSettings:label:waterReminderDesc");
      mBindingComponent.localizedTextBindings().setLocalizedText(this.campaignPushLabel, "bisu:appSettings:label:campaignPush");
      mBindingComponent.localizedTextBindings().setLocalizedText(this.campaignPushDescText, "bisu:appSettings:label:campaignPushDesc");
      mBindingComponent.localizedTextBindings().setLocalizedText(this.campaignSmsLabel, "bisu:appSettings:label:campaignSms");
      mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:appSettings:title");
    }
    if (stateDirtyFlags != 0) {
      // emailSwitch takes the getWaterReminder value, pushSwitch takes getCampaignPush and
      // smsSwitch takes getCampaignSms.
      CompoundButtonBindingAdapter.setChecked(this.emailSwitch, waterReminderChecked);
      CompoundButtonBindingAdapter.setChecked(this.pushSwitch, campaignPushChecked);
      CompoundButtonBindingAdapter.setChecked(this.smsSwitch, campaignSmsChecked);
    }
  }

  @Override
  public final void setSettingsState(final AppSettingsViewData SettingsState) {
    // The state is stored before the flag is set, so the rebind requested below reads the new
    // value.
    this.settingsState = SettingsState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.settingsState);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the settingsState id, which tells the caller that this layout has no
    // other variable.
    if (BR.settingsState == variableId) {
      setSettingsState((AppSettingsViewData) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never requests a rebind.
    return false;
  }
}
