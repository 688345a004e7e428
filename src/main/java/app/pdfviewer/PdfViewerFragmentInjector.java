package app.pdfviewer;

import tr.com.selrerix.app.bisu.presentation.screen.webview.pdf.PdfViewerFragment;

/**
 * The fragment component as the Hilt base of PdfViewerFragment sees it; the DI component's FragmentInjector
 * extends it.
 */
public interface PdfViewerFragmentInjector {
    void injectPdfViewerFragment(PdfViewerFragment fragment);
}
