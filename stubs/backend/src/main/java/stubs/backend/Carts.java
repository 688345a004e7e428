/*
 * Backend stand-in (see Backend.java): a cart per subscriber and service. Products and quantities, totals from the
 * prices, minimum order, address, delivery slot, payment method, campaign, invoice info, deposits and tip; the cart
 * check; delivery slots; tips.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.backend.Backend.*;

final class Carts {
    static final class Cart {
        final String id, service;
        final LinkedHashMap<String, Integer> items = new LinkedHashMap<>();
        String addressId, campaignId, invoiceInfoId;
        JsonObject slot, paymentMethod, tip;
        boolean rememberTip;

        Cart(String id, String service) {
            this.id = id;
            this.service = service;
        }
    }

    /** The sums of a cart. */
    record Totals(double cartPrice, double cartFull, double discount, double tipPrice, double minPrice) {
        double price() { return r2(cartPrice - discount + tipPrice); }
    }

    private final Backend b;
    private int seq;

    Carts(Backend b) { this.b = b; }

    Cart cart(Accounts.Sub s, String service) {
        return s.carts.computeIfAbsent(service, k -> {
            Cart c = new Cart("c" + ++seq, k);
            JsonObject remembered = obj(s.pay, "rememberedTip");
            if (k.equals("biri") && remembered != null) {
                c.tip = remembered;
                c.rememberTip = true;
            }
            return c;
        });
    }

    Integer quantity(Accounts.Sub s, String service, String productId) {
        Cart c = s.carts.get(service);
        return c == null ? null : c.items.get(productId);
    }

    String addressOf(Accounts.Sub s, Cart c) {
        return c.addressId != null && s.addresses.containsKey(c.addressId) ? c.addressId : s.activeAddress;
    }

    void setQuantity(Accounts.Sub s, String service, String productId, Integer quantity, boolean add) {
        JsonObject p = b.catalog.product(productId);
        if (!service.equals(s(p, "service")) || b(p, "isDeposit")) throw new Fail(404, "Product", "This product is not available.");
        Cart c = cart(s, service);
        int qty = (add ? c.items.getOrDefault(productId, 0) : 0) + (quantity == null ? 1 : quantity);
        Integer stock = i(p, "stock");
        if (qty > 0 && stock != null && qty > stock)
            throw new Fail(400, "Stock", stock <= 0 ? s(p, "name") + " is out of stock." : "Only " + stock + " of " + s(p, "name") + " left.");
        String address = addressOf(s, c);
        if (qty > 0 && address != null && s(p, "vendor") != null) {
            int loc = i(s.addresses.get(address), "locationId");
            if (!strs(b.catalog.vendors.get(s(p, "vendor")), "districts").contains(String.valueOf(loc)))
                throw new Fail(400, "Vendor", "This vendor does not deliver to your address.");
        }
        if (qty <= 0) c.items.remove(productId);
        else c.items.put(productId, qty);
        syncDeposits(s, c);
    }

    /** Deposit lines: one per container the cart brings beyond those declared for the address. */
    private void syncDeposits(Accounts.Sub s, Cart c) {
        String address = addressOf(s, c);
        JsonArray declared = address == null ? null : s.deposits.get(address);
        if (declared == null) return;
        for (JsonObject cat : objs(obj(b.seed, "deposit"), "categories")) {
            int needed = 0, have = 0;
            for (Map.Entry<String, Integer> e : c.items.entrySet())
                if (s(cat, "id").equals(s(b.catalog.product(e.getKey()), "deposit"))) needed += e.getValue();
            for (JsonElement x : declared) {
                String category = s(x.getAsJsonObject(), "category");
                if (s(cat, "id").equals(category) || s(cat, "name").equals(category)) have += i(x.getAsJsonObject(), "quantity");
            }
            if (needed > have) c.items.put(s(cat, "product"), needed - have);
            else c.items.remove(s(cat, "product"));
        }
    }

    /** After an order the address owns the containers it brought: those beyond the declared ones are added. */
    void ownDeposits(Accounts.Sub s, Cart c) {
        String address = addressOf(s, c);
        JsonArray declared = address == null ? null : s.deposits.get(address);
        if (declared == null) return;
        for (JsonObject cat : objs(obj(b.seed, "deposit"), "categories")) {
            int brought = c.items.getOrDefault(s(cat, "product"), 0);
            if (brought > 0) declared.add(o("brandName", "", "category", s(cat, "id"), "quantity", brought));
        }
    }

    List<String> paymentMethods(Cart c) {
        if (c.service.equals("biri")) return strs(obj(b.seed, "lmd"), "paymentMethods");
        List<String> methods = null;
        for (String id : c.items.keySet()) {
            String vendor = s(b.catalog.product(id), "vendor");
            if (vendor == null) continue;
            List<String> own = strs(b.catalog.vendors.get(vendor), "paymentMethods");
            if (methods == null) methods = new ArrayList<>(own);
            else methods.retainAll(own);
        }
        return methods != null ? methods : List.of("PAYATDOOR");
    }

    /** The campaigns a cart may take: those meant for carts of the service, and promo campaigns unlocked by a code. */
    List<JsonObject> campaigns(Accounts.Sub s, Cart c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : b.catalog.campaigns.values())
            if (c.service.equals(s(x, "service")) && (b(x, "inCart") || s.unlocked.contains(s(x, "id"))) && b.catalog.visible(x, s))
                list.add(x);
        return list;
    }

    double discount(JsonObject campaign, Cart c, double cartPrice) {
        if (campaign == null) return 0;
        switch (String.valueOf(s(campaign, "kind"))) {
            case "target":
                return cartPrice >= d(campaign, "targetPrice") ? d(campaign, "discountPrice") : 0;
            case "product":
                int qty = c.items.getOrDefault(s(campaign, "product"), 0);
                return qty * Math.max(0, d(b.catalog.product(s(campaign, "product")), "price") - d(campaign, "discountPrice"));
            default:
                return 0;
        }
    }

    Totals totals(Cart c) {
        double price = 0, full = 0, min = 0;
        for (Map.Entry<String, Integer> e : c.items.entrySet()) {
            JsonObject p = b.catalog.product(e.getKey());
            price += d(p, "price") * e.getValue();
            full += (d(p, "fullPrice") != null ? d(p, "fullPrice") : d(p, "price")) * e.getValue();
            if (s(p, "vendor") != null) min = Math.max(min, d(b.catalog.vendors.get(s(p, "vendor")), "minOrderAmount"));
        }
        if (c.service.equals("biri")) min = d(obj(b.seed, "lmd"), "minOrderAmount");
        double discount = c.campaignId == null ? 0 : discount(b.catalog.campaigns.get(c.campaignId), c, price);
        double tip = 0;
        if (c.tip != null && d(c.tip, "value") != null)
            tip = "PERCENT".equals(s(c.tip, "type")) ? r2(price * d(c.tip, "value") / 100) : d(c.tip, "value");
        return new Totals(r2(price), r2(full), r2(discount), r2(tip), min);
    }

    /** The price rows of a cart or order, as checkout details (or, with payment=true, payment details). */
    static List<JsonObject> details(Totals t, boolean payment) {
        List<JsonObject> rows = new ArrayList<>();
        rows.add(o("title", "Products", "text", money(t.cartPrice()), "strikethroughText",
                t.cartFull() > t.cartPrice() ? money(t.cartFull()) : null, "type", "DEFAULT"));
        if (t.discount() > 0) rows.add(o("title", "Campaign discount", "text", "-" + money(t.discount()), "type", "DISCOUNT"));
        if (t.tipPrice() > 0) rows.add(o("title", "Tip", "text", money(t.tipPrice()), "type", "DEFAULT"));
        rows.add(o("title", payment ? "Total" : "Amount to pay", "text", money(t.price()), "type", "DEFAULT"));
        return rows;
    }

    JsonObject view(Accounts.Sub s, Cart c) {
        Totals t = totals(c);
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (String id : c.items.keySet()) {
            JsonObject p = b.catalog.product(id);
            groups.computeIfAbsent(String.valueOf(s(p, "vendor")), k -> new ArrayList<>()).add(b.catalog.productView(p, s));
        }
        List<JsonObject> cartItems = new ArrayList<>();
        groups.forEach((vendor, items) -> {
            JsonObject v = b.catalog.vendors.get(vendor);
            cartItems.add(o("vendor", v == null ? null : b.catalog.vendorView(v, s, false), "items", items));
        });
        JsonObject campaign = c.campaignId == null ? null : b.catalog.campaigns.get(c.campaignId);
        List<JsonObject> campaigns = new ArrayList<>();
        for (JsonObject x : campaigns(s, c)) campaigns.add(b.catalog.campaignView(x));
        String address = addressOf(s, c);
        double tipPrice = t.tipPrice();
        return o("id", c.id, "service", c.service,
                "address", address == null ? b.accounts.temporaryAddress(s) : b.accounts.addressView(s, address, s.addresses.get(address)),
                "slot", c.slot, "cartItems", cartItems,
                "campaign", campaign == null ? null : b.catalog.campaignView(campaign), "campaigns", campaigns,
                "cartFullPrice", t.cartFull(), "cartFullPriceFormatted", money(t.cartFull()),
                "cartPrice", t.cartPrice(), "cartPriceFormatted", money(t.cartPrice()),
                "fullPrice", r2(t.cartFull() + tipPrice), "fullPriceFormatted", money(t.cartFull() + tipPrice),
                "price", t.price(), "priceFormatted", money(t.price()),
                "minPrice", t.minPrice(), "minPriceFormatted", money(t.minPrice()),
                "priceWithoutCampaign", r2(t.cartPrice() + tipPrice), "priceWithoutCampaignFormatted", money(t.cartPrice() + tipPrice),
                "paymentDetails", details(t, true), "checkoutDetails", details(t, false),
                "paymentMethod", c.paymentMethod, "paymentMethods", paymentMethods(c),
                "invoiceInfoId", c.invoiceInfoId, "tip", c.tip,
                "tipPrice", c.tip == null ? null : tipPrice, "tipPriceFormatted", c.tip == null ? null : money(tipPrice),
                "rememberTip", c.service.equals("biri") ? c.rememberTip : null,
                "receiptPrice", t.price(), "receiptPriceFormatted", money(t.price()));
    }

    private JsonObject reply(Accounts.Sub s, Cart c) { return o("cart", view(s, c)); }

    /** What must hold before an order: items in stock, a delivered-to address, the minimum amount. */
    JsonObject check(Accounts.Sub s, Cart c) {
        if (c.items.isEmpty()) throw new Fail(400, "Cart", "Your cart is empty.");
        String address = addressOf(s, c);
        if (address == null) throw new Fail(400, "Address", "Please choose a delivery address.");
        if (!b.catalog.services(i(s.addresses.get(address), "locationId")).contains(c.service))
            throw new Fail(400, "Address", "We don't deliver this service to the chosen address yet.");
        boolean onlyDeposit = true;
        for (Map.Entry<String, Integer> e : c.items.entrySet()) {
            JsonObject p = b.catalog.product(e.getKey());
            Integer stock = i(p, "stock");
            if (stock != null && e.getValue() > stock) throw new Fail(400, "Stock", s(p, "name") + " is out of stock.");
            onlyDeposit &= b(p, "isDeposit");
        }
        Totals t = totals(c);
        if (t.cartPrice() < t.minPrice())
            throw new Fail(400, "Minimum order", "The minimum order amount is " + money(t.minPrice()) + ".");
        JsonObject dialog = null;
        if (c.campaignId == null)
            for (JsonObject x : campaigns(s, c)) {
                if ("product".equals(s(x, "kind")) && c.items.containsKey(s(x, "product")))
                    dialog = o("type", "DISCOUNTED_PRODUCT", "campaign", b.catalog.campaignView(x));
                else if ("target".equals(s(x, "kind")) && t.cartPrice() < d(x, "targetPrice"))
                    dialog = o("type", "DISCOUNT_FOR_TARGET_PRICE", "campaign", b.catalog.campaignView(x));
                if (dialog != null) break;
            }
        return o("containsOnlyDepositProduct", onlyDeposit, "hasDepositInfo", s.deposits.containsKey(address),
                "deliveryCallInfo", s(b.seed, "deliveryCallInfo"), "campaignDialog", dialog);
    }

    /** The delivery days and slots of a service, from now on. */
    List<JsonObject> slots(String service) {
        JsonObject conf = obj(obj(b.seed, "slots"), service);
        LocalDateTime now = b.now();
        List<JsonObject> days = new ArrayList<>();
        for (int day = 0; day < i(conf, "days"); day++) {
            LocalDate date = now.toLocalDate().plusDays(day);
            List<JsonObject> slots = new ArrayList<>();
            for (int h = i(conf, "from"); h + i(conf, "step") <= i(conf, "to"); h += i(conf, "step")) {
                int end = h + i(conf, "step");
                boolean active = date.atTime(h, 0).isAfter(now.plusMinutes(i(conf, "leadMinutes")));
                slots.add(o("id", String.format("%02d-%02d", h, end), "active", active,
                        "timeLabel", String.format("%02d:00 - %02d:00", h, end), "date", date.toString()));
            }
            days.add(o("date", date.toString(), "dateLabel", day == 0 ? "Today" : day == 1 ? "Tomorrow"
                    : date.format(DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH)), "slots", slots));
        }
        return days;
    }

    /** The slot of the given id on the given day, if it can still be chosen. */
    JsonObject slot(String service, String date, String id) {
        for (JsonObject day : slots(service))
            if (s(day, "date").equals(date))
                for (JsonObject slot : objs(day, "slots"))
                    if (s(slot, "id").equals(id)) {
                        if (!b(slot, "active")) throw new Fail(400, "Delivery time", "This delivery time is no longer available.");
                        return slot;
                    }
        throw new Fail(400, "Delivery time", "Please choose one of the offered delivery times.");
    }

    JsonObject tip(JsonObject given) {
        for (JsonObject t : objs(obj(b.seed, "lmd"), "tips"))
            if (s(t, "id").equals(s(given, "id"))) {
                JsonObject tip = t.deepCopy();
                if ("CUSTOM_AMOUNT".equals(s(t, "type"))) {
                    if (d(given, "value") == null || d(given, "value") <= 0) throw new Fail(400, "Tip", "Please enter the tip amount.");
                    tip.addProperty("value", d(given, "value"));
                    tip.addProperty("text", money(d(given, "value")));
                }
                return tip;
            }
        throw new Fail(400, "Tip", "Please choose one of the offered tips.");
    }

    void routes() {
        b.on("GET", "{service}/cart", r -> reply(r.sub(), cart(r.sub(), r.service())));
        b.on("DELETE", "{service}/cart", r -> {
            Cart c = cart(r.sub(), r.service());
            c.items.clear();
            c.campaignId = null;
            return reply(r.sub(), c);
        });
        b.on("POST", "{service}/cart/product", r -> {
            Accounts.Sub s = r.sub();
            for (JsonObject line : objs(r.body(), "products"))
                setQuantity(s, r.service(), s(line, "productId"), i(line, "quantity"), false);
            return reply(s, cart(s, r.service()));
        });
        b.on("GET", "{service}/cart/check", r -> check(r.sub(), cart(r.sub(), r.service())));
        b.on("GET", "{service}/cart/action", r -> { cart(r.sub(), r.service()); return null; });
        b.on("GET", "{service}/cart/recommended-products", r -> {
            Accounts.Sub s = r.sub();
            Cart c = cart(s, r.service());
            List<String> vendors = new ArrayList<>();
            for (String id : c.items.keySet()) vendors.add(s(b.catalog.product(id), "vendor"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : b.catalog.products.values())
                if (list.size() < 6 && r.service().equals(s(p, "service")) && !b(p, "isDeposit") && !c.items.containsKey(s(p, "id"))
                        && (r.service().equals("biri") || vendors.isEmpty() || vendors.contains(s(p, "vendor"))))
                    list.add(b.catalog.productView(p, s));
            return o("recommendedProducts", list);
        });
        b.on("POST", "{service}/cart/address", r -> {
            Accounts.Sub s = r.sub();
            String id = s(r.body(), "addressId");
            b.accounts.address(s, id);
            Cart c = cart(s, r.service());
            c.addressId = id;
            s.activeAddress = id;
            syncDeposits(s, c);
            return reply(s, c);
        });
        b.on("POST", "{service}/cart/invoice-info", r -> {
            Accounts.Sub s = r.sub();
            b.accounts.invoice(s, s(r.body(), "id"));
            Cart c = cart(s, r.service());
            c.invoiceInfoId = s(r.body(), "id");
            return reply(s, c);
        });
        b.on("DELETE", "{service}/cart/invoice-info", r -> {
            Cart c = cart(r.sub(), r.service());
            c.invoiceInfoId = null;
            return reply(r.sub(), c);
        });
        b.on("POST", "{service}/cart/payment-method", r -> {
            Cart c = cart(r.sub(), r.service());
            String type = s(r.body(), "type");
            if (!paymentMethods(c).contains(type)) throw new Fail(400, "Payment method", "This payment method can't be used for this cart.");
            c.paymentMethod = r.body().deepCopy();
            return reply(r.sub(), c);
        });
        b.on("DELETE", "{service}/cart/payment-method", r -> {
            Cart c = cart(r.sub(), r.service());
            c.paymentMethod = null;
            return reply(r.sub(), c);
        });
        b.on("POST", "{service}/cart/campaign", r -> {
            Accounts.Sub s = r.sub();
            Cart c = cart(s, r.service());
            String id = s(r.body(), "campaignId");
            if (campaigns(s, c).stream().noneMatch(x -> s(x, "id").equals(id)))
                throw new Fail(400, "Campaign", "This campaign can't be used for this cart.");
            c.campaignId = id;
            return reply(s, c);
        });
        b.on("DELETE", "{service}/cart/campaign", r -> {
            Cart c = cart(r.sub(), r.service());
            c.campaignId = null;
            return reply(r.sub(), c);
        });
        b.on("POST", "{service}/cart/slot", r -> {
            Cart c = cart(r.sub(), r.service());
            c.slot = slot(r.service(), s(r.body(), "date"), s(r.body(), "id"));
            return reply(r.sub(), c);
        });
        b.on("POST", "{service}/cart/deposit/products", r -> {
            Accounts.Sub s = r.sub();
            b.accounts.address(s, r.q("addressId"));
            JsonArray declared = new JsonArray();
            for (JsonObject x : objs(r.body(), "existingProducts"))
                if (i(x, "quantity") != null && i(x, "quantity") > 0) declared.add(x);
            s.deposits.put(r.q("addressId"), declared);
            Cart c = cart(s, r.service());
            syncDeposits(s, c);
            return o("info", obj(obj(b.seed, "deposit"), "info"), "cart", view(s, c));
        });
        b.on("POST", "biri/cart/tip", r -> {
            Cart c = cart(r.sub(), "biri");
            c.tip = tip(r.body());
            return reply(r.sub(), c);
        });
        b.on("DELETE", "biri/cart/tip", r -> {
            Cart c = cart(r.sub(), "biri");
            c.tip = null;
            c.rememberTip = false;
            r.sub().pay.remove("rememberedTip");
            return reply(r.sub(), c);
        });
        b.on("GET", "{service}/slots", r -> o("slotList", slots(r.service())));
        b.on("GET", "{service}/slots/order/{orderNumber}", r -> {
            b.orders.mine(r, r.p("orderNumber"));
            return o("slotList", slots(r.service()));
        });
        b.on("GET", "biri/tips", r -> o("tips", obj(b.seed, "lmd").get("tips")));
        b.on("GET", "biri/tips/payment-methods", r -> o("paymentMethods", obj(b.seed, "lmd").get("tipPaymentMethods")));
    }
}
