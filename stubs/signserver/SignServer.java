/*
 * Stand-in for the game's own sign server (it can't be had here): a JDK HTTP server that takes the
 * order's fields from the query string or a UTF-8 form body, signs them with an MD5 over the
 * fields in key order and a key of its own, and answers {"sign":…,"accountId":…}. An order with
 * no cpOrderId gets 400. stubs/hosts points the game's sign URL at this machine.
 */
package signserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class SignServer {
	private static final String KEY = "sign-server-stand-in-key";

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", SignServer::handle);
		server.start();
		return server;
	}

	public static String sign(Map<String, String> fields) {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> field : new TreeMap<String, String>(fields).entrySet()) {
			text.append(field.getKey()).append('=').append(field.getValue());
		}
		try {
			byte[] md5 = MessageDigest.getInstance("MD5")
					.digest(text.append(KEY).toString().getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, md5));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> fields = new TreeMap<String, String>();
		for (String pair : (exchange.getRequestURI().getRawQuery() + "&" + body).split("&")) {
			String[] keyValue = pair.split("=", 2);
			if (keyValue.length == 2) {
				fields.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
						URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
			}
		}
		int status = 400;
		String answer = "no cpOrderId";
		if (!fields.getOrDefault("cpOrderId", "").isEmpty()) {
			status = 200;
			answer = "{\"sign\":\"" + sign(fields) + "\",\"accountId\":\""
					+ fields.getOrDefault("accountId", "").replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
		}
		System.out.println("sign server: " + fields + " -> " + status + " " + answer);
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
