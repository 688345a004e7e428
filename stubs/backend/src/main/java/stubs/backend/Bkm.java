/*
 * Backend stand-in (see Backend.java): the BKM Express pay service that the BKM Express SDK talks to (its
 * mobile API under /PayService/mobile/ and /new/mobile/; the SDK's HttpClientProvider points its host here). The
 * real one is a payment provider's server; this one holds BKM Express wallets in memory (seed.json "bkm"), takes no
 * payment, and pairs a wallet's card with the merchant: the app's backend issues the merchant token (bkm/token),
 * the SDK's login, card choice and one-time code (sent to the wallet's phone, in the outbox) pair the card, and
 * bkm/card then answers it for that subscriber. A person without a wallet registers one with its first card (checked
 * new, then opened and paired with the code texted to its phone); the card change (bkm/ticket) lists the paired wallet's
 * cards and pairs the one chosen. Answers are the SDK's BaseResponse: status "OK", or "FAIL" with an errorId and
 * errorDesc.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubs.backend.Backend.*;

final class Bkm {
    static final String[] ROOTS = {"/PayService/mobile/", "/new/mobile/"};

    /** A one-time code sent for pairing (card) or adding a card (newCard). */
    private record Otp(String code, JsonObject wallet, JsonObject card, JsonObject newCard, String merchantToken) {}

    /** A refusal of the pay service (HTTP 200, status FAIL). */
    private static final class Refused extends RuntimeException {
        final String id;

        Refused(String id, String message) {
            super(message);
            this.id = id;
        }
    }

    private final Backend b;
    private final SecureRandom random = new SecureRandom();
    private final List<JsonObject> wallets = new ArrayList<>();
    /** Merchant tokens and tickets the app's backend issued, by the subscriber they were issued to. */
    private final Map<String, Accounts.Sub> merchantTokens = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private int seq;

    Bkm(Backend b) {
        this.b = b;
        JsonObject bkm = obj(b.seed, "bkm");
        if (bkm != null) for (JsonObject w : objs(bkm, "wallets")) wallets.add(w.deepCopy());
    }

    /** A merchant token for pairing the subscriber's BKM Express card. */
    String issue(Accounts.Sub s) {
        String token = UUID.randomUUID().toString();
        merchantTokens.put(token, s);
        return token;
    }

    /** The card paired for the subscriber, or null. */
    JsonObject card(Accounts.Sub s) {
        JsonObject paired = obj(s.pay, "bkm");
        return paired == null ? null : o("first6", s(paired, "first6"), "last2", s(paired, "last2"));
    }

    void unpair(Accounts.Sub s) {
        s.pay.remove("bkm");
    }

    /** Answers a call under one of ROOTS (path: what follows the root). */
    JsonObject answer(String method, String path, Map<String, String> headers, String query, JsonObject body) {
        try {
            JsonObject reply = route(method, path, headers, query, body);
            reply.addProperty("status", "OK");
            return reply;
        } catch (Refused f) {
            return o("status", "FAIL", "errorId", f.id, "errorDesc", f.getMessage());
        }
    }

    private JsonObject route(String method, String path, Map<String, String> h, String query, JsonObject body) {
        String auth = h.get("authorization");
        switch (method + " " + path) {
            case "POST consumer/checkExistingUser": {
                Accounts.Sub s = merchant(s(body, "token"));
                JsonObject w = walletOfPhone(s.phone);
                return o("validMerchantType", true, "exist", w != null, "msisdn", s.phone, "email", w == null ? null : s(w, "email"));
            }
            case "POST login": {
                String user = s(body, "username"), pass = URLDecoder.decode(String.valueOf(s(body, "password")), UTF_8);
                JsonObject w = wallets.stream().filter(x -> user != null && (user.equalsIgnoreCase(s(x, "email"))
                        || Accounts.digits(user).equals(Accounts.digits(s(x, "msisdn"))))).findFirst().orElse(null);
                if (w == null || !pass.equals(s(w, "password"))) throw new Refused("2", "Your user name or password is wrong.");
                String token = UUID.randomUUID().toString();
                sessions.put(token, w);
                return o("token", token, "userId", s(w, "id"));
            }
            case "POST account/basicInfo": {
                JsonObject w = session(h.get("x-session"));
                return o("name", s(w, "name"), "surname", s(w, "surname"), "email", s(w, "email"), "citizenId", 0, "citizenType", 0);
            }
            case "POST cards/list":
                return o("cards", cards(session(s(body, "userId"))));
            case "POST consumer/init":
                session(auth);
                return new JsonObject();
            case "POST consumer/otp": {
                JsonObject w = session(auth);
                merchant(s(body, "ticketId"));
                JsonObject card = objs(w, "cards").stream().filter(c -> s(c, "cardId").equals(s(body, "cardId"))).findFirst()
                        .orElseThrow(() -> new Refused("5", "This card is not in your BKM Express wallet."));
                return sendOtp(w, card, null, s(body, "ticketId"));
            }
            case "POST consumer/submit": {
                Otp otp = check(session(auth), body);
                String token = s(body, "token");
                if (token == null || !token.equals(otp.merchantToken())) throw new Refused("4", "The code is not for this merchant.");
                pair(token, otp.card());
                return new JsonObject();
            }
            case "POST cards/byTicket":
                // The card change: the wallet whose card is paired for the subscriber the ticket was issued to.
                return o("cards", cards(pairedWallet(merchant(s(body, "ticketId")))));
            case "POST consumer/resubmit": {
                String ticket = s(body, "ticketId");
                JsonObject w = pairedWallet(merchant(ticket));
                JsonObject card = objs(w, "cards").stream().filter(c -> s(c, "cardId").equals(s(body, "cardId"))).findFirst()
                        .orElseThrow(() -> new Refused("5", "This card is not in your BKM Express wallet."));
                pair(ticket, card);
                return new JsonObject();
            }
            case "POST register/checkNewUser": {
                String msisdn = Accounts.digits(String.valueOf(s(body, "msisdn"))), email = s(body, "userName");
                newUser(msisdn, email);
                return new JsonObject();
            }
            case "POST register/withCardAndSubmitConsumer": {
                // A new wallet with its first card, paired with the merchant once the code texted to its phone is sent.
                merchant(s(body, "token"));
                String msisdn = Accounts.digits(String.valueOf(s(body, "msisdn"))), email = s(body, "email");
                newUser(msisdn, email);
                String password = s(body, "password");
                if (password == null || password.length() < 6) throw new Refused("7", "Choose a password of at least 6 characters.");
                if (!b(body, "acceptTerms")) throw new Refused("7", "Please accept the terms of service.");
                JsonObject add = obj(body, "addCardRequest");
                String first6 = s(add, "first6"), last4 = s(add, "last4");
                if (first6 == null || !first6.matches("\\d{6}") || last4 == null || !last4.matches("\\d{4}"))
                    throw new Refused("6", "Check the card's digits.");
                JsonObject wallet = o("id", "w" + (++seq), "email", email, "password", password, "msisdn", msisdn,
                        "name", "", "surname", "", "cards", new JsonArray());
                JsonObject card = o("cardId", "c" + (++seq), "cardLabel", "Card " + last4, "first6Digits", first6,
                        "last4Digits", last4, "cardholderName", "");
                JsonObject sent = obj(sendOtp(wallet, null, card, s(body, "token")), "sentOtpInfo");
                JsonObject info = o("otpId", s(sent, "otpId"), "otpLenght", 6, "refNo", s(sent, "otpRefNo"),
                        "otpDurInMin", 180_000, "allowedOtpAttempts", 3, "cardInfo", o("uid", s(card, "cardId")),
                        "verifyOtpWSResponse", o("msisdn", msisdn));
                return o("otpMobileInfo", info, "otpStatus", true);
            }
            case "POST register/complete": {
                Otp otp = otps.get(s(body, "otpId"));
                if (otp == null || otp.newCard() == null || !s(otp.newCard(), "cardId").equals(s(body, "userId")))
                    throw new Refused("4", "This code has expired. Ask for a new one.");
                if (!otp.code().equals(s(body, "otpSt"))) throw new Refused("4", "The code is wrong.");
                otps.remove(s(body, "otpId"));
                newUser(s(otp.wallet(), "msisdn"), s(otp.wallet(), "email"));
                otp.wallet().getAsJsonArray("cards").add(otp.newCard());
                wallets.add(otp.wallet());
                pair(otp.merchantToken(), otp.newCard());
                return new JsonObject();
            }
            case "POST password/emailQuery": {
                // Forgot password (ForgotPasswordPresenter): a wallet of the e-mail gets a link to set a new one.
                String email = s(body, "email");
                if (email == null || wallets.stream().noneMatch(w -> email.equalsIgnoreCase(s(w, "email"))))
                    throw new Refused("9", "No BKM Express account has this e-mail.");
                return new JsonObject();
            }
            case "POST cards/add/otp": {
                JsonObject w = session(auth);
                String first6 = s(body, "first6"), last4 = s(body, "last4");
                if (first6 == null || !first6.matches("\\d{6}") || last4 == null || !last4.matches("\\d{4}"))
                    throw new Refused("6", "Check the card's digits.");
                JsonObject card = o("cardId", "c" + (++seq), "cardLabel", "Card " + last4, "first6Digits", first6,
                        "last4Digits", last4, "cardholderName", s(w, "name") + " " + s(w, "surname"));
                return sendOtp(w, null, card, null);
            }
            case "POST cards/add": {
                JsonObject w = session(auth);
                Otp otp = check(w, body);
                if (otp.newCard() == null) throw new Refused("4", "The code is not for adding a card.");
                w.getAsJsonArray("cards").add(otp.newCard());
                String token = s(body, "token");
                if (token != null) pair(token, otp.newCard());
                return o("cards", cards(w));
            }
            case "POST cards/checkCardNumber":
            case "POST cards/checkBinWithTicket":
                session(auth);
                return bin(s(body, path.endsWith("Ticket") ? "bin" : "first6"));
            case "GET cards/checkBin":
                return bin(query == null ? null : query.replaceAll(".*bin=", ""));
            case "POST logout":
                sessions.remove(auth);
                return new JsonObject();
            case "POST payment/cancelBeforeLogin":
                return new JsonObject();
            case "POST app/parameters":
                return o("parameters", new JsonArray());
            default:
                throw new Refused("99", "This BKM Express service is not available.");
        }
    }

    private Accounts.Sub merchant(String token) {
        Accounts.Sub s = token == null ? null : merchantTokens.get(token);
        if (s == null) throw new Refused("1", "The merchant's token is not valid.");
        return s;
    }

    private JsonObject session(String token) {
        JsonObject w = token == null ? null : sessions.get(token);
        if (w == null) throw new Refused("6", "Your BKM Express session has ended.");
        return w;
    }

    /** The wallet that holds the card paired for the subscriber. */
    private JsonObject pairedWallet(Accounts.Sub s) {
        String cardId = s(obj(s.pay, "bkm"), "cardId");
        return wallets.stream().filter(w -> cardId != null && objs(w, "cards").stream().anyMatch(c -> cardId.equals(s(c, "cardId"))))
                .findFirst().orElseThrow(() -> new Refused("14", "Your BKM Express account is not linked."));
    }

    /** Refuses a registration whose phone or e-mail a wallet already has. */
    private void newUser(String msisdn, String email) {
        if (!msisdn.matches("5\\d{9}")) throw new Refused("7", "Enter your mobile number.");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Refused("7", "Enter your e-mail address.");
        if (walletOfPhone(msisdn) != null || wallets.stream().anyMatch(w -> email.equalsIgnoreCase(s(w, "email"))))
            throw new Refused("8", "There is already a BKM Express account with this phone or e-mail.");
    }

    private JsonObject walletOfPhone(String phone) {
        String digits = Accounts.digits(phone);
        return wallets.stream().filter(w -> !digits.isEmpty() && digits.endsWith(Accounts.digits(s(w, "msisdn"))))
                .findFirst().orElse(null);
    }

    private JsonArray cards(JsonObject wallet) {
        return wallet.getAsJsonArray("cards").deepCopy();
    }

    private JsonObject bin(String first6) {
        if (first6 == null || !first6.matches("\\d{6}")) throw new Refused("6", "This card number is not valid.");
        return new JsonObject();
    }

    private JsonObject sendOtp(JsonObject wallet, JsonObject card, JsonObject newCard, String merchantToken) {
        String code = String.format("%06d", random.nextInt(1_000_000)), otpId = UUID.randomUUID().toString();
        String ref = String.valueOf(100000 + (++seq));
        otps.put(otpId, new Otp(code, wallet, card, newCard, merchantToken));
        String phone = Accounts.digits(s(wallet, "msisdn"));
        b.outbox.add(new Sms(phone, "BKM Express code " + code + " (reference " + ref + ")", code, b.now().toString()));
        JsonObject sent = o("otpId", otpId, "otpLength", 6, "otpRefNo", ref, "otpDurInMin", 180_000, "msisdn", phone,
                "allowedOtpAttempts", 3, "bankShortName", card == null ? null : s(card, "bankName"), "otpType", "SMS");
        return o("sentOtpInfo", sent);
    }

    private Otp check(JsonObject wallet, JsonObject body) {
        Otp otp = otps.get(s(body, "otpId"));
        if (otp == null || otp.wallet() != wallet) throw new Refused("4", "This code has expired. Ask for a new one.");
        if (!otp.code().equals(s(body, "otpSt"))) throw new Refused("4", "The code is wrong.");
        otps.remove(s(body, "otpId"));
        return otp;
    }

    /** Pairs the card with the subscriber the merchant token was issued to (the token is used up). */
    private void pair(String token, JsonObject card) {
        Accounts.Sub s = merchant(token);
        merchantTokens.remove(token);
        String last4 = s(card, "last4Digits");
        s.pay.add("bkm", o("first6", s(card, "first6Digits"), "last2", last4.substring(2), "cardId", s(card, "cardId")));
    }

    /** The headers by lower-case name. */
    static Map<String, String> headers(Map<String, List<String>> raw) {
        Map<String, String> h = new HashMap<>();
        raw.forEach((k, v) -> { if (!v.isEmpty()) h.put(k.toLowerCase(), v.get(0)); });
        return h;
    }

    static JsonObject parse(String text) {
        if (text == null || text.isBlank()) return new JsonObject();
        JsonElement e = com.google.gson.JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
