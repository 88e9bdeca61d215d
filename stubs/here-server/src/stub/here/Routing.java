// Stand-in for the HERE Places/Routing servers and the language-database file server, for tests and the start
// command; not the real service. This part computes HERE Routing 7.2 calculateroute.json answers: each leg goes
// along the meridian first, then along the parallel, with depart / turn / arrive maneuvers.
package stub.here;

import static stub.here.HereStubServer.obj;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import stub.here.HereStubServer.Reply;

/**
 * Answers calculateroute.json by reading waypoint0, waypoint1 and onward until one is missing,
 * taking the text after the last '!' as lat,lng. Each leg is built from geometry alone, with no
 * road network, so every leg has at most one turn. Leg shapes are joined into one route shape in
 * which consecutive legs share their meeting point. The bounding box comes from the waypoints
 * alone.
 */
final class Routing {

    static final String PATH = "/routing/7.2/calculateroute.json";
    /**
     * Travel time is only length divided by one of these constant speeds, with no traffic, terrain
     * or timetable. For example, a 700 m pedestrian segment takes round(700 / 1.389) = 504 s.
     */
    static final double PEDESTRIAN_SPEED = 5 / 3.6, PUBLIC_TRANSPORT_SPEED = 20 / 3.6; // m/s
    static final long MIN_PUBLIC_TRANSPORT_LEG = 1000; // m

    /** A straight piece of a leg; heading in degrees (0 north, 90 east...). */
    private record Segment(double[] from, double[] to, int heading, long length) {}

    Reply calculate(Map<String, String> q) {
        List<double[]> wps = new ArrayList<>();
        for (String w; (w = q.get("waypoint" + wps.size())) != null; ) {
            try {
                wps.add(Places.parseLatLng(w.substring(w.lastIndexOf('!') + 1)));
            } catch (IllegalArgumentException e) {
                return error("InvalidInputData", "waypoint" + wps.size() + ": " + e.getMessage());
            }
        }
        if (wps.size() < 2) return error("InvalidInputData", "at least two waypoints (waypoint0, waypoint1...) are needed");
        String mode = q.getOrDefault("mode", "fastest;pedestrian").toLowerCase(Locale.ROOT);
        boolean transit = mode.contains("publictransport");
        if (!transit && !mode.contains("pedestrian")) return error("InvalidInputData", "unsupported mode " + mode);
        double speed = transit ? PUBLIC_TRANSPORT_SPEED : PEDESTRIAN_SPEED;
        boolean imperial = "imperial".equalsIgnoreCase(q.get("metricSystem"));

        List<String> shape = new ArrayList<>();
        List<Object> legs = new ArrayList<>();
        long distance = 0, time = 0;
        int no = 0;
        for (int i = 0; i + 1 < wps.size(); i++) {
            double[] a = wps.get(i), b = wps.get(i + 1), corner = {b[0], a[1]};
            long north = Math.round(Places.distance(a, corner)), east = Math.round(Places.distance(corner, b));
            // Unlike a timetable-based router, this refuses any public-transport leg shorter than
            // 1 km with NoRouteFound, and it never names a line: publicTransportLine below is
            // always empty.
            if (transit && north + east < MIN_PUBLIC_TRANSPORT_LEG) {
                return error("NoRouteFound", "no public transport route for leg " + (i + 1) + " (" + (north + east)
                        + " m; public transport needs at least " + MIN_PUBLIC_TRANSPORT_LEG + " m)");
            }
            List<Segment> segs = new ArrayList<>();
            if (north > 0) segs.add(new Segment(a, corner, b[0] > a[0] ? 0 : 180, north));
            if (east > 0) segs.add(new Segment(segs.isEmpty() ? a : corner, b, b[1] > a[1] ? 90 : 270, east));
            if (segs.isEmpty()) segs.add(new Segment(a, b, 0, 0));
            Segment first = segs.get(0), last = segs.get(segs.size() - 1);

            List<Map<String, Object>> maneuvers = new ArrayList<>();
            maneuvers.add(maneuver(++no, transit, first, speed, "depart", "forward",
                    "Head " + compass(first.heading()) + " for " + length(first.length(), imperial) + "."));
            if (segs.size() == 2) {
                String side = (last.heading() - first.heading() + 360) % 360 == 90 ? "right" : "left";
                maneuvers.add(maneuver(++no, transit, last, speed, side + "Turn", side,
                        "Turn " + side + ". Go for " + length(last.length(), imperial) + "."));
            }
            maneuvers.add(maneuver(++no, transit, new Segment(b, b, last.heading(), 0), speed, "arrive", "forward",
                    i + 2 == wps.size() ? "Arrive at your destination." : "Arrive at waypoint " + (i + 1) + "."));

            List<String> legShape = new ArrayList<>(List.of(latLng(a)));
            if (segs.size() == 2) legShape.add(latLng(corner));
            legShape.add(latLng(b));
            int startIndex = Math.max(0, shape.size() - 1);
            shape.addAll(shape.isEmpty() ? legShape : legShape.subList(1, legShape.size()));
            long legTime = maneuvers.stream().mapToLong(m -> (Long) m.get("travelTime")).sum();
            legs.add(obj("start", legPoint(a, startIndex), "end", legPoint(b, shape.size() - 1), "length", north + east,
                    "travelTime", legTime, "shape", legShape, "maneuver", maneuvers));
            distance += north + east;
            time += legTime;
        }

        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (double[] p : wps) { // the shape's corners share the waypoints' coordinates
            minLat = Math.min(minLat, p[0]);
            maxLat = Math.max(maxLat, p[0]);
            minLng = Math.min(minLng, p[1]);
            maxLng = Math.max(maxLng, p[1]);
        }
        Map<String, Object> route = obj("shape", shape,
                "boundingBox", obj("topLeft", position(new double[] {maxLat, minLng}),
                        "bottomRight", position(new double[] {minLat, maxLng})),
                "leg", legs,
                "summary", obj("distance", distance, "baseTime", time, "travelTime", time),
                "note", List.of(), "publicTransportLine", List.of());
        return Reply.json(200, obj("response", obj("metaInfo", metaInfo(), "route", List.of(route),
                "language", q.getOrDefault("language", "en-us"))));
    }

