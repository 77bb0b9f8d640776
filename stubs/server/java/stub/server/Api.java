// Stand-in for the backend API server's routes under yuedaocms/app/ (the app's Api and the auth
// SDK's Api): identity, settings, progress, orders and content reads, answered from the in-memory
// State and the Content data file. Membership is never granted here: there is no paying route.
package stub.server;

import static stub.server.Content.*;

import com.google.gson.*;
import java.math.BigDecimal;
import java.time.*;
import java.util.*;
import stub.server.State.*;
import stub.server.StubServer.Req;

final class Api {
  /** A non-200 answer: code, msg and optional data. */
  @SuppressWarnings("serial")
  static final class Fail extends RuntimeException {
    final int code;
    final Object data;

    Fail(int code, String msg, Object data) {
      super(msg, null, false, false);
      this.code = code;
      this.data = data;
    }
  }

  private static final String PHONE = "^1\\d{10}$";
  private final State st;
  private final Content c;
  private final String base;
  private long touch;

  Api(State st, Content c, String base) {
    this.st = st;
    this.c = c;
    this.base = base;
  }

  static void check(boolean ok, int code, String msg) {
    if (!ok) throw new Fail(code, msg, null);
  }

  // ---- who is asking ----

  /** Token user for content reads: an empty or unknown token reads anonymously (non-VIP). */
  private User opt(Req r) {
    return st.userByToken(r.token);
  }

  /** Token user for user-state routes: null when no token was sent, 401 for an unknown one. */
  private User auth(Req r) {
    User u = st.userByToken(r.token);
    check(u != null || r.token.isEmpty(), 401, "token已失效，请重新登录");
    return u;
  }

  private User need(Req r) {
    User u = auth(r);
    check(u != null, 400, "请先登录");
    return u;
  }

  private static boolean vip(User u) {
    return u != null && u.isVip();
  }

  private static JsonObject pg(JsonArray rows, Req r, int size) {
    return page(rows, r.i("curPage", 1), r.i("pageSize", size));
  }

  // ---- beans ----

  static String time(LocalDateTime t) {
    return t == null ? "" : t.format(State.TIME);
  }

  static JsonObject userInfo(User u) {
    return o("id", u.id, "uniqueId", u.uniqueId, "memberId", u.memberId, "niceDate", time(u.createTime),
        "nickname", u.nickname, "headPortrait", u.headPortrait, "sex", u.sex, "birthday", u.birthday,
        "loginType", u.loginType, "mobilePhoneNumber", u.phone, "phoneBound", !u.phone.isEmpty(),
        "wxBound", !u.wxId.isEmpty(), "cityName", u.cityName, "grade", u.grade);
  }

  private JsonObject login(User u) {
    return o("userInfo", userInfo(u), "token", st.issueToken(u));
  }

  private JsonObject power(User u) {
    if (!vip(u)) return null;
    String from = time(u.vipStart != null ? u.vipStart : u.createTime);
    return o("id", "PW" + u.id, "orderId", "", "userId", u.id, "productId", s(c.course(), "productId", ""), "curriculumId", null,
        "startTime", from, "endTime", time(u.vipEnd), "status", 1, "createTime", from, "provisionType", u.provisionType);
  }

  /** Of two accounts to merge: the one with membership, else the older one. */
  private static User survivor(User a, User b) {
    if (vip(a) != vip(b)) return vip(a) ? a : b;
    return b.createTime.isBefore(a.createTime) ? b : a;
  }

  private static Fail ticketFail(int code, String msg, String ticket, User gone, Integer tip) {
    JsonObject pre = gone == null ? null : o("nickname", gone.nickname, "headPortrait", gone.headPortrait,
        "mobilePhoneNumber", gone.phone, "createTime", time(gone.createTime), "lastLoginTime", time(gone.lastLoginTime),
        "phoneBound", !gone.phone.isEmpty(), "wxBound", !gone.wxId.isEmpty());
    return new Fail(code, msg, o("ticket", ticket, "expireSeconds", State.TICKET_MS / 1000, "userInfo", pre, "tipMsg", null, "tipCode", tip));
  }

