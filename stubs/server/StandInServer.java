/*
 * Answers every request from in-memory state: handle logs it, sets an SID cookie when none is
 * sent, merges the query and any form-encoded body into one multimap, and calls route under the
 * server's lock so state changes one request at a time. route serves captcha, upload, download and
 * page paths directly, turns the account or order prefix into a call name, and passes other names
 * to userCall only when the loginuser and pwd headers match a stored password's MD5. A null answer
 * becomes 404, Raw goes out as is, a map as JSON; a RuntimeException becomes a failure map.
 */
package server;

import com.dalmedex.business.ui.address.CityBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * A stand-in for the app's server (ApiService): it answers every call on 127.0.0.1 from in-memory
 * state loaded from seed.json, and names regions from the app's res/raw/city_json.json. Captcha and
 * SMS codes are written to its log instead of being sent.
 */
public class StandInServer {

    private static final String API = "/api/acbizapi/user/";
    private static final String ORDER = "/api/acbiz/order/";
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    private static final String[][] URLS = {{"mainUrl", "main?businessId="},
            {"businessQrcodeUrl", "businessQrcode?businessId="}, {"customerManagementUrl", "customerManagement?businessId="},
            {"postCouponUrl", "postCoupon?businessId="}, {"postCardUrl", "postCard?businessId="}, {"addUserUrl", "addUser"},
            {"meUrl", "me?businessId="}, {"messageUrl", "message?businessId="}, {"insuranceUrl", "insurance?businessId="},
            {"customerServiceUrl", "customerService"}, {"orderUrl", "order?businessId="}};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer http;
    private final ExecutorService executor;
    private final Seed db;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<Integer, String> regions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Set<String> codeLoggedIn = new HashSet<>();
    private final List<Map<String, String>> opinions = new ArrayList<>();
    private final List<Map<String, String>> payOrders = new ArrayList<>();
    private String captcha;
    private int nextId = 10000;

    static class Seed {
        Map<String, String> version;
        List<Category> categories;
        List<User> users;
        List<Business> businesses;
        Map<String, String> tokens;
        List<Customer> customers;
        List<Vehicle> vehicles;
        List<Maintenance> maintenances;
        List<Order> orders;
        List<Message> messages;
    }

    static class Category {
        int id;
        String name;
        boolean selected;
    }

    static class User {
        String mobile, password, name;
        List<Integer> businessIds = new ArrayList<>();
    }

    static class Business {
        int id, provinceid, cityid, townid;
        String name, contact, icon, credentiallist, openingtime, closingtime, provincename, cityname, townname, address;
        double latitude, longitude;
        List<Integer> categoryIds = new ArrayList<>();
    }

    static class Customer {
        int id, businessId;
        String mobile, name;
    }

    static class Vehicle {
        int id, customerId, insuranceId;
        String licenseNo;
    }

    static class Maintenance {
        String orderId;
        int id, vehicleId, customerId, businessId;
    }

    static class Item {
        int userItemId, price, id;
        String name, type;
    }

    static class Order {
        String code, fetchCode, type, username, userlogo, serviceName, price, paymend, updatetime;
        int businessId;
        boolean settled;
        List<Item> cutpriceitems = new ArrayList<>();
    }

    static class Message {
        int id, businessId;
        String title;
        boolean read;
    }

