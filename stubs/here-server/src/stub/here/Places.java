// Stand-in for the HERE Places/Routing servers and the language-database file server, for tests and the start
// command; not the real service. This part answers the HERE Places v1 requests from here-stub/*.json.
package stub.here;

import static stub.here.HereStubServer.obj;

import com.google.gson.reflect.TypeToken;
import java.io.*;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.*;
import java.util.function.Predicate;
import stub.here.HereStubServer.Reply;

/**
 * Loads categories.json and places.json from the classpath once, at construction, and answers
 * search, category, browse and place-detail requests from those fixed lists rather than from a
 * live place database. Search folds case and accents and matches the place title, category title
 * or category id. near() then keeps the places inside the circle, and search serves them three at
 * a time with next/previous links built by pageLink. Place and category objects carry hrefs built
 * from the server url, so detail and category lookups come back to this same stub.
 */
final class Places {

    static final String SEARCH = "/places/v1/discover/search", SEARCH_PAGE = SEARCH + "/page",
            CATEGORIES = "/places/v1/categories/places", BROWSE = "/places/v1/browse", DETAIL = "/places/v1/places/",
            ICONS = "/icons/";
    static final int PAGE_SIZE = 3;

    /** One entry of categories.json; {@code parent} is absent for top-level categories. */
    static final class Cat {
        String id, title, parent, icon;
    }

    /** One entry of places.json. */
    static final class Poi {
        String id, title, category;
        double[] position;
        List<String> address, phone, email, website;
    }

    private final String url;
    private final Map<String, Cat> cats = new LinkedHashMap<>();
    private final List<Poi> pois;

    Places(String url) {
        this.url = url;
        load("categories.json", new TypeToken<List<Cat>>() {}).forEach(c -> cats.put(c.id, c));
        pois = load("places.json", new TypeToken<List<Poi>>() {});
        for (Poi p : pois) {
            if (!cats.containsKey(p.category)) throw new IllegalStateException(p.id + ": unknown category " + p.category);
        }
    }

