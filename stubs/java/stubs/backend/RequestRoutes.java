/*
 * Part of the provider backend replacement (see ProviderBackend): pending visit requests,
 * scheduling a request into an upcoming visit, the visit details (upcoming, past, request) with
 * their files, past visits paged by 5, and stripe-connect.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Registers in-memory handlers on the ProviderBackend for visit requests, scheduling, visit
 * details, past visits and a Stripe code. Scheduling looks up the request by visit_req_uuid and
 * parses visit_time as UTC in yyyy-MM-dd HH:mm:ss. It then builds an upcoming visit whose codes
 * and video_url reuse the uuid with "VR-" removed, and moves it from requests to upcoming. Details
 * try upcoming by provider_code, then past_visits by code; all three detail routes feed detail(),
 * which deep-copies the files. Past visits are paged by 5, and show_next stays true while
 * (page+1)*5 is below the count, so 12 visits give pages 0 to 2.
 */
class RequestRoutes {

    static final String SCHEDULE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    static void register(ProviderBackend backend) {
        backend.route("GET", "/privte/dashboard/pending-requests", request -> {
            JsonObject reply = ProviderBackend.envelope(true, "");
            reply.addProperty("page", 0);
            reply.addProperty("show_next", false);
            reply.add("data", backend.list("requests").deepCopy());
            return reply;
        });

        backend.route("POST", "/privte/dashboard/schedule-visit", request -> {
            JsonObject body = request.json();
            String uuid = body.get("visit_req_uuid").getAsString();
            JsonObject visitRequest = backend.find("requests", "visit_req_uuid", uuid);
            if (visitRequest == null) {
                return ProviderBackend.envelope(false, "No such visit request");
            }
            SimpleDateFormat format = new SimpleDateFormat(SCHEDULE_DATE_FORMAT, Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String visitOn;
            try {
                visitOn = ProviderBackend.formatDate(format.parse(body.get("visit_time").getAsString()));
            } catch (java.text.ParseException e) {
                return ProviderBackend.envelope(false, "Please pick a valid time");
            }
            JsonObject provider = backend.store().getAsJsonObject("provider");
            JsonObject patient = visitRequest.getAsJsonObject("patient");
            String n = uuid.replace("VR-", "");
            JsonObject visit = new JsonObject();
            visit.addProperty("key", "k" + n);
            visit.addProperty("can_start_video", true);
            visit.add("patient_picture", patient.get("patient_picture"));
            visit.addProperty("provider_code", "PC-" + n);
            visit.addProperty("attendees_code", "AC-" + n);
            visit.add("doctor_name", provider.get("name"));
            visit.add("patient_name", patient.get("name"));
            visit.add("patient_dob", patient.get("dob"));
            visit.add("patient_phone", patient.get("phone"));
            visit.add("patient_email", patient.get("patient_email"));
            visit.addProperty("is_pt_logged", false);
            visit.addProperty("visit_type", "video");
            visit.addProperty("video_url", "privte/video/VC-" + n);
            visit.addProperty("status", "not_started");
            visit.addProperty("visit_on", visitOn);
            visit.add("additional_info", visitRequest.get("additional_info"));
            visit.addProperty("is_restart", false);
            visit.addProperty("is_group_call", false);
            visit.add("rid", provider.get("rid"));
            visit.addProperty("mid", provider.get("member_id").getAsInt());
            visit.addProperty("video_end_seconds", 1800);
            visit.add("patient_notes", visitRequest.get("patient_notes"));
            visit.add("files", visitRequest.get("files"));
            visit.add("video_chat", new JsonArray());
            backend.list("upcoming").add(visit);
            backend.list("requests").remove(visitRequest);
            return ProviderBackend.envelope(true, "The visit is scheduled.");
        });

        backend.route("GET", "/privte/dashboard/provider/get-appt-details/([^/]+)", request -> {
            JsonObject upcoming = backend.find("upcoming", "provider_code", request.group(1));
            if (upcoming != null) {
                return detail(upcoming.get("patient_name"), upcoming.get("patient_picture"), upcoming.get("patient_email"),
                        upcoming.get("patient_phone"), upcoming.get("visit_on"), upcoming, upcoming.get("doctor_name"));
            }
            JsonObject past = backend.find("past_visits", "code", request.group(1));
            if (past == null) {
                return ProviderBackend.envelope(false, "No such visit");
            }
            JsonObject patient = past.getAsJsonObject("patient");
            JsonObject user = patient.getAsJsonObject("user");
            return detail(patient.get("name"), patient.get("patient_picture"), user.get("email"),
                    user.get("phone"), past.get("visit_on"), past, past.get("doctor_name"));
        });

        backend.route("GET", "/privte/dashboard/provider/get-pending-req-details/([^/]+)", request -> {
            JsonObject visitRequest = backend.find("requests", "visit_req_uuid", request.group(1));
            if (visitRequest == null) {
                return ProviderBackend.envelope(false, "No such visit request");
            }
            JsonObject patient = visitRequest.getAsJsonObject("patient");
            return detail(patient.get("name"), patient.get("patient_picture"), patient.get("patient_email"),
                    patient.get("phone"), visitRequest.get("start_time1"), visitRequest, visitRequest.get("provider_name"));
        });

        backend.route("GET", "/privte/dashboard/retrieve-past-visits", request -> {
            JsonArray all = backend.list("past_visits");
            int page = request.intQuery("page");
            JsonObject reply = ProviderBackend.envelope(true, "");
            reply.addProperty("page", page);
            reply.addProperty("past_visit_count", all.size());
            reply.addProperty("show_next", (page + 1) * 5 < all.size());
            reply.add("data", ProviderBackend.page(all, page, 5));
            return reply;
        });

        backend.route("POST", "/privte/dashboard/stripe-connect", request -> {
            backend.list("stripe_codes").add(request.json().get("code"));
            return ProviderBackend.common(true, "Stripe account connected.");
        });
    }

    /** A VisitDetailResp: the patient, the visit time, its notes and files, the provider's name. */
    private static JsonObject detail(JsonElement name, JsonElement picture, JsonElement email, JsonElement phone,
                                     JsonElement visitOn, JsonObject visit, JsonElement providerName) {
        JsonObject data = new JsonObject();
        data.add("patient_name", name);
        data.add("patient_profile_picture", picture);
        data.add("email", email);
        data.add("patient_phone", phone);
        data.add("visit_scheduled_on", visitOn);
        data.add("patient_notes", visit.get("patient_notes"));
        data.add("provider_name", providerName);
        data.add("files", visit.get("files").deepCopy());
        JsonObject reply = ProviderBackend.envelope(true, "");
        reply.add("data", data);
        return reply;
    }
}
