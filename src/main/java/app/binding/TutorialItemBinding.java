/*
 * Holds an icon and a message view for one tutorial entry, plus a slot for its model. The
 * constructor stores both views, and setTutorialItem is left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.core.domain.model.TutorialItemModel;

public abstract class TutorialItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final MaterialTextView messageView;
    public TutorialItemModel tutorialItem;

    public TutorialItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.iconView = appCompatImageView;
        this.messageView = materialTextView;
    }

    /**
     * Abstract, so each concrete binding decides how the model reaches the two views.
     */
    public abstract void setTutorialItem(TutorialItemModel tutorialItemModel);
}
