package app.network.volley;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import api.ApiCallback;
import errors.ApiError;
import response.ApiResponse;
import sdk.PaymentSdk;

/**
 * Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the client of the SDK's server (the SDK posts through Volley; Volley is not on the class path, and
 * the server is not rebuilt). This answers each post on the device, from state kept for the process, and
 * tells the callback on the main thread. The server knows the user by the app's access token given to
 * PaymentSdk; every user has two wallets (a card and a balance account). Pairing a wallet gives a wallet
 * token; the paired wallet is read, paid with and unpaired by that token.
 * Signing in to the SDK (its login screen) sends a one-time code for the number or address given
 * ({@link #lastCode} reads the last one sent, as a phone would); confirming it signs the user in, and only
 * then does the server list the user's wallets, add a card to them (a valid number, its CVV and a name; no
 * payment is taken) and match one (pair it) for the app. A person without an account registers (auth/register:
 * a name, surname, e-mail and a mobile number not registered before; the consent texts' addresses come from
 * auth/consents) and confirms the number with the code sent to it, as on signing in.
 */
public class ApiClient {

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, String[]> walletTokens = new HashMap<>();
    /** Sent one-time codes by their reference: {user, code, sent to}. */
    private static final Map<String, String[]> codes = new HashMap<>();
    private static final java.util.Set<String> signedIn = new java.util.HashSet<>();
    /** Mobile numbers registered with the server (auth/register). */
    private static final java.util.Set<String> registered = new java.util.HashSet<>();
    private static final java.util.Random random = new java.util.Random();
    private static String lastCode;
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static int seq;

    private final PaymentSdk sdk;

    public ApiClient(PaymentSdk sdk) {
        this.sdk = sdk;
    }

    /** Posts the request (as its JSON) to the path of the SDK's server. */
    public static final class Companion {
        private Companion() {
        }

        public static void post(ApiClient client, Object request, String path, ApiCallback callback) {
            JsonElement body = new Gson().toJsonTree(request);
            JsonObject o = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            Object reply;
            synchronized (ApiClient.class) {
                reply = client == null ? error(0, "The SDK is not set up.") : client.answer(path, o);
            }
            main.post(() -> {
                if (reply instanceof ApiError) callback.onError((ApiError) reply);
                else callback.onSuccess(new ApiResponse((JsonElement) reply));
            });
        }
    }