  /** 441/444: shows the account that will be removed and the rights rule (1 wx VIP, 2 phone VIP, 3 equal). */
  private Fail confirmNeeded(int code, String msg, String kind, User me, User other, String phone, String wxId) {
    User wx = kind.equals("bindPhone") ? me : other, ph = wx == me ? other : me;
    int tip = vip(wx) && !vip(ph) ? 1 : vip(ph) && !vip(wx) ? 2 : 3;
    return ticketFail(code, msg, st.ticket(kind, me, other, phone, wxId), survivor(me, other) == me ? other : me, tip);
  }

  private JsonObject confirm(Req r, String kind) {
    User me = need(r);
    Ticket t = st.takeTicket(r.p("ticket", null), kind);
    check(t != null && me.id.equals(t.userId), 400, "确认已过期，请重新绑定");
    User other = t.otherId == null ? null : st.users.get(t.otherId);
    User keep = other == null ? me : survivor(me, other);
    if (other != null) st.merge(keep, keep == me ? other : me);
    if (t.phone != null) keep.phone = t.phone;
    if (t.wxId != null) keep.wxId = t.wxId;
    return userInfo(keep);
  }

  private static JsonObject userScore(DayScore d) {
    return d == null ? null : o("collectionId", d.collectionId, "levelInfoObj", o("level1", d.levels.get(1), "level2",
        d.levels.get(2), "level3", d.levels.get(3), "level4", d.levels.get(4)), "unit", d.unit, "month", d.month,
        "week", d.week, "day", d.day, "collectionUseTime", d.useTime);
  }

  private DayScore day(User u, String id) {
    DayScore d = u.dayScores.computeIfAbsent(id, k -> new DayScore());
    int[] p = pParse(id);
    if (d.collectionId == null && p != null && p[0] == 3) {
      d.unit = p[1];
      d.month = p[2];
      d.week = p[3];
      d.day = p[4];
    }
    d.collectionId = id;
    d.touched = ++touch;
    return d;
  }

  private JsonObject curriculum(String id) {
    JsonObject cur = c.cur(id);
    check(cur != null, 404, "课程不存在");
    return cur;
  }

  private JsonObject video(String id) {
    JsonObject v = c.get("videos", id);
    check(v != null, 404, "视频不存在");
    return v;
  }

  private JsonObject record(User u, String cid) {
    JsonObject full = c.curriculumFull(cid, curriculum(cid));
    full.add("recordMgtEntity", u == null ? null : u.videoRecords.get(cid));
    return full;
  }

  /** Makes a waiting order and answers with the union of the order beans (confirm, course, package). */
  private JsonObject order(User u, String priceId, String cid, JsonElement amount, JsonElement original, String name) {
    Order o = st.newOrder(u);
    o.priceId = priceId;
    o.curriculumId = cid;
    o.paidPrice = new BigDecimal(amount.getAsString()).stripTrailingZeros().toPlainString();
    o.name = name;
    return o("id", o.orderCode, "orderCode", o.orderCode, "paidPrice", o.paidPrice, "originalPrice",
        new BigDecimal(original.getAsString()).stripTrailingZeros().toPlainString(), "productId",
        s(c.course(), "productId", ""), "channelId", "", "priceListId", priceId, "startTime", "", "endTime", "");
  }

  private JsonObject priceOrder(Req r) {
    String id = r.p("productPriceListId", "");
    JsonObject p = c.price(id);
    check(p != null, 400, "请选择正确的套餐");
    return order(need(r), id, r.p("entryCurriculumId", ""), p.get("currentPrice"), p.get("originalPrice"), s(p, "name", ""));
  }

