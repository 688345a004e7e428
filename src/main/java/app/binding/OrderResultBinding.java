/*
 * Abstract base holding an OrderResult and two buttons; a subclass implements setOrderResult to
 * bind it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tr.com.selrerix.app.bisu.domain.model.OrderResult;

public abstract class OrderResultBinding extends ViewDataBinding {
    public OrderResult orderResult;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public OrderResultBinding(Object bindingComponent, View view, MaterialButton primaryButton,
            MaterialButton secondaryButton) {
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setOrderResult(OrderResult orderResult);

    /** The result screen's buttons, under the names the screen reads them by. */
    public MaterialButton getButtonCampaignAction() {
        return primaryButton;
    }

    /**
     * Returns the secondaryButton field itself, as the other getter returns primaryButton; no new
     * state is kept.
     */
    public MaterialButton getButtonOrders() {
        return secondaryButton;
    }
}
