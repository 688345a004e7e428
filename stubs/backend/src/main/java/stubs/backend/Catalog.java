/*
 * Backend stand-in (see Backend.java): what is on offer. Cities, sub-cities and districts; water vendors with
 * working hours and brands (service bisu); categories and products (service biri); campaigns, announcements and
 * promo codes; deposit brands and categories; home banners and greeting; search; legal pages.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubs.backend.Backend.*;

final class Catalog {
    private static final Locale TR = new Locale("tr", "TR");
    private final Backend b;
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final Map<String, JsonObject> vendors = new LinkedHashMap<>();
    final Map<String, JsonObject> brands = new LinkedHashMap<>();
    final Map<String, JsonObject> campaigns = new LinkedHashMap<>();
    private final Map<String, JsonObject> filters = new LinkedHashMap<>();
    private final Map<Integer, JsonObject[]> places = new HashMap<>();
    private final Map<String, Integer> searches = new HashMap<>();

    Catalog(Backend b) {
        this.b = b;
        for (JsonObject p : objs(b.seed, "products")) products.put(s(p, "id"), p);
        for (JsonObject v : objs(b.seed, "vendors")) vendors.put(s(v, "id"), v);
        for (JsonObject x : objs(b.seed, "brands")) brands.put(s(x, "id"), x);
        for (JsonObject x : objs(b.seed, "campaigns")) campaigns.put(s(x, "id"), x);
        for (JsonObject x : objs(b.seed, "filters")) filters.put(s(x, "id"), x);
        for (JsonObject city : objs(b.seed, "cities")) {
            places.put(i(city, "id"), new JsonObject[]{city, null, null});
            for (JsonObject sub : objs(city, "subcities")) {
                places.put(i(sub, "id"), new JsonObject[]{city, sub, null});
                for (JsonObject d : objs(sub, "districts")) places.put(i(d, "id"), new JsonObject[]{city, sub, d});
            }
        }
    }

    /** City, sub-city and district of a location id (a district id). */
    JsonObject[] place(int loc) {
        JsonObject[] p = places.get(loc);
        if (p == null || p[2] == null) throw new Fail(400, "Location", "We don't know this district.");
        return p;
    }

    /** The services (bisu, biri) delivering to a district. */
    List<String> services(int loc) {
        List<String> list = new ArrayList<>();
        if (vendors.values().stream().anyMatch(v -> serves(v, loc))) list.add("bisu");
        if (strs(obj(b.seed, "lmd"), "districts").contains(String.valueOf(loc))) list.add("biri");
        return list;
    }

    private static boolean serves(JsonObject vendor, Integer loc) {
        return loc == null || strs(vendor, "districts").contains(String.valueOf(loc));
    }

    JsonObject product(String id) {
        JsonObject p = id == null ? null : products.get(id);
        if (p == null) throw new Fail(404, "Product", "This product is not available.");
        return p;
    }

    String image(String name) { return name == null ? null : b.root() + "images/" + name + ".png"; }

    /** A product as the app reads it; quantity is how many the caller has in the cart. */
    JsonObject productView(JsonObject p, Accounts.Sub s) {
        double price = d(p, "price");
        double full = d(p, "fullPrice") != null ? d(p, "fullPrice") : price;
        Integer stock = i(p, "stock");
        Integer qty = s == null ? null : b.carts.quantity(s, s(p, "service"), s(p, "id"));
        JsonObject brand = brands.get(s(p, "brand"));
        return o("id", s(p, "id"), "name", s(p, "name"), "description", s(p, "description"), "image", image(s(p, "image")),
                "price", price, "priceFormatted", money(price), "fullPrice", full, "fullPriceFormatted", money(full),
                "quantity", qty == null || qty == 0 ? null : qty, "isStockOut", stock != null && stock <= 0,
                "badges", p.get("badges"), "infoBadges", p.get("infoBadges"), "extraInfo", p.get("extraInfo"),
                "filters", p.get("filters"),
                "brand", brand == null ? null : o("id", s(brand, "id"), "name", s(brand, "name"), "image", image(s(brand, "image"))));
    }

    private List<JsonObject> productViews(List<String> ids, Accounts.Sub s) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) if (products.containsKey(id)) list.add(productView(products.get(id), s));
        return list;
    }

    private boolean openNow(JsonObject vendor) {
        String hours = s(obj(vendor, "hours"), b.now().getDayOfWeek().name());
        if (hours == null) return false;
        String[] span = hours.split("-");
        LocalTime t = b.now().toLocalTime();
        return !t.isBefore(LocalTime.parse(span[0])) && t.isBefore(LocalTime.parse(span[1]));
    }

    private List<JsonObject> filterViews(List<String> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) if (filters.containsKey(id)) list.add(filters.get(id));
        return list;
    }

    JsonObject vendorView(JsonObject v, Accounts.Sub s, boolean detail) {
        String today = s(obj(v, "hours"), b.now().getDayOfWeek().name());
        JsonObject view = o("id", s(v, "id"), "name", s(v, "name"), "image", image(s(v, "image")), "ph", d(v, "ph"),
                "rating", d(v, "rating"), "service", "bisu", "isOpenNow", openNow(v),
                "filters", filterViews(strs(v, "filters")),
                "workingHoursInfo", today == null ? "Closed today" : "Open today " + today.replace("-", " - "),
                "shortDescription", s(v, "shortDescription"), "deliveryEstimation", s(v, "deliveryEstimation"),
                "paymentMethods", v.get("paymentMethods"), "minOrderAmount", d(v, "minOrderAmount"),
                "minOrderAmountFormatted", money(d(v, "minOrderAmount")));
        if (detail) {
            List<JsonObject> categories = new ArrayList<>();
            for (JsonObject c : objs(v, "categories"))
                categories.add(o("id", s(c, "id"), "name", s(c, "name"), "description", s(c, "description"),
                        "products", productViews(strs(c, "products"), s)));
            view.add("categories", js(categories));
            List<JsonObject> promoted = new ArrayList<>();
            for (String id : strs(v, "promotedBrands")) promoted.add(brandView(brands.get(id), null, s));
            view.add("promotedBrands", js(promoted));
        }
        return view;
    }

    /** A water brand; with a location, also the products of it that vendors there sell. */
    JsonObject brandView(JsonObject x, Integer loc, Accounts.Sub s) {
        JsonObject view = o("id", s(x, "id"), "name", s(x, "name"), "image", image(s(x, "image")), "ph", d(x, "ph"),
                "rating", d(x, "rating"), "filters", x.get("filters"), "badge", x.get("badge"));
        if (loc != null) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : products.values())
                if (s(x, "id").equals(s(p, "brand")) && s(p, "vendor") != null && serves(vendors.get(s(p, "vendor")), loc))
                    list.add(productView(p, s));
            view.add("products", js(list));
        }
        return view;
    }

    JsonObject campaignView(JsonObject c) {
        JsonObject product = c.has("product") ? products.get(s(c, "product")) : null;
        return o("id", s(c, "id"), "title", s(c, "title"), "subtitle", s(c, "subtitle"), "image", image(s(c, "image")),
                "description", s(c, "description"), "share", c.get("share"), "action", c.get("action"), "info", c.get("info"),
                "service", s(c, "service"), "headline", s(c, "headline"),
                "discountPrice", d(c, "discountPrice"), "discountPriceFormatted", d(c, "discountPrice") == null ? null : money(d(c, "discountPrice")),
                "targetPrice", d(c, "targetPrice"), "targetPriceFormatted", d(c, "targetPrice") == null ? null : money(d(c, "targetPrice")),
                "product", product == null ? null : o("id", s(product, "id"), "image", image(s(product, "image"))));
    }

    JsonObject campaign(String id) {
        JsonObject c = id == null ? null : campaigns.get(id);
        if (c == null) throw new Fail(404, "Campaign", "This campaign has ended.");
        return c;
    }

    /** Campaigns the subscriber may see: all but promo-only ones not unlocked by a code. */
    boolean visible(JsonObject c, Accounts.Sub s) {
        return !b(c, "promoOnly") || (s != null && s.unlocked.contains(s(c, "id")));
    }

    JsonObject applyPromo(Accounts.Sub s, String code) {
        String id = code == null ? null : s(obj(b.seed, "promoCodes"), code.trim().toUpperCase(TR));
        if (id == null) throw new Fail(400, "Promo code", "This promo code is not valid.");
        if (b.orders.of(s).stream().anyMatch(o -> id.equals(o.campaignId)))
            throw new Fail(400, "Promo code", "You have already used this promo code.");
        s.unlocked.add(id);
        return campaign(id);
    }

    byte[] legalPage(String id) {
        for (JsonObject l : objs(b.seed, "legal"))
            if (s(l, "id").equals(id))
                return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + s(l, "name") + "</title></head><body><h1>"
                        + s(l, "name") + "</h1>" + s(l, "html") + "</body></html>").getBytes(UTF_8);
        return null;
    }

    private boolean matches(JsonObject p, String query) {
        String q = query.toLowerCase(TR);
        JsonObject brand = brands.get(s(p, "brand"));
        return !b(p, "isDeposit") && (s(p, "name").toLowerCase(TR).contains(q)
                || (s(p, "description") != null && s(p, "description").toLowerCase(TR).contains(q))
                || (brand != null && s(brand, "name").toLowerCase(TR).contains(q)));
    }

    private boolean offered(JsonObject p, Integer loc) {
        if (loc == null) return true;
        return "bisu".equals(s(p, "service")) ? serves(vendors.get(s(p, "vendor")), loc) : services(loc).contains("biri");
    }

    void routes() {
        b.on("GET", "location/cities", r -> {
            boolean all = "true".equals(r.q("all"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : objs(b.seed, "cities")) if (all || served(c)) list.add(pick(c, "id", "name", "lat", "lng"));
            return o("cities", list);
        });
        b.on("GET", "location/cities/{id}", r -> {
            JsonObject[] p = places.get(Integer.parseInt(r.p("id")));
            if (p == null || p[1] != null) throw new Fail(404, "Location", "We don't know this city.");
            JsonObject city = pick(p[0], "id", "name", "lat", "lng");
            if ("true".equals(r.q("includeSubCities"))) {
                List<JsonObject> subs = new ArrayList<>();
                for (JsonObject sub : objs(p[0], "subcities"))
                    if ("true".equals(r.q("all")) || served(sub)) subs.add(pick(sub, "id", "name", "lat", "lng"));
                city.add("subcities", js(subs));
            }
            return o("cities", List.of(city));
        });
        b.on("GET", "location/subcities/{id}", r -> {
            JsonObject[] p = places.get(Integer.parseInt(r.p("id")));
            if (p == null || p[1] == null || p[2] != null) throw new Fail(404, "Location", "We don't know this district.");
            JsonObject sub = pick(p[1], "id", "name", "lat", "lng");
            if ("true".equals(r.q("includeDistricts"))) {
                List<JsonObject> ds = new ArrayList<>();
                for (JsonObject d : objs(p[1], "districts"))
                    if ("true".equals(r.q("all")) || !services(i(d, "id")).isEmpty()) ds.add(pick(d, "id", "name", "lat", "lng"));
                sub.add("districts", js(ds));
            }
            return o("subcities", List.of(sub));
        });
        b.on("GET", "location/districts/{id}", r -> o("districts", List.of(pick(place(Integer.parseInt(r.p("id")))[2], "id", "name", "lat", "lng"))));

        b.on("GET", "bisu/vendors", r -> {
            Integer loc = r.q("locationId") == null ? null : Integer.valueOf(r.q("locationId"));
            String filter = r.q("page");
            List<JsonObject> list = new ArrayList<>();
            Set<String> available = new LinkedHashSet<>();
            for (JsonObject v : vendors.values()) {
                if (!serves(v, loc)) continue;
                available.addAll(strs(v, "filters"));
                if (filter == null || !filters.containsKey(filter) || strs(v, "filters").contains(filter))
                    list.add(vendorView(v, r.caller, false));
            }
            return o("vendors", list, "availableFilters", filterViews(new ArrayList<>(available)));
        });
        b.on("GET", "bisu/vendors/{vendorId}", r -> o("vendor", vendorView(vendor(r.p("vendorId")), r.caller, true)));
        b.on("GET", "bisu/vendors/{id}/working-hours", r -> {
            JsonObject v = vendor(r.p("id"));
            List<JsonObject> list = new ArrayList<>();
            for (DayOfWeek day : DayOfWeek.values()) {
                String hours = s(obj(v, "hours"), day.name());
                list.add(o("day", day.getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH),
                        "time", hours == null ? "Closed" : hours.replace("-", " - "), "isAvailable", hours != null,
                        "isToday", day == b.now().getDayOfWeek()));
            }
            return o("workingHours", list);
        });
        b.on("GET", "bisu/brands", r -> {
            Integer loc = Integer.valueOf(r.q("locationId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : brands.values()) {
                JsonObject view = brandView(x, loc, r.caller);
                if (view.getAsJsonArray("products").size() > 0) list.add(view);
            }
            return o("brands", list, "filters", filters.values());
        });
        b.on("GET", "{service}/products/{id}", r -> {
            JsonObject p = product(r.p("id"));
            if (!r.service().equals(s(p, "service"))) throw new Fail(404, "Product", "This product is not available.");
            return o("product", productView(p, r.caller));
        });

        b.on("GET", "biri/categories", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : objs(b.seed, "categories")) list.add(o("id", s(c, "id"), "name", s(c, "name"), "type", s(c, "type"), "image", image(s(c, "image"))));
            return o("serviceCategories", list);
        });
        b.on("GET", "biri/categories/{categoryId}", r -> {
            for (JsonObject c : objs(b.seed, "categories"))
                if (s(c, "id").equals(r.p("categoryId"))) {
                    List<JsonObject> list = new ArrayList<>();
                    for (JsonObject sub : objs(c, "sub"))
                        list.add(o("id", s(sub, "id"), "name", s(sub, "name"), "description", s(sub, "description"),
                                "products", productViews(strs(sub, "products"), r.caller)));
                    return o("categories", list);
                }
            throw new Fail(404, "Category", "This category is not available.");
        });
        b.on("GET", "biri/brands/banners", r -> o("banners", banners("biri")));
        b.on("GET", "biri/product-categories", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : objs(b.seed, "categories")) {
                List<String> ids = new ArrayList<>();
                for (JsonObject sub : objs(c, "sub")) ids.addAll(strs(sub, "products"));
                list.add(o("id", s(c, "id"), "name", s(c, "name"), "image", image(s(c, "image")), "products", productViews(ids, r.caller)));
            }
            return o("categories", list, "filters", new ArrayList<>());
        });

        b.on("GET", "bisu/home/banners", r -> o("banners", banners("bisu")));
        b.on("GET", "bisu/home/greeting", r -> {
            JsonObject g = obj(b.seed, "greeting");
            Accounts.Sub s = r.sub();
            String title = s.name == null ? s(g, "title") : s(g, "titleNamed").replace("${name}", s.name);
            Orders.Order last = null;
            for (Orders.Order o : b.orders.of(s)) if (o.vendorId != null) last = o;
            JsonObject vendor = last == null ? null : vendors.get(last.vendorId);
            return o("title", title, "subtitle", s(g, "subtitle"),
                    "vendor", vendor == null ? null : o("image", image(s(vendor, "image")), "largeImage", image(s(vendor, "image"))));
        });

        b.on("GET", "bisu/campaign-categories", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : objs(b.seed, "campaignCategories")) list.add(o("id", s(c, "id"), "text", s(c, "text"), "image", image(s(c, "image"))));
            return o("categories", list);
        });
        b.on("GET", "campaign-categories/{id}/campaigns", r -> {
            for (JsonObject c : objs(b.seed, "campaignCategories"))
                if (s(c, "id").equals(r.p("id"))) {
                    List<JsonObject> list = new ArrayList<>();
                    for (String id : strs(c, "campaigns")) if (visible(campaign(id), r.caller)) list.add(campaignView(campaign(id)));
                    if ("promo".equals(s(c, "kind")) && r.caller != null)
                        for (String id : r.caller.unlocked) list.add(campaignView(campaign(id)));
                    return o("campaigns", list);
                }
            throw new Fail(404, "Campaigns", "This campaign category is not available.");
        });
        b.on("GET", "campaigns/{id}", r -> o("campaign", campaignView(campaign(r.p("id")))));
        b.on("GET", "campaigns/{id}/products", r -> o("products", productViews(strs(campaign(r.p("id")), "products"), r.caller)));
        b.on("GET", "announcement/{id}", r -> o("announcement", campaignView(campaign(r.p("id")))));
        b.on("POST", "bisu/promo-code", r -> {
            JsonObject c = applyPromo(r.user(), s(r.body(), "promoCode"));
            r.say("Promo code applied", s(c, "title"));
            return o("campaign", campaignView(c));
        });

        JsonObject deposit = obj(b.seed, "deposit");
        b.on("GET", "bisu/deposit/brands", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : strs(deposit, "brands")) list.add(brandView(brands.get(id), null, null));
            return o("brands", list);
        });
        b.on("GET", "bisu/deposit/categories", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : objs(deposit, "categories")) list.add(pick(c, "id", "name"));
            return o("categories", list);
        });
        b.on("GET", "bisu/deposit/ask", r -> {
            Accounts.Sub s = r.sub();
            b.accounts.address(s, r.q("addressId"));
            Carts.Cart cart = s.carts.get("bisu");
            boolean needs = cart != null && cart.items.keySet().stream().anyMatch(id -> s(product(id), "deposit") != null);
            return o("ask", needs && !s.deposits.containsKey(r.q("addressId")));
        });

        b.on("GET", "search/popular", r -> {
            List<String> words = new ArrayList<>(strs(b.seed, "popularKeywords"));
            searches.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).limit(5)
                    .forEach(e -> { words.remove(e.getKey()); words.add(0, e.getKey()); });
            return o("keywords", words.subList(0, Math.min(8, words.size())));
        });
        b.on("GET", "search/suggest", r -> {
            String q = r.q("query") == null ? "" : r.q("query").trim();
            Set<String> words = new LinkedHashSet<>();
            if (!q.isEmpty()) {
                for (JsonObject x : brands.values()) if (s(x, "name").toLowerCase(TR).contains(q.toLowerCase(TR))) words.add(s(x, "name"));
                for (JsonObject p : products.values()) if (matches(p, q)) words.add(s(p, "name"));
            }
            return o("keywords", new ArrayList<>(words).subList(0, Math.min(8, words.size())));
        });
        b.on("POST", "search/services", r -> {
            String q = r.q("query") == null ? "" : r.q("query").trim();
            if (!q.isEmpty()) searches.merge(q.toLowerCase(TR), 1, Integer::sum);
            Integer loc = b.accounts.location(r.caller);
            List<JsonObject> list = new ArrayList<>();
            for (String service : strs(r.body(), "services")) {
                List<String> ids = new ArrayList<>();
                Set<String> vendorIds = new LinkedHashSet<>();
                for (JsonObject p : products.values())
                    if (service.equals(s(p, "service")) && !q.isEmpty() && matches(p, q) && offered(p, loc)) {
                        ids.add(s(p, "id"));
                        if (s(p, "vendor") != null) vendorIds.add(s(p, "vendor"));
                    }
                for (JsonObject v : vendors.values())
                    if ("bisu".equals(service) && !q.isEmpty() && s(v, "name").toLowerCase(TR).contains(q.toLowerCase(TR)) && serves(v, loc))
                        vendorIds.add(s(v, "id"));
                if (!ids.isEmpty() || !vendorIds.isEmpty())
                    list.add(o("service", service, "productNumbers", ids, "brands", new ArrayList<>(vendorIds)));
            }
            return o("services", list);
        });
        b.on("POST", "{service}/search", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (String id : strs(r.body(), "productNumbers")) {
                JsonObject p = products.get(id);
                if (p != null && r.service().equals(s(p, "service"))) found.add(productView(p, r.caller));
            }
            List<JsonObject> vs = new ArrayList<>();
            for (String id : strs(r.body(), "brands")) if (vendors.containsKey(id)) vs.add(vendorView(vendors.get(id), r.caller, false));
            return o("products", found, "vendors", vs);
        });
    }

    private boolean served(JsonObject cityOrSub) {
        for (JsonObject[] p : places.values())
            if (p[2] != null && (p[0] == cityOrSub || p[1] == cityOrSub) && !services(i(p[2], "id")).isEmpty()) return true;
        return false;
    }

    private JsonObject vendor(String id) {
        JsonObject v = vendors.get(id);
        if (v == null) throw new Fail(404, "Vendor", "This vendor is not available.");
        return v;
    }

    private List<JsonObject> banners(String service) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : objs(obj(b.seed, "banners"), service))
            list.add(o("id", s(x, "id"), "image", image(s(x, "image")), "deeplink", s(x, "deeplink"), "type", s(x, "type")));
        return list;
    }
}
