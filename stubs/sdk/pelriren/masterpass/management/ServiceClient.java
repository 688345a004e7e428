package pelriren.masterpass.management;

import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import pelriren.masterpass.data.MasterPassCard;
import pelriren.masterpass.network.NetworkException;
import pelriren.masterpass.request.CheckMasterPassRequest;
import pelriren.masterpass.request.DeleteCardRequest;
import pelriren.masterpass.request.PurchaseRequest;
import pelriren.masterpass.request.RegisterCardRequest;
import pelriren.masterpass.request.ValidateTransaction3DRequest;
import pelriren.masterpass.request.ValidateTransactionRequest;
import pelriren.masterpass.util.MasterPassInfo;

/**
 * Stand-in for the Masterpass Turkey SDK's connection to the Masterpass service (not served by a public
 * registry). The service is not rebuilt: this answers each request on the device, from state kept for the
 * process, in the service's reply form (Data/Body/Response/Result/TransactionBody on success,
 * Data/Body/Fault/Detail/ServiceFaultDetail otherwise) that the SDK's tasks read. Per user (the msisdn the
 * app gives MasterPassServices):
 * <ul>
 * <li>registering a card, and linking the account, ask for a one-time code (response code 5001); the code
 * is "sent" to {@link #lastCode()} (and the log) and is accepted once, for that transaction only;</li>
 * <li>the first purchase with a card asks for 3-D Secure (response code 5010), later ones go through; the
 * purchase (or its 3-D Secure step) answers with the merchant's token it was started with;</li>
 * <li>registered cards are kept, listed, and deleted by name.</li>
 * </ul>
 */
public final class ServiceClient {

    public static final String VERIFY_OTP = "5001";
    public static final String VERIFY_3D = "5010";

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, Pending> pending = new HashMap<>();
    /** The merchant's token of each order number a purchase was started for (the SDK passes it through). */
    private static final Map<String, String> merchantTokens = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static String lastCode;
    private static int refSeq;

    private final String user;

    ServiceClient(String msisdn) {
        this.user = msisdn == null ? "" : msisdn;
    }

    /** The one-time code the service sent last (what the user finds in the SMS). */
    public static synchronized String lastCode() {
        return lastCode;
    }

    /** Forgets every account and pending transaction. */
    public static synchronized void reset() {
        accounts.clear();
        pending.clear();
        merchantTokens.clear();
        lastCode = null;
    }

    /**
     * The merchant's token that a purchase of this order number carries: the service passes it through, and its
     * purchase and 3-D Secure replies hand it back (the merchant's backend checks it against the one it issued).
     */
    public void carry(String orderNo, String merchantToken) {
        synchronized (ServiceClient.class) {
            if (orderNo != null) merchantTokens.put(orderNo, merchantToken);
        }
    }

    /** System permissions are granted to merchants with system credentials; the app has none. */
    public boolean isPermitted(String permission) {
        return false;
    }

