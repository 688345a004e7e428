/*
 * Holds the views of a review screen so code with the binding can reach them directly: the two
 * buttons, the rating bar, the comment field with its input layout, the list, a Compose view, the
 * toolbar, the texts and a post-order header.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.bisu.presentation.widget.AppRatingBarView;
import tr.com.selrerix.app.bisu.presentation.widget.PostOrderActionsHeaderView;

import app.postorder.actions.BisuPostOrderActionsViewData;

/**
 * Base binding for the post-order review form. It holds twelve views and the
 * BisuPostOrderActionsViewData item read by the layout. With 0 observable fields, item changes reach
 * the views only through setItem.
 */
public abstract class ReviewFormBinding extends ViewDataBinding {

    public final MaterialButton positiveButton;

    public final MaterialButton negativeButton;

    public final ComposeView composeView;

    public final TextInputEditText commentInput;

    public final AppCompatImageView imageView;

    public final AppRatingBarView ratingBar;

    public final RecyclerView itemList;

    public final TextInputLayout commentLayout;

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    public final MaterialToolbar toolbar;

    public final PostOrderActionsHeaderView actionsHeader;

    /**
     * The value the layout binds against; it is written through setItem.
     */
    public BisuPostOrderActionsViewData item;

    /**
     * The twelve views are assigned in parameter order, so a subclass must pass them in exactly
     * this sequence; swapping two views of the same type would still compile but would bind the
     * wrong view.
     */
    public ReviewFormBinding(Object component, View rootView, MaterialButton positiveButton, MaterialButton negativeButton, ComposeView composeView, TextInputEditText commentInput, AppCompatImageView imageView, AppRatingBarView ratingBar, RecyclerView itemList, TextInputLayout commentLayout, MaterialTextView titleView, MaterialTextView subtitleView, MaterialToolbar toolbar, PostOrderActionsHeaderView actionsHeader) {
        super(component, rootView, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.composeView = composeView;
        this.commentInput = commentInput;
        this.imageView = imageView;
        this.ratingBar = ratingBar;
        this.itemList = itemList;
        this.commentLayout = commentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
        this.actionsHeader = actionsHeader;
    }

    /**
     * The only setter for the item; each subclass decides how the views refresh from it.
     */
    public abstract void setItem(BisuPostOrderActionsViewData item);
}
