/*
 * Part of the provider backend replacement (see ProviderBackend): the upcoming visits with their
 * filter, departments and department providers, and the join data and in-call chat at each
 * visit's video_url.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Map;

/**
 * Registers handlers that filter upcoming visits by rid, mid and an inclusive day range in the tz
 * zone, paged by 20. They also serve join data for the visit whose video_url matches the path and
 * append chat messages to it.
 */
class UpcomingRoutes {

    static void register(ProviderBackend backend) {
        // rid/mid 0 mean all; fromDate/toDate (yyyy-MM-dd, inclusive) compare with the visit's day in tz.
        backend.route("GET", "/privte/dashboard", request -> {
            int rid = request.intQuery("rid");
            int mid = request.intQuery("mid");
            String from = request.query.get("fromDate");
            String to = request.query.get("toDate");
            ZoneId zone = ZoneId.of(request.query.getOrDefault("tz", "UTC"));
            JsonArray visits = new JsonArray();
            for (JsonElement element : backend.list("upcoming")) {
                JsonObject visit = element.getAsJsonObject();
                String day = Instant.parse(visit.get("visit_on").getAsString()).atZone(zone).toLocalDate().toString();
                if ((rid == 0 || visit.get("rid").getAsInt() == rid)
                        && (mid == 0 || visit.get("mid").getAsInt() == mid)
                        && (from == null || from.isEmpty() || day.compareTo(from) >= 0)
                        && (to == null || to.isEmpty() || day.compareTo(to) <= 0)) {
                    visits.add(visit);
                }
            }
            int page = request.intQuery("page");
            JsonObject reply = ProviderBackend.envelope(true, "");
            reply.addProperty("page", page);
            reply.addProperty("rid", rid);
            reply.addProperty("mid", mid);
            reply.addProperty("show_next", visits.size() > (page + 1) * 20);
            reply.add("data", ProviderBackend.page(visits, page, 20));
            return reply;
        });
        backend.route("GET", "/privte/dashboard/provider-depts", request -> ProviderBackend.withData(backend.list("departments")));
        backend.route("GET", "/privte/dashboard/dept-providers", request -> ProviderBackend.withData(backend.list("department_providers")));
        backend.route("GET", "/(privte/video/[^/]+)", request -> {
            JsonObject visit = backend.find("upcoming", "video_url", request.group(1));
            JsonObject reply = new JsonObject();
            reply.addProperty("success", visit != null);
            reply.addProperty("msg", visit != null ? "" : "This visit can't be joined.");
            if (visit != null) {
                reply.add("video_end_seconds", visit.get("video_end_seconds"));
                reply.addProperty("is_provider", true);
            }
            return reply;
        });
        // The app reads this reply as a plain string.
        backend.route("POST", "/(privte/video/[^/]+)", request -> {
            Map<String, String> form = request.form();
            JsonObject message = new JsonObject();
            message.addProperty("source", form.get("source"));
            message.addProperty("msg", form.get("msg"));
            backend.find("upcoming", "video_url", request.group(1)).getAsJsonArray("video_chat").add(message);
            return new JsonPrimitive("sent");
        });
    }
}