    public String send(Object request, ServiceMethod method) throws NetworkException {
        synchronized (ServiceClient.class) {
            if (MasterPassInfo.getUrl() == null) throw new NetworkException("The Masterpass service is not configured.");
            Account account = accounts.computeIfAbsent(user, k -> new Account());
            String refNo = String.valueOf(System.currentTimeMillis() * 100 + (refSeq++ % 100));
            switch (method) {
                case CHECK_MASTERPASS: {
                    CheckMasterPassRequest r = (CheckMasterPassRequest) request;
                    String status = "0" + flag(account.exists) + flag(!account.cards.isEmpty()) + flag(account.linked) + "000000";
                    return success(refNo, "AccountStatus", status);
                }
                case REGISTER_CARD: {
                    RegisterCardRequest r = (RegisterCardRequest) request;
                    if (r.cardName == null || r.cardName.trim().isEmpty())
                        return fault(refNo, "1001", "Please give the card a name.");
                    if (account.cards.containsKey(r.cardName))
                        return fault(refNo, "1078", "A card with this name is already registered.");
                    Pending p = new Pending(method);
                    p.card = r;
                    return verify(refNo, p, VERIFY_OTP, "Please enter the one-time code sent to your phone.");
                }
                case LINK_CARD_TO_CLIENT: {
                    if (!account.exists) return fault(refNo, "1041", "There is no Masterpass account for this phone number.");
                    return verify(refNo, new Pending(method), VERIFY_OTP, "Please enter the one-time code sent to your phone.");
                }
                case VALIDATE_TRANSACTION: {
                    ValidateTransactionRequest r = (ValidateTransactionRequest) request;
                    Pending p = pending.get(r.token);
                    if (p == null || p.is3d || !p.user.equals(user))
                        return fault(refNo, "5197", "There is no transaction waiting for a code.");
                    if (!p.code.equals(r.validationCode)) return fault(refNo, "5196", "The code is not correct.");
                    pending.remove(r.token);
                    String token = UUID.randomUUID().toString();
                    if (p.method == ServiceMethod.REGISTER_CARD) {
                        Card card = new Card(p.card);
                        account.cards.put(card.name, card);
                        account.exists = true;
                        account.linked = true;
                        return success(refNo, "Token", token, "CardUniqueId", card.uniqueId);
                    }
                    account.linked = true;
                    return success(refNo, "Token", token);
                }
                case VALIDATE_TRANSACTION_3D: {
                    ValidateTransaction3DRequest r = (ValidateTransaction3DRequest) request;
                    Pending p = pending.get(r.token);
                    if (p == null || !p.is3d || !p.user.equals(user))
                        return fault(refNo, "5198", "There is no 3-D Secure step waiting.");
                    pending.remove(r.token);
                    Card card = account.cards.get(p.purchase.cardName);
                    if (card != null) card.secured = true;
                    return success(refNo, "Token", merchantTokens.remove(p.purchase.orderNo));
                }
                case DELETE_CARD: {
                    DeleteCardRequest r = (DeleteCardRequest) request;
                    if (account.cards.remove(r.cardName) == null) return fault(refNo, "1075", "There is no card with this name.");
                    return success(refNo);
                }
                case PURCHASE: {
                    PurchaseRequest r = (PurchaseRequest) request;
                    Card card = account.cards.get(r.cardName);
                    if (card == null) return fault(refNo, "1075", "There is no card with this name.");
                    if (!card.secured) {
                        Pending p = new Pending(method);
                        p.purchase = r;
                        p.is3d = true;
                        return verify(refNo, p, VERIFY_3D, "Please complete 3-D Secure with your bank.");
                    }
                    return success(refNo, "Token", merchantTokens.remove(r.orderNo));
                }
                default:
                    return fault(refNo, "1000", "This operation is not offered to this merchant.");
            }
        }
    }

    /** The user's registered cards. */
    public List<MasterPassCard> cards() {
        synchronized (ServiceClient.class) {
            List<MasterPassCard> list = new ArrayList<>();
            Account account = accounts.get(user);
            if (account == null) return list;
            for (Card card : account.cards.values()) {
                MasterPassCard c = new MasterPassCard();
                c.setUniqueId(card.uniqueId);
                c.setName(card.name);
                c.setMaskedPan(card.maskedPan);
                c.setCardStatus("0000000000");
                list.add(c);
            }
            return list;
        }
    }

    private String verify(String refNo, Pending p, String responseCode, String description) {
        p.token = UUID.randomUUID().toString();
        p.user = user;
        if (!p.is3d) {
            p.code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
            lastCode = p.code;
            Log.i("MasterPass", "One-time code for " + user + ": " + p.code);
        }
        pending.put(p.token, p);
        return "<Data><Body><Fault><Detail><ServiceFaultDetail>" + tag("RefNo", refNo) + tag("Token", p.token)
                + tag("ResponseCode", responseCode) + tag("ResponseDesc", description)
                + "</ServiceFaultDetail></Detail></Fault></Body></Data>";
    }

    private static String success(String refNo, String... fields) {
        StringBuilder body = new StringBuilder(tag("RefNo", refNo));
        for (int i = 0; i + 1 < fields.length; i += 2) body.append(tag(fields[i], fields[i + 1]));
        return "<Data><Body><Response><Result><TransactionBody>" + body + "</TransactionBody></Result></Response></Body></Data>";
    }

    private static String fault(String refNo, String responseCode, String description) {
        return "<Data><Body><Fault><Detail><ServiceFaultDetail>" + tag("RefNo", refNo) + tag("ResponseCode", responseCode)
                + tag("ResponseDesc", description) + "</ServiceFaultDetail></Detail></Fault></Body></Data>";
    }

    private static String tag(String name, String value) {
        String text = value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<" + name + ">" + text + "</" + name + ">";
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    private static final class Account {
        boolean exists;
        boolean linked;
        final Map<String, Card> cards = new LinkedHashMap<>();
    }

    private static final class Card {
        final String uniqueId = UUID.randomUUID().toString();
        final String name;
        final String maskedPan;
        boolean secured;

        Card(RegisterCardRequest r) {
            name = r.cardName;
            String number = r.cardNumber == null ? "" : r.cardNumber;
            StringBuilder masked = new StringBuilder(number);
            for (int i = 6; i < number.length() - 4; i++) masked.setCharAt(i, '*');
            maskedPan = masked.toString();
        }
    }

    private static final class Pending {
        final ServiceMethod method;
        String token;
        String code;
        String user;
        boolean is3d;
        RegisterCardRequest card;
        PurchaseRequest purchase;

        Pending(ServiceMethod method) {
            this.method = method;
        }
    }
}
