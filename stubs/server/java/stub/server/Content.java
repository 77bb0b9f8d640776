// Stand-in for the backend's content store: reads data/content.json (pages, curricula, videos,
// questions, AI talk, popups, price lists, the graded course template) and shapes it into the JSON
// beans the app reads, with every field present.
package stub.server;

import com.google.gson.*;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

final class Content {
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  static final String NOW = "2024-01-01 00:00:00";

  final JsonObject root;
  final Path dir;
  String base = "";

  Content(Path dir) throws IOException {
    this.dir = dir;
    root = JsonParser.parseString(Files.readString(dir.resolve("content.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    for (Map.Entry<String, JsonElement> v : sec("videos").entrySet())
      if (v.getValue().getAsJsonObject().getAsJsonArray("play").isEmpty())
        throw new IllegalStateException("video " + v.getKey() + " has no play info");
  }

  // ---- JSON helpers ----

  static JsonObject o(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
    return o;
  }

  static JsonElement tree(Object v) {
    return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
  }

  static String s(JsonObject o, String k, String def) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? def : e.getAsString();
  }

  static int i(JsonObject o, String k, int def) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? def : e.getAsInt();
  }

  static List<String> strs(JsonObject o, String k) {
    List<String> l = new ArrayList<>();
    JsonElement e = o == null ? null : o.get(k);
    if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsString());
    return l;
  }

  JsonObject sec(String name) {
    JsonObject o = root.getAsJsonObject(name);
    return o == null ? new JsonObject() : o;
  }

  JsonObject get(String section, String id) {
    JsonElement e = id == null ? null : sec(section).get(id);
    return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
  }

  /** Absolute URL of a data file (relative names are files under data/media/). */
  String media(String name) {
    return name == null || name.isEmpty() || name.startsWith("http") ? name : base + "media/" + name;
  }

  String imageJson(String name) {
    String u = media(name == null ? "blue.png" : name);
    return GSON.toJson(o("mainImage", u, "leftImage", u, "HD", u, "SD", u));
  }

  static JsonObject page(JsonArray list, int curPage, int pageSize) {
    int total = list.size(), size = pageSize <= 0 ? Math.max(total, 1) : pageSize;
    int cur = Math.max(curPage, 1), from = Math.min((cur - 1) * size, total), to = Math.min(from + size, total);
    JsonArray part = new JsonArray();
    for (int k = from; k < to; k++) part.add(list.get(k));
    return o("totalCount", total, "pageSize", size, "totalPage", (total + size - 1) / size, "currPage", cur, "list", part);
  }

  // ---- graded course (month, week and day pages): ids are generated from the template ----

  JsonObject course() { return sec("course"); }

  /** id of kind t (1 month page, 2 week page, 3 day collection, 4 step, 5 menu element). */
  static String pid(int t, int u, int m, int w, int d, int s) {
    return String.format("99%d%d%02d%d%d%02d000000000", t, u, m, w, d, s);
  }

  /** {t,u,m,w,d,s} of a generated id, or null. */
  static int[] pParse(String id) {
    if (id == null || !id.matches("99\\d{8}0{9}")) return null;
    return new int[] {id.charAt(2) - '0', id.charAt(3) - '0', Integer.parseInt(id.substring(4, 6)), id.charAt(6) - '0',
        id.charAt(7) - '0', Integer.parseInt(id.substring(8, 10))};
  }

  int days() { return i(course(), "daysPerWeek", 5); }

  JsonArray steps() { return course().getAsJsonArray("steps"); }

  int charge(int u, int m) { return u == 1 && m <= i(course(), "freeMonths", 1) ? 2 : 3; }

  static int weekStatus(State.User u, int unit, int m, int w) {
    return u == null ? 1 : u.weekStatus.getOrDefault(unit + "-" + m + "-" + w, 1);
  }

