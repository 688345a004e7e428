/*
 * Maps layout ids and layout tags to binding classes for this module, where view_root_with_loading
 * is the only known layout; it is bound through LoadingBindingImpl when its root carries the
 * expected tag. getDataBinder first converts the resource id to a module-local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getLayoutId goes the other way, from a tag string to a resource
 * id. collectDependencies lists the base-adapters mapper and the library module's mapper, which
 * data binding also consults when this one returns null.
 */
package tr.com.selrerix.app.core.presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import loading.LoadingBindingImpl;

import ixlato.mobi.waterboyandroid.BR;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_VIEWROOTWITHLOADING = 1;

    /**
     * SparseIntArray.get returns 0 for absent keys, so any positive result means the layout
     * belongs to this module.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_root_with_loading, LAYOUT_VIEWROOTWITHLOADING);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // An untagged view cannot be matched to a layout variant, so it throws instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_VIEWROOTWITHLOADING: {
                    // Only the tag with the "_0" suffix is accepted; any other tag for this layout
                    // throws.
                    if ("layout/view_root_with_loading_0".equals(tag)) {
                        return new LoadingBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for view_root_with_loading is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Every path here returns null; the only effect is throwing when a known layout's first
        // root has no tag, and the length check keeps views[0] from failing on an empty array.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unknown tags map to 0, the same absent value the sparse lookup uses.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new tr.com.selrerix.app.library.android.DataBinderMapperImpl());
        return result;
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/view_root_with_loading_0", R.layout.view_root_with_loading);
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only BR._all has a name; any other id gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    public static final class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(BR._all, "_all");
        }
    }
}
