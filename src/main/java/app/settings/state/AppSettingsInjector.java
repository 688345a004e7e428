/*
 * Implemented by the component that AppSettingsBaseFragment casts generatedComponent() to.
 */
package app.settings.state;

import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsFragment;

public interface AppSettingsInjector {
  void injectAppSettingsFragment(BisuAppSettingsFragment bisuAppSettingsFragment);
}
