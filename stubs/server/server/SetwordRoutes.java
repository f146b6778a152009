/*
 * Part of the backend stand-in: word setting (app.setword.api.WordsApi, its search endpoints).
 * Calligraphers and their characters come from seed/setword_authors.json and
 * seed/setword_words.json; each character has a vector image (url) and an original image
 * (imgUrl), plain placeholders under static/img/setword.
 *
 * The app sends scripts as numbers in two tables: the author list is asked with the codes of
 * NewWordSettingFragment.getSelectedFontType (seal 0, official 1, rapid 2, run 3, regular 4),
 * the character searches and word replacement with those of the search and of
 * EditSearchReplaceDialog.ChirographyType (seal 0, official 1, regular 2, run 3, rapid 4). Each
 * endpoint reads its own table here.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import server.BackendServer.ApiError;

final class SetwordRoutes {

    static final String AUTHORS = "setword_authors";
    static final String WORDS = "setword_words";
    static final String WORKS = "setword_works";
    /** Script names by the code of the author list. */
    static final String[] AUTHOR_STYLES = {"篆", "隶", "草", "行", "楷"};
    /** Script names by the code of the character searches. */
    static final String[] WORD_STYLES = {"篆", "隶", "楷", "行", "草"};

    private final BackendServer server;

    private SetwordRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        SetwordRoutes routes = new SetwordRoutes(server);
        server.route("GET", "calligraphy/search/search/author_hot", routes::hotAuthors);
        server.route("GET", "calligraphy/search/search/author_name/{authorName}", routes::authorsByName);
        server.route("GET", "calligraphy/search/author/search_author", routes::authorsOfScript);
        server.route("POST", "calligraphy/search/query/collect-word-es", r -> routes.collect(r, "url"));
        server.route("POST", "calligraphy/search/query/collect-jpgword-es", r -> routes.collect(r, "imgUrl"));
        server.route("GET", "calligraphy/search/exchange/word_replace", routes::replace);
        server.route("GET", "calligraphy/collectwords/user/findcollectwords", routes::myWorks);
        server.route("DELETE", "calligraphy/collectwords/user/collectwords", routes::deleteWorks);
        server.route("POST", "calligraphy/collectwords/user/addcollection", routes::addWork);
        server.route("PUT", "calligraphy/collectwords/user/my-words", routes::updateWork);
    }

    private static String script(String[] table, String code) throws ApiError {
        try {
            return table[Integer.parseInt(code)];
        } catch (RuntimeException e) {
            throw new ApiError(400, "字体不正确: " + code);
        }
    }

    private static JsonObject author(JsonObject row) {
        JsonObject bean = new JsonObject();
        bean.add("id", row.get("id"));
        bean.add("author", row.get("author"));
        bean.add("level", row.get("level"));
        return bean;
    }

    private static List<JsonObject> authors(List<JsonObject> rows) {
        return rows.stream().map(SetwordRoutes::author).collect(Collectors.toList());
    }

    /** The most renowned calligraphers first. */
    private Object hotAuthors(BackendServer.Request r) {
        List<JsonObject> rows = new ArrayList<>(server.store.table(AUTHORS));
        rows.sort(Comparator.comparingInt((JsonObject a) -> a.get("level").getAsInt()).reversed()
                .thenComparingLong(a -> a.get("id").getAsLong()));
        return authors(rows.subList(0, Math.min(8, rows.size())));
    }

    private Object authorsByName(BackendServer.Request r) throws ApiError {
        String name = r.require("authorName").trim();
        return authors(server.store.where(AUTHORS, a -> a.get("author").getAsString().contains(name)));
    }

    private Object authorsOfScript(BackendServer.Request r) throws ApiError {
        String script = script(AUTHOR_STYLES, r.require("style"));
        return authors(server.store.where(AUTHORS, a -> Store.is(a, "script", script)));
    }

    private static JsonObject word(JsonObject row, String imageKey, String code) {
        JsonObject bean = new JsonObject();
        bean.add("id", row.get("id"));
        bean.add("authorId", row.get("authorId"));
        bean.add("author", row.get("author"));
        bean.add("charWord", row.get("charWord"));
        bean.addProperty("style", code);
        bean.add(imageKey, row.get(imageKey));
        return bean;
    }

    /**
     * Each character of the text, in order, in the script asked, by the first of the chosen
     * calligraphers who wrote it; the characters nobody wrote are named in notFindWord.
     */
    private Object collect(BackendServer.Request r, String imageKey) throws ApiError {
        JsonObject ask = r.json();
        String text = ask.has("keyWords") && !ask.get("keyWords").isJsonNull() ? ask.get("keyWords").getAsString() : "";
        if (text.trim().isEmpty()) throw new ApiError(400, "缺少参数: keyWords");
        String code = ask.has("style") ? ask.get("style").getAsString() : "";
        String script = script(WORD_STYLES, code);
        List<String> chosen = new ArrayList<>();
        if (ask.has("author") && ask.get("author").isJsonArray()) {
            for (JsonElement e : ask.get("author").getAsJsonArray()) chosen.add(e.getAsString());
        }
        JsonArray list = new JsonArray();
        StringBuilder notFound = new StringBuilder();
        text.codePoints().forEach(cp -> {
            String c = new String(Character.toChars(cp));
            if (c.trim().isEmpty()) return;
            JsonObject found = null;
            for (String name : chosen) {
                found = server.store.first(WORDS, w -> Store.is(w, "charWord", c) && Store.is(w, "script", script)
                        && Store.is(w, "author", name));
                if (found != null) break;
            }
            if (found == null) {
                if (notFound.indexOf(c) < 0) notFound.append(c);
            } else {
                list.add(word(found, imageKey, code));
            }
        });
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("notFindWord", notFound.toString());
        return result;
    }

    /**
     * The versions of one character in a script. The author, when given, narrows them to the
     * calligraphers whose name holds it; with isDefault "1" it is the character's own calligrapher,
     * whose version comes first, before all the others.
     */
    private Object replace(BackendServer.Request r) throws ApiError {
        String c = r.require("keyWord");
        String code = r.param("style");
        String script = code == null || code.isEmpty() ? null : script(WORD_STYLES, code);
        String author = r.param("author") == null ? "" : r.param("author").trim();
        boolean byDefault = "1".equals(r.param("isDefault"));
        List<JsonObject> rows = server.store.where(WORDS, w -> Store.is(w, "charWord", c)
                && (script == null || Store.is(w, "script", script))
                && (byDefault || author.isEmpty() || w.get("author").getAsString().contains(author)));
        if (byDefault && !author.isEmpty()) {
            rows.sort(Comparator.comparingInt(w -> Store.is(w, "author", author) ? 0 : 1));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) {
            list.add(word(row, "url", code == null ? "" : code));
        }
        return list;
    }

    private static boolean mine(JsonObject work, JsonObject user) {
        return work.get("userId").getAsLong() == user.get("id").getAsLong();
    }

    /** The caller's works, the newest first. */
    private Object myWorks(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        List<JsonObject> rows = new ArrayList<>(server.store.where(WORKS, w -> mine(w, user)));
        rows.sort(Comparator.comparingLong((JsonObject w) -> w.get("id").getAsLong()).reversed());
        return rows;
    }

    /** Deletes the caller's works whose ids are listed in {id: [...]}. */
    private Object deleteWorks(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject ask = r.json();
        if (!ask.has("id") || !ask.get("id").isJsonArray() || ask.get("id").getAsJsonArray().size() == 0) {
            throw new ApiError(400, "缺少参数: id");
        }
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : ask.get("id").getAsJsonArray()) ids.add(e.getAsLong());
        server.store.remove(WORKS, w -> mine(w, user) && ids.contains(w.get("id").getAsLong()));
        return null;
    }

    /** A new work of the caller: name, image address and size; answers its id. */
    private Object addWork(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject ask = r.json();
        if (!ask.has("srcFile") || ask.get("srcFile").isJsonNull()) throw new ApiError(400, "缺少参数: srcFile");
        JsonObject work = new JsonObject();
        work.add("userId", user.get("id"));
        work.add("name", ask.get("name"));
        work.addProperty("srcFile", uploaded(ask.get("srcFile").getAsString()));
        work.add("width", ask.get("width"));
        work.add("height", ask.get("height"));
        work.addProperty("gmtCreate", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        server.store.insert(WORKS, work);
        JsonObject result = new JsonObject();
        result.add("wordsId", work.get("id"));
        return result;
    }

    /** Sets a new image on one of the caller's works. */
    private Object updateWork(BackendServer.Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject ask = r.json();
        long id = ask.has("wordsId") ? ask.get("wordsId").getAsLong() : 0;
        JsonObject work = server.store.first(WORKS, w -> mine(w, user) && w.get("id").getAsLong() == id);
        if (work == null) throw new ApiError(404, "作品不存在");
        work.addProperty("srcFile", uploaded(ask.get("srcFile").getAsString()));
        return null;
    }

    /** The app sends the OSS object key of the snapshot; the work keeps the object's URL. */
    private String uploaded(String srcFile) {
        String url = OssRoutes.url(server.store, srcFile);
        return url != null ? url : srcFile;
    }
}
