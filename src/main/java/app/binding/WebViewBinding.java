/*
 * Abstract binding that holds a toolbar and a web view as handed, with no observed local fields
 * and no bound variable.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class WebViewBinding extends ViewDataBinding {

    public final MaterialToolbar toolbar;

    public final WebView webView;

    public WebViewBinding(Object obj, View view, MaterialToolbar materialToolbar, WebView webView) {
        super(obj, view, 0);
        this.toolbar = materialToolbar;
        this.webView = webView;
    }
}
