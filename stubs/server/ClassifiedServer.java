package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that answers the app's
 * multipart/form-data POSTs to /api (the action in part method_name) with {"LANTEVIK_APP": ...}
 * replies computed from data kept in memory, seeded from stubs/server/data.json, and serves
 * images under /img/ (the placeholders in stubs/server/img, uploads saved in target/server-uploads).
 */
public final class ClassifiedServer {
    private static final Map<Integer, ClassifiedServer> RUNNING = new HashMap<>();
    private static final Path IMAGES = Paths.get("stubs/server/img"), UPLOADS = Paths.get("target/server-uploads");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)"),
            NAME = Pattern.compile("; name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private final int port;
    private final String base;
    private final HttpServer http;
    private final JSONObject data;
    /** The text parts and the saved file names (by part name) of the request being answered. */
    private Map<String, String> params;
    private Map<String, List<String>> files;
    private int uploads;

    /** Starts the server on the port, or returns the one this JVM already runs there. */
    public static synchronized ClassifiedServer start(int port) {
        try {
            ClassifiedServer server = RUNNING.get(port);
            if (server == null) {
                RUNNING.put(port, server = new ClassifiedServer(port));
            }
            return server;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
    }

    private ClassifiedServer(int port) throws IOException, JSONException {
        this.port = port;
        base = "http://127.0.0.1:" + port;
        data = new JSONObject(Files.readString(Paths.get("stubs/server/data.json")));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api", this::api);
        http.createContext("/img/", this::image);
        http.start();
    }

    public void stop() {
        synchronized (ClassifiedServer.class) {
            RUNNING.remove(port);
        }
        http.stop(0);
    }

    private synchronized void api(HttpExchange exchange) throws IOException {
        Object reply;
        try {
            parse(exchange);
            reply = answer(param("method_name"));
        } catch (Exception e) {
            reply = fail("Server error");
        }
        send(exchange, "application/json; charset=utf-8",
                put(new JSONObject(), "LANTEVIK_APP", reply).toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/img/".length());
        Path file = Files.isRegularFile(IMAGES.resolve(name)) ? IMAGES.resolve(name) : UPLOADS.resolve(name);
        if (name.isEmpty() || name.contains("/") || name.contains("..") || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, name.endsWith(".png") ? "image/png" : name.matches("(?i).*\\.jpe?g") ? "image/jpeg"
                : "application/octet-stream", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads the multipart/form-data body: text parts as UTF-8, file parts saved to the uploads folder. */
    private void parse(HttpExchange exchange) throws IOException {
        params = new HashMap<>();
        files = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] request = exchange.getRequestBody().readAllBytes();
        Matcher boundary = BOUNDARY.matcher(type == null ? "" : type);
        if (!boundary.find()) {
            return;
        }
        byte[] body = new byte[request.length + 2];
        body[0] = '\r';
        body[1] = '\n';
        System.arraycopy(request, 0, body, 2, request.length);
        byte[] delimiter = ("\r\n--" + boundary.group(1)).getBytes(StandardCharsets.UTF_8);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.UTF_8);
        for (int at = indexOf(body, delimiter, 0); at >= 0; ) {
            int start = at + delimiter.length + 2;
            int headEnd = start > body.length || body[start - 2] == '-' ? -1 : indexOf(body, blank, start - 2);
            int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd + 4);
            if (next < 0) {
                return;
            }
            String head = new String(body, start, Math.max(headEnd - start, 0), StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(body, headEnd + 4, next);
            Matcher name = NAME.matcher(head), file = FILE.matcher(head);
            if (name.find() && file.find()) {
                Files.createDirectories(UPLOADS);
                String saved = System.currentTimeMillis() + "_" + ++uploads + "_"
                        + file.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                Files.write(UPLOADS.resolve(saved), value);
                files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(saved);
            } else if (name.find(0)) {
                params.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] bytes, byte[] part, int from) {
        search:
        for (int i = from; i <= bytes.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (bytes[i + j] != part[j]) {
                    continue search;
                }
            }
            return i;
        }
        return -1;
    }

    private Object answer(String method) throws JSONException {
        String uid = param("user_id"), id = param("id");
        int page = param("page").matches("\\d+") ? Integer.parseInt(param("page")) : 0;
        JSONObject user = find("users", "user_id", uid), post = find("posts", "id", id);
        switch (method) {
            case "app_details":
                return rows(data.getJSONObject("app"), status("1", ""));
            case "filter_list":
                return row("city_data", data.getJSONArray("cities"),
                        "category_data", images(list("categories"), "category_image"),
                        "sub_category_data", images(list("sub_categories"), "sub_category_image"));
            case "get_home": {
                List<JSONObject> posts = visible(uid);
                JSONArray spotlight = new JSONArray();
                for (JSONObject p : posts) {
                    if (p.optBoolean("top") && spotlight.length() < 5) {
                        List<JSONObject> gallery = items(p.optJSONArray("gallery"));
                        spotlight.put(row("id", p.optString("id"), "user_id", p.optString("user_id"),
                                "title", p.optString("title"), "money", p.optString("money"), "city_name", cityName(p),
                                "date_time", p.optString("date_time"), "image_1", url(p.optString("post_image")),
                                "image_2", gallery.size() > 0 ? url(gallery.get(0).optString("image")) : "",
                                "image_3", gallery.size() > 1 ? url(gallery.get(1).optString("image")) : ""));
                    }
                }
                return row("category_data", images(list("categories"), "category_image"), "spotlight_data", spotlight,
                        "post_data", listRows(page(posts, 1)));
            }
            case "filter_post": {
                String text = param("text").replace("%20", " ").toLowerCase(Locale.ROOT);
                List<JSONObject> posts = new ArrayList<>(), top = new ArrayList<>();
                for (JSONObject p : visible(uid)) {
                    if (is(p, "cat_id", param("cat_id")) && is(p, "city_id", param("city_id")) && is(p, "sub_cat_id", id)
                            && p.optString("title").toLowerCase(Locale.ROOT).contains(text)) {
                        posts.add(p);
                    }
                }
                switch (param("name")) {
                    case "oldest" -> Collections.reverse(posts);
                    case "lowest" -> posts.sort(Comparator.comparingDouble(ClassifiedServer::money));
                    case "highest" -> posts.sort(Comparator.comparingDouble(ClassifiedServer::money).reversed());
                    default -> { }
                }
                for (JSONObject p : posts) {
                    if (p.optBoolean("top") && page <= 1 && param("type").equals("top_post")) {
                        top.add(p);
                    }
                }
                return row("post_list", listRows(page(posts, page)), "top_list", listRows(top));
            }
            case "user_login": {
                String secret = param("type").equals("Google") ? "auth_id" : "password";
                for (JSONObject u : list("users")) {
                    if (u.optString("email").equalsIgnoreCase(param("email")) && !param(secret).isEmpty()
                            && u.optString(secret).equals(param(secret))) {
                        return rows(userRow(u, "Login successfully"));
                    }
                }
                return fail("Email or password is incorrect");
            }
            case "user_register": {
                if (param("email").isEmpty() || param(param("type").equals("Google") ? "auth_id" : "password").isEmpty()) {
                    return fail("Enter your email and password");
                }
                if (byEmail(param("email")) != null) {
                    return fail("Email address already used");
                }
                JSONObject u = row("user_id", next(list("users"), "user_id"), "user_name", param("name"),
                        "email", param("email"), "password", param("password"), "user_phone", param("phone"),
                        "user_gender", param("gender"), "profile_img", upload("image"), "auth_id", param("auth_id"),
                        "otp_status", "1", "member", "Free", "registered_on", now("dd MMM yyyy"));
                data.getJSONArray("users").put(u);
                return rows(userRow(u, "Registration successful"));
            }
            case "forgot_pass":
                return byEmail(param("email")) == null ? fail("Email address not found")
                        : ok("Password reset instructions were sent to your email");
            case "edit_profile": {
                JSONObject other = byEmail(param("email"));
                if (user == null || other != null && other != user) {
                    return fail(user == null ? "User not found" : "Email address already used");
                }
                put(user, "user_name", param("name"), "email", param("email"), "user_phone", param("phone"));
                if (!param("password").isEmpty()) {
                    put(user, "password", param("password"));
                }
                return ok("Profile updated");
            }
            case "user_images_update":
                if (user == null || upload("image").isEmpty()) {
                    return fail(user == null ? "User not found" : "Select an image");
                }
                put(user, "profile_img", upload("image"));
                return rows(put(status("1", "Profile image updated"), "profile_img", url(upload("image"))));
            case "account_delete":
                if (user == null) {
                    return fail("User not found");
                }
                removeIf("posts", "user_id", uid);
                removeIf("favourites", "user_id", uid);
                removeIf("users", "user_id", uid);
                return ok("Account deleted");
            case "get_favourite":
            case "post_blocked": {
                boolean favourites = method.equals("get_favourite");
                List<JSONObject> posts = new ArrayList<>();
                for (JSONObject f : where(favourites ? "favourites" : "blocked_posts", "user_id", uid)) {
                    JSONObject p = find("posts", "id", f.optString("post_id"));
                    if (p != null) {
                        posts.add(0, p);
                    }
                }
                return listRows(page(posts, page));
            }
            case "favourite_post":
            case "block_post": {
                if (user == null || post == null) {
                    return fail(user == null ? "Please login first" : "Post not found");
                }
                boolean favourite = method.equals("favourite_post");
                boolean added = toggle(favourite ? "favourites" : "blocked_posts", "user_id", uid, "post_id", id);
                return ok(favourite ? added ? "Added to Favourite" : "Removed from Favourite"
                        : added ? "Post blocked" : "Post unblocked");
            }
            case "block_shop":
                if (user == null || find("users", "user_id", id) == null || id.equals(uid)) {
                    return fail(user == null ? "Please login first" : "This shop cannot be blocked");
                }
                return ok(toggle("blocked_shops", "user_id", uid, "shop_id", id) ? "Shop blocked" : "Shop unblocked");
            case "database": {
                JSONArray out = new JSONArray();
                for (JSONObject p : page(newest(where("posts", "user_id", uid), "id"), page)) {
                    out.put(fullRow(p, uid));
                }
                return out;
            }
            case "visit_store":
                return listRows(page(newest(where("posts", "user_id", uid), "id"), page));
            case "get_notification":
                return new JSONArray(page(newest(where("notifications", "user_id", uid), "id"), page));
            case "remove_notification":
                return removeIf("notifications", "id", id, "user_id", uid) ? ok("Notification removed")
                        : fail("Notification not found");
            case "get_chat_post": {
                List<JSONObject> chats = new ArrayList<>();
                for (JSONObject c : list("chats")) {
                    JSONObject p = find("posts", "id", c.optString("post_id"));
                    if (p != null && (c.optString("chat_user_id").equals(uid) || p.optString("user_id").equals(uid))) {
                        chats.add(c);
                    }
                }
                JSONArray out = new JSONArray();
                chats.sort(Comparator.comparingInt((JSONObject c) -> num(next(items(c.optJSONArray("messages")), "did"))).reversed());
                for (JSONObject c : page(chats, page)) {
                    JSONObject p = find("posts", "id", c.optString("post_id"));
                    JSONObject chatter = person(c.optString("chat_user_id")), owner = person(p.optString("user_id"));
                    out.put(row("id", c.optString("id"), "post_id", p.optString("id"), "post_title", p.optString("title"),
                            "chat_user_id", c.optString("chat_user_id"), "chat_user_image", url(chatter.optString("profile_img")),
                            "chat_user_name", chatter.optString("user_name"), "post_user_id", p.optString("user_id"),
                            "post_user_image", url(owner.optString("profile_img")), "post_user_name", owner.optString("user_name")));
                }
                return out;
            }
            case "get_chat": {
                JSONArray out = new JSONArray();
                for (JSONObject c : where("chats", "post_id", id, "chat_user_id", param("city_id"))) {
                    for (JSONObject m : items(c.optJSONArray("messages"))) {
                        boolean image = m.optBoolean("is_image");
                        out.put(row("did", m.optString("did"), "is_image", image, "chat_text",
                                image ? url(m.optString("chat_text")) : m.optString("chat_text"),
                                "chat_on", m.optString("chat_on"), "chat_user_on", m.optString("user_id")));
                    }
                }
                return out;
            }
            case "send_chat": {
                String chatter = param("city_id").isEmpty() ? uid : param("city_id");
                boolean image = param("type").equals("image");
                String text = image ? upload("image") : param("text").trim();
                if (user == null || post == null || text.isEmpty() || chatter.equals(post.optString("user_id"))
                        || !uid.equals(chatter) && !uid.equals(post.optString("user_id"))) {
                    return fail("Message not sent");
                }
                List<JSONObject> found = where("chats", "post_id", id, "chat_user_id", chatter);
                JSONObject chat = found.isEmpty() ? row("id", next(list("chats"), "id"), "post_id", id,
                        "chat_user_id", chatter, "messages", new JSONArray()) : found.get(0);
                if (found.isEmpty()) {
                    data.getJSONArray("chats").put(chat);
                }
                chat.getJSONArray("messages").put(row("did", next(all("chats", "messages"), "did"), "user_id", uid,
                        "chat_text", text, "is_image", image, "chat_on", now("dd MMM yyyy, HH:mm")));
                return ok("Message sent");
            }
            case "post_details": {
                if (post == null) {
                    return fail("Post not found");
                }
                put(post, "total_views", String.valueOf(num(post.optString("total_views")) + 1));
                JSONObject seller = person(post.optString("user_id"));
                JSONArray gallery = new JSONArray();
                for (JSONObject g : items(post.optJSONArray("gallery"))) {
                    gallery.put(row("id", g.optString("id"), "image", url(g.optString("image"))));
                }
                List<JSONObject> related = new ArrayList<>();
                for (JSONObject p : visible(uid)) {
                    if (p != post && is(p, "cat_id", post.optString("cat_id")) && related.size() < 6) {
                        related.add(p);
                    }
                }
                return rows(put(fullRow(post, uid), "seller_id", post.optString("user_id"),
                        "seller_name", seller.optString("user_name"), "seller_email", seller.optString("email"),
                        "seller_phone", seller.optString("user_phone"), "seller_image", url(seller.optString("profile_img")),
                        "seller_member", seller.optString("member"), "seller_registered_on", seller.optString("registered_on"),
                        "gallery", gallery, "related", listRows(related)), status("1", ""));
            }
            case "get_comments": {
                JSONArray out = new JSONArray();
                for (JSONObject c : page(newest(where("comments", "post_id", id), "id"), page)) {
                    out.put(commentRow(c));
                }
                return out;
            }
            case "user_comment": {
                if (user == null || post == null || param("text").isBlank()) {
                    return fail(user == null ? "Please login first" : post == null ? "Post not found" : "Enter a comment");
                }
                JSONObject c = row("id", next(list("comments"), "id"), "post_id", id, "user_id", uid,
                        "comment_text", param("text").trim(), "comment_on", now("dd MMM yyyy"));
                data.getJSONArray("comments").put(c);
                return rows(put(commentRow(c), "success", "1", "MSG", "Comment added"));
            }
            case "delete_comment":
                return removeIf("comments", "id", id, "user_id", uid) ? ok("Comment deleted") : fail("Comment not found");
            case "add_product":
            case "edit_product": {
                boolean add = method.equals("add_product");
                JSONObject p = add ? new JSONObject() : find("posts", "id", param("auth_id"));
                if (user == null || p == null || !add && !p.optString("user_id").equals(uid)) {
                    return fail(user == null ? "Please login first" : "Post not found");
                }
                if (param("text").isBlank() || find("categories", "cid", param("cat_id")) == null
                        || find("cities", "aid", param("city_id")) == null) {
                    return fail("Enter the title, category and city");
                }
                if (add) {
                    put(p, "id", next(list("posts"), "id"), "user_id", uid, "date_time", now("dd MMM yyyy"),
                            "post_image", "", "total_views", "0", "total_share", "0", "top", false, "sold", false,
                            "gallery", new JSONArray());
                    data.getJSONArray("posts").put(p);
                }
                put(p, "title", param("text").trim(), "description", param("email"), "money", param("name"),
                        "phone_1", param("phone"), "phone_2", param("gender"), "condition", param("type"),
                        "cat_id", param("cat_id"), "sub_cat_id", id, "city_id", param("city_id"));
                if (!upload("image").isEmpty()) {
                    put(p, "post_image", upload("image"));
                }
                for (String g : files.getOrDefault("gallery[]", List.of())) {
                    p.getJSONArray("gallery").put(row("id", next(all("posts", "gallery"), "id"), "image", g));
                }
                return ok(add ? "Your ad has been posted" : "Your ad has been updated");
            }
            case "post_trash":
                return removeIf("posts", "id", id) ? ok("Your ad has been deleted") : fail("Post not found");
            case "post_share":
                if (post == null) {
                    return fail("Post not found");
                }
                put(post, "total_share", String.valueOf(num(post.optString("total_share")) + 1));
                return ok("");
            case "delete_gallery_image":
                for (JSONObject p : where("posts", "user_id", uid)) {
                    JSONArray gallery = p.getJSONArray("gallery");
                    for (int i = 0; i < gallery.length(); i++) {
                        if (gallery.getJSONObject(i).optString("id").equals(id)) {
                            gallery.remove(i);
                            return ok("Image deleted");
                        }
                    }
                }
                return fail("Image not found");
            case "report_post":
                if (post == null) {
                    return fail("Post not found");
                }
                data.getJSONArray("reports").put(row("post_id", id, "user_id", uid, "text", param("text")));
                return ok("Report sent");
            case "promotions_list": {
                if (post == null) {
                    return fail("Post not found");
                }
                JSONArray out = new JSONArray();
                for (JSONObject p : list("promotions")) {
                    JSONObject r = row("id", p.optString("id"), "title", p.optString("title"),
                            "subtitle", p.optString("subtitle"), "icon", url(p.optString("icon")));
                    List<JSONObject> options = items(p.optJSONArray("options"));
                    for (int i = 0; i < options.size(); i++) {
                        put(r, "option_" + (i + 1) + "_label", options.get(i).optString("label"), "option_" + (i + 1)
                                + "_price", options.get(i).optString("price"), "option_" + (i + 1) + "_unit",
                                options.get(i).optString("unit"));
                    }
                    out.put(r);
                }
                return out.put(status("1", ""));
            }
            case "payment_settings":
                return rows(data.getJSONObject("payment"), status("1", ""));
            case "bank_details":
                return rows(data.getJSONObject("bank"), status("1", ""));
            case "transaction_bank":
            case "transaction_add":
                if (user == null) {
                    return fail("Please login first");
                }
                data.getJSONArray("transactions").put(put(new JSONObject(params), "receipt", upload("image")));
                return ok(method.equals("transaction_bank") ? "Your payment has been sent for review" : "Payment successful");
            default:
                return fail("Unknown method " + method);
        }
    }

    /** Posts that the viewer has not blocked (by post or by shop), newest first. */
    private List<JSONObject> visible(String viewer) {
        List<JSONObject> posts = new ArrayList<>();
        for (JSONObject p : list("posts")) {
            if (where("blocked_posts", "user_id", viewer, "post_id", p.optString("id")).isEmpty()
                    && where("blocked_shops", "user_id", viewer, "shop_id", p.optString("user_id")).isEmpty()) {
                posts.add(p);
            }
        }
        return newest(posts, "id");
    }

    private JSONObject listRow(JSONObject p) {
        return row("id", p.optString("id"), "user_id", p.optString("user_id"), "title", p.optString("title"),
                "cat_name", name("categories", "cid", p.optString("cat_id"), "category_name"),
                "money", p.optString("money"), "date_time", p.optString("date_time"),
                "post_image", url(p.optString("post_image")), "sold_out", p.optBoolean("sold") ? "0" : "1");
    }

    private JSONArray listRows(List<JSONObject> posts) {
        JSONArray out = new JSONArray();
        for (JSONObject p : posts) {
            out.put(listRow(p));
        }
        return out;
    }

    /** A post with every key the database list and the details screen read. */
    private JSONObject fullRow(JSONObject p, String viewer) {
        return put(listRow(p), "description", p.optString("description"), "phone_1", p.optString("phone_1"),
                "phone_2", p.optString("phone_2"), "condition", p.optString("condition"), "cat_id", p.optString("cat_id"),
                "category_name", name("categories", "cid", p.optString("cat_id"), "category_name"),
                "sub_cat_id", p.optString("sub_cat_id"),
                "sub_category_name", name("sub_categories", "sid", p.optString("sub_cat_id"), "sub_category_name"),
                "city_id", p.optString("city_id"), "city_name", cityName(p), "total_views", p.optString("total_views"),
                "total_share", p.optString("total_share"), "active", p.optBoolean("top") ? "1" : "0",
                "is_favorite", !where("favourites", "user_id", viewer, "post_id", p.optString("id")).isEmpty());
    }

    private JSONObject userRow(JSONObject u, String message) {
        return put(status("1", message), "user_id", u.optString("user_id"), "user_name", u.optString("user_name"),
                "user_phone", u.optString("user_phone"), "user_gender", u.optString("user_gender"),
                "profile_img", url(u.optString("profile_img")), "otp_status", u.optString("otp_status"),
                "member", u.optString("member"), "registered_on", u.optString("registered_on"));
    }

    private JSONObject commentRow(JSONObject c) {
        JSONObject u = person(c.optString("user_id"));
        return row("id", c.optString("id"), "user_id", c.optString("user_id"), "user_name", u.optString("user_name"),
                "comment_text", c.optString("comment_text"), "user_profile", url(u.optString("profile_img")),
                "comment_on", c.optString("comment_on"));
    }

    private JSONArray images(List<JSONObject> rows, String key) {
        JSONArray out = new JSONArray();
        for (JSONObject r : rows) {
            out.put(put(put(new JSONObject(), r), key, url(r.optString(key))));
        }
        return out;
    }

    private String cityName(JSONObject p) {
        return name("cities", "aid", p.optString("city_id"), "city_name");
    }

    private String name(String table, String key, String id, String field) {
        JSONObject row = find(table, key, id);
        return row == null ? "" : row.optString(field);
    }

    /** The user with that id, or an empty row for a user who is gone. */
    private JSONObject person(String id) {
        JSONObject u = find("users", "user_id", id);
        return u == null ? new JSONObject() : u;
    }

    private JSONObject byEmail(String email) {
        for (JSONObject u : list("users")) {
            if (u.optString("email").equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    private String param(String key) {
        return params.getOrDefault(key, "");
    }

    private String upload(String part) {
        return files.containsKey(part) ? files.get(part).get(0) : "";
    }

    private String url(String file) {
        return file.isEmpty() ? "" : base + "/img/" + file;
    }

    private List<JSONObject> list(String table) {
        return items(data.optJSONArray(table));
    }

    private static List<JSONObject> items(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.optJSONObject(i));
        }
        return out;
    }

    /** The rows of every inner list, e.g. all messages of all chats. */
    private List<JSONObject> all(String table, String inner) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : list(table)) {
            out.addAll(items(row.optJSONArray(inner)));
        }
        return out;
    }

    private List<JSONObject> where(String table, String... keyValues) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : list(table)) {
            if (matches(row, keyValues)) {
                out.add(row);
            }
        }
        return out;
    }

    private JSONObject find(String table, String key, String value) {
        List<JSONObject> found = where(table, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean matches(JSONObject row, String... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            if (!row.optString(keyValues[i]).equals(keyValues[i + 1])) {
                return false;
            }
        }
        return true;
    }

    /** A filter value matches when it is empty or equal. */
    private static boolean is(JSONObject row, String key, String value) {
        return value.isEmpty() || row.optString(key).equals(value);
    }

    private boolean removeIf(String table, String... keyValues) {
        JSONArray array = data.optJSONArray(table);
        boolean removed = false;
        for (int i = array.length() - 1; i >= 0; i--) {
            if (matches(array.optJSONObject(i), keyValues)) {
                array.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** Removes the matching row, or adds it when there was none; true when added. */
    private boolean toggle(String table, String... keyValues) {
        if (removeIf(table, keyValues)) {
            return false;
        }
        data.optJSONArray(table).put(put(new JSONObject(), (Object[]) keyValues));
        return true;
    }

    private static List<JSONObject> newest(List<JSONObject> rows, String key) {
        rows.sort(Comparator.comparingInt((JSONObject r) -> num(r.optString(key))).reversed());
        return rows;
    }

    /** Page n (from 1) of ten rows; page 0 is the whole list. */
    private static List<JSONObject> page(List<JSONObject> rows, int page) {
        return page <= 0 ? rows : rows.subList(Math.min((page - 1) * 10, rows.size()), Math.min(page * 10, rows.size()));
    }

    private static String next(List<JSONObject> rows, String key) {
        int max = 0;
        for (JSONObject r : rows) {
            max = Math.max(max, num(r.optString(key)));
        }
        return String.valueOf(max + 1);
    }

    private static int num(String value) {
        return value.matches("\\d+") ? Integer.parseInt(value) : 0;
    }

    private static double money(JSONObject post) {
        try {
            return Double.parseDouble(post.optString("money"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    private static JSONObject status(String success, String message) {
        return row("success", success, "MSG", message);
    }

    private static JSONArray ok(String message) {
        return rows(status("1", message));
    }

    private static JSONArray fail(String message) {
        return rows(status("0", message));
    }

    private static JSONArray rows(Object... rows) {
        JSONArray out = new JSONArray();
        for (Object r : rows) {
            out.put(r);
        }
        return out;
    }

    private static JSONObject row(Object... keyValues) {
        return put(new JSONObject(), keyValues);
    }

    /** Puts the key/value pairs into the row and returns it. */
    private static JSONObject put(JSONObject row, Object... keyValues) {
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                row.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return row;
    }

    /** Copies every key of the source row into the row. */
    private static JSONObject put(JSONObject row, JSONObject source) {
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            put(row, key, source.opt(key));
        }
        return row;
    }
}
