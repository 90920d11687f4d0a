package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's back-end storage: the JSON files of the data folder that BackendServer was
 * started with (sports.json, events.json, odds.json, users.json, tickets.json, ...). A file is read
 * again when it changed on disk, so hand edits show on the next request; writes go to a temporary
 * file that then replaces the old one. A string that is wholly a day relative to today ("today+3T18:00:00Z",
 * "today-2") is read as the ISO date it stands for (Records.absoluteDay), so that every route hands on
 * real dates and the sample offer, bonuses and fixtures stay ahead of the clock. Days are resolved once, as a
 * file is loaded into the cache; when the day (UTC) rolls over, the files are loaded again.
 */
final class DataStore {

    private final Path dir;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
    private final Map<String, JsonElement> cache = new HashMap<>();
    private final Map<String, Long> stamps = new HashMap<>();
    /** The day (UTC) that the cached files' relative days were resolved on. */
    private LocalDate resolvedOn;

    DataStore(Path dir) {
        this.dir = dir;
    }

    Path dir() {
        return dir;
    }

    /** The contents of name.json, or JSON null when the file does not exist. */
    synchronized JsonElement read(String name) {
        Path file = dir.resolve(name + ".json");
        if (!Files.isRegularFile(file)) {
            cache.remove(name);
            stamps.remove(name);
            return JsonNull.INSTANCE;
        }
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        if (!today.equals(resolvedOn)) {
            cache.clear();
            stamps.clear();
            resolvedOn = today;
        }
        try {
            long stamp = Files.getLastModifiedTime(file).toMillis() ^ Files.size(file);
            Long known = stamps.get(name);
            if (known == null || known != stamp || !cache.containsKey(name)) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    cache.put(name, resolveDays(JsonParser.parseReader(reader)));
                }
                stamps.put(name, stamp);
            }
            return cache.get(name).deepCopy();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    /** Replaces, in place, each string of value that is wholly a relative day by the date it stands for. */
    private static JsonElement resolveDays(JsonElement value) {
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                entry.setValue(resolveDays(entry.getValue()));
            }
        } else if (value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, resolveDays(array.get(i)));
        } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
            String absolute = Records.absoluteDay(value.getAsString());
            if (absolute != null) return new JsonPrimitive(absolute);
        }
        return value;
    }

    /** The array held in name.json; a missing file is an empty list. */
    synchronized JsonArray list(String name) {
        JsonElement value = read(name);
        return value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    synchronized void write(String name, JsonElement value) {
        Path file = dir.resolve(name + ".json");
        Path tmp = dir.resolve(name + ".json.tmp");
        try {
            Files.createDirectories(dir);
            try (Writer writer = Files.newBufferedWriter(tmp, StandardCharsets.UTF_8)) {
                gson.toJson(value, writer);
                writer.write('\n');
            }
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            cache.put(name, resolveDays(value.deepCopy()));
            stamps.put(name, Files.getLastModifiedTime(file).toMillis() ^ Files.size(file));
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }
}
