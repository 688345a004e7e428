package pelriren.masterpass.management;

import android.widget.CompoundButton;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.interfaces.PurchaseListener;
import pelriren.masterpass.interfaces.RegisterCardListener;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): how its
 * entry point reaches the tasks of this package that are not public.
 */
public final class Tasks {
    private Tasks() {
    }

    public static Runnable registerCard(MasterPassClient client, CompoundButton saveCard, RegisterCardListener listener,
                                        MasterPassEditText cardNumber, MasterPassEditText cvv, int expiryMonth, int expiryYear,
                                        String cardholderName, String customerIdentity, String clientUserId, String cardAlias) {
        return new RegisterCardTask(client, saveCard, listener, cardNumber, cvv, expiryMonth, expiryYear, cardholderName,
                customerIdentity, clientUserId, cardAlias);
    }

    public static Runnable purchase(MasterPassClient client, String userReference, PurchaseListener listener,
                                    MasterPassEditText cvv, String cardName, int amount, String currencyCode, String orderNo,
                                    Integer installmentCount, String bankCode, String description) {
        return new PurchaseTask(client, userReference, listener, cvv, cardName, amount, currencyCode, orderNo,
                installmentCount, bankCode, description);
    }
}
