/*
 * Declares the inject call ObtaRenHiltFragment's component makes on attach.
 */
package obtaren;

import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment;

public interface ObtaRenInjector {

    void inject(BisuObtaRenFragment bisuObtaRenFragment);
}
