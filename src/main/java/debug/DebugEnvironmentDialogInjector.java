package debug;

import tr.com.selrerix.app.env.DebugEnvironmentDialogFragment;

/**
 * The fragment component as the Hilt base of DebugEnvironmentDialogFragment sees it; the DI component's FragmentInjector
 * extends it.
 */
public interface DebugEnvironmentDialogInjector {
    void injectDebugEnvironmentDialogFragment(DebugEnvironmentDialogFragment fragment);
}