    private static Map<String, Object> maneuver(int no, boolean transit, Segment s, double speed, String action,
                                                String direction, String instruction) {
        return obj("_type", transit ? "PublicTransportManeuverType" : "PrivateTransportManeuverType", "id", "M" + no,
                "position", position(s.from()), "instruction", instruction,
                "travelTime", Math.round(s.length() / speed), "length", s.length(),
                "shape", s.length() > 0 ? List.of(latLng(s.from()), latLng(s.to())) : List.of(latLng(s.from())),
                "action", action, "direction", direction, "startAngle", (double) s.heading());
    }

    private static Map<String, Object> legPoint(double[] p, int shapeIndex) {
        return obj("linkId", "+0", "mappedPosition", position(p), "originalPosition", position(p), "type", "stopOver",
                "spot", 0.0, "sideOfStreet", "neither", "mappedRoadName", "", "label", "", "shapeIndex", shapeIndex,
                "source", "user");
    }

    private static Map<String, Object> metaInfo() {
        return obj("timestamp", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(), "mapVersion", "stub",
                "moduleVersion", "stub", "interfaceVersion", "7.2-stub", "availableMapVersion", List.of("stub"));
    }

    private static Reply error(String subType, String details) {
        return Reply.json(400, obj("_type", "ns2:RoutingServiceErrorType", "type", "ApplicationError",
                "subType", subType, "details", details, "metaInfo", metaInfo()));
    }

    private static Map<String, Object> position(double[] p) {
        return obj("latitude", p[0], "longitude", p[1]);
    }

    private static String latLng(double[] p) {
        return BigDecimal.valueOf(p[0]).toPlainString() + "," + BigDecimal.valueOf(p[1]).toPlainString();
    }

    private static String compass(int heading) {
        return heading == 90 ? "east" : heading == 180 ? "south" : heading == 270 ? "west" : "north";
    }

    /** "350 m" / "1.2 km" (metric) or "820 ft" / "0.2 mi" (imperial). */
    static String length(long metres, boolean imperial) {
        if (imperial) {
            double miles = metres / 1609.344;
            return miles < 0.1 ? Math.round(metres * 3.28084) + " ft" : String.format(Locale.ROOT, "%.1f mi", miles);
        }
        return metres < 1000 ? metres + " m" : String.format(Locale.ROOT, "%.1f km", metres / 1000.0);
    }
}
