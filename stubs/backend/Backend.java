/*
 * Stand-in for the app maker's backend server, which can't be had here. It serves the app's API
 * from data.json beside this file: channel, ad?size=N (the first N ads) and product?iids=X (the
 * products listed under X, [] where there are none), each only with cid; and the pictures that
 * the logos name, pic/RRGGBB.png, as solid colours.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class Backend {
	private HttpServer mServer;
	private JsonObject mData;

	/** Starts on a free port of this machine. */
	public Backend() throws IOException {
		mData = JsonParser.parseReader(new FileReader("stubs/backend/data.json")).getAsJsonObject();
		mServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		mServer.createContext("/", new HttpHandler() {

			@Override
			public void handle(HttpExchange exchange) throws IOException {
				answer(exchange);
			}
		});
		mServer.start();
	}

	public String getUrl() {
		return "http://localhost:" + mServer.getAddress().getPort() + "/";
	}

	public void stop() {
		mServer.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		String api = exchange.getRequestURI().getPath().substring(1);
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], kv.length > 1 ? kv[1] : "");
		}
		byte[] body = new byte[0];
		int code = 200;
		JsonElement data = mData.get(api);
		if (api.matches("pic/[0-9a-f]{6}\\.png")) {
			BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
			image.setRGB(0, 0, Integer.parseInt(api.substring(4, 10), 16));
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(image, "png", png);
			body = png.toByteArray();
		} else if (data == null || !query.containsKey("cid")) {
			code = data == null ? 404 : 400;
		} else {
			if (api.equals("product")) {
				data = data.getAsJsonObject().get(query.get("iids"));
			}
			JsonArray items = data == null ? new JsonArray() : data.getAsJsonArray();
			int size = query.containsKey("size") ? Integer.parseInt(query.get("size")) : items.size();
			JsonArray list = new JsonArray();
			for (int i = 0; i < Math.min(size, items.size()); i++) {
				JsonObject item = items.get(i).getAsJsonObject().deepCopy();
				item.addProperty("logo", getUrl() + item.get("logo").getAsString());
				list.add(item);
			}
			body = list.toString().getBytes("UTF-8");
		}
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
