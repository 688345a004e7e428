package webviewsheet;

import tr.com.selrerix.app.bisu.presentation.screen.webview.BisuWebViewFragment;

/**
 * The fragment component as the Hilt base of BisuWebViewFragment sees it; the DI component's FragmentInjector
 * extends it.
 */
public interface WebViewFragmentInjector {
    void injectBisuWebViewFragment(BisuWebViewFragment fragment);
}
