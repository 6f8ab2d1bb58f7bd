/*
 * Stand-in for the horoscope server behind Config.URL_HOST, which can't be had here. It answers
 * GET dps/api?module=astro&action=go108_astro_fortune&range=day|tomorrow|week|month&current_astro=0..11
 * on loopback, computing each reply from the sign, the range and the date, in the envelope of
 * BaseResponse: code 0 with the data, or code 1 with no data for anything else asked.
 *
 * Alone: mvn -B compile exec:java (the port is that of the system property astro.host).
 */
package astroserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.umeng.community.example.api.ApiParams;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class AstroServer {

    static final String[] PHRASES = {"诸事不顺，宜静不宜动", "略有波折，稳中求进", "平平稳稳，按部就班",
            "运势上扬，把握机会", "好运连连，心想事成"};
    static final String[] COLORS = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色", "黑色", "粉色"};
    static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    static final String[] ITEMS = {"水晶", "银饰", "香囊", "书签", "围巾", "绿植"};
    static final String[] DIRECTIONS = {"东方", "南方", "西方", "北方", "东南方", "西北方"};

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/dps/api", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = new Gson().toJson(reply(query(exchange.getRequestURI()), LocalDate.now()))
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        URI host = URI.create(System.getProperty("astro.host", "http://127.0.0.1:18108/"));
        start(host.getPort());
        System.out.println("horoscope stand-in server on " + host);
    }

    static Map<String, String> query(URI uri) throws IOException {
        Map<String, String> query = new HashMap<String, String>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return query;
    }

    static Map<String, Object> reply(Map<String, String> query, LocalDate today) {
        Map<String, Object> data = fortune(query, today);
        Map<String, Object> envelope = new LinkedHashMap<String, Object>();
        envelope.put("code", data == null ? 1 : 0);
        envelope.put("message", data == null ? "参数错误" : "ok");
        envelope.put("data", data);
        return envelope;
    }

    /**
     * The fortune asked for, or null when module, action, range or sign is not one this server
     * knows.
     */
    static Map<String, Object> fortune(Map<String, String> query, LocalDate today) {
        String range = query.get(ApiParams.RANGE);
        int sign;
        try {
            sign = Integer.parseInt(query.get(ApiParams.CURRENT_ASTRO));
        } catch (NumberFormatException e) {
            return null;
        }
        if (!ApiParams.MODULE_VALUE.equals(query.get(ApiParams.MODULE))
                || !ApiParams.ACTION_VALUE.equals(query.get(ApiParams.ACTION))
                || sign < 0 || sign >= ApiParams.ASTRO_NAMES.length || range == null) {
            return null;
        }
        String label;
        LocalDate period;
        if (range.equals(ApiParams.RANGE_VALUES_DAY)) {
            label = "今日";
            period = today;
        } else if (range.equals(ApiParams.RANGE_VALUES_TOMORROW)) {
            label = "明日";
            period = today.plusDays(1);
        } else if (range.equals(ApiParams.RANGE_VALUES_WEEK)) {
            label = "本周";
            period = today.with(DayOfWeek.MONDAY);
        } else if (range.equals(ApiParams.RANGE_VALUES_MONTH)) {
            label = "本月";
            period = YearMonth.from(today).atDay(1);
        } else {
            return null;
        }
        Random random = new Random((sign + "/" + range + "/" + period).hashCode());
        String name = ApiParams.ASTRO_NAMES[sign];
        Map<String, Object> lucky = new LinkedHashMap<String, Object>();
        Map<String, Object> other = new LinkedHashMap<String, Object>();
        Map<String, Object> overview = new LinkedHashMap<String, Object>();
        for (String key : new String[]{"事业", "整体", "爱情", "财运"}) {
            lucky.put(key, 1 + random.nextInt(5));
        }
        if (range.equals(ApiParams.RANGE_VALUES_MONTH)) {
            other.put("开运物品", pick(random, ITEMS));
            other.put("贵人方位", pick(random, DIRECTIONS));
        } else if (range.equals(ApiParams.RANGE_VALUES_WEEK)) {
            other.put("小人星座", pick(random, ApiParams.ASTRO_NAMES));
            other.put("幸运数字", String.valueOf(1 + random.nextInt(9)));
            other.put("幸运日", pick(random, DAYS));
            other.put("幸运色", pick(random, COLORS));
            other.put("开运物品", pick(random, ITEMS));
            other.put("贵人方位", pick(random, DIRECTIONS));
            other.put("贵人星座", pick(random, ApiParams.ASTRO_NAMES));
        } else {
            lucky.put("健康", 1 + random.nextInt(5));
            other.put("幸运数字", String.valueOf(1 + random.nextInt(9)));
            other.put("幸运色", pick(random, COLORS));
            other.put("速配Q友", pick(random, ApiParams.ASTRO_NAMES));
        }
        for (String key : range.equals(ApiParams.RANGE_VALUES_MONTH)
                ? new String[]{"单身", "学生", "工作", "恋爱", "整体运", "财运"}
                : new String[]{"事业运", "整体运", "爱情运", "财运"}) {
            overview.put(key, name + label + key + "：" + pick(random, PHRASES));
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("astro_date", ApiParams.ASTRO_DATES[sign]);
        data.put("astro_name", name);
        data.put("icon", String.format("newstar%02d", sign + 1));
        data.put("lucky_status", lucky);
        data.put("other_status", other);
        data.put("overview", overview);
        return data;
    }

    static String pick(Random random, String[] values) {
        return values[random.nextInt(values.length)];
    }
}
