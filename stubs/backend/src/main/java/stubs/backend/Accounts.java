/*
 * Backend stand-in (see Backend.java): subscribers and what is theirs. Temporary subscriber tokens, phone sign-in
 * with a code sent to the outbox, approvals, profile and settings, addresses, invoice infos, configuration and
 * language files, support requests, contact messages and server action links.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.backend.Backend.*;

final class Accounts {
    /** A subscriber: a guest (phone null) or signed in. */
    static final class Sub {
        final String id;
        String phone, name, surname, mail;
        boolean deleted;
        Integer tempLocation;
        String activeAddress;
        final JsonObject settings = o("waterReminder", true, "campaignPush", true, "campaignSms", false);
        final Map<String, JsonObject> addresses = new LinkedHashMap<>();
        final Map<String, JsonObject> invoices = new LinkedHashMap<>();
        final Map<String, Carts.Cart> carts = new HashMap<>();
        final Set<String> approvals = new LinkedHashSet<>();
        final Set<String> unlocked = new LinkedHashSet<>();
        final Map<String, JsonArray> deposits = new HashMap<>();
        final JsonObject pay = new JsonObject();

        Sub(String id) { this.id = id; }
    }

    private final Backend b;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Sub> tokens = new HashMap<>();
    private final Map<String, Sub> byPhone = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** Approvals sent without a token (after a logout), and those kept for the phone number that asked for a code next. */
    private Set<String> unsigned;
    private final Map<String, Set<String>> approvedBy = new HashMap<>();
    final List<JsonObject> messages = new ArrayList<>();
    private int seq;

    Accounts(Backend b) { this.b = b; }

    Sub byToken(String token) {
        Sub s = tokens.get(token);
        if (s == null) throw new Fail(401, "Session ended", "Your session is no longer valid. Please start again.");
        if (s.deleted) throw new Fail(401, "Account deleted", "This account has been deleted.");
        return s;
    }

    static String digits(String phone) { return phone == null ? "" : phone.replaceAll("\\D", ""); }

    private String issue(Sub s) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, s);
        return token;
    }

    /** The location (district id) the subscriber is served at: the active address, else the temporary one. */
    Integer location(Sub s) {
        JsonObject a = s == null || s.activeAddress == null ? null : s.addresses.get(s.activeAddress);
        return a != null ? i(a, "locationId") : s == null ? null : s.tempLocation;
    }

    JsonObject address(Sub s, String id) {
        JsonObject a = id == null ? null : s.addresses.get(id);
        if (a == null) throw new Fail(404, "Address", "This address is not among yours.");
        return a;
    }

    void routes() {
        b.on("GET", "subscriber/temporary", r -> o("token", issue(new Sub("s" + ++seq)), "isFirstLogin", false));
        b.on("POST", "subscriber/temporary/location", r -> {
            Sub s = r.sub();
            int loc = r.body().get("locationId").getAsInt();
            b.catalog.place(loc);
            s.tempLocation = loc;
            return null;
        });
        b.on("DELETE", "subscriber", r -> {
            Sub s = r.user();
            s.deleted = true;
            byPhone.remove(s.phone);
            r.say("Account deleted", "Your account and its data have been deleted.");
            return null;
        });

        b.on("POST", "authentication/phone/register", r -> sendCode(r));
        b.on("POST", "authentication/phone/resend", r -> sendCode(r));
        b.on("POST", "authentication/phone/verify", r -> {
            String phone = digits(s(r.body(), "phoneNumber"));
            String code = s(r.body(), "code");
            if (code == null || !code.equals(codes.get(phone)))
                throw new Fail(400, "Wrong code", "The verification code is not correct.", "code");
            codes.remove(phone);
            Sub s = byPhone.get(phone);
            boolean first = s == null;
            if (first) {
                s = new Sub("s" + ++seq);
                s.phone = phone;
                byPhone.put(phone, s);
            }
            Set<String> approved = approvedBy.remove(phone);
            if (approved != null) s.approvals.addAll(approved);
            Sub guest = r.caller;
            if (guest != null && guest.phone == null) {
                if (s.tempLocation == null) s.tempLocation = guest.tempLocation;
                for (Map.Entry<String, Carts.Cart> e : guest.carts.entrySet())
                    if (!s.carts.containsKey(e.getKey()) || s.carts.get(e.getKey()).items.isEmpty()) s.carts.put(e.getKey(), e.getValue());
            }
            return o("subscriber", o("token", issue(s), "isFirstLogin", first));
        });

        // The phone screen reads and sends the approvals before the code is asked for. After a logout the app holds no
        // token until it starts again: then they are read unselected and kept for the phone number asked for next.
        b.on("GET", "approvals", r -> {
            Set<String> held = r.caller != null ? r.caller.approvals : Set.of();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : objs(b.seed, "approvals")) {
                List<JsonObject> links = new ArrayList<>();
                for (JsonObject l : objs(a, "links"))
                    links.add(o("text", s(l, "text"), "title", s(l, "title"), "url", b.root() + "legal/" + s(l, "legal")));
                list.add(o("id", s(a, "id"), "text", s(a, "text"), "optional", b(a, "optional"),
                        "selected", held.contains(s(a, "id")), "links", links));
            }
            return o("approvals", list);
        });
        b.on("POST", "approvals", r -> {
            Set<String> held = r.caller != null ? r.caller.approvals : new LinkedHashSet<>();
            List<String> given = strs(r.body(), "approvals");
            for (JsonObject a : objs(b.seed, "approvals"))
                if (!b(a, "optional") && !given.contains(s(a, "id")) && !held.contains(s(a, "id")))
                    throw new Fail(400, "Approvals", "Please accept: " + s(a, "text"));
            held.addAll(given);
            if (r.caller == null) unsigned = held;
            return null;
        });

        b.on("GET", "profile/personal-information", r -> o("personalInformation", profile(r.user())));
        b.on("PUT", "profile/personal-information", r -> {
            Sub s = r.user();
            JsonObject p = r.body();
            String mail = s(p, "mail");
            if (mail != null && !mail.isEmpty() && !mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                throw new Fail(400, "E-mail", "This e-mail address is not valid.", "mail");
            if (p.has("name")) s.name = s(p, "name");
            if (p.has("surname")) s.surname = s(p, "surname");
            if (p.has("mail")) s.mail = mail;
            r.say("Saved", "Your information has been updated.");
            return o("personalInformation", profile(s));
        });
        b.on("GET", "bisu/profile/general-information", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : objs(b.seed, "legal")) list.add(o("name", s(l, "name"), "url", b.root() + "legal/" + s(l, "id")));
            return o("generalInformation", list);
        });
        b.on("GET", "bisu/profile/settings/communication", r -> o("communicationSettings", r.user().settings));
        b.on("PATCH", "bisu/profile/settings/communication", r -> {
            JsonObject settings = r.user().settings;
            for (String k : List.of("waterReminder", "campaignPush", "campaignSms"))
                if (r.body().has(k) && !r.body().get(k).isJsonNull()) settings.add(k, r.body().get(k));
            return null;
        });

        b.on("GET", "configuration", r -> b.seed.get("configuration"));
        // The texts of the locale the app asks in (X-Device-Locale: "tr", "tr_TR", "en_US"...): Turkish, else English.
        b.on("GET", "{service}/language-files", r -> {
            String locale = r.headers.getOrDefault("X-Device-Locale", List.of("")).get(0);
            JsonObject strings = (locale.startsWith("tr") ? b.turkish : b.seed.getAsJsonObject("strings")).deepCopy();
            strings.addProperty("_version", s(obj(obj(obj(b.seed, "configuration"), "bisu"), "localization"), "version"));
            return new Bare(strings);
        });
        b.on("GET", "user/configuration", r -> {
            Sub s = r.sub();
            List<Orders.Order> mine = b.orders.of(s);
            boolean delivered = mine.stream().anyMatch(x -> x.status.equals("delivered"));
            return o("isActive", !mine.isEmpty(), "isPassive", false, "isNew", mine.isEmpty(), "isChurn", false,
                    "isGuest", s.phone == null, "searchToken", r.token,
                    "isShowInAppRating", delivered && mine.stream().noneMatch(x -> x.rating != null));
        });
        b.on("GET", "user/configuration/address-needed", r -> {
            Sub s = r.sub();
            return o("addressNeeded", s.phone != null && s.addresses.isEmpty());
        });
        b.on("GET", "user/configuration/biri", r -> {
            Sub s = r.sub();
            Integer loc = location(s);
            return o("biriAvailable", loc != null && b.catalog.services(loc).contains("biri"),
                    "hasOrder", b.orders.of(s).stream().anyMatch(x -> x.service.equals("biri")));
        });

        b.on("GET", "addresses", r -> o("addresses", addresses(r.sub())));
        b.on("GET", "addresses/{id}", r -> o("address", addressView(r.sub(), address(r.sub(), r.p("id")))));
        b.on("POST", "addresses", r -> {
            Sub s = r.sub();
            String id = "a" + ++seq;
            JsonObject a = addressFields(new JsonObject(), r.body(), true);
            s.addresses.put(id, a);
            if (s.activeAddress == null) s.activeAddress = id;
            return o("createdAddressId", id, "addresses", addresses(s));
        });
        b.on("POST", "addresses/{id}", r -> saveAddress(r, true));
        b.on("PATCH", "addresses/{id}", r -> saveAddress(r, false));
        b.on("DELETE", "addresses/{id}", r -> {
            Sub s = r.sub();
            String id = r.p("id");
            address(s, id);
            s.addresses.remove(id);
            if (id.equals(s.activeAddress)) s.activeAddress = s.addresses.isEmpty() ? null : s.addresses.keySet().iterator().next();
            for (Carts.Cart c : s.carts.values()) if (id.equals(c.addressId)) c.addressId = null;
            return o("addresses", addresses(s));
        });

        b.on("GET", "invoice-info", r -> o("invoiceInfoList", invoices(r.sub())));
        b.on("GET", "invoice-info/{id}", r -> o("invoiceInfo", invoiceView(invoice(r.sub(), r.p("id")))));
        b.on("POST", "invoice-info", r -> {
            Sub s = r.sub();
            String id = "i" + ++seq;
            JsonObject info = invoiceFields(new JsonObject(), r.body());
            info.addProperty("id", id);
            s.invoices.put(id, info);
            return o("createdInvoiceInfoId", id, "invoiceInfoList", invoices(s));
        });
        b.on("PATCH", "invoice-info/{id}", r -> {
            invoiceFields(invoice(r.sub(), r.p("id")), r.body());
            return o("invoiceInfoList", invoices(r.sub()));
        });
        b.on("DELETE", "invoice-info/{id}", r -> {
            Sub s = r.sub();
            invoice(s, r.p("id"));
            s.invoices.remove(r.p("id"));
            for (Carts.Cart c : s.carts.values()) if (r.p("id").equals(c.invoiceInfoId)) c.invoiceInfoId = null;
            return o("invoiceInfoList", invoices(s));
        });

        JsonObject support = obj(b.seed, "support");
        b.on("GET", "support/check-info", r -> { r.user(); return null; });
        b.on("GET", "support/channels", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : objs(support, "channels")) {
                JsonObject channel = b.local(c);
                channel.addProperty("image", b.catalog.image(s(c, "image")));
                list.add(channel);
            }
            return o("channels", list);
        });
        b.on("GET", "support/services", r -> o("services", List.of("bisu", "biri")));
        b.on("GET", "support/categories", r -> o("categories", support.get("categories")));
        b.on("GET", "support/topics", r -> {
            List<JsonObject> topics = new ArrayList<>();
            for (JsonObject t : objs(support, "topics"))
                if ((r.q("category") == null || r.q("category").equals(s(t, "category")))
                        && (r.q("service") == null || !t.has("service") || r.q("service").equals(s(t, "service"))))
                    topics.add(pick(t, "id", "question", "answer", "isUrgent"));
            return o("topics", topics);
        });
        b.on("POST", "support/topics/{topicId}/feedback", r -> keep(r, "feedback", "Thank you", "Your feedback has been received."));
        b.on("POST", "support/topics/{topicId}/message", r -> {
            if (s(r.body(), "message") == null || s(r.body(), "message").isBlank())
                throw new Fail(400, "Message", "Please write your message.", "message");
            return keep(r, "message", "Message sent", "Our team will get back to you soon.");
        });
        b.on("GET", "{service}/support/orders/{orderNumber}/category", r -> {
            b.orders.mine(r, r.p("orderNumber"));
            return o("categories", support.get("orderCategories"));
        });
        b.on("POST", "{service}/support/orders/{orderNumber}", r -> {
            b.orders.mine(r, r.p("orderNumber"));
            return keep(r, "order-request", "Request received", "We have received your request about order #" + r.p("orderNumber") + ".");
        });
        b.on("POST", "{service}/contact", r -> {
            if (s(r.body(), "message") == null || s(r.body(), "message").isBlank())
                throw new Fail(400, "Message", "Please write your message.", "message");
            return keep(r, "contact", "Message sent", "Thank you for writing to us.");
        });

        b.on("POST", "{service}/action/{id}", r -> {
            JsonObject action = obj(obj(b.seed, "actions"), r.p("id"));
            if (action == null) throw new Fail(404, "Link", "This link is no longer valid.");
            Sub s = r.sub();
            boolean fetchCart = false;
            switch (s(action, "type")) {
                case "add-product" -> {
                    b.carts.setQuantity(s, r.service(), s(action, "product"), i(action, "quantity"), true);
                    fetchCart = true;
                }
                case "promo-code" -> {
                    b.catalog.applyPromo(s, s(action, "code"));
                    fetchCart = true;
                }
                default -> { }
            }
            r.say(s(action, "title"), s(action, "message"));
            return o("fetchCart", fetchCart);
        });
    }

    private Object sendCode(Backend.Req r) {
        String phone = digits(s(r.body(), "phoneNumber"));
        if (phone.length() < 10) throw new Fail(400, "Phone number", "Please enter a valid phone number.", "phoneNumber");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        if (r.caller == null && unsigned != null) approvedBy.put(phone, unsigned);
        unsigned = null;
        b.outbox.add(new Sms(phone, "Your verification code: " + code, code, b.now().toString()));
        return null;
    }

    private Object keep(Backend.Req r, String kind, String title, String message) {
        Sub s = r.sub();
        JsonObject m = r.body().deepCopy();
        m.addProperty("kind", kind);
        m.addProperty("subscriber", s.id);
        m.addProperty("time", b.now().toString());
        r.path.forEach(m::addProperty);
        messages.add(m);
        r.say(title, message);
        return null;
    }

    private static JsonObject profile(Sub s) {
        return o("phoneNumber", s.phone, "mail", s.mail, "name", s.name, "surname", s.surname);
    }

    private Object saveAddress(Backend.Req r, boolean replace) {
        Sub s = r.sub();
        String id = r.p("id");
        JsonObject a = address(s, id);
        addressFields(a, r.body(), replace);
        return o("createdAddressId", id, "addresses", addresses(s));
    }

    private JsonObject addressFields(JsonObject a, JsonObject in, boolean replace) {
        for (String k : List.of("address", "locationId", "buildingNum", "doorNum", "floorNum", "description", "type",
                "fullName", "addressName", "lat", "lng")) {
            JsonElement v = in.get(k);
            if (v != null && !v.isJsonNull()) a.add(k, v);
            else if (replace && !k.equals("lat") && !k.equals("lng")) a.remove(k);
        }
        if (i(a, "locationId") == null) throw new Fail(400, "Address", "Please choose the district of the address.", "locationId");
        b.catalog.place(i(a, "locationId"));
        if (s(a, "address") == null || s(a, "address").isBlank()) throw new Fail(400, "Address", "Please write the address.", "address");
        return a;
    }

    List<JsonObject> addresses(Sub s) {
        List<JsonObject> list = new ArrayList<>();
        s.addresses.forEach((id, a) -> list.add(addressView(s, id, a)));
        return list;
    }

    JsonObject addressView(Sub s, JsonObject a) {
        for (Map.Entry<String, JsonObject> e : s.addresses.entrySet()) if (e.getValue() == a) return addressView(s, e.getKey(), a);
        return null;
    }

    JsonObject addressView(Sub s, String id, JsonObject a) {
        int loc = i(a, "locationId");
        JsonObject[] p = b.catalog.place(loc);
        String lastOrder = null;
        for (Orders.Order x : b.orders.of(s)) if (id.equals(x.addressId)) lastOrder = x.number;
        String summary = s(a, "address")
                + (a.has("buildingNum") ? ", No " + s(a, "buildingNum") : "")
                + (a.has("floorNum") ? ", floor " + s(a, "floorNum") : "")
                + (a.has("doorNum") ? ", door " + s(a, "doorNum") : "")
                + ", " + s(p[2], "name") + ", " + s(p[1], "name") + "/" + s(p[0], "name");
        return o("id", id, "city", pick(p[0], "id", "name", "lat", "lng"), "subCity", pick(p[1], "id", "name", "lat", "lng"),
                "district", pick(p[2], "id", "name", "lat", "lng"), "type", s(a, "type"), "locationId", loc,
                "fullName", s(a, "fullName"), "address", s(a, "address"),
                "addressName", s(a, "addressName") != null ? s(a, "addressName") : s(p[2], "name"),
                "description", s(a, "description"), "buildingNum", s(a, "buildingNum"), "doorNum", s(a, "doorNum"),
                "floorNum", s(a, "floorNum"), "summary", summary,
                "shortSummary", s(p[2], "name") + ", " + s(p[1], "name"), "lastOrderNumber", lastOrder,
                "lat", d(a, "lat"), "lng", d(a, "lng"), "isActive", id.equals(s.activeAddress),
                "services", b.catalog.services(loc), "isNeedLocationVerify", d(a, "lat") == null);
    }

    /**
     * A guest's temporary location as the address of its carts: the district it picked, with the services that
     * deliver there (the home shows those). Null for a signed-in person or a guest who picked none.
     */
    JsonObject temporaryAddress(Sub s) {
        if (s.phone != null || s.tempLocation == null) return null;
        JsonObject[] p = b.catalog.place(s.tempLocation);
        return o("id", "temporary-" + s.tempLocation, "city", pick(p[0], "id", "name", "lat", "lng"),
                "subCity", pick(p[1], "id", "name", "lat", "lng"), "district", pick(p[2], "id", "name", "lat", "lng"),
                "locationId", s.tempLocation, "addressName", s(p[2], "name"),
                "summary", s(p[2], "name") + ", " + s(p[1], "name") + "/" + s(p[0], "name"),
                "shortSummary", s(p[2], "name") + ", " + s(p[1], "name"), "isActive", true,
                "services", b.catalog.services(s.tempLocation), "isNeedLocationVerify", false);
    }

    JsonObject invoice(Sub s, String id) {
        JsonObject info = id == null ? null : s.invoices.get(id);
        if (info == null) throw new Fail(404, "Invoice information", "This invoice information is not among yours.");
        return info;
    }

    private JsonObject invoiceFields(JsonObject info, JsonObject in) {
        for (String k : List.of("type", "title", "name", "surname", "taxNumber", "taxOffice", "phoneNumber",
                "description", "locationId", "address", "buildingNum", "doorNum"))
            if (in.has(k) && !in.get(k).isJsonNull()) info.add(k, in.get(k));
        boolean corporate = "CORPORATE".equals(s(info, "type"));
        for (String k : corporate ? List.of("title", "taxNumber", "taxOffice") : List.of("name", "surname"))
            if (s(info, k) == null || s(info, k).isBlank()) throw new Fail(400, "Invoice information", "Please fill in " + k + ".", k);
        if (i(info, "locationId") != null) b.catalog.place(i(info, "locationId"));
        return info;
    }

    private List<JsonObject> invoices(Sub s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject info : s.invoices.values()) list.add(invoiceView(info));
        return list;
    }

    private JsonObject invoiceView(JsonObject info) {
        JsonObject v = info.deepCopy();
        Integer loc = i(info, "locationId");
        if (loc != null) {
            JsonObject[] p = b.catalog.place(loc);
            v.add("city", pick(p[0], "id", "name"));
            v.add("subCity", pick(p[1], "id", "name"));
            v.add("district", pick(p[2], "id", "name"));
            v.addProperty("addressSummary", (s(info, "address") != null ? s(info, "address") + ", " : "")
                    + s(p[2], "name") + ", " + s(p[1], "name") + "/" + s(p[0], "name"));
        }
        return v;
    }
}
