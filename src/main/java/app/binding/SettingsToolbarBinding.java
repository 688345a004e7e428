/*
 * Holds the views of a settings screen (a toolbar, a chip group and three switches for push, SMS
 * and email) plus a slot for settings view data. The constructor stores them under ViewDataBinding
 * with no observable fields. setSettingsState is left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.settings.state.AppSettingsViewData;

public abstract class SettingsToolbarBinding extends ViewDataBinding {
    public final ChipGroup chipGroup;
    public final SwitchMaterial emailSwitch;
    public final SwitchMaterial pushSwitch;
    public final SwitchMaterial smsSwitch;
    public AppSettingsViewData settingsState;
    public final MaterialToolbar toolbar;

    /**
     * The switches arrive in the order push, SMS, email.
     */
    public SettingsToolbarBinding(Object obj, View view, ChipGroup chipGroup, SwitchMaterial switchMaterial, SwitchMaterial switchMaterial2, SwitchMaterial switchMaterial3, MaterialToolbar materialToolbar) {
        super(obj, view, 0);
        this.chipGroup = chipGroup;
        this.pushSwitch = switchMaterial;
        this.smsSwitch = switchMaterial2;
        this.emailSwitch = switchMaterial3;
        this.toolbar = materialToolbar;
    }

    public abstract void setSettingsState(AppSettingsViewData appSettingsViewData);
}