  /** A month page (tiles = its 4 weeks) or a week page (tiles = its days), with this user's status in each tile. */
  JsonObject coursePage(int[] p, State.User user) {
    JsonArray tiles = new JsonArray(), names = course().getAsJsonArray("dayNames");
    String img = s(course(), "img", "blue.png"), self = pid(p[0], p[1], p[2], p[3], 0, 0);
    boolean month = p[0] == 1;
    for (int k = 1; k <= (month ? 4 : days()); k++) {
      String id = month ? pid(2, p[1], p[2], k, 0, 0) : pid(3, p[1], p[2], p[3], k, 0);
      JsonArray n = names.get((k - 1) % names.size()).getAsJsonArray();
      String name = month ? "第" + "一二三四".charAt(k - 1) + "周" : n.get(1).getAsString();
      State.DayScore d = month || user == null ? null : user.dayScores.get(id);
      int status = month ? weekStatus(user, p[1], p[2], k) : d == null ? 1 : d.status;
      tiles.add(tile(self, k, name, month ? 2 : 3, id, img, o("id", id, "name", name, "ename", month ? "Week " + k
          : n.get(0).getAsString(), "title", month ? "Month" + p[2] + "-Week" + k : "Day " + k, "chargingType", charge(p[1], p[2]),
          "collectionType", 1, "collectionTypeStr", "", "curriculumCount", month ? days() : steps().size(), "settlementStatus", status)));
    }
    return pageBean(self, "Level" + p[1] + " Month" + p[2] + (month ? "" : " Week" + p[3]), img, new JsonArray(), tiles);
  }

  JsonObject menu(int unit, State.User user) {
    JsonArray weeks = new JsonArray(), months = new JsonArray();
    String productId = s(course(), "productId", "");
    for (int m = 1; m <= 6; m++) for (int w = 1; w <= 4; w++)
      weeks.add(o("userId", user == null ? "" : user.id, "unit", unit, "month", m, "week", w,
          "status", weekStatus(user, unit, m, w), "img", 0));
    for (int u = 1; u <= 4; u++) for (int m = 1; m <= 6; m++)
      months.add(o("id", pid(5, u, m, 0, 0, 0), "elementCode", "L" + u + "M" + m, "elementName", "Level" + u + " Month" + m,
          "productId", productId, "elementTypeId", 2, "elementValue", pid(1, u, m, 0, 0, 0), "updateId", "",
          "isHomePage", 0, "imageJson", imageJson(s(course(), "img", null))));
    return o("userWeekSpeed", weeks, "menu", o("id", pid(5, unit, 0, 0, 0, 0), "productId", productId,
        "exitBlocking", 0, "updateId", "", "elementEntities", months));
  }

  // ---- pages ----

  JsonObject pageBean(String id, String alias, String img, JsonArray expand, JsonArray tiles) {
    return o("id", id, "pageCode", id, "pageAlias", alias, "pageAbbreviation", alias, "imageJson", imageJson(img),
        "channelName", null, "productName", null, "pageType", "1", "rotationList", null, "expandList", expand,
        "pagesList", null, "videosList", null, "tiledList", tiles);
  }

  /** PageBean of a content page or a generated course page; null if unknown. */
  JsonObject pageBean(String id, State.User user) {
    int[] p = pParse(id);
    if (p != null && (p[0] == 1 || p[0] == 2)) return coursePage(p, user);
    JsonObject pg = get("pages", id);
    if (pg == null) return null;
    JsonArray expand = new JsonArray();
    for (JsonElement e : pg.has("expand") ? pg.getAsJsonArray("expand") : new JsonArray()) {
      JsonObject x = e.getAsJsonObject();
      expand.add(o("elementName", s(x, "name", ""), "elementValue", s(x, "value", ""), "isSelected", false));
    }
    return pageBean(id, s(pg, "alias", ""), s(pg, "img", null), expand, tiles(id, pg));
  }

  /** PagesBean (one block of home/pages); null if unknown. */
  JsonObject pagesBean(String id) {
    JsonObject pg = get("pages", id);
    if (pg == null) return null;
    return o("id", id, "pageAlias", s(pg, "alias", ""), "isShowTheTitle", i(pg, "showTitle", 1),
        "imageJson", imageJson(s(pg, "img", null)), "layerType", pg.get("layerType"), "tiledList", tiles(id, pg));
  }

  JsonArray tiles(String pageId, JsonObject pg) {
    JsonArray out = new JsonArray();
    int sort = 0;
    for (JsonElement e : pg.has("tiles") ? pg.getAsJsonArray("tiles") : new JsonArray()) {
      JsonObject t = e.getAsJsonObject();
      String value = s(t, "value", "");
      out.add(tile(pageId, ++sort, s(t, "name", ""), i(t, "type", get("pages", value) != null ? 2 : 1), value, s(t, "img", null), null));
    }
    return out;
  }

