package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.wire.ProtoReader;

import java.io.IOException;
import java.util.Arrays;

import okio.Buffer;

import static backend.BackendServer.Reply;
import static backend.BackendServer.Request;
import static backend.Records.str;

/**
 * Stands in for the analytics back end ("analytics/" on this server, the client config's analyticsBaseUrl):
 * POST analytics/events takes either the session analytics' batch (Content-Type application/protobuf: events of
 * the app's AnalyticsBaseEvent, each after its size as a varint; the "username" header names the user) or one
 * JSON event of the stats provider's analytics ({application, user, event, data}). Each event received is added
 * to analytics-events.json as {eventType, id, sessionId, username} (a JSON event: its "event" name as eventType);
 * a body that can't be read is refused (400).
 * It also stands in for Income Access (the user config's incomeAccessEndpoint, "incomeaccess/" on this server):
 * POST incomeaccess/SDK/eventtracking.ashx takes one event as form fields (event, merchantId, key, appId, appName,
 * userId), added as they are to income-access-events.json; a form without its event is refused (400).
 */
final class AnalyticsCalls {

    private final DataStore store;

    AnalyticsCalls(DataStore store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("POST", "analytics/events", this::events);
        server.route("POST", "incomeaccess/SDK/eventtracking.ashx", this::incomeAccessEvent);
    }

    private Reply events(Request request) {
        JsonArray received = new JsonArray();
        String type = String.valueOf(request.header("Content-Type"));
        if (type.contains("protobuf")) {
            String username = request.header("username");
            byte[] body = request.rawBody;
            int[] at = {0};
            while (at[0] < body.length) {
                int size = varint(body, at);
                if (size < 0 || at[0] + size > body.length) throw new Request.BadRequest("an event overruns the body");
                JsonObject event = baseEvent(Arrays.copyOfRange(body, at[0], at[0] + size));
                event.addProperty("username", username);
                received.add(event);
                at[0] += size;
            }
        } else {
            JsonObject body = request.bodyObject();
            if (str(body, "event") == null) throw new Request.BadRequest("an event with its name is required");
            JsonObject event = new JsonObject();
            event.addProperty("eventType", str(body, "event"));
            received.add(event);
        }
        synchronized (store) {
            JsonArray all = store.list("analytics-events");
            all.addAll(received);
            store.write("analytics-events", all);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("received", received.size());
        return Reply.json(reply);
    }

    private Reply incomeAccessEvent(Request request) {
        JsonObject event = request.bodyObject();
        if (str(event, "event") == null) throw new Request.BadRequest("an event with its name is required");
        synchronized (store) {
            JsonArray all = store.list("income-access-events");
            all.add(event);
            store.write("income-access-events", all);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("received", 1);
        return Reply.json(reply);
    }

    /** The size prefix at at[0], moving at[0] past it. */
    private static int varint(byte[] bytes, int[] at) {
        int value = 0;
        for (int shift = 0; shift < 35 && at[0] < bytes.length; shift += 7) {
            byte b = bytes[at[0]++];
            value |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new Request.BadRequest("a broken size prefix");
    }

    /** AnalyticsBaseEvent's id (1), eventType (3) and sessionId (4); its other fields are skipped. */
    private static JsonObject baseEvent(byte[] message) {
        JsonObject event = new JsonObject();
        try {
            ProtoReader reader = new ProtoReader(new Buffer().write(message));
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                if (tag == 1) event.addProperty("id", reader.readString());
                else if (tag == 3) event.addProperty("eventType", reader.readString());
                else if (tag == 4) event.addProperty("sessionId", reader.readString());
                else reader.skip();
            }
            reader.endMessageAndGetUnknownFields(token);
        } catch (IOException | RuntimeException e) {
            throw new Request.BadRequest("not an analytics event: " + e.getMessage());
        }
        return event;
    }
}
