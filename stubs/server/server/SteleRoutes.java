/*
 * Part of the backend stand-in: the steles (app.tombstone.search.api.TombstoneApi) and putting a
 * stele on or off the caller's shelf (BookrackApi add-bookrack / delete-bookrack). Data: seed/
 * steles.json, stele_slices.json, stele_words.json, stele_authors.json, stele_dynasties.json,
 * stele_collections.json; the shelf is table "bookrack" (userId, steleId), stay times go to
 * "stele_pointers". Shelf groups (create, join, rename, break, regroup, remove from a group) are
 * table "bookrack_groups" (userId, name, sort); a book in a group carries the group's id in its
 * "groupId" (0: on the shelf itself). A book's id and markId are its stele id, a group's its
 * group id; change-sort puts the ids it names first, in their order ("sort").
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
        server.route("POST", BOOKRACK + "add-group", r::addGroup);
        server.route("POST", BOOKRACK + "join-group", r::joinGroup);
        server.route("PUT", BOOKRACK + "rename-group", r::renameGroup);
        server.route("DELETE", BOOKRACK + "break-group/{groupId}", r::breakGroup);
        server.route("POST", BOOKRACK + "group-info", r::groupInfo);
        server.route("DELETE", BOOKRACK + "remove-stele", r::removeFromGroup);
        server.route("PUT", BOOKRACK + "regroup", r::regroup);
        server.route("POST", BOOKRACK + "change-sort", r::changeSort);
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

    /** A shelf book (a bookrack row) as BookBean reads it. */
    private JsonObject book(JsonObject row) {
        JsonObject s = server.store.byId("steles", row.get("steleId").getAsLong());
        if (s == null) return null;
        JsonObject book = new JsonObject();
        book.add("id", s.get("id"));
        book.add("name", s.get("steleName"));
        book.add("logo", s.get("logo"));
        book.addProperty("type", 0);
        book.add("markId", s.get("id"));
        return book;
    }

    private static long groupOf(JsonObject row) {
        return row.has("groupId") ? row.get("groupId").getAsLong() : 0;
    }

    private static long sortOf(JsonObject row) {
        return row.has("sort") ? row.get("sort").getAsLong() : 0;
    }

    private List<JsonObject> booksOf(long userId, long groupId) {
        List<JsonObject> rows = server.store.where("bookrack", b -> b.get("userId").getAsLong() == userId && groupOf(b) == groupId);
        rows.sort(Comparator.comparingLong(SteleRoutes::sortOf));
        return rows;
    }

    /** A group as a shelf item: type 1, its books' covers. */
    private JsonObject groupBook(JsonObject group) {
        JsonObject book = new JsonObject();
        book.add("id", group.get("id"));
        book.add("markId", group.get("id"));
        book.add("name", group.get("name"));
        book.addProperty("type", 1);
        JsonArray covers = new JsonArray();
        for (JsonObject row : booksOf(group.get("userId").getAsLong(), group.get("id").getAsLong())) {
            JsonObject b = book(row);
            if (b != null) covers.add(b.get("logo"));
        }
        book.add("imgs", covers);
        return book;
    }

    /** The caller's shelf: groups and ungrouped books in shelf order; the shelf counts its pages from 0. */
    private Object shelfPage(Request q) throws ApiError {
        long userId = q.user().get("id").getAsLong();
        List<JsonObject> rows = new ArrayList<>(server.store.where("bookrack_groups", g -> g.get("userId").getAsLong() == userId));
        rows.addAll(booksOf(userId, 0));
        rows.sort(Comparator.comparingLong(SteleRoutes::sortOf));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject item = row.has("steleId") ? book(row) : groupBook(row);
            if (item != null) items.add(item);
        }
        return Store.page(items, page(q) + 1, size(q));
    }

    /** The caller's shelf groups, as BookGroupBean reads them. */
    private Object shelfGroups(Request q) throws ApiError {
        long userId = q.user().get("id").getAsLong();
        JsonArray groups = new JsonArray();
        for (JsonObject g : server.store.where("bookrack_groups", g -> g.get("userId").getAsLong() == userId)) {
            JsonObject bean = new JsonObject();
            bean.add("groupId", g.get("id"));
            bean.add("name", g.get("name"));
            groups.add(bean);
        }
        return groups;
    }

    private static Set<Long> ids(JsonObject body, String key) throws ApiError {
        JsonArray ids = body.has(key) && body.get(key).isJsonArray() ? body.getAsJsonArray(key) : null;
        if (ids == null || ids.size() == 0) throw new ApiError(400, "缺少参数: " + key);
        Set<Long> set = new java.util.LinkedHashSet<>();
        for (JsonElement e : ids) set.add(e.getAsLong());
        return set;
    }

    /** The caller's group of that id; 404 when there is none. */
    private JsonObject group(long userId, long groupId) throws ApiError {
        JsonObject group = server.store.first("bookrack_groups", g -> g.get("userId").getAsLong() == userId && g.get("id").getAsLong() == groupId);
        if (group == null) throw new ApiError(404, "分组不存在");
        return group;
    }

    /** A new group of the caller; an empty or taken name is refused. */
    private JsonObject newGroup(long userId, String name) throws ApiError {
        String trimmed = name == null ? "" : name.trim();
        if (trimmed.isEmpty()) throw new ApiError(400, "缺少参数: name");
        if (server.store.first("bookrack_groups", g -> g.get("userId").getAsLong() == userId && Store.is(g, "name", trimmed)) != null) {
            throw new ApiError(409, "分组已存在");
        }
        JsonObject group = new JsonObject();
        group.addProperty("userId", userId);
        group.addProperty("name", trimmed);
        group.addProperty("sort", 0);
        return server.store.insert("bookrack_groups", group);
    }

    /** Moves the caller's books (stele ids) into the group (0: back onto the shelf). */
    private void move(long userId, Set<Long> steleIds, long groupId) {
        for (JsonObject row : server.store.where("bookrack", b -> b.get("userId").getAsLong() == userId && steleIds.contains(b.get("steleId").getAsLong()))) {
            row.addProperty("groupId", groupId);
        }
    }

    private Object addGroup(Request q) throws ApiError {
        long userId = q.user().get("id").getAsLong();
        Set<Long> steles = ids(q.json(), "steleIds");
        JsonObject group = newGroup(userId, q.param("name"));
        move(userId, steles, group.get("id").getAsLong());
        return groupBook(group);
    }

    private Object joinGroup(Request q) throws ApiError {
        long userId = q.user().get("id").getAsLong();
        JsonObject group = group(userId, q.longParam("groupId", -1));
        move(userId, ids(q.json(), "steleIds"), group.get("id").getAsLong());
        return null;
    }

    private Object renameGroup(Request q) throws ApiError {
        long userId = q.user().get("id").getAsLong();
        JsonObject group = group(userId, q.longParam("groupId", -1));
        String name = q.require("groupName").trim();
        if (name.isEmpty()) throw new ApiError(400, "缺少参数: groupName");
        if (server.store.first("bookrack_groups", g -> g != group && g.get("userId").getAsLong() == userId && Store.is(g, "name", name)) != null) {
            throw new ApiError(409, "分组已存在");
        }
        group.addProperty("name", name);
        return null;
    }

    /** Dissolves the group: its books go back onto the shelf. */
    private Object breakGroup(Request q) throws ApiError {
        long userId = q.user().get("id").getAsLong();
        long groupId = group(userId, Long.parseLong(q.require("groupId"))).get("id").getAsLong();
        for (JsonObject row : booksOf(userId, groupId)) row.addProperty("groupId", 0);
        server.store.remove("bookrack_groups", g -> g.get("id").getAsLong() == groupId);
        return null;
    }

    private Object groupInfo(Request q) throws ApiError {
        long userId = q.user().get("id").getAsLong();
        long groupId = group(userId, q.longParam("groupId", -1)).get("id").getAsLong();
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject row : booksOf(userId, groupId)) {
            JsonObject b = book(row);
            if (b != null) books.add(b);
        }
        return books;
    }

    /** Takes the listed books of a group off the shelf; the group stays. */
    private Object removeFromGroup(Request q) throws ApiError {
        long userId = q.user().get("id").getAsLong();
        long groupId = group(userId, q.longParam("groupId", -1)).get("id").getAsLong();
        Set<Long> steles = ids(q.json(), "steleIds");
        server.store.remove("bookrack", b -> b.get("userId").getAsLong() == userId && groupOf(b) == groupId
                && steles.contains(b.get("steleId").getAsLong()));
        return null;
    }

    /**
     * Moves books out of group thisGroupId into group groupId, or into a new group named groupName
     * when groupId is 0 or less; replies the target group as a shelf item.
     */
    private Object regroup(Request q) throws ApiError {
        long userId = q.user().get("id").getAsLong();
        JsonObject body = q.json();
        Set<Long> steles = ids(body, "steleIds");
        long from = q.longParam("thisGroupId", 0);
        long to = q.longParam("groupId", -1);
        JsonObject target = to > 0 ? group(userId, to) : newGroup(userId, q.param("groupName"));
        long targetId = target.get("id").getAsLong();
        for (JsonObject row : server.store.where("bookrack", b -> b.get("userId").getAsLong() == userId && groupOf(b) == from
                && steles.contains(b.get("steleId").getAsLong()))) {
            row.addProperty("groupId", targetId);
        }
        return groupBook(target);
    }

    /**
     * Puts the shelf items (groups and ungrouped books) named by ids first, in the order given,
     * the others after them in their order.
     */
    private Object changeSort(Request q) throws ApiError {
        long userId = q.user().get("id").getAsLong();
        List<Long> order = new ArrayList<>(ids(q.json(), "ids"));
        List<JsonObject> rows = new ArrayList<>(server.store.where("bookrack_groups", g -> g.get("userId").getAsLong() == userId));
        rows.addAll(booksOf(userId, 0));
        rows.sort(Comparator.comparingLong((JsonObject r) -> {
            int at = order.indexOf(r.has("steleId") ? r.get("steleId").getAsLong() : r.get("id").getAsLong());
            return at < 0 ? order.size() : at;
        }).thenComparingLong(SteleRoutes::sortOf));
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("sort", i + 1);
        return null;
    }
}
