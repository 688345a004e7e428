/*
 * Injection entry point that PostOrderActionsBaseFragment casts its generated component to when
 * first attached.
 */
package app.postorder.actions;

import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment;

public interface PostOrderActionsInjector {
    void injectPostOrderActionsFragment(BisuPostOrderActionsFragment fragment);
}
