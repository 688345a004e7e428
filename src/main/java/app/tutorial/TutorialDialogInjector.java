/*
 * Declares the injection call the tutorial base fragment makes once on attach.
 */
package app.tutorial;

import tr.com.selrerix.app.bisu.presentation.screen.tutorial.BisuTutorialDialogFragment;

public interface TutorialDialogInjector {
  void inject(BisuTutorialDialogFragment uiElement);
}
