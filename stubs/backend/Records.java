package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Small helpers over the JSON records of the data folder. */
final class Records {

    /** A day relative to today: "today", "today+N" or "today-N", then an optional "T..." time. */
    private static final java.util.regex.Pattern RELATIVE_DAY =
            java.util.regex.Pattern.compile("today([+-]\\d+)?(T\\d.*)?");

    private Records() {
    }

    static String str(JsonObject record, String field) {
        JsonElement value = record == null ? null : record.get(field);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    static double num(JsonObject record, String field, double fallback) {
        JsonElement value = record == null ? null : record.get(field);
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) return fallback;
        try {
            return value.getAsDouble();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean bool(JsonObject record, String field) {
        JsonElement value = record == null ? null : record.get(field);
        return value != null && value.isJsonPrimitive() && ("true".equalsIgnoreCase(value.getAsString()));
    }

    static JsonObject obj(JsonObject record, String field) {
        JsonElement value = record.get(field);
        if (value == null || !value.isJsonObject()) {
            JsonObject created = new JsonObject();
            record.add(field, created);
            return created;
        }
        return value.getAsJsonObject();
    }

    static JsonArray arr(JsonObject record, String field) {
        JsonElement value = record.get(field);
        if (value == null || !value.isJsonArray()) {
            JsonArray created = new JsonArray();
            record.add(field, created);
            return created;
        }
        return value.getAsJsonArray();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement item : array) if (item.isJsonObject()) list.add(item.getAsJsonObject());
        return list;
    }

    static JsonObject find(JsonArray array, String field, String value) {
        if (value == null) return null;
        for (JsonObject record : objects(array)) if (value.equals(str(record, field))) return record;
        return null;
    }

    static JsonArray filter(JsonArray array, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonObject record : objects(array)) if (keep.test(record)) out.add(record);
        return out;
    }

    static double round2(double value) {
        return Math.round(value * 100.0) / 100.0;
    }

    static String now() {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.now(ZoneOffset.UTC).withNano(0));
    }

    /**
     * Reads the date forms the app sends and the data holds: ISO with offset, ISO local (taken as
     * UTC), "yyyy-MM-dd HH:mm:ss", a bare date (its start) or epoch milliseconds. Null when blank or
     * unreadable. (A relative day of the data, "today+2", is resolved as DataStore loads its file.)
     */
    static Instant instant(String text) {
        if (text == null || text.isBlank()) return null;
        String t = text.trim();
        try {
            if (t.matches("-?\\d{10,}")) return Instant.ofEpochMilli(Long.parseLong(t));
            if (t.matches("\\d{4}-\\d{2}-\\d{2}")) return LocalDate.parse(t).atStartOfDay(ZoneOffset.UTC).toInstant();
            String iso = t.replace(' ', 'T');
            try {
                return OffsetDateTime.parse(iso).toInstant();
            } catch (DateTimeParseException e) {
                return LocalDateTime.parse(iso).toInstant(ZoneOffset.UTC);
            }
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The ISO date that a relative day ("today", "today+3", "today-2T18:00:00Z") stands for, in the
     * same shape: the day (UTC) followed by the given time, if any ("2026-12-20T18:00:00Z"). Null
     * when the text is not wholly a relative day.
     */
    static String absoluteDay(String text) {
        if (text == null) return null;
        java.util.regex.Matcher relative = RELATIVE_DAY.matcher(text.trim());
        if (!relative.matches()) return null;
        LocalDate day = LocalDate.now(ZoneOffset.UTC)
                .plusDays(relative.group(1) == null ? 0 : Long.parseLong(relative.group(1)));
        String time = relative.group(2);
        return time == null ? day.toString() : day + time;
    }

    static ZoneId zone(String id) {
        if (id == null) return ZoneOffset.UTC;
        try {
            return ZoneId.of(id);
        } catch (RuntimeException e) {
            return ZoneOffset.UTC;
        }
    }
}
