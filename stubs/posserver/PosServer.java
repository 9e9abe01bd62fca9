/*
 * Imitates the POS server on two local HTTP ports. The main port first checks a password-grant
 * form at /Token, then accepts only the returned bearer token for /api/graphql. It answers GraphQL
 * by pulling the operation name and key:value arguments out of the query text with regexes and
 * running them against an in-memory store of terminals and tickets. The side port serves seed data
 * and product pictures, and keeps uploaded sessions. Both handlers are synchronized on the one
 * instance, so requests run one at a time.
 */
package posserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the POS server the tablet app talks to, written from the app's calls. The main
 * port answers the token request (POST /Token) and the GraphQL API (POST /api/graphql, bearer
 * token required); port 9001 is the side service (callwaiter, getimage, getconfig, setsession).
 * Users, menu, waiter-call reasons and round config come from seed.json beside this class, each
 * product's picture and the logo from the PNG file that the seed names. Terminals, tickets and
 * uploaded sessions live in memory, so every start() begins empty. Each handled request prints
 * one line.
 */
public class PosServer {

    public static final int SIDE_PORT = 9001;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    // The first field of the operation, with its optional alias: {ticket:getTickets(...
    private static final Pattern OPERATION = Pattern.compile("\\{\\s*(?:(\\w+)\\s*:\\s*)?(\\w+)");
    // A quoted string (skipped as a whole) or key: followed by a quoted or bare value; a key in
    // front of { or [ gets no value and the keys inside are read in turn.
    private static final Pattern ARGUMENT = Pattern.compile(
            "\"(?:[^\"\\\\]|\\\\.)*\"|(\\w+)\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^\\s,(){}\\[\\]\"]+))?");

    private final JsonObject seed;
    private final String token = UUID.randomUUID().toString();
    // terminal id -> the ticket loaded on it, null when none is loaded
    private final Map<String, Ticket> terminals = new HashMap<>();
    private final List<Ticket> tickets = new ArrayList<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private int lastTerminal, lastTicket, lastOrder;
    private HttpServer main, side;

    /** A ticket; entityType and entityName are the table's entity, commands the executed automation commands. */
    public static final class Ticket {
        public final int id, number;
        public final String uid = UUID.randomUUID().toString();
        public String entityType, entityName;
        public boolean closed;
        public final List<Order> orders = new ArrayList<>();
        public final transient List<String> commands = new ArrayList<>();

        Ticket(int id) {
            this.id = id;
            this.number = id;
        }

        public double totalAmount() {
            double total = 0;
            for (Order order : orders) {
                total += order.price * order.quantity;
            }
            return total;
        }
    }

    /** An order line; tags are maps with tagName, tag and quantity. */
    public static final class Order {
        public final int id, productId;
        public final String uid = UUID.randomUUID().toString(), name, barcode, portion;
        public final double quantity, price;
        public List<Map<String, Object>> tags = new ArrayList<>();

        Order(int id, JsonObject item, double quantity, String portion) {
            this.id = id;
            this.productId = item.get("productId").getAsInt();
            this.name = item.get("name").getAsString();
            this.barcode = item.get("barcode").getAsString();
            this.price = item.get("price").getAsDouble();
            this.quantity = quantity;
            this.portion = portion;
        }
    }