  JsonObject tile(String pageId, int sort, String name, int type, String value, String img, JsonObject collection) {
    JsonObject c = cur(value);
    List<String> vids = strs(c, "videos");
    String desc = s(c, "desc", "");
    int charge = i(c, "chargingType", 2);
    if (type == 24) charge = i(get("karaoke", value), "chargingType", 2);
    JsonObject vo = o("id", value, "name", s(c, "name", name), "chargingType", charge, "episodesNum", vids.size(),
        "resourcesCount", vids.size(), "resourcesType", i(c, "resourcesType", 4), "author", s(c, "author", ""), "curriculumDesc", desc);
    if (collection == null) collection = o("id", value, "name", name, "ename", s(c, "enName", ""), "title", name,
        "chargingType", charge, "collectionType", 1, "collectionTypeStr", "", "curriculumCount", vids.size(), "settlementStatus", 1);
    return o("elementId", pageId + sort, "elementCode", null, "elementName", name, "elementTypeId", type,
        "elementType", type == 24 ? "儿歌" : type == 14 ? "专题" : type == 1 ? "课程" : "页面",
        "elementValue", value, "elementDescription", desc, "imageJson", imageJson(img != null ? img : s(c, "img", null)),
        "id", pageId + "-" + sort, "pageId", pageId, "subarea", "1", "templatePicture", null, "sort", sort,
        "pageCode", null, "pageAlias", null, "curriculumPageVo", vo, "videoInfoPageVo", null, "isSelect", false,
        "subject", "英语", "collectionEntity", collection, "sizeX", 1, "sizeY", 1);
  }

  // ---- curricula and videos ----

  /** Raw curriculum: a content entry, or a generated course step built from the template. */
  JsonObject cur(String id) {
    int[] p = pParse(id);
    if (p != null && p[0] == 4 && p[5] < steps().size()) {
      JsonObject st = steps().get(p[5]).getAsJsonObject().deepCopy();
      st.addProperty("chargingType", charge(p[1], p[2]));
      JsonArray v = new JsonArray();
      if (st.has("video")) v.add(st.get("video"));
      st.add("videos", v);
      return st;
    }
    return get("curricula", id);
  }

  /** The union of the curriculum beans (authsdk CurriculumBean and the look-time curriculumEntity). */
  JsonObject curriculumFull(String id, JsonObject c) {
    int n = strs(c, "videos").size();
    JsonObject o = o("id", id, "curriculumId", id, "channelId", "", "productId", s(course(), "productId", ""),
        "name", s(c, "name", ""), "enName", s(c, "enName", ""), "code", id, "chargingType", i(c, "chargingType", 2),
        "episodesNum", n, "curriculumDesc", s(c, "desc", ""), "resourcesType", i(c, "resourcesType", 4), "videoTypeId", 1,
        "memberCategory", 1, "author", s(c, "author", ""), "publisher", s(c, "publisher", ""),
        "imageJson", imageJson(s(c, "img", null)), "expandJson", "{}", "resourcesCount", n, "status", 1,
        "isDownloadingAllowed", 1, "isCollection", 0, "openTime", "", "updateId", "", "createTime", NOW,
        "updateTime", NOW, "deleteTag", 0, "clickNum", "0", "buyNum", "0", "attributeEntities", new JsonArray(),
        "recordMgtEntity", null);
    for (String k : ("authorizationEndTime authorizationStartTime discountPrice downloadUrl memberPrice monthPrice originalPrice "
        + "pictureBookCategory productPackageId seasonPrice yearPrice publishingHouse yhXpId semester trialDuration diff "
        + "englishLevelScore englishLevelScoreInfo isDone resolutionRatio srcCurriculumName").split(" "))
      o.add(k, JsonNull.INSTANCE);
    return o;
  }

  JsonArray playInfo(JsonObject v, boolean full) {
    JsonArray a = new JsonArray();
    for (JsonElement e : v.getAsJsonArray("play")) {
      JsonObject p = o("playURL", media(e.getAsString()), "streamType", s(v, "stream", "video"));
      if (full) {
        for (String k : "HDRType encryptType hdrtype watermarkId".split(" ")) p.add(k, JsonNull.INSTANCE);
        String f = e.getAsString().substring(e.getAsString().lastIndexOf('.') + 1);
        for (String[] kv : new String[][]{{"bitrate", "0"}, {"creationTime", NOW}, {"definition", "HD"},
            {"duration", s(v, "length", "10")}, {"encrypt", "0"}, {"format", f}, {"fps", "25"}, {"height", "720"},
            {"jobId", ""}, {"modificationTime", NOW}, {"narrowBandType", "0"}, {"size", "0"},
            {"specification", "HD"}, {"status", "Normal"}, {"width", "1280"}})
          p.addProperty(kv[0], kv[1]);
      }
      a.add(p);
    }
    return a;
  }

  String points(JsonObject v) {
    return v.has("points") ? GSON.toJson(v.get("points")) : "[]";
  }

