package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import okio.Buffer;

import static backend.BackendServer.Reply;
import static backend.Records.objects;
import static backend.Records.str;

/**
 * The survey service's calls ("survey/" on this server, the config's surveyBaseUrl): surveys/active with its
 * screen (a SurveyDisplayType's screen name, e.g. match_stats) and country answers the first survey of that
 * screen (and of that country, when the survey names one) as {id, screen, title, questions: [{id, type, text}]};
 * a screen without one is a 404. surveys/{id} answers that survey. POST surveys/{id}/answers takes a survey's
 * answers (the app's surveys.Survey, Wire protobuf: its answers {id, values}) and adds them to that survey's
 * responses in surveys.json as {"answers": [{id, values}]}.
 *
 * surveys.json holds {"surveys": [{id, screen, country, title, questions, responses}]}.
 */
final class SurveyCalls {

    private final DataStore store;

    SurveyCalls(DataStore store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "survey/surveys/active", r -> active(r.param("screen"), r.param("country")));
        server.route("GET", "survey/surveys/{id}", r -> byId(r.path("id")));
        server.route("POST", "survey/surveys/{id}/answers", r -> answers(r.path("id"), r.rawBody));
    }

    private Reply active(String screen, String country) {
        if (screen == null) return Reply.error(400, "BAD_REQUEST", "screen is required");
        for (JsonObject survey : surveys()) {
            if (!screen.equals(str(survey, "screen"))) continue;
            String surveyCountry = str(survey, "country");
            if (surveyCountry != null && country != null && !surveyCountry.equalsIgnoreCase(country)) continue;
            return Reply.json(survey);
        }
        return Reply.error(404, "NOT_FOUND", "no active survey for screen " + screen);
    }

    private Reply byId(String id) {
        for (JsonObject survey : surveys()) {
            if (id != null && id.equals(str(survey, "id"))) return Reply.json(survey);
        }
        return Reply.error(404, "NOT_FOUND", "no survey " + id);
    }

    private Reply answers(String id, byte[] body) throws java.io.IOException {
        JsonArray answers = new JsonArray();
        ProtoReader reader = new ProtoReader(new Buffer().write(body));
        long survey = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            if (tag != 2) {
                reader.skip();
                continue;
            }
            JsonObject answer = new JsonObject();
            JsonArray values = new JsonArray();
            long message = reader.beginMessage();
            for (int field; (field = reader.nextTag()) != -1; ) {
                if (field == 1) answer.addProperty("id", ProtoAdapter.STRING.decode(reader));
                else if (field == 2) values.add(ProtoAdapter.STRING.decode(reader));
                else reader.skip();
            }
            reader.endMessageAndGetUnknownFields(message);
            answer.add("values", values);
            answers.add(answer);
        }
        reader.endMessageAndGetUnknownFields(survey);
        synchronized (store) {
            JsonElement data = store.read("surveys");
            for (JsonObject known : surveys(data)) {
                if (!id.equals(str(known, "id"))) continue;
                if (!known.has("responses")) known.add("responses", new JsonArray());
                JsonObject response = new JsonObject();
                response.add("answers", answers);
                known.getAsJsonArray("responses").add(response);
                store.write("surveys", data);
                return Reply.json(response);
            }
        }
        return Reply.error(404, "NOT_FOUND", "no survey " + id);
    }

    private Iterable<JsonObject> surveys() {
        return surveys(store.read("surveys"));
    }

    private static Iterable<JsonObject> surveys(JsonElement data) {
        if (data.isJsonObject() && data.getAsJsonObject().has("surveys")) {
            return objects(data.getAsJsonObject().getAsJsonArray("surveys"));
        }
        return java.util.Collections.emptyList();
    }
}