  private JsonObject courseOrder(Req r, String suffix) {
    User u = need(r);
    JsonObject cur = curriculum(r.p("curriculumId", ""));
    check(cur.has("price"), 400, "该课程暂不单独售卖");
    return order(u, "", r.p("curriculumId", ""), cur.get("price"), cur.get("price"), s(cur, "name", "") + suffix);
  }

  /** Minutes in [startTime, endTime] ("yyyy-MM-dd") summed by key part 1 (tag) or 2 (curriculum). */
  private static Map<String, Integer> minutes(User u, Req r, String tag, int part) {
    Map<String, Integer> sum = new LinkedHashMap<>();
    String from = r.p("startTime", ""), to = r.p("endTime", "9999");
    from = from.substring(0, Math.min(10, from.length()));
    to = to.substring(0, Math.min(10, to.length()));
    if (u != null) for (Map.Entry<String, Integer> e : u.lookMinutes.entrySet()) {
      String[] k = e.getKey().split("\\|", -1);
      if (k[0].compareTo(from) >= 0 && k[0].compareTo(to) <= 0 && (tag == null || tag.equals(k[1])))
        sum.merge(k[part], e.getValue(), Integer::sum);
    }
    return sum;
  }

  // ---- routes ----

  Object handle(Req r) {
    String p = r.path, key = r.method + " " + p;
    if (key.startsWith("GET curriculum/info/")) return record(auth(r), p.substring(16));
    if (key.startsWith("GET englishPlanet/getUserScore/")) {
      User u = auth(r);
      return u == null ? null : userScore(u.dayScores.get(p.substring(27)));
    }
    if (key.startsWith("POST englishPlanet/settleAccounts/")) {
      User u = need(r);
      DayScore d = day(u, p.substring(29));
      d.status = 3;
      u.weekStatus.merge(d.unit + "-" + d.month + "-" + d.week, r.i("isDone", 2) == 1 ? 3 : 2, Math::max);
      return userScore(d);
    }
    switch (key) {
      // ---- identity ----
      case "GET getVisitorId": return st.newId();
      case "POST login": {
        String memberId = r.p("memberId", ""), uniqueId = r.p("uniqueId", "");
        check(!uniqueId.isEmpty(), 400, "uniqueId不能为空");
        return login(memberId.isEmpty() ? st.visitor(uniqueId) : st.member(memberId));
      }
      case "POST logout": st.tokens.remove(r.token); return null;
      case "POST deleteAccount": st.delete(need(r)); return null;
      case "GET getUserInfo": return userInfo(need(r));
      case "PUT updateUserInfo": {
        User u = need(r);
        JsonObject b = r.obj();
        u.nickname = s(b, "nickname", u.nickname);
        u.headPortrait = s(b, "headPortrait", u.headPortrait);
        u.birthday = s(b, "birthday", u.birthday);
        u.cityName = s(b, "cityName", u.cityName);
        u.sex = i(b, "sex", u.sex);
        u.grade = i(b, "grade", u.grade);
        return null; // MeActivity saves and toasts only on data:null
      }
      case "POST sms/send": {
        check(r.p("phone", "").matches(PHONE), 400, "手机号格式不正确");
        check(r.i("scene", 0) == 1 || r.i("scene", 0) == 2, 400, "scene参数错误");
        st.sendSms(r.p("phone", ""), r.i("scene", 0));
        return null;
      }
      case "POST loginByPhone": {
        String phone = r.p("phone", "");
        check(phone.matches(PHONE), 400, "手机号格式不正确");
        check(st.takeSms(phone, 1, r.p("smsCode", "")), 400, "验证码错误或已过期");
        User u = st.userByPhone(phone);
        if (u != null) return login(u);
        throw ticketFail(442, "该手机号尚未注册，确认后将为您注册新账号", st.ticket("register", null, null, phone, null), null, null);
      }
      case "POST confirmRegisterByPhone": {
        Ticket t = st.takeTicket(r.p("ticket", null), "register");
        check(t != null, 400, "注册确认已过期，请重新登录");
        User u = st.userByPhone(t.phone);
        return login(u != null ? u : st.phoneUser(t.phone));
      }
      case "POST bindPhone": {
        User u = need(r), other;
        check(u.loginType > 0, 400, "请先登录账号");
        String phone = r.p("phone", "");
        check(phone.matches(PHONE), 400, "手机号格式不正确");
        check(st.takeSms(phone, 2, r.p("smsCode", "")), 400, "验证码错误或已过期");
        if ((other = st.userByPhone(phone)) != null && other != u)
          throw confirmNeeded(444, "该手机号已绑定其他账号", "bindPhone", u, other, phone, null);
        u.phone = phone;
        return null;
      }
      case "POST bindLoginIdentity": {
        User u = need(r), other;
        check(u.loginType > 0, 400, "请先登录账号");
        String wx = r.p("memberId", "");
        check(!wx.isEmpty(), 400, "memberId不能为空");
        if ((other = st.userByMember(wx)) != null && other != u)
          throw confirmNeeded(441, "该微信已绑定其他账号", "bindWx", u, other, null, wx);
        u.wxId = wx;
        return userInfo(u);
      }
      case "POST confirmBindPhone": return confirm(r, "bindPhone");
      case "POST confirmBindLoginIdentity": return confirm(r, "bindWx");
      case "GET getQrCode": {
        State.Qr q = new State.Qr();
        q.userCode = "U" + st.newId();
        st.qrCodes.put(q.userCode, q);
        return o("ticket", q.userCode, "expire_seconds", "600", "url", base + "scan/" + q.userCode, "errcode", null,
            "errmsg", null, "qrCodeUrl", base + "qr/" + q.userCode, "userCode", q.userCode);
      }
      case "GET subscribeInfo": {
        State.Qr q = st.qrCodes.get(r.p("userCode", ""));
        check(q != null, 400, "二维码已失效");
        return o("subscribe", q.scanned, "openId", q.openId, "memberId", q.openId, "sysDbType", q.scanned ? 1 : 0);
      }

      // ---- settings and membership (nothing here grants membership) ----
      case "GET usersettings/getUserConfig": {
        User u = auth(r);
        return u == null ? null : u.config;
      }
      case "POST usersettings/saveOrUpdateConfig": {
        User u = need(r);
        JsonObject cfg = u.config != null ? u.config : o("studyTime", 0, "animationTime", 0, "talkTime", 0, "studyType", 2,
            "bgMusic", 1, "helpMusic", 1);
        for (String k : cfg.keySet()) cfg.addProperty(k, r.i(k, cfg.get(k).getAsInt()));
        u.config = cfg;
        return null;
      }
      case "GET member/power": {
        User u = auth(r);
        return r.i("memberCategoryId", 1) == 1 ? power(u) : null;
      }
      case "GET member/powerAndVirtual": {
        User u = auth(r);
        return o("virtualEndTime", vip(u) ? time(u.vipEnd) : "");
      }
      case "GET member/powerList": {
        JsonObject pw = power(auth(r));
        JsonArray rows = new JsonArray();
      if (pw != null) rows.add(pw);
      return List.of(o("code", 200, "data", rows, "msg", "", "success", true));
      }
      case "POST member/receive": need(r); throw new Fail(400, "暂无可领取的会员权益", null);
      case "POST exchange": need(r); throw new Fail(400, r.p("code", "").isEmpty() ? "请输入兑换码" : "兑换码无效或已被使用", null);

      // ---- prices, orders, payment (an order is never paid) ----
      case "GET productPrice/priceList": return c.priceList(c.root.getAsJsonArray("priceLists").get(0).getAsJsonObject());
      case "GET productPrice/listByMemberCategoryIds": {
        List<Object> out = new ArrayList<>();
        for (String id : r.list("memberCategoryIds")) for (JsonElement pl : c.root.getAsJsonArray("priceLists"))
            if (id.equals(s(pl.getAsJsonObject(), "memberCategoryId", ""))) out.add(c.priceList(pl.getAsJsonObject()));
        return out;
      }
      case "POST order/confirm":
      case "POST order/productPackage": return priceOrder(r);
      case "POST order/purchaseCourse": return courseOrder(r, "");
      case "POST order/purchaseCoursePackage": return courseOrder(r, "课程包");
      case "GET order/list": {
        User u = auth(r);
        JsonArray rows = new JsonArray();
        String status = r.p("orderStatus", null);
        for (int k = st.orders.size() - 1; k >= 0 && u != null; k--) {
          Order o = st.orders.get(k);
          if (!o.userId.equals(u.id) || status != null && !status.equals(String.valueOf(o.status))) continue;
          rows.add(o("orderCode", o.orderCode, "orderStatus", o.status, "orderStatusStr", o.status == 2 ? "已支付" : "待支付",
              "createTime", time(o.createTime), "paidPrice", o.paidPrice, "channel", o.channel,
              "productPriceListEntity", o("id", o.priceId, "priceListName", o.name)));
        }
        return pg(rows, r, 200);
      }
      case "POST pay/prepay": {
        Order o = st.order(r.p("orderCode", ""), need(r));
        check(o != null, 404, "订单不存在");
        o.channel = r.p("channel", "");
        String nonce = st.random(16), ts = String.valueOf(System.currentTimeMillis() / 1000);
        return o("codeUrl", base + "pay/" + o.orderCode, "appid", r.p("appId", ""), "partnerid", "stub-partner",
            "prepayid", "wx" + o.orderCode, "noncestr", nonce, "timestamp", ts, "package", "Sign=WXPay",
            "packageX", "Sign=WXPay", "sign", Integer.toHexString((o.orderCode + nonce + ts).hashCode()), "signType", "MD5");
      }
      case "GET pay/orderPayQueryPolling":
        check(st.order(r.p("orderCode", ""), need(r)) != null, 404, "订单不存在");
        throw new Fail(402, "订单未支付", o("data", "NOTPAY"));

      // ---- look times and history ----
      case "POST usercurriculumlooktime/addLookTime": {
        User u = need(r);
        String tag = r.p("tagId", "");
        check(!tag.isEmpty(), 400, "tagId不能为空");
        u.tagNames.put(tag, r.p("tagName", ""));
        u.lookMinutes.merge(LocalDate.now() + "|" + tag + "|" + r.p("curriculumId", ""), 1, Integer::sum);
        return null;
      }
      case "GET usercurriculumlooktime/listTagCount": {
        Map<String, Integer> sum = minutes(auth(r), r, null, 1);
        JsonArray rows = new JsonArray();
        for (String tag : c.sec("tags").keySet())
          rows.add(o("tagId", tag, "tagName", s(c.get("tags", tag), "name", ""), "countNum", "" + sum.getOrDefault(tag, 0)));
        return pg(rows, r, -1);
      }
      case "GET usercurriculumlooktime/listVideoCount": {
        User u = auth(r);
        String tag = r.p("tagId", "");
        List<Map.Entry<String, Integer>> sum = new ArrayList<>(minutes(u, r, tag, 2).entrySet());
        sum.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, Integer> e : sum)
          rows.add(o("tagId", tag, "tagName", u.tagNames.get(tag), "curriculumId", e.getKey(), "countNum", "" + e.getValue(),
              "curriculumEntity", c.curriculumFull(e.getKey(), c.cur(e.getKey())), "expandEntity", null));
        return pg(rows, r, -1);
      }
      case "POST video/saveVideoLookTime": {
        User u = need(r);
        String cid = r.p("curriculumId", ""), vid = r.p("videoId", "");
        if (cid.isEmpty() || vid.isEmpty() || vid.equals("-401")) return null;
        u.videoRecords.remove(cid);
        u.videoRecords.put(cid, o("id", cid + "-" + vid, "videoId", vid, "videoName", s(c.get("videos", vid), "name", ""),
            "lookTime", Double.parseDouble(r.p("lookTime", "0")), "playbackAddress", GSON.toJson(o("HD", vid)),
            "openTime", time(LocalDateTime.now())));
        return null;
      }
      case "GET curriculum/curriculumRecords": {
        User u = auth(r);
        List<Object> out = new ArrayList<>();
        List<String> ids = u == null ? List.of() : new ArrayList<>(u.videoRecords.keySet());
        for (int k = ids.size() - 1; k >= 0; k--) if (c.cur(ids.get(k)) != null) out.add(record(u, ids.get(k)));
        return out;
      }

      // ---- pages and curricula ----
      case "GET home/page":
      case "GET englishPlanet/page": {
        JsonObject page = c.pageBean(r.p("pageId", ""), p.startsWith("home") ? opt(r) : auth(r));
        check(page != null, 404, "页面不存在");
        return page;
      }
      case "GET home/pages": {
        List<Object> out = new ArrayList<>();
        for (String id : r.list("pageIds")) if (c.pagesBean(id) != null) out.add(c.pagesBean(id));
        return out;
      }
      case "GET search/getCurriculumByLibrary":
    case "GET search/getTagsList": {
      JsonArray rows = new JsonArray();
      boolean lib = p.endsWith("Library");
      for (String cid : c.sec("curricula").keySet()) {
        JsonObject cur = c.cur(cid), row = c.curriculumFull(cid, cur);
        List<String> in = new ArrayList<>();
        for (String t : r.list("tagIds")) if (strs(c.get("tags", t), "curricula").contains(cid)) in.add(t);
        if (lib ? !r.p("searchId", "").equals(s(c.root, "librarySearchId", "")) || !cur.has("attrs")
            || !strs(cur, "attrs").containsAll(r.list("attributeIds")) : in.size() < r.list("tagIds").size()) continue;
        int charge = i(cur, "chargingType", 2);
        rows.add(row);
        for (String[] kv : new String[][] {{"chargingTypeStr", charge == 3 ? "会员" : "免费"}, {"searchId", r.p("searchId", "")},
            {"resourcesTypeStr", i(cur, "resourcesType", 4) == 2 ? "音频" : "视频"}, {"videoTypeIdStr", "课程"}}) row.addProperty(kv[0], kv[1]);
        row.addProperty("isDownCompleted", false);
        row.addProperty("isDownStarted", false);
      }
      return pg(rows, r, lib ? 100 : 10);
    }
    case "GET englishPlanet/getMenuAndWeekSpeed": {
        check(r.i("unit", 0) >= 1 && r.i("unit", 0) <= 4, 400, "unit参数错误");
        return c.menu(r.i("unit", 0), auth(r));
      }
      case "GET englishPlanet/listBindingCurriculum": {
        int[] d = pParse(r.p("collectionId", ""));
        check(d != null && d[0] == 3, 404, "合集不存在");
        JsonArray rows = new JsonArray();
        for (int k = 0; k < c.steps().size(); k++) {
          JsonObject x = c.steps().get(k).getAsJsonObject();
          rows.add(o("id", pid(4, d[1], d[2], d[3], d[4], k), "name", s(x, "name", ""), "enName", s(x, "enName", ""),
              "resourcesType", i(x, "resourcesType", 4), "curriculumDesc", s(x, "desc", "")));
        }
        return pg(rows, r, 10);
      }
      case "GET video/resourceInfoAndPlayInfo": return c.lyrics(curriculum(r.p("curriculumId", "")), vip(opt(r)));
      case "GET card/resourceInfo": {
        List<String> vids = strs(curriculum(r.p("curriculumId", "")), "videos");
        List<Object> out = new ArrayList<>();
        for (String vid : vids) out.add(c.resource(vid, video(vid), vids.size()));
        return out;
      }
      case "GET video/info": {
        String vid = r.p("videoId", "");
        JsonObject v = video(vid), info = c.resource(vid, v, 1);
        info.addProperty("lyricUrl", c.media(s(v, "enSrt", "")));
        info.add("questionBankEntities", new JsonArray());
        info.add("questionIds", new JsonArray());
        info.add("mgtEntity", o("createTime", NOW, "deleteTag", 0, "effectOfTime", "", "id", vid, "infoType", 1,
            "infoTypeStr", "视频", "nodeId", "40100", "nodeName", null, "playbackAddress", GSON.toJson(o("HD", vid)),
            "state", 1, "stateStr", "正常", "updateId", null, "updateTime", NOW, "videoCode", vid, "videoId", vid,
            "videoName", s(v, "name", "")));
        return info;
      }
      case "POST video/getPlayInfo": {
        String vid = r.p("videoId", "");
        JsonObject v = video(vid);
        return o("expires", "" + (System.currentTimeMillis() / 1000 + 3600), "playInfoList", o("playInfo", c.playInfo(v, true)),
            "requestId", st.newId(), "uuid", java.util.UUID.randomUUID().toString(), "videoBase", o("coverURL",
            c.media(s(v, "img", "blue.png")), "creationTime", NOW, "danMuURL", null, "duration", s(v, "length", "10"),
            "mediaType", s(v, "stream", "video"), "status", "Normal", "title", s(v, "name", ""), "videoId", vid));
      }
      case "POST video/getVideoInfoAndPlayInfo": {
        video(r.p("videoId", ""));
        return c.videoAndPlay(r.p("videoId", ""));
      }
      case "POST video/listVideoInfoAndPlayInfo": {
        List<Object> out = new ArrayList<>();
        if (r.body != null && r.body.isJsonArray()) for (JsonElement e : r.body.getAsJsonArray()) {
          String vid = s(e.getAsJsonObject(), "videoId", "");
          video(vid);
          out.add(c.videoAndPlay(vid));
        }
        return out;
      }
      case "GET karaoke/getById": {
        String id = r.p("id", "");
        JsonObject k = c.get("karaoke", id);
        check(k != null, 404, "儿歌不存在");
        boolean locked = i(k, "chargingType", 2) == 3 && !vip(opt(r));
        return o("id", id, "muteVideoId", locked ? "-401" : s(k, "muteVideoId", ""), "songId", locked ? "-401" : s(k, "songId", ""));
      }
      case "GET popup/getInfoByUser": {
        String now = time(LocalDateTime.now());
        for (JsonElement e : c.root.getAsJsonArray("popups")) {
          JsonObject x = e.getAsJsonObject().deepCopy();
          if (i(x, "isOpen", 0) != 1 || now.compareTo(s(x, "startTime", "")) < 0 || now.compareTo(s(x, "endTime", "")) > 0) continue;
          String img = c.media(s(x, "img", "blue.png"));
          x.remove("img");
          x.addProperty("imageJson", GSON.toJson(o("img1", img)));
          x.addProperty("img1Image", img);
          x.addProperty("elementValue", s(x, "clickValue", ""));
          return x;
        }
        return null;
      }

      // ---- questions ----
      case "GET curriculum/listBindingQuestionAndAddrBatch": {
        List<Object> out = new ArrayList<>();
        for (String cid : r.list("curriculumIds")) out.add(c.bank(cid));
        return out;
      }
      case "GET curriculum/listBindingQuestion": {
        JsonObject cur = curriculum(r.p("curriculumId", ""));
        List<String> vids = strs(cur, "videos");
        return pg(c.boundQuestions(s(cur, "questions", r.p("curriculumId", "")), vids.isEmpty() ? "" : vids.get(0)), r, 10);
      }
      case "GET curriculum/getPictureBookInfo": {
        String cid = r.p("curriculumId", "");
        curriculum(cid);
        JsonArray rows = new JsonArray(), book = c.sec("pictureBooks").getAsJsonArray(cid);
        for (JsonElement e : book == null ? new JsonArray() : book) {
          JsonObject x = e.getAsJsonObject();
          JsonArray qs = c.boundQuestions(s(x, "questions", ""), "");
          for (JsonElement q : qs) for (String k : "videoId imageJson".split(" ")) q.getAsJsonObject().remove(k);
          rows.add(o("id", s(x, "id", ""), "galleryImage", c.media(s(x, "img", "blue.png")), "chineseAudio",
              c.media(s(x, "cnAudio", "song.mp3")), "englishAudio", c.media(s(x, "enAudio", "song.mp3")),
              "questionBankEntities", qs));
        }
        return pg(rows, r, 10);
      }

      // ---- graded course progress ----
      case "GET englishPlanet/getLastSpeed": {
        User u = auth(r);
        DayScore last = null;
        if (u != null) for (DayScore d : u.dayScores.values()) if (last == null || d.touched > last.touched) last = d;
        return userScore(last);
      }
      case "POST englishPlanet/addUserScore": {
        User u = need(r);
        String cid = r.p("collectionId", "");
        int level = r.i("level", 0);
        check(!cid.isEmpty() && level >= 1 && level <= 4, 400, "参数错误");
        DayScore d = day(u, cid);
        d.unit = r.i("unit", d.unit);
        d.month = r.i("month", d.month);
        d.week = r.i("week", d.week);
        d.day = r.i("day", d.day);
        JsonElement info = r.obj().get("info");
        if (info != null && info.isJsonPrimitive()) info = JsonParser.parseString(info.getAsString());
        JsonObject lv = info != null && info.isJsonObject() ? info.getAsJsonObject().deepCopy() : new JsonObject();
        lv.addProperty("score", r.i("score", 0));
        d.levels.put(level, lv);
        d.useTime += r.i("useTime", 0);
        u.weekStatus.putIfAbsent(d.unit + "-" + d.month + "-" + d.week, 2);
        return userScore(d);
      }

      // ---- AI talk ----
      case "GET aiTalk/listThemeByTagId": {
        User u = auth(r);
        JsonArray rows = new JsonArray(), ids = c.sec("aiTags").getAsJsonArray(r.p("tagId", ""));
        for (JsonElement id : ids == null ? new JsonArray() : ids) rows.add(c.theme(id.getAsString(), u));
        return pg(rows, r, -1);
      }
      case "GET aiTalk/getTalkMode": {
        User u = auth(r);
        check(c.get("themes", r.p("themeId", "")) != null, 404, "主题不存在");
        return pg(c.modes(r.p("themeId", ""), u), r, 100);
      }
      case "GET aiTalk/listSentenceByModeId":
        check(c.get("modes", r.p("modelId", "")) != null, 404, "模式不存在");
        return pg(c.sentences(r.p("modelId", "")), r, 100);
      case "POST aiTalk/submitScore": {
        User u = need(r);
        String theme = r.p("themeId", ""), mode = r.p("modelId", "");
        check(theme.equals(s(c.get("modes", mode), "themeId", null)), 404, "模式不存在");
        JsonObject row = o("modelIndex", r.i("modelIndex", 1), "score", r.p("score", "0"), "infoJson", r.p("infoJson", ""));
        u.talkScores.put(theme + "|" + mode + "|" + r.i("modelIndex", 1), row);
        return row;
      }
      case "GET aiTalk/getUserAllStar": {
        User u = auth(r);
        int n = 0;
        for (String id : c.sec("themes").keySet()) n += stars(id, u);
        return o("allStar", n);
      }
      default:
        throw new Fail(404, "接口不存在: " + key, null);
    }
  }
}
