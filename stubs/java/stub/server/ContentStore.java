/*
 * Stand-in (stubs/): the data and the rules of the stand-in content server that
 * app.network.ApiService talks to; StubServer puts them on HTTP. Own code written from ApiService's
 * paths and parameters, the repositories and the entities' fields. The data comes from the made-up
 * seed file (stubs/seed.json); accounts, collections and collected websites live in memory.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Loads the seed once with Gson, sorts its articles newest first by comparing publishTime text,
 * and indexes articles by id and each chapter by its parent section. One counter, starting above
 * the highest article id, numbers seed users, new accounts, collections and websites. Each query
 * builds a Gson JSON tree, with paged lists cut into PAGE_SIZE slices by page(), and any request
 * the rules refuse throws Refused.
 */
final class ContentStore {

    /** Items on one page of every list. */
    static final int PAGE_SIZE = 10;

    /** A request the rules refuse; its message goes to the client as errorMsg with errorCode -1. */
    static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    // region seed records (field names as in seed.json)

    static final class Seed {
        List<Article> articles = new ArrayList<>();
        List<Category> tree = new ArrayList<>();
        Category wxChapters = new Category();
        Category projectCategories = new Category();
        List<NavGroup> navigation = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<String> hotKeys = new ArrayList<>();
        List<Account> users = new ArrayList<>();
    }

    static final class Article {
        int id;
        int chapterId;
        String title = "";
        String link = "";
        String author = "";
        String publishTime = "";
        String desc = "";
        String envelopePic = "";
        boolean top;
        boolean fresh;
        List<Tag> tags = new ArrayList<>();
    }

    static final class Tag {
        String name = "";
        String url = "";
    }

    static final class Category {
        int id;
        String name = "";
        List<Category> children = new ArrayList<>();
    }

    static final class NavGroup {
        int cid;
        String name = "";
        List<Link> links = new ArrayList<>();
    }

    static final class Link {
        int id;
        String title = "";
        String link = "";
    }

    static final class Banner {
        int id;
        String title = "";
        String imagePath = "";
        String url = "";
    }

    static final class Account {
        int id;
        String username = "";
        String password = "";
        /** The user's collections, newest first. */
        List<Collect> collects = new ArrayList<>();
        List<Website> websites = new ArrayList<>();
    }

    static final class Collect {
        int id;
        Article article;
    }

    static final class Website {
        int id;
        String name;
        String link;
    }

    // endregion

    private final Gson gson = new Gson();
    private final Seed seed;
    private final Map<Integer, Article> articles = new HashMap<>();
    /** Chapter id to its chapter, and to the section above it. */
    private final Map<Integer, Category> chapters = new HashMap<>();
    private final Map<Integer, Category> sections = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private int nextId = 1;