    private PosServer() throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(PosServer.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts both ports on 127.0.0.1 with the seed and no terminals, tickets or sessions. */
    public static PosServer start(int port) throws IOException {
        PosServer server = new PosServer();
        server.main = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.main.createContext("/", server::handleMain);
        server.side = HttpServer.create(new InetSocketAddress("127.0.0.1", SIDE_PORT), 0);
        server.side.createContext("/", server::handleSide);
        server.main.start();
        server.side.start();
        return server;
    }

    public void stop() {
        main.stop(0);
        side.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9000;
        start(port);
        System.out.println("POS server stand-in on 127.0.0.1:" + port + " and 127.0.0.1:" + SIDE_PORT);
    }

    public String getToken() {
        return token;
    }

    /** The tickets whose entity name is the table, open and closed, in creation order. */
    public synchronized List<Ticket> getTickets(String table) {
        List<Ticket> found = new ArrayList<>();
        for (Ticket ticket : tickets) {
            if (table.equals(ticket.entityName)) {
                found.add(ticket);
            }
        }
        return found;
    }

    /** The last session JSON uploaded per table. */
    public synchronized Map<String, String> getSessions() {
        return new LinkedHashMap<>(sessions);
    }

    private synchronized void handleMain(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8);
        if (path.equals("/Token")) {
            Map<String, String> form = form(body);
            JsonObject client = seed.getAsJsonObject("client");
            if (!"password".equals(form.get("grant_type"))
                    || !client.get("client_id").getAsString().equals(form.get("client_id"))
                    || !client.get("username").getAsString().equals(form.get("username"))
                    || !client.get("password").getAsString().equals(form.get("password"))) {
                reply(exchange, 400, error("invalid_grant"), " client " + form.get("client_id"));
                return;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("access_token", token);
            answer.addProperty("token_type", "bearer");
            // The token announced here never expires in this stub and is the same for every
            // client; expires_in is only reported, while an OAuth2 server treats it as the token's
            // lifetime.
            answer.addProperty("expires_in", 86399);
            reply(exchange, 200, answer, " client " + form.get("client_id"));
        } else if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply(exchange, 401, error("unauthorized"), "");
        } else if (path.equals("/api/graphql")) {
            String query = JsonParser.parseString(body).getAsJsonObject().get("query").getAsString();
            Matcher operation = OPERATION.matcher(query);
            operation.find();
            String name = operation.group(2);
            Map<String, String> args = new LinkedHashMap<>();
            // A GraphQL server returns only the fields a query selects; this stub ignores the
            // selection set and argument types, so each ticket answer carries every field plus
            // totalAmount. Nested input objects are flattened into one map in which the first
            // occurrence of a key wins.
            Matcher argument = ARGUMENT.matcher(query.substring(operation.end()));
            while (argument.find()) {
                if (argument.group(1) != null && !args.containsKey(argument.group(1))) {
                    args.put(argument.group(1), argument.group(2) != null
                            ? argument.group(2).replaceAll("\\\\(.)", "$1") : argument.group(3));
                }
            }
            String note = " " + name + args;
            JsonObject answer;
            try {
                JsonObject data = new JsonObject();
                data.add(operation.group(1) != null ? operation.group(1) : name, execute(name, args));
                answer = new JsonObject();
                answer.add("data", data);
            } catch (IllegalArgumentException e) {
                answer = errors(e.getMessage());
                note += " error: " + e.getMessage();
            }
            reply(exchange, 200, answer, note);
        } else {
            reply(exchange, 404, error("not found"), "");
        }
    }

    private JsonElement execute(String operation, Map<String, String> args) {
        switch (operation) {
            case "getUser":
                return seed.getAsJsonObject("users").get(args.get("pin"));
            case "getMenu":
                return seed.getAsJsonObject("menus").get(args.get("name"));
            case "registerTerminal": {
                String id = String.valueOf(++lastTerminal);
                terminals.put(id, null);
                return new JsonPrimitive(id);
            }
            case "createTerminalTicket": {
                Ticket ticket = new Ticket(++lastTicket);
                tickets.add(ticket);
                terminals.put(terminal(args), ticket);
                return json(ticket);
            }
            case "changeEntityOfTerminalTicket": {
                Ticket ticket = loaded(args);
                ticket.entityType = args.get("type");
                ticket.entityName = args.get("name");
                return json(ticket);
            }
            case "addOrderToTerminalTicket": {
                Ticket ticket = loaded(args);
                JsonObject item = product(args.get("productId"));
                if (item == null) {
                    throw new IllegalArgumentException("Unknown product " + args.get("productId"));
                }
                ticket.orders.add(new Order(++lastOrder, item, Double.parseDouble(args.get("quantity")), args.get("portion")));
                return json(ticket);
            }
            case "updateOrderOfTerminalTicket": {
                Ticket ticket = loaded(args);
                for (Order order : ticket.orders) {
                    if (order.uid.equals(args.get("orderUid"))) {
                        Map<String, Object> tag = new LinkedHashMap<>();
                        tag.put("tagName", args.get("tagName"));
                        tag.put("tag", args.get("tag"));
                        tag.put("quantity", 1);
                        order.tags = new ArrayList<>();
                        order.tags.add(tag);
                        return json(ticket);
                    }
                }
                throw new IllegalArgumentException("Unknown order " + args.get("orderUid"));
            }
            case "closeTerminalTicket": {
                Ticket ticket = loaded(args);
                terminals.put(args.get("terminalId"), null);
                return json(ticket);
            }
            case "getTickets": {
                JsonArray found = new JsonArray();
                for (Ticket ticket : tickets) {
                    if (args.get("entityType").equals(ticket.entityType) && args.get("name").equals(ticket.entityName)
                            && ticket.closed == Boolean.parseBoolean(args.get("isClosed"))) {
                        found.add(json(ticket));
                    }
                }
                return found;
            }
            case "loadTerminalTicket": {
                String terminal = terminal(args);
                for (Ticket ticket : tickets) {
                    if (String.valueOf(ticket.id).equals(args.get("ticketId"))) {
                        terminals.put(terminal, ticket);
                        return json(ticket);
                    }
                }
                throw new IllegalArgumentException("Unknown ticket " + args.get("ticketId"));
            }
            case "executeAutomationCommandForTerminalTicket": {
                Ticket ticket = loaded(args);
                ticket.commands.add(args.get("name") + ": " + args.get("value"));
                if ("Cash".equals(args.get("value")) || "CreditCard".equals(args.get("value"))) {
                    ticket.closed = true;
                    terminals.put(args.get("terminalId"), null);
                }
                return new JsonPrimitive(true);
            }
            default:
                throw new IllegalArgumentException("Unknown operation " + operation);
        }
    }

