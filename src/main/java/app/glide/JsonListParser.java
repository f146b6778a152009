/*
 * Turns a JSON array string into a List of the given class. The text is parsed leniently into a
 * Gson tree, and content after the first value is rejected. Parse failures are rethrown as Gson's
 * unchecked exceptions. Each array element is then bound to cls by a Gson instance and cast to the
 * wrapped type, so primitive classes work. A root that is not an array makes getAsJsonArray throw
 * IllegalStateException.
 */
package app.glide;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import com.google.gson.internal.Streams;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class JsonListParser {

    public static Gson gson;

    static {
        if (gson == null) {
            gson = new Gson();
        }

    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        StringReader reader = new StringReader(json);
        JsonElement root;
        try {
            // Parse leniently and restore the reader's previous mode afterwards.
            JsonReader jsonReader = new JsonReader(reader);
            boolean lenient = jsonReader.isLenient();
            jsonReader.setLenient(true);
            try {
                root = Streams.parse(jsonReader);
            } catch (StackOverflowError e) {
                throw new JsonParseException("Failed parsing JSON source: " + jsonReader + " to Json", e);
            } catch (OutOfMemoryError e) {
                throw new JsonParseException("Failed parsing JSON source: " + jsonReader + " to Json", e);
            } finally {
                jsonReader.setLenient(lenient);
            }
            // For "[1,2] 3", [1,2] becomes the root, and the following value, read with the
            // restored strictness, ends in a JsonSyntaxException. A JsonNull root skips this
            // check.
            if (!root.isJsonNull() && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        for (final JsonElement elem : root.getAsJsonArray()) {
            Object t = elem == null ? null : gson.fromJson(new JsonTreeReader(elem), cls);
            // Primitives.wrap maps int.class to Integer.class. For "[1,2]" with int.class, Gson
            // yields Integer values, and casting them with int.class itself would throw
            // ClassCastException.
            list.add(Primitives.wrap(cls).cast(t));
        }
        return list;
    }
}
