/*
 * Backend stand-in (see Backend.java): orders made from the cart (list, detail, cancel, complete, delayed, deposit
 * refund, assistance, rating, repeat into the cart, re-schedule, post-order actions, tips, invoices, prepaid
 * packages, active orders, support orders) and the app's own payment endpoints. The payment providers' servers are
 * not rebuilt: what they would hold (Masterpass cards, BKM, Hopi and Dranovo accounts) answers from this state.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static stubs.backend.Backend.*;

final class Orders {
    static final class Order {
        String number, service, vendorId, addressId, campaignId, status = "to-be-delivered";
        Accounts.Sub sub;
        JsonObject cart, slot, tip, paymentMethod, address;
        LocalDateTime created, delivery;
        Integer rating;
        double tipPrice;
        boolean delayed, depositRefund, hasDeposit, doNotDisturb;
        String note, masterpassOrderNo, tipMasterpassOrderNo;
        final List<JsonObject> requests = new ArrayList<>();
    }

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm", Locale.ENGLISH);
    private final Backend b;
    private final List<Order> orders = new ArrayList<>();
    private final List<JsonObject> packages = new ArrayList<>();
    final List<JsonObject> paymentLogs = new ArrayList<>();
    private int seq;

    Orders(Backend b) { this.b = b; }

    List<Order> of(Accounts.Sub s) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) if (o.sub == s) list.add(o);
        return list;
    }

    Order mine(Backend.Req r, String number) {
        for (Order o : orders)
            if (o.sub == r.sub() && o.number.equals(number) && (r.service() == null || r.service().equals(o.service))) return o;
        throw new Fail(404, "Order", "Order #" + number + " is not among yours.");
    }

    private String progress(Order o) {
        if (!o.status.equals("to-be-delivered")) return o.status.equals("delivered") ? "delivered" : "confirmed";
        return b.now().isAfter(o.delivery.minusMinutes(20)) ? "on-road" : "confirmed";
    }

    private static JsonObject action(String id, boolean available, String text, boolean cancel) {
        return o("id", id, "isAvailable", available, "text", text, "type", cancel ? "cancel" : "default");
    }

    private List<JsonObject> actions(Order o) {
        List<JsonObject> list = new ArrayList<>();
        String progress = progress(o);
        switch (o.status) {
            case "to-be-delivered" -> {
                if (progress.equals("confirmed") && o.slot != null) list.add(action("update-delivery-date", true, "Change delivery time", false));
                list.add(action("complete", progress.equals("on-road"), "I received my order", false));
                list.add(action("delayed", b.now().isAfter(o.delivery) && !o.delayed, "My order is late", false));
                list.add(action("need-assistance", true, "I need help", false));
                list.add(action("cancel", progress.equals("confirmed"), "Cancel order", true));
            }
            case "delivered" -> {
                list.add(action("rating", o.rating == null, "Rate order", false));
                list.add(action("repeat", true, "Repeat order", false));
                if (o.service.equals("biri")) list.add(action("invoice", true, "Invoice", false));
                if (o.hasDeposit) list.add(action("deposit-refund", !o.depositRefund, "Refund deposit", false));
            }
            default -> list.add(action("repeat", true, "Repeat order", false));
        }
        return list;
    }

    JsonObject view(Order o) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement group : o.cart.getAsJsonArray("cartItems"))
            for (JsonObject p : objs(group.getAsJsonObject(), "items"))
                items.add(o("id", s(p, "id"), "image", s(p, "image"), "name", s(p, "name"), "extraInfo", p.get("extraInfo"),
                        "price", d(p, "price"), "priceFormatted", s(p, "priceFormatted"), "fullPrice", d(p, "fullPrice"),
                        "fullPriceFormatted", s(p, "fullPriceFormatted"), "quantity", i(p, "quantity")));
        JsonArray details = o.cart.getAsJsonArray("checkoutDetails").deepCopy();
        if (o.tipPrice > 0)
            details.add(o("title", "Tip (after delivery)", "text", money(o.tipPrice), "type", "DEFAULT"));
        double price = d(o.cart, "price"), full = d(o.cart, "fullPrice");
        String slotLabel = o.slot == null ? null : s(o.slot, "timeLabel");
        JsonObject vendor = o.vendorId == null ? null : b.catalog.vendors.get(o.vendorId);
        return o("orderNumber", o.number, "service", o.service, "actions", actions(o), "address", o.address,
                "dateCreated", o.created.toString(), "dateCreatedFormatted", o.created.format(SHOWN),
                "deliveryDate", o.delivery.toString(),
                "deliveryDateFormatted", slotLabel == null ? o.delivery.format(SHOWN)
                        : o.delivery.toLocalDate().format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)) + ", " + slotLabel,
                "estimatedDeliveryDate", o.delivery.toString(), "deliveryProgress", progress(o), "deliveryStatus", o.status,
                "isActive", o.status.equals("to-be-delivered"), "orderItems", items,
                "paymentMethod", s(o.paymentMethod, "type"),
                "price", price, "priceFormatted", money(price), "fullPrice", full, "fullPriceFormatted", money(full),
                "receiptPrice", r2(price + o.tipPrice), "receiptPriceFormatted", money(price + o.tipPrice),
                "checkoutDetails", details, "vendor", vendor == null ? null : b.catalog.vendorView(vendor, null, false));
    }

    private List<JsonObject> views(List<Order> list) {
        List<JsonObject> out = new ArrayList<>();
        for (Order o : list) out.add(view(o));
        return out;
    }

    private Object create(Backend.Req r) {
        Accounts.Sub s = r.user();
        Carts.Cart c = b.carts.cart(s, r.service());
        b.carts.check(s, c);
        if (c.paymentMethod == null) throw new Fail(400, "Payment method", "Please choose a payment method.");
        JsonObject req = r.body();
        String type = s(c.paymentMethod, "type");
        String masterpassOrderNo = null;
        switch (type) {
            case "MASTERPASS" -> masterpassOrderNo = masterpassPurchase(r);
            case "DRANOVO" -> {
                JsonObject split = obj(s.pay, "dranovoSplit");
                if (split == null || obj(req, "dranovo") == null || !s(split, "id").equals(s(obj(req, "dranovo"), "id")))
                    throw new Fail(400, "Dranovo", "The Dranovo payment could not be verified.");
            }
            case "GALRATOR" -> {
                JsonObject g = obj(s.pay, "galrator");
                if (g == null || !b(g, "paymentEnabled")) throw new Fail(400, "Galrator", "Galrator payment is not enabled for your account.");
                String otp = s(obj(req, "galratorPurchase"), "otpValue");
                if (otp == null || !otp.matches("\\d{4,6}")) throw new Fail(400, "Galrator", "Please enter the code sent to you.");
            }
            case "HOPI" -> {
                if (s(s.pay, "hopi") == null) throw new Fail(400, "Hopi", "Your Hopi account is not linked.");
            }
            case "BKM" -> {
                // The BKM Express card the pay service paired for this subscriber (Bkm.java) is charged.
                if (b.bkm.card(s) == null) throw new Fail(400, "BKM Express", "Your BKM Express account is not linked.");
            }
            default -> { }
        }
        JsonObject cart = b.carts.view(s, c);
        Order o = new Order();
        o.number = String.valueOf(1000000 + ++seq);
        o.sub = s;
        o.service = c.service;
        o.cart = cart;
        o.address = obj(cart, "address");
        o.addressId = s(o.address, "id");
        o.campaignId = c.campaignId;
        o.paymentMethod = c.paymentMethod;
        o.slot = c.slot;
        o.masterpassOrderNo = masterpassOrderNo;
        o.doNotDisturb = b(req, "doNotDisturb");
        o.note = s(req, "note");
        o.created = b.now();
        o.delivery = c.slot != null ? java.time.LocalDate.parse(s(c.slot, "date")).atTime(Integer.parseInt(s(c.slot, "id").substring(0, 2)), 0)
                : o.created.plusMinutes(c.service.equals("biri") ? 30 : 45);
        boolean first = of(s).isEmpty();
        for (Map.Entry<String, Integer> e : c.items.entrySet()) {
            JsonObject p = b.catalog.product(e.getKey());
            if (o.vendorId == null) o.vendorId = s(p, "vendor");
            if (p.has("stock")) p.addProperty("stock", i(p, "stock") - e.getValue());
            o.hasDeposit |= b(p, "isDeposit");
            JsonObject pack = obj(p, "package");
            if (pack != null)
                packages.add(o("sub", s.id, "order", o.number, "product", e.getKey(), "start", o.created.toLocalDate().toString(),
                        "days", i(pack, "days"), "quantity", i(pack, "quantity") * e.getValue(), "canceled", false));
        }
        orders.add(o);
        b.carts.ownDeposits(s, c);
        c.items.clear();
        c.campaignId = null;
        c.slot = null;
        if (!c.rememberTip) c.tip = null;
        return o("title", "Thank you!", "description", "Your order #" + o.number + " has been received.",
                "orderNumber", o.number, "isFirstOrder", first, "service", o.service,
                "campaign", o.campaignId == null ? null : b.catalog.campaignView(b.catalog.campaigns.get(o.campaignId)));
    }

    private Order active(Backend.Req r) {
        Order o = mine(r, r.p("orderNumber"));
        if (!o.status.equals("to-be-delivered")) throw new Fail(400, "Order", "Order #" + o.number + " is already " + o.status + ".");
        return o;
    }

    private Order delivered(Backend.Req r) {
        Order o = mine(r, r.p("orderNumber"));
        if (!o.status.equals("delivered")) throw new Fail(400, "Order", "Order #" + o.number + " has not been delivered yet.");
        return o;
    }

    private static String reason(JsonElement reasons, String id) {
        for (JsonElement x : reasons.getAsJsonArray()) if (s(x.getAsJsonObject(), "id").equals(id)) return s(x.getAsJsonObject(), "text");
        throw new Fail(400, "Reason", "Please choose one of the offered reasons.");
    }

    /**
     * An order or a tip paid with Masterpass carries the purchase: its order number must be one that masterpass/token
     * issued to this user, with the token issued with it (the Masterpass SDK hands it back after the purchase), for
     * the merchant's configuration, and not paid for anything else yet. Returns that order number.
     */
    private String masterpassPurchase(Backend.Req r) {
        JsonObject mp = obj(r.body(), "masterpass");
        String orderNo = s(mp, "orderNo");
        JsonObject issued = orderNo == null ? null : obj(obj(r.sub().pay, "masterpass"), orderNo);
        if (issued == null || !s(issued, "token").equals(s(mp, "token"))
                || !s(obj(obj(b.seed, "payment"), "masterpass"), "clientId").equals(s(mp, "configurationId")))
            throw new Fail(400, "Masterpass", "The Masterpass payment could not be verified.");
        String paid = orderNo;
        if (orders.stream().anyMatch(o -> paid.equals(o.masterpassOrderNo) || paid.equals(o.tipMasterpassOrderNo)))
            throw new Fail(400, "Masterpass", "This Masterpass payment has already been used.");
        return orderNo;
    }

    private JsonObject calculateTip(Order o, JsonObject given) {
        JsonObject tip = b.carts.tip(given);
        double value = d(tip, "value");
        double tipPrice = "PERCENT".equals(s(tip, "type")) ? r2(d(o.cart, "price") * value / 100) : value;
        return o("tip", tip, "tipPrice", tipPrice, "tipPriceFormatted", money(tipPrice));
    }

    void routes() {
        JsonObject reasons = obj(b.seed, "reasons");
        b.on("POST", "{service}/orders", this::create);
        b.on("GET", "generic/orders", r -> {
            List<Order> list = of(r.sub());
            Collections.reverse(list);
            return o("orders", views(list));
        });
        b.on("GET", "generic/orders/latest", r -> {
            Order last = null;
            for (Order o : of(r.sub())) if (o.number != null && o.addressId != null && o.addressId.equals(r.q("addressId"))) last = o;
            if (last == null) throw new Fail(404, "Order", "There is no order for this address yet.");
            return view(last);
        });
        b.on("GET", "orders", r -> {
            List<Order> list = new ArrayList<>();
            for (Order o : of(r.sub())) if (!o.status.equals("to-be-delivered") && r.q("addressId") != null && r.q("addressId").equals(o.addressId)) list.add(0, o);
            return o("orders", views(list));
        });
        b.on("GET", "{service}/orders/cancel/reasons", r -> o("cancelReasons", obj(obj(obj(b.seed, "configuration"), "bisu"), "order").get("cancelReasons")));
        b.on("GET", "{service}/orders/packages", r -> {
            Accounts.Sub s = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : packages) {
                if (!s(p, "sub").equals(s.id)) continue;
                LocalDateTime end = java.time.LocalDate.parse(s(p, "start")).plusDays(i(p, "days")).atStartOfDay();
                list.add(o("isActive", !b(p, "canceled") && b.now().isBefore(end) && i(p, "quantity") > 0, "isCanceled", b(p, "canceled"),
                        "product", b.catalog.productView(b.catalog.product(s(p, "product")), null),
                        "validityStartDate", s(p, "start"), "validityStartDateFormatted", java.time.LocalDate.parse(s(p, "start"))
                                .format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)),
                        "duration", i(p, "days") + " days", "remainingQuantity", i(p, "quantity"),
                        "quantityText", i(p, "quantity") + " left"));
            }
            return o("prepaidPackages", list);
        });
        b.on("GET", "{service}/orders/{orderNumber}", r -> o("order", view(mine(r, r.p("orderNumber")))));
        b.on("POST", "{service}/orders/{orderNumber}/cancel", r -> {
            Order o = active(r);
            if (!progress(o).equals("confirmed")) throw new Fail(400, "Cancel", "Your order is on its way and can't be cancelled.");
            String why = reason(obj(obj(obj(b.seed, "configuration"), "bisu"), "order").get("cancelReasons"), s(r.body(), "cancelReason"));
            o.status = "canceled";
            o.requests.add(o("kind", "cancel", "reason", why));
            for (JsonElement group : o.cart.getAsJsonArray("cartItems"))
                for (JsonObject p : objs(group.getAsJsonObject(), "items")) {
                    JsonObject product = b.catalog.products.get(s(p, "id"));
                    if (product.has("stock")) product.addProperty("stock", i(product, "stock") + i(p, "quantity"));
                }
            packages.stream().filter(p -> s(p, "order").equals(o.number)).forEach(p -> p.addProperty("canceled", true));
            r.say("Order cancelled", "Order #" + o.number + " has been cancelled.");
            return null;
        });
        b.on("POST", "{service}/orders/{orderNumber}/complete", r -> {
            Order o = active(r);
            o.status = "delivered";
            o.delivery = b.now();
            return null;
        });
        b.on("POST", "{service}/orders/{orderNumber}/delayed", r -> {
            Order o = active(r);
            o.delayed = true;
            o.requests.add(o("kind", "delayed", "time", b.now().toString()));
            r.say("We are on it", "We have told the vendor that order #" + o.number + " is late.");
            return null;
        });
        b.on("POST", "{service}/orders/{orderNumber}/deposit/refund", r -> {
            Order o = delivered(r);
            if (!o.hasDeposit || o.depositRefund) throw new Fail(400, "Deposit", "There is no deposit to refund for this order.");
            o.depositRefund = true;
            r.say("Deposit refund", "Your deposit refund request has been received.");
            return null;
        });
        b.on("GET", "{service}/orders/{orderNumber}/need-assistance/reasons", r -> {
            mine(r, r.p("orderNumber"));
            return o("assistanceReasons", reasons.get("assistance"));
        });
        b.on("POST", "{service}/orders/{orderNumber}/need-assistance", r -> {
            Order o = mine(r, r.p("orderNumber"));
            JsonObject request = o("kind", "assistance", "reason", reason(reasons.get("assistance"), s(r.body(), "reason")));
            o.requests.add(request);
            // the request reaches the support team with the order's number
            b.accounts.messages.add(o("kind", "assistance", "subscriber", r.sub().id, "orderNumber", o.number,
                    "reason", s(request, "reason"), "time", b.now().toString()));
            r.say("Request received", "Our team will contact you about order #" + o.number + ".");
            return null;
        });
        b.on("POST", "{service}/orders/{orderNumber}/rating", r -> {
            Order o = delivered(r);
            int rating = i(r.body(), "rating");
            if (rating < 1 || rating > 5) throw new Fail(400, "Rating", "Please give 1 to 5 stars.", "rating");
            String complaint = s(r.body(), "complaintReasonId");
            if (complaint != null && !complaint.isEmpty()) reason(reasons.get("complaint"), s(r.body(), "complaintReasonId"));
            o.rating = rating;
            o.requests.add(o("kind", "rating", "rating", rating, "message", s(r.body(), "message"),
                    "complaintReasonId", s(r.body(), "complaintReasonId")));
            r.say("Thank you", "Your rating has been received.");
            return null;
        });
        b.on("GET", "{service}/orders/{orderNumber}/post-actions", r ->
                o("order", view(mine(r, r.p("orderNumber"))), "complaintReasons", reasons.get("complaint")));
        b.on("POST", "{service}/orders/{orderNumber}/repeat", r -> {
            Order o = mine(r, r.p("orderNumber"));
            Accounts.Sub s = r.sub();
            JsonObject vendor = o.vendorId == null ? null : b.catalog.vendors.get(o.vendorId);
            if (b(r.body(), "checkVendorAvailability") && vendor != null && !b(b.catalog.vendorView(vendor, null, false), "isOpenNow"))
                throw new Fail(400, "Vendor", s(vendor, "name") + " is closed now.");
            Carts.Cart c = b.carts.cart(s, o.service);
            c.items.clear();
            c.campaignId = null;
            if (o.addressId != null && s.addresses.containsKey(o.addressId)) c.addressId = o.addressId;
            for (JsonElement group : o.cart.getAsJsonArray("cartItems"))
                for (JsonObject p : objs(group.getAsJsonObject(), "items")) {
                    JsonObject product = b.catalog.products.get(s(p, "id"));
                    Integer stock = i(product, "stock");
                    if (b(product, "isDeposit") || (stock != null && stock <= 0)) continue;
                    b.carts.setQuantity(s, o.service, s(p, "id"), stock == null ? i(p, "quantity") : Math.min(stock, i(p, "quantity")), false);
                }
            return o("cart", b.carts.view(s, c));
        });
        b.on("POST", "{service}/orders/{orderNumber}/slot", r -> {
            Order o = active(r);
            JsonObject slot = b.carts.slot(o.service, s(r.body(), "date"), s(r.body(), "slotId"));
            o.slot = slot;
            o.delivery = java.time.LocalDate.parse(s(slot, "date")).atTime(Integer.parseInt(s(slot, "id").substring(0, 2)), 0);
            r.say("Delivery time changed", "Order #" + o.number + " will be delivered " + s(slot, "timeLabel") + ".");
            return null;
        });
        b.on("GET", "biri/orders/{orderNumber}/calculate-tip", r ->
                calculateTip(mine(r, r.p("orderNumber")), o("id", r.q("id"), "type", r.q("type"),
                        "value", r.q("value") == null ? null : Double.valueOf(r.q("value")))));
        b.on("POST", "biri/orders/{orderNumber}/tip", r -> {
            Order o = mine(r, r.p("orderNumber"));
            if (o.tip != null) throw new Fail(400, "Tip", "You have already tipped for this order.");
            String type = s(r.body(), "paymentMethod");
            if (!strs(obj(b.seed, "lmd"), "tipPaymentMethods").contains(type) && !"PAYATDOOR".equals(type))
                throw new Fail(400, "Tip", "This payment method can't be used for tips.");
            if ("MASTERPASS".equals(type)) o.tipMasterpassOrderNo = masterpassPurchase(r);
            JsonObject calculated = calculateTip(o, r.body());
            o.tip = obj(calculated, "tip");
            o.tipPrice = d(calculated, "tipPrice");
            if (b(r.body(), "rememberTip")) r.sub().pay.add("rememberedTip", o.tip);
            r.say("Thank you", "Your tip of " + money(o.tipPrice) + " will reach the courier.");
            return null;
        });
        b.on("GET", "biri/orders/{orderNumber}/invoice", r -> {
            Order o = delivered(r);
            return o("invoice", o("pdfUrl", b.root() + "invoices/" + o.number + ".pdf"));
        });
        b.on("GET", "generic/active-orders", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Order o : of(r.sub()))
                if (o.status.equals("to-be-delivered")) {
                    String progress = progress(o);
                    JsonObject view = view(o);
                    list.add(o("id", o.number, "stateInfo", progress.equals("on-road") ? "On the way" : "Order confirmed",
                            "date", s(view, "deliveryDateFormatted"), "image", s(obj(view, "vendor"), "image"), "service", o.service,
                            "isTraceable", progress.equals("on-road"), "isFuture", o.delivery.toLocalDate().isAfter(b.now().toLocalDate()),
                            "order", view));
                }
            return o("orderInfoElements", list);
        });
        b.on("GET", "support/orders", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Order o : of(r.sub())) {
                boolean late = o.status.equals("to-be-delivered") && b.now().isAfter(o.delivery);
                boolean recent = o.status.equals("delivered") && o.delivery.isAfter(b.now().minusDays(7));
                if (!o.status.equals("canceled"))
                    list.add(0, o("order", view(o), "info", late ? "Your order is late" : recent ? "Delivered " + o.delivery.format(SHOWN) : null,
                            "action", late ? o("id", "DELAYED_ORDER", "text", "My order is late")
                                    : recent ? o("id", "DELIVERED_ORDER", "text", "A problem with my order") : o("id", "DISABLED")));
            }
            return o("orders", list);
        });
        payments();
    }

    /** The invoice of a delivered order, as a one-page PDF. */
    byte[] invoicePdf(String number) {
        Order o = null;
        for (Order x : orders) if (x.number.equals(number) && x.status.equals("delivered")) o = x;
        if (o == null) return null;
        List<String> lines = new ArrayList<>(List.of("INVOICE", "Order #" + o.number, "Date: " + o.delivery.format(SHOWN), ""));
        for (JsonObject item : objs(view(o), "orderItems"))
            lines.add(i(item, "quantity") + " x " + s(item, "name") + "   " + s(item, "priceFormatted"));
        for (JsonObject row : objs(view(o), "checkoutDetails")) lines.add(s(row, "title") + ": " + s(row, "text"));
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL\n");
        for (String line : lines)
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7e]", "?")).append(") Tj T*\n");
        text.append("ET");
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
                "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int n = 0; n < objects.length; n++) {
            offsets.add(pdf.length());
            pdf.append(n + 1).append(" 0 obj\n").append(objects[n]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(ISO_8859_1);
    }

    // ---- the app's payment endpoints ({service}/payment/...) ----

    private Object log(Backend.Req r, String kind) {
        JsonObject entry = r.body().deepCopy();
        entry.addProperty("kind", kind);
        entry.addProperty("service", r.service());
        entry.addProperty("time", b.now().toString());
        paymentLogs.add(entry);
        return null;
    }

    private static JsonObject store(Accounts.Sub s, String key) {
        if (!s.pay.has(key)) s.pay.add(key, new JsonObject());
        return s.pay.getAsJsonObject(key);
    }

    private JsonObject galrator(Accounts.Sub s) {
        JsonObject g = store(s, "galrator");
        JsonObject conf = obj(obj(b.seed, "payment"), "galrator");
        boolean subscriber = strs(conf, "operatorPrefixes").stream().anyMatch(p -> s.phone.replaceFirst("^90", "").replaceFirst("^0", "").startsWith(p));
        double balance = d(conf, "balance");
        return o("isTurkcellSubscriber", subscriber, "agreementUrl", b.root() + "legal/" + s(conf, "agreement"),
                "isEulaPolicyAccepted", b(g, "isAgreementAccepted"), "isVendorPolicyAccepted", b(g, "isAgreementAccepted"),
                "balance", subscriber ? balance : 0.0, "balanceFormatted", money(subscriber ? balance : 0));
    }

    private void payments() {
        JsonObject conf = obj(b.seed, "payment");
        String p = "{service}/payment/";
        b.on("GET", p + "masterpass/configuration", r -> {
            JsonObject c = b.local(obj(conf, "masterpass"));
            c.addProperty("msisdn", r.user().phone);
            return c;
        });
        b.on("GET", p + "masterpass/token", r -> {
            Accounts.Sub s = r.user();
            String orderNo = "MP" + System.currentTimeMillis() + (++seq);
            String token = UUID.randomUUID().toString();
            store(s, "masterpass").add(orderNo, o("token", token, "is3dSecure", "true".equals(r.q("is3dSecure"))));
            return o("token", token, "configurationId", s(obj(conf, "masterpass"), "clientId"), "orderNo", orderNo);
        });
        b.on("POST", p + "masterpass/init-purchase", r -> {
            JsonObject issued = obj(store(r.user(), "masterpass"), s(r.body(), "orderNo"));
            if (issued == null) throw new Fail(400, "Masterpass", "Unknown payment.");
            issued.addProperty("initiated", true);
            return log(r, "masterpass-init");
        });
        b.on("GET", p + "masterpass/check-purchase", r -> {
            Accounts.Sub s = r.user();
            boolean paid = of(s).stream().anyMatch(o -> r.q("orderNo").equals(o.masterpassOrderNo) || r.q("orderNo").equals(o.tipMasterpassOrderNo));
            return o("isPaid", paid);
        });
        b.on("POST", p + "masterpass/error", r -> log(r, "masterpass-error"));
        b.on("POST", p + "masterpass/log", r -> log(r, "masterpass-log"));

        // The BKM Express pay service (Bkm.java) pairs a card for the subscriber a token was issued to.
        b.on("GET", p + "bkm/token", r -> o("token", b.bkm.issue(r.user())));
        b.on("GET", p + "bkm/ticket", r -> o("ticket", b.bkm.issue(r.user())));
        b.on("GET", p + "bkm/check", r -> {
            if (b.bkm.card(r.user()) == null) throw new Fail(400, "BKM Express", "Your BKM Express account is not linked.");
            return null;
        });
        // The paired card, or none (not linked: data null).
        b.on("GET", p + "bkm/card", r -> {
            JsonObject card = b.bkm.card(r.user());
            return card == null ? JsonNull.INSTANCE : card;
        });
        b.on("POST", p + "bkm/logout", r -> { b.bkm.unpair(r.user()); return null; });
        b.on("POST", p + "bkm/error", r -> log(r, "bkm-error"));
        b.on("POST", p + "bkm/log", r -> log(r, "bkm-log"));

        b.on("GET", p + "hopi/balance", r -> {
            if (s(r.user().pay, "hopi") == null) return JsonNull.INSTANCE; // not linked: no balance
            return o("balance", money(d(obj(conf, "hopi"), "balance")));
        });
        b.on("POST", p + "hopi/login", r -> {
            String token = s(r.body(), "token");
            if (token == null || token.isBlank()) throw new Fail(400, "Hopi", "Hopi did not confirm the link.");
            r.user().pay.addProperty("hopi", token);
            return o("balance", money(d(obj(conf, "hopi"), "balance")));
        });
        b.on("POST", p + "hopi/logout", r -> { r.user().pay.remove("hopi"); return null; });

        b.on("GET", p + "dranovo/configuration", r -> o("configuration", obj(conf, "dranovo")));
        b.on("GET", p + "dranovo/wallet-token", r -> {
            JsonObject t = new JsonObject();
            String token = s(r.user().pay, "dranovo");
            t.add("token", token == null ? JsonNull.INSTANCE : js(token));
            return t;
        });
        b.on("POST", p + "dranovo/wallet-token", r -> {
            String token = s(r.body(), "token");
            if (token == null || token.isBlank()) throw new Fail(400, "Dranovo", "No wallet token.");
            r.user().pay.addProperty("dranovo", token);
            return null;
        });
        b.on("DELETE", p + "dranovo/wallet-token", r -> { r.user().pay.remove("dranovo"); return null; });
        b.on("GET", p + "dranovo/compartmentalization", r -> {
            Accounts.Sub s = r.user();
            if (s(s.pay, "dranovo") == null) throw new Fail(400, "Dranovo", "Your Dranovo wallet is not linked.");
            Carts.Cart c = b.carts.cart(s, r.service());
            String orderNo = "DR" + System.currentTimeMillis() + (++seq);
            String requestId = UUID.randomUUID().toString(), ref = "T" + (++seq);
            List<JsonObject> details = new ArrayList<>();
            for (Map.Entry<String, Integer> e : c.items.entrySet())
                details.add(o("amount", String.format(Locale.ROOT, "%.2f", d(b.catalog.product(e.getKey()), "price") * e.getValue()),
                        "productId", e.getKey(), "referenceNo", ref));
            JsonObject split = o("id", UUID.randomUUID().toString(), "orderNo", orderNo, "transactions", List.of(o(
                    "paymentInfo", o("requestId", requestId, "transactionDetails", details, "transferRefNo", ref, "sign", Integer.toHexString((requestId + ref).hashCode())),
                    "rollbackInfo", o("requestId", requestId, "referenceNoType", 1, "referenceNo", ref, "rollbackReferenceNo", "R" + ref,
                            "reason", 1, "sign", Integer.toHexString(("R" + ref).hashCode())))));
            s.pay.add("dranovoSplit", split);
            return o("splitPayment", split);
        });
        b.on("POST", p + "dranovo/validate-transaction", r -> {
            JsonObject split = obj(r.user().pay, "dranovoSplit");
            JsonObject info = split == null ? null : obj(objs(split, "transactions").get(0), "paymentInfo");
            boolean valid = info != null && s(info, "requestId").equals(s(r.body(), "requestId"))
                    && s(info, "transferRefNo").equals(s(r.body(), "transferRefNo"));
            return o("transaction", o("isValid", valid));
        });
        b.on("POST", p + "dranovo/error", r -> log(r, "dranovo-error"));
        b.on("POST", p + "dranovo/log", r -> log(r, "dranovo-log"));

        b.on("GET", p + "galrator/account", r -> galrator(r.user()));
        b.on("POST", p + "galrator/account", r -> {
            Accounts.Sub s = r.user();
            JsonObject g = store(s, "galrator");
            for (String k : List.of("paymentEnabled", "isAgreementAccepted"))
                if (r.body().has(k) && !r.body().get(k).isJsonNull()) g.add(k, r.body().get(k));
            return galrator(s);
        });
    }
}
