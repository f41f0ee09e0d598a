/*
 * Part of the provider backend replacement (see ProviderBackend): the member's notification types,
 * the visit request settings, and the personnel list with its edit.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Registers handlers that read and replace the stored notification types, visit request settings
 * and personnel; saving notification types sets each type's isselected to whether its name is in
 * the posted list.
 */
class SettingsRoutes {

    static void register(ProviderBackend backend) {
        backend.route("GET", "/privte/members/settings", request -> ProviderBackend.withData(backend.list("notification_types")));
        // Body: {"notification_types": [names of the selected types]}
        backend.route("POST", "/privte/members/settings", request -> {
            JsonArray selected = request.json().getAsJsonArray("notification_types");
            for (JsonElement type : backend.list("notification_types")) {
                type.getAsJsonObject().addProperty("isselected", selected.contains(type.getAsJsonObject().get("name")));
            }
            return ProviderBackend.envelope(true, "Notification settings saved");
        });

        backend.route("GET", "/privte/visit-req-settings", request -> ProviderBackend.withData(backend.store().get("visit_request_settings")));
        // Body: the whole VisitRequestSettings, relIds included
        backend.route("POST", "/privte/visit-req-settings", request -> {
            backend.store().add("visit_request_settings", request.json());
            return ProviderBackend.common(true, "Visit request settings saved");
        });

        backend.route("GET", "/privte/healthcare-org/members/invite", request -> ProviderBackend.withData(backend.list("personnel")));
        // Body: {"id", "name", "email"}
        backend.route("POST", "/privte/healthcare-org/members/invite/edit", request -> {
            JsonObject body = request.json();
            JsonObject person = backend.find("personnel", "id", body.get("id").getAsString());
            if (person == null) {
                return ProviderBackend.common(false, "No such personnel");
            }
            person.add("name", body.get("name"));
            person.add("email", body.get("email"));
            return ProviderBackend.common(true, "Personnel updated");
        });
    }
}
