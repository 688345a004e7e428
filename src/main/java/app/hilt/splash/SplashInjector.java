/*
 * Cast target for the splash fragment's Hilt component, which injects SplashFragment.
 */
package app.hilt.splash;

import tr.com.selrerix.app.bisu.presentation.screen.splash.SplashFragment;

public interface SplashInjector {
  void inject(SplashFragment fragment);
}