    private static <T> T load(String name, TypeToken<T> type) {
        try (InputStream in = Places.class.getResourceAsStream("/here-stub/" + name)) {
            if (in == null) throw new IllegalStateException("missing classpath resource /here-stub/" + name);
            return HereStubServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** discover/search: the first page is wrapped in {"results": ...}, the "next" pages are not. */
    Reply search(Map<String, String> q, boolean wrapped) {
        double[] circle = parseCircle(require(q, "in"));
        String needle = fold(require(q, "q"));
        int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
        if (offset < 0) throw new IllegalArgumentException("offset must not be negative");
        List<Poi> hits = near(circle, p -> {
            Cat c = cats.get(p.category);
            return fold(p.title).contains(needle) || fold(c.title).contains(needle) || fold(c.id).contains(needle);
        });
        Map<String, Object> set = obj(
                "next", offset + PAGE_SIZE < hits.size() ? pageLink(q, offset + PAGE_SIZE) : null,
                "previous", offset > 0 ? pageLink(q, Math.max(0, offset - PAGE_SIZE)) : null,
                "items", hits.subList(Math.min(offset, hits.size()), Math.min(offset + PAGE_SIZE, hits.size()))
                        .stream().map(p -> place(p, circle)).toList());
        return Reply.json(200, wrapped ? obj("results", set) : set);
    }

    /** categories/places: every category; subcategories carry "within": [parentId]. */
    Reply categories(Map<String, String> q) {
        parseLatLng(require(q, "at"));
        return Reply.json(200, obj("items", cats.values().stream().map(this::category).toList()));
    }

    Reply category(String id) {
        Cat c = cats.get(id);
        return c == null ? Reply.error(404, "no category " + id) : Reply.json(200, category(c));
    }

    /** browse: places of category {@code cat} (comma separated ids) or of its subcategories within {@code in}. */
    Reply browse(Map<String, String> q) {
        double[] circle = parseCircle(require(q, "in"));
        List<String> wanted = Arrays.asList(require(q, "cat").split(",")); // (List.of rejects contains(null))
        for (String id : wanted) if (!cats.containsKey(id)) throw new IllegalArgumentException("unknown category " + id);
        List<?> items = near(circle, p -> wanted.contains(p.category) || wanted.contains(cats.get(p.category).parent))
                .stream().map(p -> place(p, circle)).toList();
        return Reply.json(200, obj("results", obj("items", items)));
    }

    /** The place detail behind a place's href: address text and only the contacts the place has. */
    Reply detail(String id) {
        Poi p = pois.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
        if (p == null) return Reply.error(404, "no place " + id);
        Map<String, Object> contacts = obj("phone", labeled(p.phone, "Phone"), "email", labeled(p.email, "Email"),
                "website", labeled(p.website, "Website"));
        return Reply.json(200, obj("name", p.title, "placeId", p.id,
                "location", obj("position", p.position, "address", obj("text", String.join("<br/>", p.address))),
                "category", category(cats.get(p.category)), "contacts", contacts.isEmpty() ? null : contacts));
    }

    private List<Poi> near(double[] circle, Predicate<Poi> filter) {
        // Ranking is computed here on the in-memory list: only places within the radius count,
        // nearest first with the title breaking ties, so results never depend on popularity or
        // relevance as a real place index would.
        return pois.stream().filter(p -> filter.test(p) && distance(circle, p.position) <= circle[2])
                .sorted(Comparator.<Poi>comparingDouble(p -> distance(circle, p.position)).thenComparing(p -> p.title))
                .toList();
    }

    private Map<String, Object> place(Poi p, double[] centre) {
        Cat c = cats.get(p.category);
        return obj("position", p.position, "distance", Math.round(distance(centre, p.position)), "title", p.title,
                "category", category(c), "icon", icon(c),
                "vicinity", String.join("<br/>", p.address.subList(0, Math.min(2, p.address.size()))),
                "href", url + DETAIL + p.id, "type", "urn:nlp-types:place", "id", p.id);
    }

    private Map<String, Object> category(Cat c) {
        return obj("id", c.id, "title", c.title, "href", url + CATEGORIES + "/" + c.id, "type", "urn:nlp-types:category",
                "system", "places", "icon", icon(c), "within", c.parent == null ? null : List.of(c.parent));
    }

    private String icon(Cat c) {
        while (c.icon == null && c.parent != null) c = cats.get(c.parent);
        return url + ICONS + (c.icon != null ? c.icon : "transport.png");
    }

    private static List<?> labeled(List<String> values, String label) {
        return values == null || values.isEmpty() ? null : values.stream().map(v -> obj("value", v, "label", label)).toList();
    }

    private String pageLink(Map<String, String> q, int offset) {
        StringBuilder b = new StringBuilder(url).append(SEARCH_PAGE).append('?');
        for (String k : List.of("q", "in", "language")) {
            if (q.containsKey(k)) b.append(k).append('=').append(URLEncoder.encode(q.get(k), StandardCharsets.UTF_8)).append('&');
        }
        return b.append("offset=").append(offset).toString();
    }

    /** Lower case without accents, so "cafe" finds "Café". */
    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    static String require(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isBlank()) throw new IllegalArgumentException("missing parameter " + key);
        return v;
    }

    /** "lat,lng;r=metres" to {lat, lng, radius}; without ";r=" the radius is unlimited. */
    static double[] parseCircle(String in) {
        String[] parts = in.split(";");
        double[] ll = parseLatLng(parts[0]);
        double r = Double.POSITIVE_INFINITY;
        for (int i = 1; i < parts.length; i++) {
            if (!parts[i].startsWith("r=")) throw new IllegalArgumentException("bad parameter in: " + in);
            r = Double.parseDouble(parts[i].substring(2));
        }
        return new double[] {ll[0], ll[1], r};
    }

    /** "lat,lng" to {lat, lng}; a bad number throws NumberFormatException, so the server answers 400. */
    static double[] parseLatLng(String s) {
        String[] p = s.split(",");
        if (p.length != 2) throw new IllegalArgumentException("not a lat,lng position: " + s);
        double lat = Double.parseDouble(p[0]), lng = Double.parseDouble(p[1]);
        if (!(Math.abs(lat) <= 90 && Math.abs(lng) <= 180)) throw new IllegalArgumentException("position out of range: " + s);
        return new double[] {lat, lng};
    }

    /** Great-circle (haversine) distance in metres between two {lat, lng, ...} arrays. */
    static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
