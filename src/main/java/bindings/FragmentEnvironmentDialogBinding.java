/*
 * Binds a DebugEnvironmentDialogViewData to the debug environment dialog. The three child views
 * are found by id into slots 1 to 3. A state set through setState, bindData or setVariable marks
 * bit 0x1 and asks for a rebind. executeBindings then copies the environment's name and the token
 * into the two text views, and refresh forces that copy at once instead of waiting for the
 * scheduled rebind.
 */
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.env.debug.DebugEnvironmentDialogViewData;
import ixlato.mobi.waterboyandroid.BR;
import ixlato.mobi.waterboyandroid.R;

/**
 * Binding of layout fragment_environment_dialog (the debug environment switch): shows the selected
 * environment's name and the token of its state.
 */
public class FragmentEnvironmentDialogBinding extends ViewDataBinding {

    /**
     * Every child view is located by id; slot 0 stays the root LinearLayout.
     */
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
    private DebugEnvironmentDialogViewData mState;

    /**
     * Bit 0x1 marks a new state and 0x2 a full invalidation; executeBindings acts when either bit
     * is set.
     */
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

    public void setState(@Nullable DebugEnvironmentDialogViewData state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Besides the rebind, listeners of the binding's state property are told, which
        // ActivityMainBinding's setState does not do.
        notifyPropertyChanged(BR.state);
        requestRebind();
    }

    @Nullable
    public DebugEnvironmentDialogViewData getState() {
        return mState;
    }

    /** The name the fragment's observer binds its view data under. */
    public void bindData(@Nullable DebugEnvironmentDialogViewData viewData) {
        setState(viewData);
    }

    /** Runs the pending bindings now, so the views show the state just bound. */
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
        if (BR.state == variableId) {
            // Any other type passed under BR.state fails the cast with ClassCastException; unknown
            // ids return false and change nothing.
            setState((DebugEnvironmentDialogViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setState arriving during a bind
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DebugEnvironmentDialogViewData state = mState;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null state or a null selected environment gives null text. A state with a token
            // but no environment shows text only in the token field.
            String environment = state != null && state.getSelectedEnvironment() != null
                    ? state.getSelectedEnvironment().name() : null;
            String token = state != null ? state.getToken() : null;
            TextViewBindingAdapter.setText(environmentSpinner, environment);
            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so a
            // rebind with the same token does not reset what the field shows.
            TextViewBindingAdapter.setText(tokenEditText, token);
        }
    }
}
