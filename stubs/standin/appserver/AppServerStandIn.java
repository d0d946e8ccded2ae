/*
 * Stand-in for the app's server (app-server.example, api.example, app-host.example): a mockwebserver
 * Dispatcher answering the endpoints the app calls from an in-memory store seeded from seed.json beside
 * this file, with sign-in for the seeded account. Answers are computed from the request and the store.
 * Bodies are encoded the way CommonUtils.decryptResp decodes them; the real scheme is unknown, so this
 * uses Base64 of the UTF-8 JSON.
 */
package standin.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Routes each request by its encoded path to a handler that reads or changes the JSON store in
 * place, so changes last for the life of this object. Only login and init answer without a
 * session. Every other path needs a UID header naming a user signed in through login and a TOKEN
 * header equal to that user's latest token. Whatever the outcome, each answer is a code/msg/data
 * envelope that goes out through encoded, with HTTP status 200.
 */
public class AppServerStandIn extends Dispatcher {

    /**
     * The path is relative, so it resolves against the working directory, and the constructor
     * throws IOException when the process runs from anywhere else.
     */
    public static final String SEED = "stubs/standin/appserver/seed.json";
    /** The profile details of user/update.php, kept as the user's extension. */
    public static final List<String> PROFILE = Arrays.asList("profession", "height", "weight", "education",
            "emotional_experience", "live_mode", "work_mode", "annual_income", "character", "hometown");

    /** The store: the seed, changed by the requests. */
    public final JsonObject store;
    /**
     * Maps a userid to the token of its latest login; a new login replaces the old token, so only
     * the newest token passes the check in dispatch.
     */
    private final Map<String, String> sessions = new HashMap<>();
    /**
     * Numbers the upload URLs, starting at 1, so two uploads of the same file name still get
     * different URLs.
     */
    private int uploads;
    /**
     * Round-robin position for startMatch, shared by all users rather than kept per user.
     */
    private int matches;

