package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.env.debug.DebugEnvironmentDialogViewData;
import ixlato.mobi.waterboyandroid.R;

/**
 * Binding of layout fragment_environment_dialog: the selected server environment and the token of
 * the debug environment screen.
 */
public class FragmentEnvironmentDialogBinding extends ViewDataBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.environmentSpinner, 1);
        sViewsWithIds.put(R.id.tokenEditText, 2);
        sViewsWithIds.put(R.id.updateEnvironmentButton, 3);
    }

    @NonNull
    public final TextView environmentSpinner;

    @NonNull
    public final EditText tokenEditText;

    @NonNull
    public final Button updateEnvironmentButton;

    @Nullable
    private DebugEnvironmentDialogViewData mViewData;

    private long mDirtyFlags = -1L;

    public FragmentEnvironmentDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentEnvironmentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.environmentSpinner = (TextView) bindings[1];
        this.tokenEditText = (EditText) bindings[2];
        this.updateEnvironmentButton = (Button) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Sets the view data shown on the next binding pass. */
    public void bindData(@Nullable DebugEnvironmentDialogViewData viewData) {
        this.mViewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /** Applies the pending view data now. */
    public void refresh() {
        executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        DebugEnvironmentDialogViewData viewData = mViewData;
        if (viewData == null) return;
        environmentSpinner.setText(viewData.getSelectedEnvironment() == null ? "" : viewData.getSelectedEnvironment().name());
        String token = viewData.getToken() == null ? "" : viewData.getToken();
        // Rewriting the same text would move the cursor while the user types it.
        if (!token.contentEquals(tokenEditText.getText())) {
            tokenEditText.setText(token);
        }
    }
}
