/*
 * Part of the backend stand-in: the in-memory data, one list of JSON objects per table, seeded
 * once from seed/<table>.json. Ids are given in order; pages count from 1.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class Store {

    private final Path seed;
    private final String base;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Seeds give dates as {day+N} or {day-N}: N days from the time this store was made, so that they stand as far from whatever day it runs. */
    private static final Pattern DAY = Pattern.compile("\\{day([+-]\\d+)}");
    private final Instant made = Instant.now().truncatedTo(ChronoUnit.SECONDS);

    /** Seeds name the server's own address as {server}: it is this one's base URL. */
    public Store(Path seed, String base) {
        this.seed = seed;
        this.base = base;
    }

    /** The rows of a table, seeded on first use. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, this::load);
    }

    private List<JsonObject> load(String name) {
        List<JsonObject> rows = new ArrayList<>();
        Path file = seed.resolve(name + ".json");
        if (Files.isRegularFile(file)) {
            try {
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{server}", base);
                text = DAY.matcher(text).replaceAll(day -> made.plus(Long.parseLong(day.group(1)), ChronoUnit.DAYS).toString());
                JsonArray array = JsonParser.parseString(text).getAsJsonArray();
                for (JsonElement e : array) rows.add(e.getAsJsonObject());
            } catch (IOException e) {
                throw new IllegalStateException("seed not read: " + file, e);
            }
        }
        return rows;
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    public synchronized JsonObject first(String table, Predicate<JsonObject> test) {
        return table(table).stream().filter(test).findFirst().orElse(null);
    }

    public JsonObject byId(String table, long id) {
        return first(table, row -> row.has("id") && row.get("id").getAsLong() == id);
    }

    /** Adds a row; it gets the next id unless it has one. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            long next = table(table).stream().filter(r -> r.has("id")).mapToLong(r -> r.get("id").getAsLong()).max().orElse(0) + 1;
            row.addProperty("id", next);
        }
        table(table).add(row);
        return row;
    }

    public synchronized boolean remove(String table, Predicate<JsonObject> test) {
        return table(table).removeIf(test);
    }

    /** One page (from 1) of rows, as PageResult2 reads it. */
    public static JsonObject page(List<JsonObject> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) data.add(rows.get(i));
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("totalElements", rows.size());
        result.addProperty("totalPages", size <= 0 ? 0 : (rows.size() + size - 1) / size);
        return result;
    }

    public static boolean is(JsonObject row, String key, String value) {
        return row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(value);
    }
}