    /**
     * Reads the whole seed once; a top-level value that is not a JSON object makes getAsJsonObject
     * throw.
     */
    public AppServerStandIn() throws IOException {
        store = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /**
     * Synchronized so that the store, sessions and the counters, all plain unsynchronized objects,
     * are changed by one request at a time.
     */
    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        Map<String, String> form = form(request, url);
        if (path.equals("/user/login.php")) {
            return login(form);
        }
        if (path.equals("/sys/init.php")) {
            return ok(store.get("init"));
        }
        // A missing TOKEN header fails too, because equals(null) is false; the 401 travels only in
        // the body's code.
        String me = request.getHeader("UID");
        if (me == null || sessions.get(me) == null || !sessions.get(me).equals(request.getHeader("TOKEN"))) {
            return fail(401, "请先登录");
        }
        switch (path) {
            case "/setting/get.php":
                return ok(settings(me));
            case "/setting/set.php":
                // Only these three keys are stored and any other key is ignored; each value goes
                // through Integer.parseInt, so a value that is not a number throws out of
                // dispatch.
                for (String key : new String[]{"msgaccept", "callaccept", "msgcharge"}) {
                    if (form.get(key) != null) settings(me).addProperty(key, Integer.parseInt(form.get(key)));
                }
                return ok(JsonNull.INSTANCE);
            case "/setting/user_rate/rateList.php":
                // An unknown or missing scene gives null, which Gson's add stores as JsonNull
                // data.
                return ok(store.getAsJsonObject("rates").get(form.get("scene")));
            case "/setting/user_rate/set.php":
                return setRate(me, form);
            case "/setting/user_rate/get.php":
                return getRate(me, form.get("to"));
            case "/user/viewinfo.php": {
                // When both are sent, userid wins over username.
                JsonObject user = form.get("userid") != null ? user("userid", form.get("userid"))
                        : user("username", form.get("username"));
                return user == null ? fail(404, "用户不存在") : ok(user);
            }
            case "/user/update.php": {
                JsonObject user = user("userid", me);
                // The extension object is created the first time it is needed; adding it back
                // under the same key leaves the user unchanged otherwise.
                JsonObject extension = user.has("extension") ? user.getAsJsonObject("extension") : new JsonObject();
                user.add("extension", extension);
                for (Map.Entry<String, String> e : form.entrySet()) {
                    // iconurl is stored as avatar, while birthday and nickname keep their names;
                    // profile details go through choice into the extension, and every other key is
                    // dropped. For example, iconurl=a.png sets avatar to a.png.
                    if (e.getKey().equals("birthday") || e.getKey().equals("nickname") || e.getKey().equals("iconurl")) {
                        user.addProperty(e.getKey().equals("iconurl") ? "avatar" : e.getKey(), e.getValue());
                    } else if (PROFILE.contains(e.getKey())) {
                        extension.addProperty(e.getKey(), choice(e.getKey(), e.getValue()));
                    }
                }
                return ok(new JsonObject());
            }
            case "/user/upload.php": {
                // Takes the first filename="..." in the raw multipart body; readUtf8 consumes the
                // body here, unlike form, which reads a clone. The second upload of a.png gets a
                // URL ending in 2/a.png.
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(request.getBody().readUtf8());
                JsonObject data = new JsonObject();
                data.addProperty("url", "https://app-server.example/upload/" + (++uploads) + "/"
                        + (name.find() ? name.group(1) : "file"));
                return ok(data);
            }
            case "/user/viewinfo/get_profession":
                return ok(store.get("professions"));
            case "/user/viewinfo/fishing_token":
                // A new random UUID as a JSON string on every call; nothing is stored.
                return ok(JsonParser.parseString("\"" + UUID.randomUUID() + "\""));
            case "/nearby/search.php": {
                JsonObject result = new JsonObject();
                // Up to the first 100 userids of the requested tab; an unknown tab gives a null
                // array, which friends turns into an empty list. The timestamp is in seconds.
                result.add("data", friends(store.getAsJsonObject("tabs").getAsJsonArray(form.get("tab")), 0, 100));
                result.addProperty("timestamp", System.currentTimeMillis() / 1000);
                result.add("float_ad", store.get("float_ad"));
                return ok(result);
            }
            case "/nearby/search/index_top.php": {
                JsonArray others = new JsonArray();
                // Every user but the caller, in store order; offset and limit are required, since
                // parseInt throws on null.
                for (JsonElement u : store.getAsJsonArray("users")) {
                    if (!me.equals(u.getAsJsonObject().get("userid").getAsString())) others.add(u.getAsJsonObject().get("userid"));
                }
                return ok(friends(others, Integer.parseInt(form.get("offset")), Integer.parseInt(form.get("limit"))));
            }
            case "/nearby/blogs.php": {
                JsonArray blogs = new JsonArray();
                for (JsonElement b : store.getAsJsonArray("blogs")) {
                    // Copied deeply so that adding nickname and avatar leaves the stored blog
                    // unchanged; blogs of other tabs are skipped.
                    JsonObject blog = b.getAsJsonObject().deepCopy();
                    if (!blog.get("tab").getAsString().equals(form.get("tab"))) continue;
                    JsonObject writer = user("userid", blog.get("userid").getAsString());
                    blog.add("nickname", writer.get("nickname"));
                    blog.add("avatar", writer.get("avatar"));
                    blogs.add(blog);
                }
                JsonObject result = new JsonObject();
                result.add("data", blogs);
                return ok(result);
            }
            case "/gift/giftshop.php":
                return ok(store.get("gifts"));
            case "/user/supei/supei_index_text":
                return ok(store.get("fast_text"));
            case "/pay/myaccount.php": {
                JsonObject account = new JsonObject();
                // Only the gold field of the account is sent back.
                account.add("gold", account(me).get("gold"));
                return ok(account);
            }
            case "/user/supei/start_supei.php":
                return startMatch(me);
            case "/user/getredpacket.php": {
                // Removing the entry makes each red packet claimable once: a second claim of the
                // same id finds null and gets 404.
                JsonElement money = store.getAsJsonObject("redpackets").remove(form.get("redpacket_id"));
                if (money == null) return fail(404, "红包已领完");
                JsonObject data = new JsonObject();
                data.add("money", money);
                return ok(data);
            }
            default:
                return fail(404, "unknown " + path);
        }
    }

