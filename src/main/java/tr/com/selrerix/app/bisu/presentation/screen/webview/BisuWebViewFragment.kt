/*
 * Shows a web page in a bottom-sheet dialog, taking the toolbar title and the URL from the
 * navigation arguments; the toolbar's back arrow pops the navigation stack. onCreateDialog sets up
 * the sheet first. onViewCreated then fills the toolbar, sets the WebView's forced-dark mode to
 * match the current night mode when the WebView supports that feature, and loads the URL.
 */
package tr.com.selrerix.app.bisu.presentation.screen.webview

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import ixlato.mobi.waterboyandroid.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.WebViewBinding
import extensions.setupBottomSheet
import webviewsheet.BaseViewBindingFragment
import webviewsheet.WebViewArgs

class BisuWebViewFragment : BaseViewBindingFragment<WebViewBinding>(R.layout.fragment_bisu_webview) {

    private val viewModel by viewModels<BisuWebViewViewModel>()
    private val args by navArgs<WebViewArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException here.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setupBottomSheet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            title = args.title
            setNavigationOnClickListener { findNavController().navigateUp() }
        }
        binding.webView.apply {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                // The mask keeps only the night bits: a uiMode of 0x21 (normal type plus night
                // yes) gives 0x21 and 0x30 = 0x20, which counts as dark.
                val runningInDarkMode =
                    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                // Follow the app's night mode in the web content.
                WebSettingsCompat.setForceDark(
                    settings,
                    if (runningInDarkMode) WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF
                )
            }

            loadUrl(args.url)
        }
    }
}
