// Stand-in for the backend's user store: visitors, accounts, tokens, SMS codes, confirm tickets,
// orders and each user's saved settings and progress, kept in memory for one server run.
package stub.server;

import com.google.gson.*;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

public final class State {
  public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
  static final long TICKET_MS = 300_000, SMS_MS = 300_000;

  /** One account. loginType 0 = visitor, 1 = phone, 3 = WeChat. */
  public static final class User {
    public String id, uniqueId, memberId = "", nickname = "", headPortrait = "", birthday = "";
    public String phone = "", wxId = "", cityName = "";
    public int sex, loginType, grade, provisionType = 1;
    public LocalDateTime createTime = LocalDateTime.now(), lastLoginTime = createTime;
    /** Membership window. No server route sets these; only test code may (unpaid while null). */
    public LocalDateTime vipStart, vipEnd;
    /** Saved usersettings, null until first saved. */
    public JsonObject config;
    /** "yyyy-MM-dd|tagId|curriculumId" -> minutes watched. */
    public final Map<String, Integer> lookMinutes = new LinkedHashMap<>();
    /** tagId -> tagName as last reported. */
    public final Map<String, String> tagNames = new HashMap<>();
    /** curriculumId -> last video record {videoId, lookTime, openTime}; last put = newest. */
    public final Map<String, JsonObject> videoRecords = new LinkedHashMap<>();
    /** collectionId -> the day's scores. */
    public final Map<String, DayScore> dayScores = new LinkedHashMap<>();
    /** "unit-month-week" -> week status 2 (ongoing) or 3 (done). */
    public final Map<String, Integer> weekStatus = new HashMap<>();
    /** "themeId|modelId|modelIndex" -> {modelIndex, score, infoJson}. */
    public final Map<String, JsonObject> talkScores = new LinkedHashMap<>();

    public boolean isVip() {
      return vipEnd != null && vipEnd.isAfter(LocalDateTime.now());
    }
  }

  /** Progress of one graded-course day (collection). status: 2 ongoing, 3 settled. */
  public static final class DayScore {
    public String collectionId;
    public int unit, month, week, day, useTime, status = 2;
    public final Map<Integer, JsonElement> levels = new TreeMap<>();
    public long touched;
  }

  /** An order; status 1 = waiting for payment, 2 = paid (never set by the server). */
  public static final class Order {
    public String orderCode, userId, priceId = "", name = "", paidPrice = "0", channel = "", curriculumId = "";
    public int status = 1;
    public LocalDateTime createTime = LocalDateTime.now();
  }

  static final class Ticket { String kind, userId, otherId, phone, wxId; long expires; }
  static final class Sms { String code; int scene; long expires; }
  static final class Qr { String userCode; String openId = ""; boolean scanned; }

  public final Map<String, User> users = new LinkedHashMap<>();
  /** token -> user id. */
  public final Map<String, String> tokens = new HashMap<>();
  public final List<Order> orders = new ArrayList<>();
  final Map<String, Sms> sms = new HashMap<>();
  final Map<String, Ticket> tickets = new HashMap<>();
  final Map<String, Qr> qrCodes = new HashMap<>();
  /** WeChat SDK QR uuid -> "" until the phone confirms, then the wx_code for the app. */
  final Map<String, String> wxQrs = new HashMap<>();
  /** WeChat codes a confirm handed out and not yet exchanged; app tokens from cgi-bin/token. */
  final Set<String> wxCodes = new HashSet<>(), wxAppTokens = new HashSet<>();
  /** WeChat OAuth access token -> the openid it was issued for. */
  final Map<String, String> wxUserTokens = new HashMap<>();
  private final SecureRandom rnd = new SecureRandom();
  private long seq = System.currentTimeMillis() % 1_000_000 * 1000;

  // ---- lookups for tests and routes ----

  public synchronized User userByToken(String token) {
    String id = token == null ? null : tokens.get(token);
    return id == null ? null : users.get(id);
  }

  public synchronized User userByPhone(String phone) {
    for (User u : users.values()) if (!phone.isEmpty() && phone.equals(u.phone)) return u;
    return null;
  }

  /** The account with this memberId, or bound to this WeChat id. */
  public synchronized User userByMember(String memberId) {
    for (User u : users.values()) if (memberId.equals(u.memberId) || memberId.equals(u.wxId)) return u;
    return null;
  }

