package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;
import ixlato.mobi.waterboyandroid.R.ViewIds;
import decoration.DecorationUtils;
import dimension.DimensionUtils;

import com.google.android.material.textview.MaterialTextView;

/**
 * Static dialog content with no bound variable, so N0 applies only fixed spacing and a translated
 * title.
 */
public final class SupportDialogBinding extends ListHeaderBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The close button is found by id into slot 3, and unlike the other views it gets no tag
      // clearing below.
      sViewsWithIds.put(ViewIds.imageButtonClose, 3);
   }

   public SupportDialogBinding(View root, b_2 bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.U0(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private SupportDialogBinding(b_2 bindingComponent, View root, Object[] binding) {
      super(bindingComponent, root, (AppCompatImageButton)binding[3], (RecyclerView)binding[2], (MaterialTextView)binding[1]);
      this.M0();
      ((ConstraintLayout)binding[0]).setTag((Object)null);
      this.recyclerView.setTag((Object)null);
      this.titleText.setTag((Object)null);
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

      // Bit 1, set only by S0, is the sole flag, so the spacing and title are applied once per
      // full refresh. The margin_6 value is converted to pixels and passed in the fourth position.
      if ((dirtyFlags & 1L) != 0L) {
         DecorationUtils.setItemSpacing(this.recyclerView, null, null, DimensionUtils.getPixelSize(this.recyclerView, R.dimen.margin_6), null, null, null);
         AccessibilityHelper.getInstance().setTranslatedText(this.titleText, "bisu:supportServiceDialog:label:title");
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