    /** The answer to a GET of a file or page. */
    private static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            db = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        try (InputStream in = StandInServer.class.getResourceAsStream("city_json.json")) {
            addRegions(gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<List<CityBean>>() {
            }.getType()));
        }
        for (Business b : db.businesses) {
            uploads.put(b.icon, png("", 48, 48));
            uploads.put(b.credentiallist, png("", 48, 48));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.baseUrl());
    }

    private void log(String line) {
        log.add(line);
        System.out.println(line);
    }

    private void handle(HttpExchange ex) throws IOException {
        Object answer;
        try {
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            log("REQ " + ex.getRequestMethod() + " " + ex.getRequestURI() + " loginuser="
                    + ex.getRequestHeaders().getFirst("loginuser") + " cookie=" + cookie);
            if (cookie == null || !cookie.contains("SID=")) {
                ex.getResponseHeaders().add("Set-Cookie", "SID=" + code(12) + "; Path=/");
            }
            byte[] body = readAll(ex.getRequestBody());
            Map<String, List<String>> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host + "/";
            synchronized (this) {
                answer = route(ex, ex.getRequestURI().getPath(), p, body, type, base);
            }
        } catch (RuntimeException e) {
            answer = fail("请求参数错误：" + e.getMessage());
        }
        if (answer == null) {
            send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
        } else if (answer instanceof Raw) {
            send(ex, 200, ((Raw) answer).type, ((Raw) answer).bytes);
        } else {
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(HttpExchange ex, String path, Map<String, List<String>> p, byte[] body, String type, String base) {
        if (path.equals("/card/showVerifyCode")) {
            captcha = code(4);
            log("CAPTCHA " + captcha);
            return new Raw("image/png", png(captcha, 120, 44));
        } else if (path.startsWith("/upload/")) {
            byte[] file = uploads.get(path);
            return file == null ? null : new Raw(path.endsWith(".png") ? "image/png" : "image/jpeg", file);
        } else if (path.startsWith("/download/")) {
            return new Raw("application/vnd.android.package-archive", ("stand-in package " + path).getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/page/")) {
            return page(path.substring(6), p);
        }
        String name = path.startsWith(API) ? path.substring(API.length())
                : path.startsWith(ORDER) ? "order/" + path.substring(ORDER.length()) : "";
        User caller = caller(ex);
        switch (name) {
            case "login": {
                User u = user(one(p, "loginuser"));
                if (u == null || u.password == null || !u.password.equals(one(p, "password"))) {
                    return fail("账号或密码错误");
                }
                return loginAnswer(u, base);
            }
            case "getAutoLoginUser": {
                User u = user(db.tokens.get(String.valueOf(one(p, "key"))));
                return u == null ? fail("登录链接已失效，请重新登录") : loginAnswer(u, base);
            }
            case "validateCodeLogin": {
                String mobile = one(p, "mobile");
                if (!takeSmsCode(mobile, one(p, "code"))) {
                    return fail("短信验证码错误");
                }
                User u = user(mobile);
                if (u == null) {
                    u = new User();
                    u.mobile = mobile;
                    u.name = mobile;
                    db.users.add(u);
                }
                codeLoggedIn.add(mobile);
                return loginAnswer(u, base);
            }
            case "savePingAnUser": {
                String mobile = one(p, "mobile"), password = one(p, "password");
                User u = user(mobile);
                if (u == null || !codeLoggedIn.contains(mobile)) {
                    return fail("请先用短信验证码登录");
                }
                if (blank(password) || !password.equals(one(p, "confirmPassword"))) {
                    return fail("两次输入的密码不一致");
                }
                u.password = password;
                codeLoggedIn.remove(mobile);
                return loginAnswer(u, base);
            }
            case "getRegisterCode": {
                String mobile = one(p, "mobile"), flag = one(p, "flag"), img = one(p, "imgCode");
                if (!isMobile(mobile)) {
                    return fail("请输入正确的手机号码");
                }
                if (captcha == null || img == null || !captcha.equalsIgnoreCase(img.trim())) {
                    return fail("图形验证码错误");
                }
                if ("register".equals(flag) && user(mobile) != null) {
                    return fail("该手机号已注册");
                }
                if ("".equals(flag) && user(mobile) == null) {
                    return fail("该手机号未注册");
                }
                captcha = null;
                String code = code(6);
                smsCodes.put(mobile, code);
                log("SMS " + mobile + ": " + code);
                return ok();
            }
            case "validateRegisterCode": {
                String mobile = one(p, "mobile");
                if (!takeSmsCode(mobile, one(p, "code"))) {
                    return fail("短信验证码错误");
                }
                verified.add(mobile);
                return ok();
            }
            case "saveRegister": {
                String mobile = one(p, "mobile"), password = one(p, "password");
                if (!verified.contains(mobile)) {
                    return fail("请先验证手机号码");
                } else if (user(mobile) != null) {
                    return fail("该手机号已注册");
                } else if (blank(password)) {
                    return fail("请输入密码");
                }
                User u = new User();
                u.mobile = mobile;
                u.password = password;
                u.name = blank(one(p, "contact")) ? mobile : one(p, "contact");
                if (!blank(one(p, "businessName"))) {
                    Business b = new Business();
                    b.id = ++nextId;
                    fillBusiness(b, p);
                    db.businesses.add(b);
                    u.businessIds.add(b.id);
                }
                db.users.add(u);
                verified.remove(mobile);
                return ok();
            }
            case "saveResetPassword": {
                String mobile = one(p, "mobile"), password = one(p, "newPassword1");
                User u = user(mobile);
                if (u == null || !verified.contains(mobile)) {
                    return fail("请先验证手机号码");
                } else if (blank(password) || !password.equals(one(p, "newPassword2"))) {
                    return fail("两次输入的密码不一致");
                }
                u.password = password;
                verified.remove(mobile);
                return ok();
            }
            case "logout":
                return ok();
            case "findServiceCategory": {
                Map<String, Object> m = ok();
                m.put("categoryList", db.categories);
                return m;
            }
            case "uploadFile":
                return upload(body, type);
            case "getNewVersion": {
                String version = one(p, "version");
                if (blank(version) || !version.matches("\\d+(\\.\\d+)*")) {
                    return fail("版本号错误");
                } else if (compareVersions(db.version.get("version"), version) <= 0) {
                    return fail("已是最新版本");
                }
                Map<String, Object> m = ok();
                m.put("version", db.version.get("version"));
                m.put("updateContent", db.version.get("updateContent"));
                m.put("url", base + db.version.get("url"));
                return m;
            }
            case "saveOpinion": {
                if (blank(one(p, "content"))) {
                    return fail("请输入反馈内容");
                }
                Map<String, String> opinion = new LinkedHashMap<>();
                for (String key : new String[]{"content", "mobile", "version", "appid"}) {
                    opinion.put(key, one(p, key));
                }
                opinion.put("loginuser", caller == null ? null : caller.mobile);
                opinions.add(opinion);
                return ok();
            }
            case "":
                return null;
            default:
                return caller == null ? fail("登录已过期，请重新登录") : userCall(name, caller, p, base);
        }
    }

    /** Calls that need the account headers of a signed-in user. */
    private Object userCall(String name, User u, Map<String, List<String>> p, String base) {
        Business own = u.businessIds.isEmpty() ? null : business(u.businessIds.get(0));
        switch (name) {
            case "getBusinessChecked":
                return loginAnswer(u, base);
            case "getGrantBusinessList": {
                Map<String, Object> m = ok();
                m.put("businessList", businessList(u));
                return m;
            }
            case "findBusiness": {
                Map<String, Object> m = ok();
                if (own != null) {
                    JsonObject json = gson.toJsonTree(own).getAsJsonObject();
                    json.remove("categoryIds");
                    List<Category> list = new ArrayList<>();
                    for (Category c : db.categories) {
                        Category copy = gson.fromJson(gson.toJson(c), Category.class);
                        copy.selected = own.categoryIds.contains(c.id);
                        list.add(copy);
                    }
                    json.add("categorylist", gson.toJsonTree(list));
                    m.put("business", json);
                }
                return m;
            }
            case "saveCertified": {
                for (String key : new String[]{"businessName", "contact", "address", "license", "icon", "opentime", "closetime"}) {
                    if (blank(one(p, key))) {
                        return fail("请填写完整的商户信息（" + key + "）");
                    }
                }
                List<String> ids = p.get("serviceCategoryIds");
                if (ids == null || ids.isEmpty()) {
                    return fail("请选择服务类别");
                }
                for (String id : ids) {
                    if (category(Integer.parseInt(id.trim())) == null) {
                        return fail("服务类别不存在：" + id);
                    }
                }
                Business b = own == null ? new Business() : own;
                fillBusiness(b, p);
                if (own == null) {
                    b.id = ++nextId;
                    db.businesses.add(b);
                    u.businessIds.add(b.id);
                }
                return ok();
            }
            case "getMessageCount": {
                int count = 0;
                for (Message msg : db.messages) {
                    if (!msg.read && u.businessIds.contains(msg.businessId)) {
                        count++;
                    }
                }
                Map<String, Object> m = ok();
                m.put("msgCount", count);
                return m;
            }
            case "getVehicleInsuranceInfo":
                return vehicleInfo(own, one(p, "LicenseNo"), one(p, "mobile"));
            case "getMaintenanceInfo": {
                for (Maintenance mt : db.maintenances) {
                    if (mt.orderId.equals(one(p, "orderId")) && u.businessIds.contains(mt.businessId)) {
                        Map<String, Object> m = ok();
                        m.put("orderId", mt.orderId);
                        m.put("maintenanceId", mt.id);
                        m.put("vehicleId", mt.vehicleId);
                        return m;
                    }
                }
                return fail("维修单不存在");
            }
            case "batchAddUser": {
                List<String> mobiles = p.get("mobile"), names = p.get("name");
                if (own == null) {
                    return fail("请先认证商户");
                } else if (mobiles == null || names == null || mobiles.size() != names.size()) {
                    return fail("客户手机号与姓名数量不一致");
                }
                for (String mobile : mobiles) {
                    if (blank(mobile)) {
                        return fail("客户手机号不能为空");
                    }
                }
                for (int i = 0; i < mobiles.size(); i++) {
                    customer(own.id, mobiles.get(i).trim()).name = names.get(i);
                    log("CUSTOMER " + own.id + " " + mobiles.get(i).trim() + " " + names.get(i));
                }
                return ok();
            }
            case "order/confirmOrder":
                return settle(u, "order", one(p, "qrcode"), one(p, "requestId"));
            case "order/confirmExpensecardOrder":
                return settle(u, "expensecard", one(p, "qrcode"), one(p, "requestId"));
            case "order/createPayOrder": {
                double amount = Double.parseDouble(String.valueOf(one(p, "amount")));
                if (!(amount > 0)) {
                    return fail("支付金额错误");
                }
                String subject = blank(one(p, "subject")) ? "商户服务" : one(p, "subject");
                Map<String, String> order = new LinkedHashMap<>();
                order.put("orderId", "PO" + ++nextId);
                order.put("mobile", u.mobile);
                order.put("amount", String.format(Locale.ROOT, "%.2f", amount));
                order.put("paid", "false");
                payOrders.add(order);
                Map<String, Object> m = ok();
                m.put("orderId", order.get("orderId"));
                m.put("params", "out_trade_no=" + order.get("orderId") + "&total_amount=" + order.get("amount")
                        + "&subject=" + subject);
                return m;
            }
            default:
                return null;
        }
    }

    private Object vehicleInfo(Business own, String licenseNo, String mobile) {
        String plate = licenseNo == null ? "" : licenseNo.trim().toUpperCase();
        if (own == null) {
            return fail("请先认证商户");
        } else if (plate.length() < 7 || plate.length() > 8) {
            return fail("车牌号格式不正确");
        } else if (!isMobile(mobile)) {
            return fail("请输入正确的手机号码");
        }
        Customer c = customer(own.id, mobile);
        Vehicle v = null;
        for (Vehicle each : db.vehicles) {
            if (each.licenseNo.equals(plate)) {
                v = each;
            }
        }
        if (v == null) {
            v = new Vehicle();
            v.id = ++nextId;
            v.licenseNo = plate;
            db.vehicles.add(v);
        }
        v.customerId = c.id;
        Maintenance mt = new Maintenance();
        mt.id = ++nextId;
        mt.orderId = "MT" + mt.id;
        mt.vehicleId = v.id;
        mt.customerId = c.id;
        mt.businessId = own.id;
        db.maintenances.add(mt);
        Map<String, Object> m = ok();
        m.put("orderId", mt.orderId);
        m.put("maintenanceId", mt.id);
        m.put("insuranceId", v.insuranceId);
        m.put("qooduserId", c.id);
        m.put("vehicleId", v.id);
        return m;
    }

    private Object settle(User u, String type, String qrcode, String requestId) {
        Order order = null;
        for (Order each : db.orders) {
            if (each.code.equals(qrcode == null ? null : qrcode.trim()) && each.type.equals(type)) {
                order = each;
            }
        }
        if (order == null) {
            return fail("订单不存在");
        } else if (!u.businessIds.contains(order.businessId)) {
            return fail("该订单不属于本店");
        } else if (order.settled) {
            return fail("订单已结算，请勿重复扫码");
        } else if (order.fetchCode != null && !order.fetchCode.equals(requestId)) {
            return fail("取货码错误");
        }
        order.settled = true;
        order.updatetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Map<String, Object> m = ok();
        m.put("username", order.username);
        m.put("userlogo", order.userlogo);
        m.put("serviceName", order.serviceName);
        m.put("price", order.price);
        m.put("cutpriceitems", order.cutpriceitems);
        m.put("paymend", order.paymend);
        m.put("updatetime", order.updatetime);
        return m;
    }

    private Object upload(byte[] body, String type) {
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return fail("请选择要上传的图片");
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        int start = text.indexOf("filename=\"");
        int dataStart = text.indexOf("\r\n\r\n", start) + 4;
        int dataEnd = text.indexOf("\r\n" + boundary, dataStart);
        if (start < 0 || dataStart < 4 || dataEnd <= dataStart) {
            return fail("请选择要上传的图片");
        }
        String fileName = text.substring(start + 10, text.indexOf('"', start + 10));
        String ext = fileName.matches(".*\\.[A-Za-z0-9]{1,5}") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String url = "/upload/" + ++nextId + ext.toLowerCase();
        byte[] file = new byte[dataEnd - dataStart];
        System.arraycopy(body, dataStart, file, 0, file.length);
        uploads.put(url, file);
        Map<String, Object> m = ok();
        m.put("url", url);
        return m;
    }

    private Raw page(String name, Map<String, List<String>> p) {
        String businessId = one(p, "businessId");
        if (name.equals("message") && businessId != null) {
            for (Message msg : db.messages) {
                if (String.valueOf(msg.businessId).equals(businessId)) {
                    msg.read = true;
                }
            }
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>"
                + "<h1>Stand-in page: " + name + "</h1><p>businessId=" + businessId + "</p></body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> loginAnswer(User u, String base) {
        Map<String, Object> m = ok();
        m.put("loginuser", u.mobile);
        m.put("md5Pwd", u.password == null ? "" : md5(u.password));
        m.put("existBusiness", !u.businessIds.isEmpty());
        m.put("needSetPassword", u.password == null);
        m.put("businessList", Collections.singletonMap("businessList", businessList(u)));
        Map<String, String> urls = new LinkedHashMap<>();
        for (String[] url : URLS) {
            urls.put(url[0], base + "page/" + url[1]);
        }
        m.put("urls", urls);
        return m;
    }

    private List<Map<String, Object>> businessList(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : u.businessIds) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", id);
            item.put("name", business(id).name);
            list.add(item);
        }
        return list;
    }

    /** Parses every number before changing anything, so bad input leaves the business as it was. */
    private void fillBusiness(Business b, Map<String, List<String>> p) {
        int province = Integer.parseInt(String.valueOf(one(p, "provinceId")));
        int city = Integer.parseInt(String.valueOf(one(p, "cityId")));
        int town = Integer.parseInt(String.valueOf(one(p, "townId")));
        boolean certify = p.containsKey("icon");
        double longitude = certify ? Double.parseDouble(String.valueOf(one(p, "longitude"))) : b.longitude;
        double latitude = certify ? Double.parseDouble(String.valueOf(one(p, "latitude"))) : b.latitude;
        List<Integer> categories = new ArrayList<>();
        for (String id : certify ? p.get("serviceCategoryIds") : Collections.<String>emptyList()) {
            categories.add(Integer.parseInt(id.trim()));
        }
        b.name = one(p, "businessName");
        b.contact = one(p, "contact");
        b.provinceid = province;
        b.cityid = city;
        b.townid = town;
        b.provincename = region(province);
        b.cityname = region(city);
        b.townname = region(town);
        b.address = one(p, "address");
        b.credentiallist = one(p, "license");
        b.longitude = longitude;
        b.latitude = latitude;
        if (certify) {
            b.icon = one(p, "icon");
            b.openingtime = one(p, "opentime");
            b.closingtime = one(p, "closetime");
            b.categoryIds = categories;
        }
    }

    /** Region names by code, from the app's own table (res/raw/city_json.json). */
    private void addRegions(List<CityBean> list) {
        for (CityBean region : list == null ? Collections.<CityBean>emptyList() : list) {
            regions.put(region.getValue(), region.getLabel());
            addRegions(region.getChildren());
        }
    }

    private String region(int id) {
        String name = regions.get(id);
        return name == null ? "" : name;
    }

    private User caller(HttpExchange ex) {
        User u = user(ex.getRequestHeaders().getFirst("loginuser"));
        return u != null && u.password != null && md5(u.password).equals(ex.getRequestHeaders().getFirst("pwd")) ? u : null;
    }

    private User user(String mobile) {
        for (User u : db.users) {
            if (u.mobile.equals(mobile == null ? null : mobile.trim())) {
                return u;
            }
        }
        return null;
    }

    private Business business(int id) {
        for (Business b : db.businesses) {
            if (b.id == id) {
                return b;
            }
        }
        return null;
    }

    private Category category(int id) {
        for (Category c : db.categories) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private Customer customer(int businessId, String mobile) {
        for (Customer c : db.customers) {
            if (c.businessId == businessId && c.mobile.equals(mobile)) {
                return c;
            }
        }
        Customer c = new Customer();
        c.id = ++nextId;
        c.businessId = businessId;
        c.mobile = mobile;
        c.name = mobile;
        db.customers.add(c);
        return c;
    }

    private boolean takeSmsCode(String mobile, String code) {
        if (mobile == null || code == null || !code.trim().equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    private static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1);
        m.put("errorCode", 0);
        return m;
    }

    private static Map<String, Object> fail(String errMsg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 0);
        m.put("errorCode", 1);
        m.put("errMsg", errMsg);
        return m;
    }

    private static String one(Map<String, List<String>> p, String key) {
        List<String> values = p.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean isMobile(String s) {
        return s != null && s.trim().matches("1\\d{10}");
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private String code(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws digits as seven-segment figures, so no font is needed; no digits gives a tile with a circle. */
    private byte[] png(String digits, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xECEFF1));
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(0x546E7A));
        if (digits.isEmpty()) {
            g.fillOval(4, 4, width - 8, height - 8);
        }
        for (int i = 0; i < digits.length(); i++) {
            int bits = SEGMENTS[digits.charAt(i) - '0'], x = 12 + i * 26, y = 6;
            int[][] rects = {{x + 3, y, 12, 3}, {x + 15, y + 3, 3, 12}, {x + 15, y + 18, 3, 12}, {x + 3, y + 30, 12, 3},
                    {x, y + 18, 3, 12}, {x, y + 3, 3, 12}, {x + 3, y + 15, 12, 3}};
            for (int s = 0; s < 7; s++) {
                if ((bits >> s & 1) == 1) {
                    g.fillRect(rects[s][0], rects[s][1], rects[s][2], rects[s][3]);
                }
            }
        }
        for (int i = 0; i < digits.length(); i++) {
            g.drawLine(random.nextInt(width), random.nextInt(height), random.nextInt(width), random.nextInt(height));
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, List<String>> p) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            p.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
