package com.google.gson;

import java.lang.reflect.Type;

/**
 * The app's JSON serializer over Gson: [l] writes an object as JSON, [f] and [g] read JSON into a
 * class or a generic type. Gson itself is final, so this holds one.
 */
public final class b_2 {
    private final Gson gson;

    public b_2() {
        this(new Gson());
    }

    public b_2(Gson gson) {
        this.gson = gson;
    }

    /** The Gson that does the work. */
    public Gson getGson() {
        return gson;
    }

    /** [json] read as [type]; null for empty input. */
    public <T> T f(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    /** [json] read as the generic [type]; null for empty input. */
    public <T> T g(Type type, String json) {
        return gson.fromJson(json, type);
    }

    /** [value] written as JSON. */
    public String l(Object value) {
        return gson.toJson(value);
    }

    /** [json] read as the generic [type] (the same as [g]); null for empty input. */
    public <T> T fromJson(Type type, String json) {
        return g(type, json);
    }
}