  /** The 23 fields of a chapter/resource row (authsdk ResourceIdBean; the app reads id and videoName). */
  JsonObject resource(String vid, JsonObject v, int count) {
    String img = media(s(v, "img", "blue.png"));
    return o("bindingSort", null, "cardUserSubmit", null, "cpBusinessId", "", "cpBusinessName", "", "createTime", NOW,
        "deleteTag", 0, "enDescription", s(v, "enName", ""), "horizontalPicture", img, "id", vid, "infoType", 1,
        "interactionTimePoint", points(v), "isEpisodes", count > 1, "isHasQuestion", null, "nodeNames", null,
        "updateId", "", "updateTime", NOW, "verticalPicture", img, "videoCode", vid, "videoDescription", s(v, "desc", ""),
        "videoLength", s(v, "length", "10"), "videoName", s(v, "name", ""), "videoTypeId", 1, "videoTypeStr", "视频");
  }

  /** LyricBean (plus the resource fields) for each video; locked ones carry id "-401" and a preview URL. */
  JsonArray lyrics(JsonObject c, boolean vip) {
    List<String> vids = strs(c, "videos");
    int free = i(c, "chargingType", 2) == 3 && !vip ? i(c, "free", 0) : Integer.MAX_VALUE;
    JsonArray out = new JsonArray();
    for (int k = 0; k < vids.size(); k++) {
      JsonObject v = get("videos", vids.get(k));
      if (v == null) continue;
      JsonObject r = resource(k < free ? vids.get(k) : "-401", v, vids.size());
      r.addProperty("videoDescription", s(v, "desc", ""));
      r.addProperty("lyricUrl", media(s(v, "enSrt", null)));
      r.addProperty("cnSubtitleUrl", media(s(v, "cnSrt", null)));
      r.addProperty("enSubtitleUrl", media(s(v, "enSrt", null)));
      r.addProperty("downloadStatus", 0);
      r.add("localVideoPath", JsonNull.INSTANCE);
      r.addProperty("percent", 0);
      r.addProperty("isEval", v.has("points"));
      r.addProperty("expandField1", "1");
      r.add("playInfoVo", o("playInfoList", o("playInfo", playInfo(v, true))));
      out.add(r);
    }
    return out;
  }

  /** VideoInfoAndPlayInfoBean; the play block is sent as "HD" and "hd". */
  JsonObject videoAndPlay(String vid) {
    JsonObject v = get("videos", vid);
    if (v == null) return null;
    JsonObject hd = o("playInfoList", o("playInfo", playInfo(v, false)));
    return o("HD", hd, "hd", hd, "info", o("id", vid, "videoName", s(v, "name", ""), "interactionTimePoint", points(v)));
  }

  // ---- questions ----

  JsonObject addrVo(String audio) {
    String u = media(audio == null ? "song.mp3" : audio);
    JsonObject hd = o("playUrlByTencent", u, "playInfoList", o("playInfo", tree(List.of(o("playURL", u)))));
    return o("playInfoMap", o("HD", hd, "hd", hd));
  }

  String options(JsonObject q, boolean images) {
    JsonObject out = new JsonObject();
    JsonObject opts = q.getAsJsonObject("options");
    if (opts != null) for (Map.Entry<String, JsonElement> e : opts.entrySet())
      out.addProperty(e.getKey(), images ? media(e.getValue().getAsString()) : e.getValue().getAsString());
    return GSON.toJson(out);
  }

  JsonArray questions(String key) {
    JsonArray q = sec("questions").getAsJsonArray(key);
    return q == null ? new JsonArray() : q;
  }

  /** Placement-test bank: questions with option text or images and an audio prompt. */
  JsonObject bank(String cid) {
    JsonArray out = new JsonArray();
    for (JsonElement e : questions(cid)) {
      JsonObject q = e.getAsJsonObject();
      int type = i(q, "optionType", 1);
      out.add(o("id", s(q, "id", ""), "problem", s(q, "problem", ""), "type", i(q, "type", 1), "title", s(q, "title", ""),
          "optionJson", type == 1 ? options(q, false) : "{}", "optionImageJson", type == 1 ? "{}" : options(q, true),
          "optionType", type, "answer", s(q, "answer", "A"), "addrVo", addrVo(s(q, "audio", null))));
    }
    return o("curriculumId", cid, "questionBankEntities", out);
  }

  JsonArray boundQuestions(String key, String videoId) {
    JsonArray out = new JsonArray();
    for (JsonElement e : questions(key)) {
      JsonObject q = e.getAsJsonObject();
      out.add(o("id", s(q, "id", ""), "videoId", videoId, "problem", s(q, "problem", ""), "type", i(q, "type", 1),
          "optionJson", options(q, i(q, "optionType", 1) != 1), "answer", s(q, "answer", "A"),
          "imageJson", imageJson(s(q, "img", null))));
    }
    return out;
  }

