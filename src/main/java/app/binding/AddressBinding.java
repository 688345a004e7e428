/*
 * Abstract binding for an address row. It holds a start image, an end image, a title text view and
 * a subtitle text view. A subclass implements setAddress to take the Address the row shows, and
 * mAddress is the public field for that value.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.core.domain.model.Address;

public abstract class AddressBinding extends ViewDataBinding {
  public final AppCompatImageView startIcon;

  public final AppCompatImageView endIcon;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public Address mAddress;

  public AddressBinding(final Object _bindingComponent, final View _root,
      final AppCompatImageView startIcon,
      final AppCompatImageView endIcon, final MaterialTextView titleText,
      final MaterialTextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setAddress(Address address);
}
