/*
 * Abstract binding base that only holds a toolbar and a custom web view; it has no data variable,
 * so the owner configures both views directly.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelriren.masterpass.attributes.MasterPassWebView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class MasterPassWebBinding extends ViewDataBinding {

    public final MaterialToolbar toolbar;
    public final MasterPassWebView webView;

    public MasterPassWebBinding(Object _bindingComponent, View _root, MaterialToolbar toolbar, MasterPassWebView webView) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