  // ---- AI talk ----

  JsonArray modes(String themeId, State.User u) {
    JsonArray out = new JsonArray();
    for (Map.Entry<String, JsonElement> e : sec("modes").entrySet()) {
      JsonObject m = e.getValue().getAsJsonObject();
      if (!themeId.equals(s(m, "themeId", ""))) continue;
      JsonArray scores = new JsonArray();
      if (u != null) for (Map.Entry<String, JsonObject> sc : u.talkScores.entrySet())
        if (sc.getKey().startsWith(themeId + "|" + e.getKey() + "|")) scores.add(sc.getValue());
      int type = i(m, "talkType", 1);
      out.add(o("id", e.getKey(), "themeId", themeId, "talkType", type, "talkTypeStr", type == 1 ? "师生对话" : "同学对话",
          "name", s(m, "name", ""), "talkDesc", s(m, "desc", ""), "modelScoreList", scores));
    }
    return out;
  }

  static int stars(String themeId, State.User u) {
    if (u == null) return 0;
    int n = 0;
    for (String k : u.talkScores.keySet()) if (k.startsWith(themeId + "|")) n++;
    return Math.min(n, 4);
  }

  JsonObject theme(String id, State.User u) {
    JsonObject t = get("themes", id);
    if (t == null) return null;
    JsonArray modes = modes(id, u);
    return o("id", id, "userStar", stars(id, u), "name", s(t, "name", ""), "chargingType", i(t, "chargingType", 2),
        "imageJson", imageJson(s(t, "img", null)), "themeDesc", s(t, "desc", ""), "remark", s(t, "remark", ""),
        "episodesNum", modes.size(), "modelEntities", modes);
  }

  JsonArray sentences(String modeId) {
    JsonArray out = new JsonArray();
    JsonObject m = get("modes", modeId);
    JsonArray d = m == null ? null : sec("dialogues").getAsJsonArray(s(m, "dialogue", ""));
    if (d != null) for (JsonElement e : d) {
      JsonObject x = e.getAsJsonObject();
      JsonArray vos = new JsonArray();
      for (JsonElement ve : x.getAsJsonArray("voices")) {
        JsonObject v = ve.getAsJsonObject();
        vos.add(o("roleName", s(v, "roleName", ""), "roleSex", i(v, "roleSex", 1), "addrVo", addrVo(s(v, "audio", null))));
      }
      out.add(o("id", s(x, "id", ""), "englishSentence", s(x, "en", ""), "chineseSentence", s(x, "zh", ""),
          "videoArrJson", s(x, "videoArrJson", "[]"), "infoVos", vos));
    }
    return out;
  }

  // ---- prices ----

  JsonObject priceList(JsonObject pl) {
    JsonArray prices = new JsonArray();
    for (JsonElement e : pl.getAsJsonArray("prices")) {
      JsonObject p = e.getAsJsonObject();
      prices.add(o("createTime", NOW, "currentPrice", p.get("currentPrice"), "deleteTag", 0, "giveTime", i(p, "giveTime", 0),
          "giveTimeUnit", i(p, "giveTimeUnit", 0), "giveTimeUnitStr", s(p, "giveTimeUnitStr", ""), "id", s(p, "id", ""),
          "imageJson", imageJson(s(p, "img", null)), "iosId", "", "lengthOfTime", i(p, "lengthOfTime", 1),
          "originalPrice", p.get("originalPrice"), "priceId", s(p, "id", ""), "priceListDesc", s(p, "desc", ""),
          "priceListName", s(p, "name", ""), "sort", prices.size() + 1, "timeUnit", i(p, "timeUnit", 2),
          "timeUnitStr", s(p, "timeUnitStr", "月"), "updateId", "", "updateTime", NOW));
    }
    String main = media(s(pl, "mainImage", "blue.png")), left = media(s(pl, "leftImage", "green.png"));
    return o("id", s(pl, "id", ""), "name", s(pl, "name", ""), "memberCategoryId", i(pl, "memberCategoryId", 1),
        "imageJson", GSON.toJson(o("mainImage", main, "leftImage", left)), "productPriceList", prices);
  }

  JsonObject price(String id) {
    for (JsonElement pl : root.getAsJsonArray("priceLists")) for (JsonElement p : pl.getAsJsonObject().getAsJsonArray("prices"))
        if (id.equals(s(p.getAsJsonObject(), "id", null))) return p.getAsJsonObject();
    return null;
  }
}
