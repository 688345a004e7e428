package pelriren.masterpass.attributes;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for the Masterpass Turkey SDK's 3-D Secure page (pelriren.masterpass, not served by a public
 * registry): a WebView that shows the bank's page of a pending 3-D Secure step and tells its page loads.
 */
public class MasterPassWebView extends WebView {

    private PageLoadListener pageLoadCallback;

    public MasterPassWebView(Context context) {
        super(context);
        init();
    }

    public MasterPassWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (pageLoadCallback != null) pageLoadCallback.onPageStartLoad();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageLoadCallback != null) pageLoadCallback.onPageFinishLoad();
            }
        });
    }

    public void setPageLoadCallback(PageLoadListener listener) {
        this.pageLoadCallback = listener;
    }
}
