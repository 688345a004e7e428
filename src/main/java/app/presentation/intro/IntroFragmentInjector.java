package app.presentation.intro;

import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroFragment;

/**
 * Reached by casting the result of s() in IntroBaseFragment.onAttach.
 */
public interface IntroFragmentInjector {
  void inject(BisuIntroFragment uiElement);
}
