/*
 * Resolves data-binding classes for this module's two layouts, activity_main and
 * fragment_environment_dialog. Android layout ids are first mapped to local indexes 1 and 2, then
 * the view's tag is checked against the layout's expected tag before the matching binding is
 * built. getLayoutId runs the reverse lookup from tag to layout id, and collectDependencies lists
 * the mappers of the other modules.
 */
package ixlato.mobi.waterboyandroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bindings.ActivityMainBinding;
import bindings.FragmentEnvironmentDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        // Local indexes start at 1 because SparseIntArray.get yields 0 for unknown keys, which
        // both getDataBinder overloads treat as a layout not handled here.
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.fragment_environment_dialog, 2);
    }

    public static final class LayoutTagMap {

        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(2);

        static {
            layoutTags.put("layout/activity_main_0", R.layout.activity_main);
            layoutTags.put("layout/fragment_environment_dialog_0", R.layout.fragment_environment_dialog);
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new tr.com.selrerix.app.bisu.presentation.DataBinderMapperImpl());
        result.add(new tr.com.selrerix.app.core.presentation.DataBinderMapperImpl());
        result.add(new tr.com.selrerix.app.library.android.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Example: R.layout.activity_main maps to 1, so a view tagged "layout/activity_main_0"
        // yields an ActivityMainBinding; any other layout id maps to 0 and returns null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout with no tag fails with RuntimeException; a wrong tag fails with
            // IllegalArgumentException naming the layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_environment_dialog_0".equals(tag)) {
                        return new FragmentEnvironmentDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_environment_dialog is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload never builds a binding. It returns null, or throws when a known layout's
        // first view has no tag.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Unknown or null tags give 0; for example "layout/fragment_environment_dialog_0" gives
        // R.layout.fragment_environment_dialog.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only BR._all and BR.state have names; any other id gives null from the SparseArray.
        return InnerBrLookup.sKeys.get(localId);
    }

    public static final class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.state, "state");
        }
    }
}
