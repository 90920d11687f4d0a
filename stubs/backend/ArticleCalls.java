package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.squareup.wire.Message;

import static backend.BackendServer.Reply;
import static backend.BackendServer.Request;
import static backend.Records.arr;
import static backend.Records.num;
import static backend.Records.objects;
import static backend.Records.str;

/**
 * The public article calls of article/network/ArticleApi.kt (articles/public/...), answered in
 * Wire protobuf with com.norrivia.social.data's messages. articles.json holds {"pageSize": n,
 * "categories": [{"categoryId", "name"}], "articles": [{"id", "title", "subtitle", "imageUrl",
 * "publishedAt", "categories": [{"categoryId", "name"}], "tags": [...], "related": [ids]}]}, the
 * newest first. A page cursor is the index of the page's first article.
 */
final class ArticleCalls {

    private final DataStore store;

    ArticleCalls(DataStore store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "articles/public", this::articles);
        server.route("GET", "articles/public/", this::articles);
        server.route("GET", "articles/public/article", this::article);
        server.route("GET", "articles/public/categories", this::categories);
        server.route("GET", "articles/public/article/related", this::related);
    }

    private JsonObject data() {
        JsonElement data = store.read("articles");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    /** One page of the articles of category_id and tag (each when given). */
    private Reply articles(Request request) throws Exception {
        JsonObject data = data();
        String category = request.query.get("category_id");
        String tag = request.query.get("tag");
        JsonArray matching = new JsonArray();
        for (JsonObject article : objects(arr(data, "articles"))) {
            if (category != null && !category.isEmpty() && !inCategory(article, category)) continue;
            if (tag != null && !tag.isEmpty() && !arr(article, "tags").contains(new JsonPrimitive(tag))) continue;
            matching.add(article);
        }
        int size = Math.max(1, (int) num(data, "pageSize", 10));
        String page = request.query.get("page");
        int from = page == null || page.isEmpty() ? 0 : Integer.parseInt(page);
        JsonArray slice = new JsonArray();
        for (int i = from; i < Math.min(matching.size(), from + size); i++) slice.add(matching.get(i));
        JsonObject body = new JsonObject();
        body.add("articles", slice);
        if (from + size < matching.size()) body.addProperty("nextPage", String.valueOf(from + size));
        return encode("com.norrivia.social.data.Articles", body);
    }

    private Reply article(Request request) throws Exception {
        JsonObject found = byId(request.query.get("article_id"));
        if (found == null) return Reply.error(404, "NO_ARTICLE", "articles.json has no article " + request.query.get("article_id"));
        return encode("com.norrivia.social.data.Article", found);
    }

    private Reply categories(Request request) throws Exception {
        JsonObject body = new JsonObject();
        body.add("categories", arr(data(), "categories"));
        return encode("com.norrivia.social.data.ArticleCategories", body);
    }

    /** The articles that the article's "related" ids name, in that order. */
    private Reply related(Request request) throws Exception {
        JsonObject found = byId(request.query.get("article_id"));
        if (found == null) return Reply.error(404, "NO_ARTICLE", "articles.json has no article " + request.query.get("article_id"));
        JsonArray related = new JsonArray();
        for (JsonElement id : arr(found, "related")) {
            JsonObject article = byId(id.getAsString());
            if (article != null) related.add(article);
        }
        JsonObject body = new JsonObject();
        body.add("articles", related);
        return encode("com.norrivia.social.data.RelatedArticles", body);
    }

    private JsonObject byId(String id) {
        if (id == null) return null;
        for (JsonObject article : objects(arr(data(), "articles"))) {
            if (id.equals(str(article, "id"))) return article;
        }
        return null;
    }

    private static boolean inCategory(JsonObject article, String categoryId) {
        for (JsonObject category : objects(arr(article, "categories"))) {
            if (categoryId.equals(str(category, "categoryId"))) return true;
        }
        return false;
    }

    private static Reply encode(String messageType, JsonObject body) throws Exception {
        Message<?, ?> message = (Message<?, ?>) StatsCalls.build(Class.forName(messageType), body);
        return Reply.protobuf(message.encode());
    }
}
