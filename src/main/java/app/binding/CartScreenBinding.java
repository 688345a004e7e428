/*
 * Abstract binding for the cart screen. It exposes two buttons, two images, a card, a
 * CartFooterView, a Compose view, a RecyclerView, a content layout, seven text views and a
 * toolbar, plus the BisuCartViewData in viewState. The view fields are final and set once in the
 * constructor, so those references never change for the binding's life. Only viewState is
 * replaced, through the subclass's setViewState.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import cart.ui.BisuCartViewData;

import tr.com.selrerix.app.bisu.presentation.widget.CartFooterView;

public abstract class CartScreenBinding extends ViewDataBinding {
	public final MaterialButton primaryButton;
	public final MaterialButton secondaryButton;
	public final AppCompatImageView leftImage;
	public final AppCompatImageView rightImage;
	public final MaterialCardView cardView;
	public final CartFooterView cartFooter;
	public final ComposeView composeView;
	public final RecyclerView recyclerView;
	public final ConstraintLayout contentLayout;
	public final MaterialTextView titleText;
	public final MaterialTextView subtitleText;
	public final MaterialTextView priceText;
	public final MaterialTextView totalText;
	public final MaterialTextView noteText;
	public final MaterialTextView hintText;
	public final MaterialTextView actionText;
	public final MaterialToolbar toolbar;
	public BisuCartViewData viewState;

	/**
	 * Arguments are assigned in the order the fields are set below, so a subclass must pass the
	 * views in that exact order. Swapping two text views of the same type would compile yet bind
	 * the wrong view.
	 */
	public CartScreenBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialCardView materialCardView, CartFooterView cartFooterView, ComposeView composeView, RecyclerView recyclerView, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialToolbar materialToolbar) {
		// Zero observable local fields are declared, so changes made inside viewState are not
		// watched by this class.
		super(obj, view, 0);
		this.primaryButton = materialButton;
		this.secondaryButton = materialButton2;
		this.leftImage = appCompatImageView;
		this.rightImage = appCompatImageView2;
		this.cardView = materialCardView;
		this.cartFooter = cartFooterView;
		this.composeView = composeView;
		this.recyclerView = recyclerView;
		this.contentLayout = constraintLayout;
		this.titleText = materialTextView;
		this.subtitleText = materialTextView2;
		this.priceText = materialTextView3;
		this.totalText = materialTextView4;
		this.noteText = materialTextView5;
		this.hintText = materialTextView6;
		this.actionText = materialTextView7;
		this.toolbar = materialToolbar;
	}

	/**
	 * Callers set the state through this abstract method and need no reference to the subclass
	 * type.
	 */
	public abstract void setViewState(BisuCartViewData cartViewData);
}
