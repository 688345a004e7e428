package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;
import ixlato.mobi.waterboyandroid.R.ViewIds;
import decoration.DecorationUtils;
import dimension.DimensionUtils;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * A screen with a toolbar and a list. It has no bound variable, so the only flag is the one set by
 * S0.
 */
public final class GeneralInfoBinding2 extends ToolbarListBinding {
   public long dirtyFlags = -1L;

   public GeneralInfoBinding2(View root, b_2 bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.U0(bindingComponent, root, 3, null, null));
   }

   private GeneralInfoBinding2(b_2 bindingComponent, View root, Object[] binding) {
      super(bindingComponent, root, (RecyclerView)binding[2], (MaterialToolbar)binding[1]);
      this.M0();
      ((LinearLayout)binding[0]).setTag((Object)null);
      this.recyclerView.setTag((Object)null);
      this.toolbar.setTag((Object)null);
      root.setTag(ViewIds.dataBinding, this);
      this.S0();
   }

   @Override
   public final void N0() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // This is applied only when bit 1 is set, which S0 does. Spacing passes Boolean.TRUE with
      // margin_16 converted to pixels; the remaining arguments are null.
      if ((dirtyFlags & 1L) != 0L) {
         DecorationUtils.setItemSpacing(this.recyclerView, Boolean.TRUE, DimensionUtils.getPixelSize(this.recyclerView, R.dimen.margin_16), null, null, null, null);
         AccessibilityHelper.getInstance().setTranslatedTitle(this.toolbar, "bisu:generalInfo:title");
      }

   }

   @Override
   public final boolean Q0() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void S0() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.V0();
   }
}
