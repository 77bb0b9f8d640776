// Stand-in for the app's backend servers: the app's API server and the auth SDK's API server
// (yuedaocms/app/...), the fixed page/image hosts (agreements, service QR images, guides, the two
// H5 apps), WeChat's sign-in web endpoints (with the QR sign-in that its SDK polls), and the media files the content names. One in-process
// HTTP server on a free loopback port; state lives in memory.
package stub.server;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stub.server.Content.*;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.logging.*;


public final class StubServer {
  private static final Logger LOG = Logger.getLogger("stub.server");
  private static final String API = "/yuedaocms/app/";

  private final State state = new State();
  private final Content content;
  private final Api api;
  private final HttpServer http;
  private final ExecutorService pool;
  private final String base;

  /**
   * Starts a server on 127.0.0.1 at a free port (the last server's when free), reading data from -Dstub.data
   * (default stubs/server/data).
   */
  public static StubServer start() {
    try {
      return new StubServer(Path.of(System.getProperty("stub.data", "stubs/server/data")));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** The port of the last server: the next one takes it again, so clients built for that one still reach it. */
  private static int lastPort;

  private StubServer(Path data) throws IOException {
    content = new Content(data);
    HttpServer bound;
    try {
      bound = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), lastPort), 0);
    } catch (BindException e) {
      bound = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
    }
    http = bound;
    lastPort = http.getAddress().getPort();
    base = "http://127.0.0.1:" + lastPort + "/";
    content.base = base;
    api = new Api(state, content, base);
    pool = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stub-server");
      t.setDaemon(true);
      return t;
    });
    http.setExecutor(pool);
    http.createContext("/", this::serve);
    http.start();
    System.out.println("[stub-server] listening on " + base);
  }

  /** "http://127.0.0.1:port/" */
  public String baseUrl() {
    return base;
  }

  public void stop() {
    http.stop(0);
    pool.shutdownNow();
  }

  /** The in-memory users, tokens and orders; tests may set fields directly (e.g. a user's vipEnd). */
  public State state() {
    return state;
  }

  /** The SMS code last sent to this phone, or null. */
  public String lastSmsCode(String phone) {
    return state.lastSmsCode(phone);
  }

  /** One request: method, path below yuedaocms/app/, query values, JSON body and the token header. */
  static final class Req {
    final String method, path, token;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    JsonElement body;

    Req(HttpExchange ex, String path) throws IOException {
      method = ex.getRequestMethod();
      this.path = path;
      String t = ex.getRequestHeaders().getFirst("token");
      token = t == null ? "" : t.trim();
      parse(ex.getRequestURI().getRawQuery());
      String text = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
      if (text.startsWith("{") || text.startsWith("[")) body = JsonParser.parseString(text);
      else parse(text);
    }

    private void parse(String raw) {
      if (raw == null || raw.isEmpty()) return;
      for (String pair : raw.split("&")) {
        int eq = pair.indexOf('=');
        String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
        String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8);
        query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
      }
    }

    JsonObject obj() {
      return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** A query value, else a body field. */
    String p(String k, String def) {
      List<String> q = query.get(k);
      if (q != null && !q.isEmpty()) return q.get(0);
      JsonElement e = obj().get(k);
      return e == null || e.isJsonNull() ? def : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    int i(String k, int def) {
      String v = p(k, null);
      try {
        return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
      } catch (NumberFormatException e) {
        return def;
      }
    }

    /** Repeated query values (k=a&k=b). */
    List<String> list(String k) {
      return query.getOrDefault(k, List.of());
    }
  }

  private void serve(HttpExchange ex) {
    try {
      String path = ex.getRequestURI().getPath();
      JsonObject host = content.sec("hostFiles"), pages = content.sec("hostPages");
      if (path.startsWith(API)) apiCall(ex, path.substring(API.length()));
      else if (path.startsWith("/media/") || path.startsWith("/HD/")) file(ex, path.substring(path.indexOf('/', 1) + 1));
      else if (host.has(path)) file(ex, host.get(path).getAsString());
      else if (pages.has(path)) html(ex, pages.get(path).getAsString(), "这是测试环境的页面。");
      else if (path.startsWith("/scan/")) scan(ex, path.substring(6));
      else if (path.startsWith("/qr/")) qr(ex, path.substring(4));
      else if (path.startsWith("/pay/")) html(ex, "微信支付", "这是测试环境的支付码，无法完成支付；订单 " + path.substring(5) + " 仍为待支付。");
      else if (path.startsWith("/cgi-bin/") || path.startsWith("/sns/")) weChat(ex, path);
      else if (path.startsWith("/connect/")) weChatQr(ex, path);
      else send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8));
    } catch (Exception e) {
      LOG.log(Level.WARNING, "request failed: " + ex.getRequestURI(), e);
      try {
        send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(UTF_8));
      } catch (IOException ignored) {
        // the client went away
      }
    } finally {
      ex.close();
    }
  }

  private void apiCall(HttpExchange ex, String path) throws IOException {
    int code = 200;
    String msg = "success";
    Object data;
    try {
      Req r = new Req(ex, path);
      synchronized (state) {
        data = api.handle(r);
      }
    } catch (Api.Fail f) {
      code = f.code;
      msg = f.getMessage();
      data = f.data;
    } catch (RuntimeException e) {
      LOG.log(Level.WARNING, "api call failed: " + path, e);
      code = e instanceof JsonParseException ? 400 : 500;
      msg = (code == 400 ? "请求数据格式错误：" : "服务器错误：") + e.getMessage();
      data = null;
    }
    LOG.fine(path + " -> " + code);
    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o("code", code, "msg", msg, "data", data)).getBytes(UTF_8));
  }

  private void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    boolean head = ex.getRequestMethod().equals("HEAD");
    if (head) ex.getResponseHeaders().set("Content-Length", "" + body.length);
    ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
    if (!head && body.length > 0) try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }

  private void html(HttpExchange ex, String title, String text) throws IOException {
    String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
        + "<title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    send(ex, 200, "text/html; charset=utf-8", page.getBytes(UTF_8));
  }

  /** A media file under data/media/, with byte ranges for seeking and resuming. */
  private void file(HttpExchange ex, String name) throws IOException {
    Path f = content.dir.resolve("media").resolve(name);
    if (!name.matches("[A-Za-z0-9._-]+") || !Files.isRegularFile(f)) {
      send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8));
      return;
    }
    long len = Files.size(f), from = 0, to = len - 1;
    int status = 200;
    String range = ex.getRequestHeaders().getFirst("Range");
    if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
      String[] ab = range.substring(6).split("-", -1);
      try {
        if (ab[0].isEmpty()) from = Math.max(0, len - Long.parseLong(ab[1]));
        else {
          from = Long.parseLong(ab[0]);
          if (!ab[1].isEmpty()) to = Math.min(to, Long.parseLong(ab[1]));
        }
      } catch (NumberFormatException e) {
        from = len;
      }
      if (from >= len || from > to) {
        ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
        send(ex, 416, "text/plain", new byte[0]);
        return;
      }
      status = 206;
      ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
    }
    String ext = name.substring(name.lastIndexOf('.') + 1);
    String type = Map.of("mp4", "video/mp4", "mp3", "audio/mpeg", "png", "image/png", "jpg", "image/jpeg",
        "srt", "text/plain; charset=utf-8").getOrDefault(ext, "application/octet-stream");
    ex.getResponseHeaders().set("Accept-Ranges", "bytes");
    byte[] all = Files.readAllBytes(f), part = new byte[(int) (to - from + 1)];
    System.arraycopy(all, (int) from, part, 0, part.length);
    send(ex, status, type, part);
  }

  /** The official-account QR's target: opening it stands for scanning and following with WeChat. */
  private void scan(HttpExchange ex, String userCode) throws IOException {
    boolean ok;
    synchronized (state) {
      State.Qr q = state.qrCodes.get(userCode);
      ok = q != null;
      if (ok && !q.scanned) {
        q.openId = "wxo" + state.newId();
        state.member(q.openId);
        q.scanned = true;
      }
    }
    html(ex, ok ? "关注成功" : "二维码已失效", ok ? "已关注公众号，电视上将自动登录。" : "请刷新二维码后重试。");
  }

  /** The official-account QR of a getQrCode user code, as a PNG of its scan link. */
  private void qr(HttpExchange ex, String userCode) throws IOException {
    boolean ok;
    synchronized (state) {
      ok = state.qrCodes.containsKey(userCode);
    }
    if (ok) send(ex, 200, "image/png", qrPng(base + "scan/" + userCode));
    else send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8));
  }

  /**
   * WeChat's QR sign-in for its SDK: connect/sdk/qrconnect gives a QR (PNG, base64) whose link stands for the phone that
   * scans it and confirms; connect/l/qrconnect is the long poll (408 waiting, 404 scanned, 405 confirmed with wx_code,
   * 402 expired); connect/confirm is that link.
   */
  private void weChatQr(HttpExchange ex, String path) throws IOException {
    Req q = new Req(ex, path);
    String uuid = q.p("uuid", "");
    switch (path) {
      case "/connect/sdk/qrconnect" -> {
        synchronized (state) {
          uuid = "wxqr" + state.random(12);
          state.wxQrs.put(uuid, "");
        }
        json(ex, o("errcode", 0, "errmsg", "ok", "uuid", uuid, "appname", "英语星球",
            "qrcode", o("qrcodebase64", Base64.getEncoder().encodeToString(qrPng(base + "connect/confirm?uuid=" + uuid)))));
      }
      case "/connect/confirm" -> {
        boolean ok;
        synchronized (state) {
          ok = "".equals(state.wxQrs.get(uuid));
          if (ok) {
            String code = "wxc" + state.random(12);
            state.wxQrs.put(uuid, code);
            state.wxCodes.add(code);
          }
        }
        html(ex, ok ? "已授权" : "二维码已失效", ok ? "已在手机上确认登录，请回到电视。" : "请刷新二维码后重试。");
      }
      case "/connect/l/qrconnect" -> {
        for (int i = 0; i < 20; i++) {
          synchronized (state) {
            String code = state.wxQrs.get(uuid);
            if (code == null) {
              json(ex, o("wx_errcode", 402));
              return;
            }
            if (!code.isEmpty() && !"404".equals(q.p("last", ""))) {
              json(ex, o("wx_errcode", 404));
              return;
            }
            if (!code.isEmpty()) {
              state.wxQrs.remove(uuid);
              json(ex, o("wx_errcode", 405, "wx_code", code));
              return;
            }
          }
          try {
            Thread.sleep(50);
          } catch (InterruptedException e) {
            return;
          }
        }
        json(ex, o("wx_errcode", 408));
      }
      default -> send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8));
    }
  }

  private void json(HttpExchange ex, JsonObject body) throws IOException {
    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
  }

  /** A QR code of the text as a PNG. */
  private static byte[] qrPng(String text) throws IOException {
    try {
      com.google.zxing.common.BitMatrix m =
          new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
      java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
      for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      javax.imageio.ImageIO.write(img, "png", out);
      return out.toByteArray();
    } catch (com.google.zxing.WriterException e) {
      throw new IOException(e);
    }
  }

  /**
   * WeChat's sign-in web API (token, SDK ticket, OAuth access token, user info); its own JSON, no envelope. Each answers
   * only for what an earlier step issued: a code from connect/confirm (once), a token from cgi-bin/token, an access
   * token with its openid; else WeChat's error body.
   */
  private void weChat(HttpExchange ex, String path) throws IOException {
    Req q = new Req(ex, path);
    String code = q.p("code", ""), openId = q.p("openid", ""), token = q.p("access_token", "");
    JsonObject body;
    synchronized (state) {
      body = switch (path) {
        case "/cgi-bin/token" -> {
          String t = "stub_at_" + state.random(12);
          state.wxAppTokens.add(t);
          yield o("access_token", t, "expires_in", 7200);
        }
        case "/cgi-bin/ticket/getticket" -> state.wxAppTokens.contains(token)
            ? o("errcode", 0, "errmsg", "ok", "ticket", "stub_ticket_" + state.random(12), "expires_in", 7200)
            : o("errcode", 40001, "errmsg", "invalid credential, access_token is invalid");
        case "/sns/oauth2/access_token" -> {
          if (!state.wxCodes.remove(code)) yield o("errcode", 40029, "errmsg", "invalid code");
          String id = state.random(12);
          state.wxUserTokens.put("stub_oat_" + id, "wxo" + id);
          yield o("access_token", "stub_oat_" + id, "expires_in", 7200, "refresh_token", "stub_rt_" + id,
              "openid", "wxo" + id, "scope", "snsapi_userinfo", "unionid", "wxu" + id);
        }
        case "/sns/userinfo" -> !openId.isEmpty() && openId.equals(state.wxUserTokens.get(token))
            ? o("openid", openId, "nickname", "微信用户", "sex", 1, "province", "", "city", "", "country", "CN",
                "headimgurl", content.media("orange.png"), "privilege", List.of(), "unionid", openId.replaceFirst("^wxo", "wxu"))
            : o("errcode", 40003, "errmsg", "invalid openid");
        default -> o("errcode", 40001, "errmsg", "invalid api");
      };
    }
    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
  }
}
