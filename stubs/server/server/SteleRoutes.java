/*
 * Part of the backend stand-in: the steles (app.tombstone.search.api.TombstoneApi) and putting a
 * stele on or off the caller's shelf (BookrackApi add-bookrack / delete-bookrack). Data: seed/
 * steles.json, stele_slices.json, stele_words.json, stele_authors.json, stele_dynasties.json,
 * stele_collections.json; the shelf is table "bookrack" (userId, steleId), stay times go to
 * "stele_pointers".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import server.BackendServer.ApiError;
import server.BackendServer.Request;

final class SteleRoutes {

    static final String SORT = "calligraphy/stonediscribe/steleSort/";
    static final String SEARCH = "calligraphy/search/stele/";
    static final String BOOKRACK = "calligraphy/stonediscribe/bookrack/";

    private final BackendServer server;

    private SteleRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        SteleRoutes r = new SteleRoutes(server);
        server.route("GET", SEARCH + "get-hot-search", r::hotSearch);
        server.route("GET", SORT + "getSteleOderDynasty/{count}", r::stelesByDynastyGroups);
        server.route("GET", SORT + "getSteleRecoment", q -> r.stelePage(q, s -> s.get("recommend").getAsBoolean(), null));
        server.route("GET", SORT + "getSteleByCollectId/{volumeId}", r::stelesOfCollection);
        server.route("GET", SORT + "getAuthorByDynastyId", r::authorsOfDynasty);
        server.route("POST", SEARCH + "search-simple", r::searchSimple);
        server.route("POST", SEARCH + "get-quick-search", r::quickSearch);
        server.route("GET", SORT + "getAuthorRespVos", q -> r.server.store.table("stele_authors"));
        server.route("GET", SORT + "getAuthorOderDynasty/{count}", r::authorsByDynastyGroups);
        server.route("GET", SORT + "getSteleOderHot", q -> r.stelePage(q, s -> true, HOT));
        server.route("GET", "calligraphy/search/dictionary-search/get-view-stele", r::viewStele);
        server.route("GET", SEARCH + "get-stele-info", r::steleInfo);
        server.route("POST", SEARCH + "search-stele-word", r::searchWord);
        server.route("GET", SORT + "getCollection/{platform}", r::collections);
        server.route("GET", SORT + "getSteleByAuthorId", q -> r.stelePage(q, s -> s.get("authorId").getAsLong() == q.longParam("authorId", -1), null));
        server.route("POST", "calligraphy/ink/data-pointer/stonediscribe", r::pointer);
        server.route("GET", SORT + "getSteleByDynastyId", q -> r.stelePage(q, s -> s.get("dynastyId").getAsLong() == q.longParam("dynastyId", -1), null));
        server.route("POST", BOOKRACK + "add-bookrack", r::addToShelf);
        server.route("POST", BOOKRACK + "delete-bookrack", r::removeFromShelf);
        server.route("POST", BOOKRACK + "bookrack-list", r::shelfPage);
        server.route("GET", BOOKRACK + "get-group", r::shelfGroups);
    }

    private static final Comparator<JsonObject> HOT = Comparator.comparingLong((JsonObject s) -> s.get("hot").getAsLong()).reversed();

    /** The caller's shelf (stele ids); empty when not logged in. */
    private Set<Long> shelf(Request q) {
        JsonObject user = server.sessions.user(q.headers.get("token"));
        if (user == null) return Set.of();
        long userId = user.get("id").getAsLong();
        return server.store.where("bookrack", b -> b.get("userId").getAsLong() == userId).stream()
                .map(b -> b.get("steleId").getAsLong()).collect(Collectors.toSet());
    }

    /** A stele as Tombstone reads it. */
    private static JsonObject stele(JsonObject s, Set<Long> shelf) {
        JsonObject t = new JsonObject();
        t.addProperty("steleId", s.get("id").getAsLong());
        t.add("steleName", s.get("steleName"));
        t.add("logo", s.get("logo"));
        t.add("author", s.get("author"));
        t.add("dynastyId", s.get("dynastyId"));
        t.add("dynastyName", s.get("dynastyName"));
        t.addProperty("collection", shelf.contains(s.get("id").getAsLong()));
        return t;
    }

    private List<JsonObject> steles(List<JsonObject> rows, Set<Long> shelf) {
        return rows.stream().map(s -> stele(s, shelf)).collect(Collectors.toList());
    }

    private static int page(Request q) {
        return (int) q.longParam("page", 1);
    }

    private static int size(Request q) {
        return (int) q.longParam("pageSize", 20);
    }

    private Object stelePage(Request q, Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> rows = server.store.where("steles", filter);
        if (order != null) rows.sort(order);
        return Store.page(steles(rows, shelf(q)), page(q), size(q));
    }

    private Object hotSearch(Request q) {
        List<JsonObject> rows = new ArrayList<>(server.store.table("steles"));
        rows.sort(HOT);
        JsonArray hot = new JsonArray();
        for (JsonObject s : rows.subList(0, Math.min(10, rows.size()))) {
            JsonObject h = new JsonObject();
            h.addProperty("steleId", s.get("id").getAsString());
            h.add("steleName", s.get("steleName"));
            hot.add(h);
        }
        return hot;
    }

    private Object stelesByDynastyGroups(Request q) {
        int count = (int) q.longParam("count", 8);
        Set<Long> shelf = shelf(q);
        JsonArray groups = new JsonArray();
        for (JsonObject d : server.store.table("stele_dynasties")) {
            long id = d.get("id").getAsLong();
            List<JsonObject> rows = server.store.where("steles", s -> s.get("dynastyId").getAsLong() == id);
            JsonObject g = new JsonObject();
            g.addProperty("dynastyId", id);
            g.add("dynastyName", d.get("name"));
            g.addProperty("isMore", rows.size() > count);
            g.add("steleRespVosObj", BackendServer.GSON.toJsonTree(steles(rows.subList(0, Math.min(count, rows.size())), shelf)));
            groups.add(g);
        }
        return groups;
    }

    private Object authorsByDynastyGroups(Request q) {
        int count = (int) q.longParam("count", 11);
        JsonArray groups = new JsonArray();
        for (JsonObject d : server.store.table("stele_dynasties")) {
            long id = d.get("id").getAsLong();
            List<JsonObject> rows = server.store.where("stele_authors", a -> a.get("dynastyId").getAsLong() == id);
            JsonObject g = new JsonObject();
            g.addProperty("dynastyId", id);
            g.add("dynastyName", d.get("name"));
            g.addProperty("isMore", rows.size() > count);
            g.add("authorRespVosObj", BackendServer.GSON.toJsonTree(rows.subList(0, Math.min(count, rows.size()))));
            groups.add(g);
        }
        return groups;
    }

    private Object stelesOfCollection(Request q) throws ApiError {
        long id = Long.parseLong(q.require("volumeId"));
        return steles(server.store.where("steles", s -> {
            for (JsonElement c : s.getAsJsonArray("collectionIds")) if (c.getAsLong() == id) return true;
            return false;
        }), shelf(q));
    }

    private Object authorsOfDynasty(Request q) {
        long id = q.longParam("dynastyId", -1);
        return Store.page(server.store.where("stele_authors", a -> a.get("dynastyId").getAsLong() == id), page(q), size(q));
    }

    private static boolean matches(JsonObject s, String key) {
        return s.get("steleName").getAsString().contains(key) || s.get("author").getAsString().contains(key);
    }

    private Object searchSimple(Request q) throws ApiError {
        String key = q.require("keyWords").trim();
        // the search screen counts its pages from 0
        return Store.page(steles(server.store.where("steles", s -> matches(s, key)), shelf(q)), page(q) + 1, size(q));
    }

    private Object quickSearch(Request q) throws ApiError {
        String key = q.require("keyword").trim();
        JsonArray names = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject s : server.store.where("steles", s -> matches(s, key))) {
            for (String n : new String[]{s.get("steleName").getAsString(), s.get("author").getAsString()}) {
                if (n.contains(key) && !seen.contains(n) && seen.size() < 10) {
                    seen.add(n);
                    JsonObject r = new JsonObject();
                    r.addProperty("name", n);
                    names.add(r);
                }
            }
        }
        return names;
    }

    /** The slices of a stele, each with its words, as TombstoneSlice reads them. */
    private JsonObject slice(JsonObject row) {
        JsonObject s = row.deepCopy();
        long id = row.get("id").getAsLong();
        s.add("wordList", BackendServer.GSON.toJsonTree(server.store.where("stele_words", w -> w.get("sliceId").getAsLong() == id)));
        return s;
    }

    private List<JsonObject> slicesOf(long steleId) {
        List<JsonObject> rows = server.store.where("stele_slices", s -> s.get("steleId").getAsLong() == steleId);
        rows.sort(Comparator.comparingInt(s -> s.get("sort").getAsInt()));
        return rows;
    }

    private Object viewStele(Request q) throws ApiError {
        long id = Long.parseLong(q.require("sectionId"));
        JsonObject section = server.store.byId("stele_slices", id);
        if (section == null) throw new ApiError(404, "没有这一页");
        JsonObject info = new JsonObject();
        info.addProperty("sectionId", id);
        info.add("sections", BackendServer.GSON.toJsonTree(slicesOf(section.get("steleId").getAsLong()).stream()
                .map(this::slice).collect(Collectors.toList())));
        return info;
    }

    private Object steleInfo(Request q) throws ApiError {
        long steleId = Long.parseLong(q.require("steleId"));
        if (server.store.byId("steles", steleId) == null) throw new ApiError(404, "碑帖不存在");
        // the reader counts its pages from 0
        return Store.page(slicesOf(steleId).stream().map(this::slice).collect(Collectors.toList()), page(q) + 1, size(q));
    }

    private Object searchWord(Request q) throws ApiError {
        String key = q.require("keyWord").trim();
        long steleId = q.longParam("steleId", -1);
        return server.store.where("stele_words", w -> w.get("steleId").getAsLong() == steleId && key.contains(w.get("word").getAsString()));
    }

    private Object collections(Request q) {
        long platform = q.longParam("platform", 1);
        return server.store.where("stele_collections", c -> c.get("platform").getAsLong() == platform);
    }

    private Object pointer(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject row = q.json().deepCopy();
        row.addProperty("userId", user.get("id").getAsLong());
        server.store.insert("stele_pointers", row);
        return null;
    }

    private Object addToShelf(Request q) throws ApiError {
        long userId = q.user().get("id").getAsLong();
        long steleId = Long.parseLong(q.require("steleId"));
        if (server.store.byId("steles", steleId) == null) throw new ApiError(404, "碑帖不存在");
        if (server.store.first("bookrack", b -> b.get("userId").getAsLong() == userId && b.get("steleId").getAsLong() == steleId) != null) {
            throw new ApiError(409, "已在书架中");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("steleId", steleId);
        row.addProperty("groupId", 0);
        server.store.insert("bookrack", row);
        return null;
    }

    private Object removeFromShelf(Request q) throws ApiError {
        long userId = q.user().get("id").getAsLong();
        JsonArray ids = q.json().getAsJsonArray("steleIds");
        if (ids == null || ids.size() == 0) throw new ApiError(400, "缺少参数: steleIds");
        Set<Long> remove = new java.util.HashSet<>();
        for (JsonElement e : ids) remove.add(e.getAsLong());
        server.store.remove("bookrack", b -> b.get("userId").getAsLong() == userId && remove.contains(b.get("steleId").getAsLong()));
        return null;
    }

    /** The caller's ungrouped shelf books, as BookBean reads them; the shelf counts its pages from 0. */
    private Object shelfPage(Request q) throws ApiError {
        long userId = q.user().get("id").getAsLong();
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject b : server.store.where("bookrack", b -> b.get("userId").getAsLong() == userId
                && (!b.has("groupId") || b.get("groupId").getAsLong() == 0))) {
            JsonObject s = server.store.byId("steles", b.get("steleId").getAsLong());
            if (s == null) continue;
            JsonObject book = new JsonObject();
            book.add("id", s.get("id"));
            book.add("name", s.get("steleName"));
            book.add("logo", s.get("logo"));
            book.addProperty("type", 0);
            book.add("markId", b.get("id"));
            books.add(book);
        }
        return Store.page(books, page(q) + 1, size(q));
    }

    /** The caller's shelf groups. */
    private Object shelfGroups(Request q) throws ApiError {
        long userId = q.user().get("id").getAsLong();
        return server.store.where("bookrack_groups", g -> g.get("userId").getAsLong() == userId);
    }
}