    private String terminal(Map<String, String> args) {
        String id = args.get("terminalId");
        if (!terminals.containsKey(id)) {
            throw new IllegalArgumentException("Unknown terminal " + id);
        }
        return id;
    }

    private Ticket loaded(Map<String, String> args) {
        Ticket ticket = terminals.get(terminal(args));
        if (ticket == null) {
            throw new IllegalArgumentException("No ticket on terminal " + args.get("terminalId"));
        }
        return ticket;
    }

    private static JsonObject json(Ticket ticket) {
        JsonObject object = GSON.toJsonTree(ticket).getAsJsonObject();
        object.addProperty("totalAmount", ticket.totalAmount());
        return object;
    }

    /** The menu item with this product id, from any menu of the seed; null when there is none. */
    private JsonObject product(String productId) {
        for (Map.Entry<String, JsonElement> menu : seed.getAsJsonObject("menus").entrySet()) {
            for (JsonElement category : menu.getValue().getAsJsonObject().getAsJsonArray("categories")) {
                for (JsonElement item : category.getAsJsonObject().getAsJsonArray("menuItems")) {
                    if (item.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                        return item.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private synchronized void handleSide(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = form(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8));
        switch (path) {
            case "/callwaiter":
                reply(exchange, 200, seed.get("waiterCallReasons"), "");
                break;
            case "/getimage":
                JsonObject product = product(form.get("query"));
                if (product == null) {
                    reply(exchange, 404, error("Unknown product"), " " + form.get("query"));
                } else {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("productId", form.get("query"));
                    answer.addProperty("image", picture(product.get("picture").getAsString()));
                    reply(exchange, 200, answer, " " + form.get("query"));
                }
                break;
            case "/getconfig":
                JsonObject config = seed.getAsJsonObject("roundConfig").deepCopy();
                config.addProperty("logo", picture(config.get("logo").getAsString()));
                reply(exchange, 200, config, "");
                break;
            case "/setsession":
                sessions.put(form.get("table"), form.get("session"));
                reply(exchange, 200, new JsonPrimitive("OK"), " table " + form.get("table"));
                break;
            default:
                reply(exchange, 404, error("not found"), "");
        }
    }

    /** The PNG file of this name beside this class, base64 encoded. */
    private static String picture(String name) throws IOException {
        return Base64.getEncoder().encodeToString(read(PosServer.class.getResourceAsStream(name)));
    }

    private static void reply(HttpExchange exchange, int status, JsonElement answer, String note) throws IOException {
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + note + " -> " + status);
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private static JsonObject errors(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray list = new JsonArray();
        list.add(error);
        JsonObject answer = new JsonObject();
        answer.add("errors", list);
        return answer;
    }

    private static Map<String, String> form(String body) throws UnsupportedEncodingException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }
}