    ContentStore(String seedPath) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        seed = gson.fromJson(text, Seed.class);
        // newest first in every list
        seed.articles.sort((a, b) -> b.publishTime.compareTo(a.publishTime));
        for (Article article : seed.articles) {
            articles.put(article.id, article);
            nextId = Math.max(nextId, article.id + 1);
        }
        List<Category> all = new ArrayList<>(seed.tree);
        all.add(seed.wxChapters);
        all.add(seed.projectCategories);
        for (Category section : all) {
            for (Category chapter : section.children) {
                chapters.put(chapter.id, chapter);
                sections.put(chapter.id, section);
            }
        }
        for (Account account : seed.users) {
            account.id = nextId++;
            accounts.put(account.username, account);
        }
    }

    // region public lists

    JsonElement banners() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < seed.banners.size(); i++) {
            JsonObject o = gson.toJsonTree(seed.banners.get(i)).getAsJsonObject();
            o.addProperty("order", i);
            list.add(o);
        }
        return list;
    }

    JsonElement hotKeys() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < seed.hotKeys.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("name", seed.hotKeys.get(i));
            o.addProperty("order", i);
            list.add(o);
        }
        return list;
    }

    /** The system categories with their children. */
    JsonElement tree() {
        JsonArray list = new JsonArray();
        for (Category section : seed.tree) {
            list.add(category(section, 0, true));
        }
        return list;
    }

    JsonElement wxChapters() {
        return chapterList(seed.wxChapters);
    }

    JsonElement projectTree() {
        return chapterList(seed.projectCategories);
    }

    JsonElement navigation() {
        JsonArray list = new JsonArray();
        for (NavGroup group : seed.navigation) {
            JsonArray links = new JsonArray();
            for (Link link : group.links) {
                JsonObject o = new JsonObject();
                o.addProperty("id", link.id);
                o.addProperty("title", link.title);
                o.addProperty("link", link.link);
                o.addProperty("chapterId", group.cid);
                o.addProperty("chapterName", group.name);
                o.addProperty("collect", false);
                links.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("cid", group.cid);
            o.addProperty("name", group.name);
            o.add("articles", links);
            list.add(o);
        }
        return list;
    }

    JsonElement topArticles(Account user) {
        JsonArray list = new JsonArray();
        for (Article article : seed.articles) {
            if (article.top) {
                list.add(article(article, user));
            }
        }
        return list;
    }

    /** The latest articles (pinned ones aside), or with a category id the articles of that chapter; pages from 0. */
    JsonElement articles(int page, String cid, Account user) {
        List<JsonObject> list = new ArrayList<>();
        for (Article article : seed.articles) {
            if (isBlank(cid) ? !article.top : String.valueOf(article.chapterId).equals(cid.trim())) {
                list.add(article(article, user));
            }
        }
        return page(list, page, false);
    }

    /** A public account's articles, with a title keyword if given; pages from 1. */
    JsonElement wxArticles(String chapterId, int page, String keyword, Account user) {
        return chapterPage(seed.wxChapters, chapterId, keyword, page, user);
    }

    /** A project category's projects; pages from 1. */
    JsonElement projectArticles(int page, String cid, Account user) {
        return chapterPage(seed.projectCategories, cid, null, page, user);
    }

    /** Articles whose title holds the keyword, ignoring case; pages from 0. */
    JsonElement query(int page, String keyword, Account user) {
        if (isBlank(keyword)) {
            throw new Refused("Enter a keyword to search for");
        }
        List<JsonObject> list = new ArrayList<>();
        for (Article article : seed.articles) {
            if (titleHolds(article, keyword)) {
                list.add(article(article, user));
            }
        }
        return page(list, page, false);
    }

    // endregion

    // region accounts

    Account register(String username, String password, String repassword) {
        if (isBlank(username) || isBlank(password)) {
            throw new Refused("User name and password must not be empty");
        }
        if (accounts.containsKey(username)) {
            throw new Refused("This user name is already registered");
        }
        if (!password.equals(repassword)) {
            throw new Refused("The two passwords differ");
        }
        Account account = new Account();
        account.id = nextId++;
        account.username = username;
        account.password = password;
        accounts.put(username, account);
        return account;
    }

    Account login(String username, String password) {
        Account account = username == null ? null : accounts.get(username);
        if (account == null || !account.password.equals(password)) {
            throw new Refused("User name or password is wrong");
        }
        return account;
    }

    JsonElement userInfo(Account account) {
        JsonArray collectIds = new JsonArray();
        for (Collect collect : account.collects) {
            collectIds.add(collect.article.id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", account.id);
        o.addProperty("username", account.username);
        o.addProperty("nickname", account.username);
        o.addProperty("publicName", account.username);
        o.addProperty("password", "");
        o.addProperty("email", "");
        o.addProperty("icon", "");
        o.addProperty("token", "");
        o.addProperty("type", 0);
        o.addProperty("admin", false);
        o.add("chapterTops", new JsonArray());
        o.add("collectIds", collectIds);
        return o;
    }

    // endregion

    // region collections (the caller is logged in)

    void collect(Account user, String articleId) {
        Article article = articles.get(number(articleId));
        if (article == null) {
            throw new Refused("No such article: " + articleId);
        }
        if (collectOf(user, article.id) == null) {
            Collect collect = new Collect();
            collect.id = nextId++;
            collect.article = article;
            user.collects.add(0, collect);
        }
    }

    /** Uncollect from the article lists, by the article's id. */
    void uncollectByOriginId(Account user, String articleId) {
        Collect collect = collectOf(user, number(articleId));
        if (collect == null) {
            throw new Refused("This article is not in your collection");
        }
        user.collects.remove(collect);
    }

    /** Uncollect from the collection list, by the collection's id; originId -1 names no article. */
    void uncollect(Account user, String collectId, String originId) {
        int id = number(collectId);
        for (Collect collect : user.collects) {
            if (collect.id == id && ("-1".equals(originId) || isBlank(originId) || collect.article.id == number(originId))) {
                user.collects.remove(collect);
                return;
            }
        }
        throw new Refused("This article is not in your collection");
    }

    /** The collected articles, newest collection first: id is the collection's, originId the article's; pages from 0. */
    JsonElement collectList(Account user, int page) {
        List<JsonObject> list = new ArrayList<>();
        for (Collect collect : user.collects) {
            JsonObject o = article(collect.article, user);
            o.addProperty("id", collect.id);
            o.addProperty("originId", collect.article.id);
            list.add(o);
        }
        return page(list, page, false);
    }

    JsonElement websites(Account user) {
        JsonArray list = new JsonArray();
        for (Website website : user.websites) {
            JsonObject o = new JsonObject();
            o.addProperty("id", website.id);
            o.addProperty("name", website.name);
            o.addProperty("link", website.link);
            o.addProperty("desc", "");
            o.addProperty("icon", "");
            o.addProperty("order", 0);
            o.addProperty("userId", user.id);
            o.addProperty("visible", 1);
            list.add(o);
        }
        return list;
    }

    void addWebsite(Account user, String name, String link) {
        checkWebsite(name, link);
        Website website = new Website();
        website.id = nextId++;
        website.name = name.trim();
        website.link = link.trim();
        user.websites.add(website);
    }

    void updateWebsite(Account user, String id, String name, String link) {
        checkWebsite(name, link);
        Website website = websiteOf(user, id);
        website.name = name.trim();
        website.link = link.trim();
    }

    void deleteWebsite(Account user, String id) {
        user.websites.remove(websiteOf(user, id));
    }

    // endregion

    // region helpers

    private JsonObject article(Article article, Account user) {
        Category chapter = chapters.get(article.chapterId);
        Category section = sections.get(article.chapterId);
        JsonObject o = new JsonObject();
        o.addProperty("id", article.id);
        o.addProperty("title", article.title);
        o.addProperty("link", article.link);
        o.addProperty("author", article.author);
        o.addProperty("chapterId", article.chapterId);
        o.addProperty("chapterName", chapter == null ? "" : chapter.name);
        o.addProperty("superChapterId", section == null ? 0 : section.id);
        o.addProperty("superChapterName", section == null ? "" : section.name);
        o.addProperty("niceDate", article.publishTime);
        o.addProperty("publishTime", millis(article.publishTime));
        o.addProperty("desc", article.desc);
        o.addProperty("envelopePic", article.envelopePic);
        o.addProperty("fresh", article.fresh);
        o.addProperty("type", article.top ? 1 : 0);
        o.addProperty("collect", user != null && collectOf(user, article.id) != null);
        o.add("tags", gson.toJsonTree(article.tags));
        return o;
    }

    private JsonElement chapterPage(Category section, String chapterId, String keyword, int page, Account user) {
        if (page < 1) {
            throw new Refused("Page numbers of this list start at 1");
        }
        Category chapter = isBlank(chapterId) ? null : chapters.get(number(chapterId));
        if (chapter == null || sections.get(chapter.id) != section) {
            throw new Refused("No such category: " + chapterId);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Article article : seed.articles) {
            if (article.chapterId == chapter.id && (isBlank(keyword) || titleHolds(article, keyword))) {
                list.add(article(article, user));
            }
        }
        return page(list, page - 1, true);
    }

    /** One page of the list as ArticleListEntity has it; index counts from 0. */
    private JsonElement page(List<JsonObject> list, int index, boolean fromOne) {
        if (index < 0) {
            throw new Refused("Page numbers of this list start at " + (fromOne ? 1 : 0));
        }
        int total = list.size();
        int pageCount = (total + PAGE_SIZE - 1) / PAGE_SIZE;
        int from = Math.min(index * PAGE_SIZE, total);
        JsonArray datas = new JsonArray();
        for (JsonObject item : list.subList(from, Math.min(from + PAGE_SIZE, total))) {
            datas.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("curPage", index + 1);
        o.addProperty("offset", index * PAGE_SIZE);
        o.addProperty("pageCount", pageCount);
        o.addProperty("size", PAGE_SIZE);
        o.addProperty("total", total);
        o.addProperty("over", index + 1 >= pageCount);
        o.add("datas", datas);
        return o;
    }

    private JsonElement chapterList(Category section) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < section.children.size(); i++) {
            list.add(category(section.children.get(i), section.id, false));
            list.get(i).getAsJsonObject().addProperty("order", i);
        }
        return list;
    }

    private JsonObject category(Category category, int parentId, boolean withChildren) {
        JsonObject o = new JsonObject();
        o.addProperty("id", category.id);
        o.addProperty("name", category.name);
        o.addProperty("parentChapterId", parentId);
        o.addProperty("courseId", 13);
        o.addProperty("visible", 1);
        JsonArray children = new JsonArray();
        if (withChildren) {
            for (int i = 0; i < category.children.size(); i++) {
                JsonObject child = category(category.children.get(i), category.id, false);
                child.addProperty("order", i);
                children.add(child);
            }
        }
        o.add("children", children);
        return o;
    }

    private Collect collectOf(Account user, int articleId) {
        for (Collect collect : user.collects) {
            if (collect.article.id == articleId) {
                return collect;
            }
        }
        return null;
    }

    private Website websiteOf(Account user, String id) {
        for (Website website : user.websites) {
            if (String.valueOf(website.id).equals(id)) {
                return website;
            }
        }
        throw new Refused("No such collected website: " + id);
    }

    private static void checkWebsite(String name, String link) {
        if (isBlank(name) || isBlank(link)) {
            throw new Refused("Name and link must not be empty");
        }
    }

    private static boolean titleHolds(Article article, String keyword) {
        return article.title.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT));
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            throw new Refused("Not a number: " + text);
        }
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).parse(time).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    // endregion
}