    /** The server's answer to the request (as its JSON) at the path, at once; a refusal throws it. */
    public static JsonElement send(ApiClient client, Object request, String path) throws ApiError {
        JsonElement body = new Gson().toJsonTree(request);
        Object reply;
        synchronized (ApiClient.class) {
            reply = client == null ? error(0, "The SDK is not set up.") : client.answer(path, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
        }
        if (reply instanceof ApiError) throw (ApiError) reply;
        return (JsonElement) reply;
    }

    /** The last one-time code the server sent (to the number or address signing in). */
    public static synchronized String lastCode() {
        return lastCode;
    }

    /** Pairs the user's wallet with the given id and returns its wallet token, or null if there is none. */
    public static synchronized String pair(String userToken, String walletId) {
        Account account = account(userToken);
        for (JsonObject wallet : account.wallets) {
            if (walletId.equals(wallet.get("id").getAsString())) {
                String token = UUID.randomUUID().toString();
                walletTokens.put(token, new String[]{key(userToken), walletId});
                return token;
            }
        }
        return null;
    }

    /** The wallets of the user. */
    public static synchronized List<JsonObject> wallets(String userToken) {
        return new ArrayList<>(account(userToken).wallets);
    }

    /** Sends a one-time code to [to] for the user (signing in or registering); the answer shows it sent to [shownAs]. */
    private static JsonObject sendCode(String userToken, String to, String shownAs) {
        String reference = UUID.randomUUID().toString();
        lastCode = String.format("%06d", random.nextInt(1_000_000));
        codes.put(reference, new String[]{key(userToken), lastCode, to});
        JsonObject o = new JsonObject();
        o.addProperty("verificationCode", reference);
        o.addProperty("gsmNumber", shownAs);
        o.addProperty("remainingTime", 120);
        return o;
    }

    private Object answer(String path, JsonObject request) {
        String userToken = sdk.getToken();
        switch (path) {
            case "auth/login": {
                String to = string(request, "gsm") != null ? string(request, "gsm") : string(request, "email");
                if (to == null || to.isEmpty()) return error(400, "Enter your mobile number or e-mail address.");
                return sendCode(userToken, to, to);
            }
            case "auth/consents": {
                JsonObject o = new JsonObject();
                o.addProperty("contractUrl", "https://dranovo.example/contracts/user-agreement");
                o.addProperty("kvkkUrl", "https://dranovo.example/contracts/kvkk");
                return o;
            }
            case "auth/register": {
                String name = string(request, "name"), surname = string(request, "surname");
                String email = string(request, "email"), gsm = string(request, "gsm");
                if (name == null || name.trim().length() < 2 || surname == null || surname.trim().length() < 2) return error(400, "Enter your name and surname.");
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(400, "Enter a valid e-mail address.");
                if (gsm == null || !gsm.matches("5\\d{9}")) return error(400, "Enter a valid mobile number.");
                if (!registered.add(gsm)) return error(409, "There is a Dranovo account for this number already. Sign in instead.");
                return sendCode(userToken, gsm, "0 (" + gsm.substring(0, 3) + ") *** ** " + gsm.substring(8));
            }
            case "auth/otp": {
                String[] sent = codes.get(string(request, "verificationCode"));
                if (sent == null || !sent[0].equals(key(userToken))) return error(23503, "The code has expired. Ask for a new one.");
                if (!sent[1].equals(string(request, "otp"))) return error(23502, "The code is not right.");
                codes.remove(string(request, "verificationCode"));
                signedIn.add(key(userToken));
                JsonObject o = new JsonObject();
                o.addProperty("gsm", sent[2]);
                return o;
            }
            case "wallets/list": {
                if (!signedIn.contains(key(userToken))) return error(401, "Sign in to Dranovo first.");
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                for (JsonObject wallet : account(userToken).wallets) list.add(wallet.deepCopy());
                JsonObject o = new JsonObject();
                o.add("wallets", list);
                return o;
            }
            case "wallets/match": {
                if (!signedIn.contains(key(userToken))) return error(401, "Sign in to Dranovo first.");
                String id = string(request, "walletToken");
                String token = id == null ? null : pair(userToken, id);
                if (token == null) return error(404, "There is no such wallet.");
                JsonObject o = new JsonObject();
                o.addProperty("token", token);
                return o;
            }
            case "wallets": {
                if (!signedIn.contains(key(userToken))) return error(401, "Sign in to Dranovo first.");
                String number = string(request, "cardNumber");
                String cvv = string(request, "cvv");
                String alias = string(request, "cardAlias");
                if (alias == null || alias.isEmpty()) return error(400, "Give the card a name.");
                if (number == null || !number.matches("\\d{16}") || !luhn(number)) return error(400, "The card number is not valid.");
                if (cvv == null || !cvv.matches("\\d{3}")) return error(400, "The CVV is not valid.");
                Account account = account(userToken);
                String id = String.valueOf(account.wallets.size() + 1);
                account.wallets.add(Account.wallet(id, alias, "CARD", "Dranovo Bank", number.substring(12), "", ""));
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                for (JsonObject wallet : account.wallets) list.add(wallet.deepCopy());
                JsonObject o = new JsonObject();
                o.add("wallets", list);
                return o;
            }
            case "wallets/single": {
                JsonObject wallet = wallet(request);
                return wallet == null ? error(404, "The wallet is not paired.") : wallet;
            }
            case "wallets/unselect": {
                if (walletTokens.remove(string(request, "walletToken")) == null) return error(404, "The wallet is not paired.");
                JsonObject o = new JsonObject();
                o.addProperty("message", "The wallet is unpaired.");
                return o;
            }
            case "payment/confirm": {
                if (wallet(request) == null) return error(404, "The wallet is not paired.");
                JsonObject o = new JsonObject();
                o.addProperty("sign", string(request, "sign"));
                o.addProperty("transferServerReferenceNumber", "TS" + (++seq));
                return o;
            }
            case "payment/rollback": {
                JsonObject o = new JsonObject();
                o.addProperty("sign", string(request, "sign"));
                o.addProperty("rollbackServerReferenceNumber", "RS" + (++seq));
                return o;
            }
            default:
                return error(404, "Unknown service: " + path);
        }
    }

    /** The card number's check digit (the Luhn sum) is right. */
    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static JsonObject wallet(JsonObject request) {
        String[] paired = walletTokens.get(string(request, "walletToken"));
        if (paired == null) return null;
        for (JsonObject wallet : accounts.get(paired[0]).wallets) {
            if (paired[1].equals(wallet.get("id").getAsString())) {
                JsonObject copy = wallet.deepCopy();
                copy.addProperty("token", string(request, "walletToken"));
                return copy;
            }
        }
        return null;
    }

    private static Account account(String userToken) {
        return accounts.computeIfAbsent(key(userToken), k -> new Account());
    }

    private static String key(String userToken) {
        return userToken == null ? "" : userToken;
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static ApiError error(int code, String message) {
        ApiError error = new ApiError(message);
        error.setCode(code);
        return error;
    }

    private static final class Account {
        final List<JsonObject> wallets = new ArrayList<>();

        Account() {
            wallets.add(wallet("1", "Dranovo Card", "CARD", "Dranovo Bank", "4321", "12/29", "250.00"));
            wallets.add(wallet("2", "Dranovo Balance", "BALANCE", "Dranovo", "0001", "", "75.50"));
        }

        private static JsonObject wallet(String id, String name, String type, String issuer, String lastDigits, String expiry, String balance) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", name);
            o.addProperty("type", type);
            o.addProperty("issuer", issuer);
            o.addProperty("lastDigits", lastDigits);
            o.addProperty("expiry", expiry);
            o.addProperty("imageUrl", "");
            o.addProperty("balance", balance);
            o.addProperty("isChecked", false);
            return o;
        }
    }
}
