/*
 * Part of the backend stand-in: the character dictionary (app.dictionary.net.DictionaryApi).
 * Glyphs live in seed/dictionary_words.json, one row per glyph: its character (keyword), the
 * dictionary (type 0 = the classic dictionary with images from steles, type 1 = SVG glyphs), the
 * script style (0 楷 1 行 2 草 3 隶 4 篆, the order of the app's dic_words_title tabs), its author
 * and source stele (sectionId, 0 = none). The images and SVG files are served from static/img/dictionary.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class DictionaryRoutes {

    static final String PATH = "calligraphy/search/dictionary-search/";
    /** The script styles, in the order of the app's style tabs. */
    static final int STYLES = 5;

    private final BackendServer server;

    private DictionaryRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        DictionaryRoutes routes = new DictionaryRoutes(server);
        server.route("GET", PATH + "title-bar", routes::titleBar);
        server.route("GET", PATH + "word", routes::word);
    }

    private static int type(BackendServer.Request r) throws BackendServer.ApiError {
        String type = r.require("type");
        if (!type.equals("0") && !type.equals("1")) throw new BackendServer.ApiError(400, "未知的字典类型: " + type);
        return Integer.parseInt(type);
    }

    private List<JsonObject> glyphs(String character, int type) {
        return server.store.where("dictionary_words", row -> Store.is(row, "keyword", character)
                && row.get("type").getAsInt() == type);
    }

    /** The reply item: DicWord's fields for the classic dictionary, SvgWord's for the SVG one. */
    private static JsonObject item(JsonObject row, int type) {
        JsonObject word = new JsonObject();
        word.addProperty("keyword", row.get("keyword").getAsString());
        word.addProperty("author", row.get("author").getAsString());
        word.addProperty("style", row.get("style").getAsInt());
        if (type == 0) {
            word.addProperty("id", row.get("id").getAsString());
            word.addProperty("imgUrl", row.get("url").getAsString());
            word.addProperty("sectionId", row.get("sectionId").getAsLong());
        } else {
            word.addProperty("id", row.get("id").getAsLong());
            word.addProperty("url", row.get("url").getAsString());
        }
        return word;
    }

    /** The character row: one glyph (the first) for each character of the keyword that has any. */
    private Object titleBar(BackendServer.Request r) throws BackendServer.ApiError {
        String keyword = r.require("keyword");
        int type = type(r);
        JsonArray words = new JsonArray();
        keyword.codePoints().distinct().forEach(cp -> {
            List<JsonObject> glyphs = glyphs(new String(Character.toChars(cp)), type);
            if (!glyphs.isEmpty()) words.add(item(glyphs.get(0), type));
        });
        return words;
    }

    /** The glyphs of one character, one group per script style (a style without glyphs is empty). */
    private Object word(BackendServer.Request r) throws BackendServer.ApiError {
        String keyword = r.require("keyword");
        int type = type(r);
        if (keyword.codePointCount(0, keyword.length()) != 1) throw new BackendServer.ApiError(400, "请输入一个汉字");
        JsonArray groups = new JsonArray();
        for (int style = 0; style < STYLES; style++) groups.add(new JsonArray());
        for (JsonObject row : glyphs(keyword, type)) {
            groups.get(row.get("style").getAsInt()).getAsJsonArray().add(item(row, type));
        }
        return groups;
    }
}
