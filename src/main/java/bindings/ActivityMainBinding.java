package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.main.MainViewState;
import ixlato.mobi.waterboyandroid.R;

/**
 * Binding of layout activity_main: the bottom navigation and the repeat-order button show when
 * the state asks for the bottom navigation; the button is selected while a repeat-order screen is
 * shown.
 */
public class ActivityMainBinding extends ViewDataBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragmentContainerView, 3);
    }

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final FloatingActionButton navButtonRepeatOrder;

    @Nullable
    private MainViewState mState;

    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bottomNavigation = (BottomNavigationView) bindings[1];
        this.navButtonRepeatOrder = (FloatingActionButton) bindings[2];
        this.fragmentContainerView = (FragmentContainerView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bottomNavigation.setTag(null);
        this.navButtonRepeatOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    public void setState(@Nullable MainViewState state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * The view holding the screens' top bars. They are the screens' own (the home's address bar is
     * the address selection button, id buttonAddressSelection): the tutorial's tooltip
     * (app.main.AddressSelectionTooltipLauncher) looks that button up in here.
     */
    @NonNull
    public View getToolbar() {
        return fragmentContainerView;
    }

    @Nullable
    public MainViewState getState() {
        return mState;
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
        MainViewState state = mState;
        boolean visible = state != null && state.isBottomNavigationVisible();
        int visibility = visible ? View.VISIBLE : View.GONE;
        bottomNavigation.setVisibility(visibility);
        navButtonRepeatOrder.setVisibility(visibility);
        navButtonRepeatOrder.setSelected(state != null && state.isRepeatOrderFabSelected());
    }
}
