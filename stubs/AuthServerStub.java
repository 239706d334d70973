// A plain stand-in for the app's auth server, a sign-in service that can't be had here. Accounts
// live in memory; requests and replies are flat JSON objects; it listens on 127.0.0.1.
// Start: java stubs/AuthServerStub.java PORT   (then run the app with -Devax.authServer=http://127.0.0.1:PORT/)
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AuthServerStub {
    private static final Pattern STRING_FIELD = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private final Map<String, Map<String, String>> accountsByEmail = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> accountsByToken = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Auth server stand-in listening on 127.0.0.1:" + args[0]);
    }

    public static HttpServer start(int port) throws IOException {
        AuthServerStub stub = new AuthServerStub();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app/v1/auth/", stub::handle);
        server.start();
        return server;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> body = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        String action = query.startsWith("action=") ? query.substring("action=".length()) : "";
        Map<String, String> account;
        switch (action) {
            case "register":
                if (accountsByEmail.containsKey(body.getOrDefault("email", ""))) {
                    reply(exchange, 409, Map.of("error", "Email already registered"));
                    return;
                }
                account = new LinkedHashMap<>();
                account.put("id", String.valueOf(accountsByEmail.size() + 1));
                for (String key : new String[] {"firstName", "lastName", "email", "password", "deviceSerial"}) {
                    account.put(key, body.getOrDefault(key, ""));
                }
                accountsByEmail.put(account.get("email"), account);
                reply(exchange, 200, Map.of("id", account.get("id"), "token", newToken(account)));
                return;
            case "login":
                account = accountsByEmail.get(body.getOrDefault("email", ""));
                if (account == null || !account.get("password").equals(body.get("password"))) {
                    reply(exchange, 401, Map.of("error", "Invalid email or password"));
                    return;
                }
                replyUser(exchange, account, newToken(account));
                return;
            case "session":
                String token = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", "");
                account = accountsByToken.get(token);
                if (account == null) {
                    reply(exchange, 401, Map.of("error", "Invalid session"));
                    return;
                }
                replyUser(exchange, account, token);
                return;
            case "forgotPassword":
                account = accountsByEmail.get(body.getOrDefault("email", ""));
                if (account == null) {
                    reply(exchange, 404, Map.of("error", "No account with that email"));
                    return;
                }
                reply(exchange, 200, Map.of("email", account.get("email")));
                return;
            default:
                reply(exchange, 400, Map.of("error", "Unknown action"));
        }
    }

    private String newToken(Map<String, String> account) {
        String token = UUID.randomUUID().toString();
        accountsByToken.put(token, account);
        return token;
    }

    private static void replyUser(HttpExchange exchange, Map<String, String> account, String token) throws IOException {
        Map<String, String> user = new LinkedHashMap<>(account);
        user.remove("password");
        user.put("token", token);
        reply(exchange, 200, user);
    }

    private static Map<String, String> parse(String json) {
        Map<String, String> fields = new LinkedHashMap<>();
        Matcher matcher = STRING_FIELD.matcher(json);
        while (matcher.find()) {
            fields.put(unescape(matcher.group(1)), unescape(matcher.group(2)));
        }
        return fields;
    }

    private static String unescape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                c = s.charAt(++i);
                if (c == 'u') {
                    c = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                    i += 4;
                } else if (c == 'n') {
                    c = '\n';
                }
            }
            out.append(c);
        }
        return out.toString();
    }

    /** Writes the fields as a JSON object; "id" as a number, the rest as strings. */
    private static void reply(HttpExchange exchange, int status, Map<String, String> fields) throws IOException {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, String> field : fields.entrySet()) {
            String value = field.getValue().replace("\\", "\\\\").replace("\"", "\\\"");
            json.append(json.length() > 1 ? "," : "").append('"').append(field.getKey()).append("\":")
                    .append(field.getKey().equals("id") ? value : '"' + value + '"');
        }
        byte[] bytes = json.append('}').toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
