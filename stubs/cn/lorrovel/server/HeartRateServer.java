/*
 * Stand-in for the heart-rate server behind http://dl.example:8380/open/findHeartRate.action
 * (a server that is not here): answers GET ?guestId=G&date=T with the heart-rate items it holds
 * for guest G inside the day of T, oldest first, as {code, msg, data}.
 */
package cn.lorrovel.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HeartRateServer {

    private final HttpServer mServer;
    private final Map<Integer, List<Map<String, Integer>>> mRecords = new ConcurrentHashMap<>();

    public HeartRateServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/open/findHeartRate.action", this::answer);
        mServer.start();
    }

    public void add(int guestId, int timeStamp, int value) {
        Map<String, Integer> item = new HashMap<>();
        item.put("timeStamp", timeStamp);
        item.put("value", value);
        mRecords.computeIfAbsent(guestId, k -> new CopyOnWriteArrayList<>()).add(item);
    }

    public void stop() {
        mServer.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        Map<String, Object> result = new HashMap<>();
        try {
            List<Map<String, Integer>> records = mRecords.get(Integer.parseInt(query.get("guestId")));
            long dayStart = Instant.ofEpochSecond(Long.parseLong(query.get("date"))).atZone(ZoneId.systemDefault())
                    .toLocalDate().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            if (records == null) {
                result.put("code", 404);
                result.put("msg", "No such guest");
            } else {
                List<Map<String, Integer>> data = new ArrayList<>();
                for (Map<String, Integer> item : records) {
                    if (item.get("timeStamp") >= dayStart && item.get("timeStamp") < dayStart + 24 * 3600) {
                        data.add(item);
                    }
                }
                data.sort(Comparator.comparing(item -> item.get("timeStamp")));
                result.put("code", 200);
                result.put("msg", "OK");
                result.put("data", data);
            }
        } catch (RuntimeException e) {
            result.put("code", 400);
            result.put("msg", "Bad parameters");
        }
        byte[] body = new Gson().toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