    /**
     * The password is compared as a string; an unknown userid and a wrong password both give code
     * 1. Each success issues a fresh token.
     */
    private MockResponse login(Map<String, String> form) {
        JsonObject account = account(form.get("userid"));
        if (account == null || !account.get("password").getAsString().equals(form.get("password"))) {
            return fail(1, "账号或密码错误");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(form.get("userid"), token);
        JsonObject login = new JsonObject();
        login.addProperty("userid", form.get("userid"));
        login.addProperty("token", token);
        return ok(login);
    }

    /** Own rates (to = me) change the user's rate texts; rates for another user are kept per pair. */
    private MockResponse setRate(String me, Map<String, String> form) {
        // Rates a user sets for themselves go on their own user entry, with the video text under
        // videoRateText; rates for someone else go on the pair entry under video_rate_text. The
        // amount is sent as goldcoin and stored as the matching rate's name; an amount that
        // matches nothing leaves that field unchanged.
        JsonObject rates = me.equals(form.get("to")) ? user("userid", me) : pairRates(me, form.get("to"));
        String video = rateName("video", form.get("video_rate"));
        String chat = rateName("chat", form.get("chat_rate"));
        if (video != null) rates.addProperty(me.equals(form.get("to")) ? "videoRateText" : "video_rate_text", video);
        if (chat != null) rates.addProperty("chat_rate_text", chat);
        return ok(JsonNull.INSTANCE);
    }

    /** The user's own rate texts, overridden by what this user set for them. */
    private MockResponse getRate(String me, String to) {
        // Starts from the target's own texts, with videoRateText renamed to video_rate_text, then
        // lays the caller's pair entry over them. If the target's own video text is A and the
        // caller set B for them, the answer has B. The call also creates an empty pair entry when
        // there is none.
        JsonObject user = user("userid", to);
        if (user == null) return fail(404, "用户不存在");
        JsonObject rate = new JsonObject();
        rate.add("video_rate_text", user.get("videoRateText"));
        rate.add("chat_rate_text", user.get("chat_rate_text"));
        for (Map.Entry<String, JsonElement> e : pairRates(me, to).entrySet()) rate.add(e.getKey(), e.getValue());
        return ok(rate);
    }

    /** Each match takes the next user of the other gender, at that user's video rate and call version. */
    private MockResponse startMatch(String me) {
        // Peers are the users whose gender differs from the caller's. With three peers, successive
        // matches pick peers 0, 1, 2, then 0 again.
        JsonArray peers = new JsonArray();
        for (JsonElement u : store.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("gender").getAsInt() != user("userid", me).get("gender").getAsInt()) peers.add(u);
        }
        if (peers.size() == 0) return fail(2, "暂无匹配用户");
        JsonObject peer = peers.get(matches++ % peers.size()).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.add("userid", peer.get("userid"));
        data.add("nickname", peer.get("nickname"));
        data.add("avatar", peer.get("avatar"));
        // The fee is the goldcoin of the video rate named by the peer's videoRateText, or 0 when
        // the peer has no text or no rate matches it.
        data.addProperty("feeRate", peer.has("videoRateText") ? rateGold("video", peer.get("videoRateText").getAsString()) : 0);
        data.add("callVersion", peer.get("callVersion"));
        JsonObject info = new JsonObject();
        info.add("data", data);
        return ok(info);
    }

    /**
     * Takes the window from offset up to but not including offset + limit, cut off at the array's
     * end; a null array gives an empty list. Each friend carries four fields of the user entry.
     */
    private JsonArray friends(JsonArray userids, int offset, int limit) {
        JsonArray friends = new JsonArray();
        for (int i = offset; userids != null && i < userids.size() && i < offset + limit; i++) {
            JsonObject user = user("userid", userids.get(i).getAsString());
            JsonObject friend = new JsonObject();
            for (String key : new String[]{"userid", "nickname", "avatar", "new_target"}) friend.add(key, user.get(key));
            friends.add(friend);
        }
        return friends;
    }

    /**
     * Creates an empty settings object for a user on first access, so get.php answers {} for a
     * user with no settings.
     */
    private JsonObject settings(String me) {
        JsonObject all = store.getAsJsonObject("settings");
        if (!all.has(me)) all.add(me, new JsonObject());
        return all.getAsJsonObject(me);
    }