  public synchronized String lastSmsCode(String phone) {
    Sms s = sms.get(phone);
    return s == null ? null : s.code;
  }

  // ---- identity ----

  synchronized String newId() {
    return String.valueOf(1_900_000_000_000_000_000L + ++seq);
  }

  String random(int digits) {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < digits; i++) b.append(rnd.nextInt(10));
    return b.toString();
  }

  String issueToken(User u) {
    String t = UUID.randomUUID().toString().replace("-", "");
    tokens.put(t, u.id);
    u.lastLoginTime = LocalDateTime.now();
    return t;
  }

  User create(int loginType, String uniqueId) {
    User u = new User();
    u.id = newId();
    u.uniqueId = uniqueId;
    u.loginType = loginType;
    users.put(u.id, u);
    return u;
  }

  /** The visitor account for a device id, made on first use. */
  User visitor(String uniqueId) {
    for (User u : users.values()) if (u.loginType == 0 && uniqueId.equals(u.uniqueId)) return u;
    return create(0, uniqueId);
  }

  /** The member with this id; an unknown id is a WeChat identity seen for the first time. */
  User member(String memberId) {
    User u = userByMember(memberId);
    if (u != null) return u;
    u = create(3, memberId);
    u.memberId = memberId;
    u.wxId = memberId;
    u.nickname = "微信用户";
    return u;
  }

  User phoneUser(String phone) {
    User u = create(1, phone);
    u.memberId = "P" + u.id;
    u.phone = phone;
    u.nickname = "用户" + phone.substring(phone.length() - 4);
    return u;
  }

  void delete(User u) {
    users.remove(u.id);
    tokens.values().removeIf(u.id::equals);
  }

  /** Folds gone into keep: keep takes the identities and the longer membership; gone is deleted. */
  void merge(User keep, User gone) {
    if (keep == gone) return;
    if (keep.phone.isEmpty()) keep.phone = gone.phone;
    if (keep.wxId.isEmpty()) keep.wxId = gone.wxId;
    if (gone.vipEnd != null && (keep.vipEnd == null || gone.vipEnd.isAfter(keep.vipEnd))) {
      keep.vipStart = gone.vipStart;
      keep.vipEnd = gone.vipEnd;
    }
    if (gone.createTime.isBefore(keep.createTime)) keep.createTime = gone.createTime;
    delete(gone);
    if (keep.loginType == 0) keep.loginType = gone.loginType;
  }

  // ---- SMS codes and tickets ----

  String sendSms(String phone, int scene) {
    Sms s = new Sms();
    s.code = random(6);
    s.scene = scene;
    s.expires = System.currentTimeMillis() + SMS_MS;
    sms.put(phone, s);
    System.out.println("[stub-server] SMS code for " + phone + " (scene " + scene + "): " + s.code);
    return s.code;
  }

  /** Checks and uses up the code last sent to phone for this scene. */
  boolean takeSms(String phone, int scene, String code) {
    Sms s = sms.get(phone);
    if (s == null || s.scene != scene || !s.code.equals(code) || s.expires < System.currentTimeMillis()) return false;
    sms.remove(phone);
    return true;
  }

  String ticket(String kind, User user, User other, String phone, String wxId) {
    Ticket t = new Ticket();
    t.kind = kind;
    t.userId = user == null ? null : user.id;
    t.otherId = other == null ? null : other.id;
    t.phone = phone;
    t.wxId = wxId;
    t.expires = System.currentTimeMillis() + TICKET_MS;
    String id = "T" + newId();
    tickets.put(id, t);
    return id;
  }

  Ticket takeTicket(String id, String kind) {
    Ticket t = id == null ? null : tickets.remove(id);
    return t == null || !t.kind.equals(kind) || t.expires < System.currentTimeMillis() ? null : t;
  }

  // ---- orders ----

  Order newOrder(User u) {
    Order o = new Order();
    o.orderCode = "YY" + newId();
    o.userId = u.id;
    orders.add(o);
    return o;
  }

  Order order(String code, User u) {
    for (Order o : orders) if (o.orderCode.equals(code) && o.userId.equals(u.id)) return o;
    return null;
  }
}
