/*
 * Part of the provider backend replacement (see ProviderBackend): the chat tab's paged
 * conversation list, a conversation's messages (reading marks it read) and sending a message.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;

class ChatRoutes {

    static final int PAGE_SIZE = 5;

    static void register(ProviderBackend backend) {
        backend.route("GET", "/privte/dashboard/provider-appointments-for-messages", request -> {
            int page = request.intQuery("page");
            JsonArray rows = ProviderBackend.page(backend.list("chats"), page, PAGE_SIZE);
            for (JsonElement row : rows) {
                for (String key : new String[]{"messages", "is_deleted", "delete_msg", "msgs_enabled"}) {
                    row.getAsJsonObject().remove(key);
                }
            }
            JsonObject reply = ProviderBackend.envelope(true, "");
            reply.add("data", rows);
            reply.addProperty("next", (page + 1) * PAGE_SIZE < backend.list("chats").size());
            return reply;
        });

        backend.route("GET", "/privte/dashboard/get-messages-for-provider/([^/]+)/([^/]+)", request -> {
            JsonObject chat = backend.find("chats", "uuid", request.group(1));
            if (chat == null || !chat.get("record_type").getAsString().equals(request.group(2))) {
                return ProviderBackend.envelope(false, "No such conversation.");
            }
            chat.addProperty("pr_read", 1);
            JsonObject reply = ProviderBackend.envelope(true, "");
            reply.add("data", chat.get("messages").deepCopy());
            reply.add("is_deleted", chat.get("is_deleted"));
            reply.add("delete_msg", chat.get("delete_msg"));
            reply.add("msgs_enabled", chat.get("msgs_enabled"));
            return reply;
        });

        backend.route("POST", "/privte/dashboard/send-msg-to-patient", request -> {
            JsonObject body = request.json();
            JsonObject chat = backend.find("chats", "uuid", body.get("uuid").getAsString());
            if (chat == null || !chat.get("record_type").getAsString().equals(body.get("record_type").getAsString())) {
                return ProviderBackend.envelope(false, "No such conversation.");
            }
            JsonObject message = new JsonObject();
            message.addProperty("sender_type", "Provider");
            message.addProperty("created_on", ProviderBackend.formatDate(new Date()));
            message.addProperty("message_body", body.get("message_body").getAsString());
            message.addProperty("is_self", 1);
            chat.getAsJsonArray("messages").add(message);
            chat.addProperty("message_body", body.get("message_body").getAsString());
            chat.add("created_on", message.get("created_on"));
            return ProviderBackend.envelope(true, "Message sent.");
        });
    }
}