    /**
     * Keyed by the string me:to, so the rates A sets for B are kept apart from those B sets for A.
     * Both the container and the entry are created when missing.
     */
    private JsonObject pairRates(String me, String to) {
        JsonObject all = store.has("pair_rates") ? store.getAsJsonObject("pair_rates") : new JsonObject();
        store.add("pair_rates", all);
        if (!all.has(me + ":" + to)) all.add(me + ":" + to, new JsonObject());
        return all.getAsJsonObject(me + ":" + to);
    }

    /**
     * The name of the first rate in the scene whose goldcoin equals the sent amount as a string,
     * or null when none does or nothing was sent.
     */
    private String rateName(String scene, String goldcoin) {
        for (JsonElement r : store.getAsJsonObject("rates").getAsJsonArray(scene)) {
            if (r.getAsJsonObject().get("goldcoin").getAsString().equals(goldcoin)) return r.getAsJsonObject().get("name").getAsString();
        }
        return null;
    }

    /** The text of a detail sent as the id of one of the init config's user_ext choices; other details as sent. */
    private String choice(String key, String sent) {
        // Ids are compared as strings, so an id stored as the number 3 matches a sent "3".
        JsonObject choices = store.getAsJsonObject("init").getAsJsonObject("config").getAsJsonObject("user_ext");
        for (JsonElement c : choices.has(key) ? choices.getAsJsonArray(key) : new JsonArray()) {
            if (c.getAsJsonObject().get("id").getAsString().equals(sent)) return c.getAsJsonObject().get("value").getAsString();
        }
        return sent;
    }

    /**
     * The reverse of rateName: the goldcoin of the first rate with that name, or 0.
     */
    private int rateGold(String scene, String name) {
        for (JsonElement r : store.getAsJsonObject("rates").getAsJsonArray(scene)) {
            if (r.getAsJsonObject().get("name").getAsString().equals(name)) return r.getAsJsonObject().get("goldcoin").getAsInt();
        }
        return 0;
    }

    /**
     * Linear search of accounts by userid; null when none matches.
     */
    private JsonObject account(String userid) {
        for (JsonElement a : store.getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("userid").getAsString().equals(userid)) return a.getAsJsonObject();
        }
        return null;
    }

    /**
     * Entries without the key are skipped, and the first entry whose value, as a string, equals
     * the one given is returned.
     */
    private JsonObject user(String key, String value) {
        for (JsonElement u : store.getAsJsonArray("users")) {
            if (u.getAsJsonObject().has(key) && u.getAsJsonObject().get(key).getAsString().equals(value)) return u.getAsJsonObject();
        }
        return null;
    }

    /**
     * Query parameters go in first, so a body field of the same name overrides its query value.
     * Only url-encoded bodies are parsed, and they are read from a clone so the body can still be
     * read later.
     */
    private static Map<String, String> form(RecordedRequest request, HttpUrl url) {
        Map<String, String> form = new HashMap<>();
        for (String name : url.queryParameterNames()) form.put(name, url.queryParameter(name));
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : request.getBody().clone().readUtf8().split("&")) {
                // The limit of 2 keeps any '=' inside the value; a pair with no '=' is dropped,
                // and URLDecoder turns '+' into a space.
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    try {
                        form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                    } catch (IOException e) {
                        // UnsupportedEncodingException is an IOException, and UTF-8 is always
                        // supported, so this is never reached.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return form;
    }

    private static MockResponse ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("msg", "ok");
        // Null data is stored as JsonNull, so the data key is always present on success.
        body.add("data", data);
        return encoded(body);
    }

    /**
     * Unlike ok, this has no data key; the HTTP status stays the default 200, and the code lives
     * only in the body.
     */
    private static MockResponse fail(int code, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        return encoded(body);
    }

    /**
     * The header says JSON, but the body is the basic Base64 encoding of the JSON text, with no
     * line breaks.
     */
    private static MockResponse encoded(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody(Base64.getEncoder().encodeToString(body.toString().getBytes(StandardCharsets.UTF_8)));
    }
}
