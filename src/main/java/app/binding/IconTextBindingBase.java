/*
 * Base binding exposing an icon view and a title view, with an optional subtitle view chosen by
 * which constructor is used.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconTextBindingBase extends ViewDataBinding {
  public final AppCompatImageView iconView;

  /**
   * Not final because only the three-view constructor sets it; after the two-view constructor it
   * stays null, so callers must check it before use.
   */
  public MaterialTextView subtitleView;

  public final MaterialTextView titleView;

  public IconTextBindingBase(final Object bindingComponent, final View root_,
      final AppCompatImageView iconView0, final MaterialTextView titleView0) {
    super(bindingComponent, root_, 0);
    this.iconView = iconView0;
    this.titleView = titleView0;
  }

  public IconTextBindingBase(final Object bindingComponent, final View root_,
      final AppCompatImageView iconView0, final MaterialTextView titleView0,
      final MaterialTextView subtitleView0) {
    super(bindingComponent, root_, 0);
    this.iconView = iconView0;
    this.titleView = titleView0;
    this.subtitleView = subtitleView0;
  }
}
