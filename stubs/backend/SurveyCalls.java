package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendServer.Reply;
import static backend.Records.objects;
import static backend.Records.str;

/**
 * The survey service's calls ("survey/" on this server, the config's surveyBaseUrl): surveys/active with its
 * screen (a SurveyDisplayType's screen name, e.g. match_stats) and country answers the first survey of that
 * screen (and of that country, when the survey names one) as {id, screen, title, questions: [{id, type, text}]};
 * a screen without one is a 404. surveys/{id} answers that survey.
 *
 * surveys.json holds {"surveys": [{id, screen, country, title, questions}]}.
 */
final class SurveyCalls {

    private final DataStore store;

    SurveyCalls(DataStore store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "survey/surveys/active", r -> active(r.param("screen"), r.param("country")));
        server.route("GET", "survey/surveys/{id}", r -> byId(r.path("id")));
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

    private Iterable<JsonObject> surveys() {
        JsonElement data = store.read("surveys");
        if (data.isJsonObject() && data.getAsJsonObject().has("surveys")) {
            return objects(data.getAsJsonObject().getAsJsonArray("surveys"));
        }
        return java.util.Collections.emptyList();
    }
}
