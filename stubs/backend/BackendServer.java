// Stand-in for the app's servers (location, search, sunrise/sunset, fish guide, recipe and video
// feed), which can't be had here. It answers every address the app fetches, on 127.0.0.1 port 80,
// from the data files beside it; the hosts file at the project root points the names here.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer {
	static final String DATA = "stubs/backend/";
	static final String[] SUMMARY_KEYS = { "identifier", "name", "latitude", "longitude", "info" };
	static HttpServer server;

	/** Starts the server once; a server already on the port is taken to be this one. */
	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		} catch (BindException alreadyRunning) {
			return;
		}
		server.createContext("/", BackendServer::handle);
		server.start();
	}

	static void handle(HttpExchange exchange) throws IOException {
		String[] path = exchange.getRequestURI().getRawPath().substring(1).split("/");
		for (int i = 0; i < path.length; i++) {
			// A path keeps '+' as it is; only its %-escapes are decoded.
			path[i] = URLDecoder.decode(path[i].replace("+", "%2B"), "UTF-8");
		}
		byte[] body;
		String type = "application/json";
		// Each answer is encoded in the charset that the app reads it with.
		Charset latin1 = StandardCharsets.ISO_8859_1;
		try {
			switch (path[0]) {
			case "locations":
				body = bytes(summaries(places(path[1])), latin1);
				break;
			case "location":
				body = bytes(place(path[1], path[2]), latin1);
				break;
			case "searchlocations":
				body = bytes(search(path[1], path[2]), latin1);
				break;
			case "sunrisesunset":
				type = "text/plain";
				body = bytes(sunTimes(path[2], Integer.parseInt(path[3]), Integer.parseInt(path[4]), Integer.parseInt(path[5])), latin1);
				break;
			case "sunrisesunsetNearest":
				body = bytes(new JSONObject().put("cityname",
						nearestCity(Double.parseDouble(path[1]), Double.parseDouble(path[2])).getString("name")), StandardCharsets.UTF_8);
				break;
			case "fishguide":
			case "recipes":
				body = bytes(text(path[0] + ".json"), latin1);
				break;
			case "feeds":
				body = bytes(feed(exchange.getRequestURI().getQuery()), StandardCharsets.UTF_8);
				break;
			case "thumbnails":
				type = "image/png";
				body = thumbnail(path[1]);
				break;
			default:
				body = null;
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		// An empty answer is No Content.
		boolean empty = body == null || body.length == 0;
		exchange.sendResponseHeaders(body == null ? 404 : empty ? 204 : 200, empty ? -1 : body.length);
		if (!empty) {
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		exchange.close();
	}

	static byte[] bytes(Object text, Charset charset) {
		return text.toString().getBytes(charset);
	}

	/** A data file's text; the files are written in UTF-8. */
	static String text(String file) throws IOException {
		return new String(Files.readAllBytes(Paths.get(DATA + file)), StandardCharsets.UTF_8);
	}

	static JSONArray read(String file) throws IOException, JSONException {
		return new JSONArray(text(file));
	}

	/** The places of a category; an unknown category has none. */
	static JSONArray places(String category) throws IOException, JSONException {
		JSONObject all = new JSONObject(text("places.json"));
		return all.has(category) ? all.getJSONArray(category) : new JSONArray();
	}

	static JSONArray summaries(JSONArray places) throws JSONException {
		JSONArray list = new JSONArray();
		for (int i = 0; i < places.length(); i++) {
			list.put(new JSONObject(places.getJSONObject(i), SUMMARY_KEYS));
		}
		return list;
	}

	/** All the fields of one place; an unknown identifier gets an empty object. */
	static JSONObject place(String category, String identifier) throws IOException, JSONException {
		JSONArray places = places(category);
		for (int i = 0; i < places.length(); i++) {
			if (places.getJSONObject(i).getString("identifier").equals(identifier)) {
				return places.getJSONObject(i);
			}
		}
		return new JSONObject();
	}

	/**
	 * The text names a city, or else a place of the category: every place of the category, nearest
	 * first, with its distance in miles from there. Text that names neither finds nothing.
	 */
	static JSONArray search(String text, String category) throws IOException, JSONException {
		JSONArray places = places(category);
		JSONObject from = find(read("cities.json"), text);
		if (from == null) {
			from = find(places, text);
		}
		List<JSONObject> found = new ArrayList<>();
		for (int i = 0; from != null && i < places.length(); i++) {
			JSONObject match = new JSONObject(places.getJSONObject(i), SUMMARY_KEYS);
			match.put("distance", Math.round(miles(from, match) * 10) / 10.0);
			found.add(match);
		}
		found.sort((a, b) -> Double.compare(a.optDouble("distance"), b.optDouble("distance")));
		return new JSONArray(found);
	}

	/** The first object whose name holds the text; an empty text matches nothing. */
	static JSONObject find(JSONArray named, String text) throws JSONException {
		for (int i = 0; !text.isEmpty() && i < named.length(); i++) {
			if (named.getJSONObject(i).getString("name").toLowerCase().contains(text.toLowerCase())) {
				return named.getJSONObject(i);
			}
		}
		return null;
	}

	/** Great-circle distance in miles between two objects with latitude and longitude. */
	static double miles(JSONObject a, JSONObject b) throws JSONException {
		double lat1 = Math.toRadians(a.getDouble("latitude")), lat2 = Math.toRadians(b.getDouble("latitude"));
		double dLat = lat2 - lat1, dLng = Math.toRadians(b.getDouble("longitude") - a.getDouble("longitude"));
		double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
		return 2 * 3958.8 * Math.asin(Math.sqrt(h));
	}

	static JSONObject nearestCity(double latitude, double longitude) throws IOException, JSONException {
		JSONArray cities = read("cities.json");
		JSONObject here = new JSONObject().put("latitude", latitude).put("longitude", longitude);
		JSONObject nearest = cities.getJSONObject(0);
		for (int i = 1; i < cities.length(); i++) {
			if (miles(here, cities.getJSONObject(i)) < miles(here, nearest)) {
				nearest = cities.getJSONObject(i);
			}
		}
		return nearest;
	}

	/**
	 * The city's sunrise and sunset on that date in its local time, "h:mm a.m.&&&h:mm p.m.", from
	 * NOAA's general solar position formulas. An unknown city gets nothing, which is answered
	 * with 204 No Content: the app's "no data for this city".
	 */
	static String sunTimes(String cityName, int day, int month, int year) throws IOException, JSONException {
		JSONArray cities = read("cities.json");
		for (int i = 0; i < cities.length(); i++) {
			JSONObject city = cities.getJSONObject(i);
			if (city.getString("name").equalsIgnoreCase(cityName)) {
				LocalDate date = LocalDate.of(year, month, day);
				double g = 2 * Math.PI / 365 * (date.getDayOfYear() - 1);
				double equationOfTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
						- 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
				double declination = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
						+ 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
				double latitude = Math.toRadians(city.getDouble("latitude"));
				double hourAngle = Math.toDegrees(Math.acos(Math.cos(Math.toRadians(90.833))
						/ (Math.cos(latitude) * Math.cos(declination)) - Math.tan(latitude) * Math.tan(declination)));
				double longitude = city.getDouble("longitude");
				ZoneId zone = ZoneId.of(city.getString("zone"));
				return clock(date, 720 - 4 * (longitude + hourAngle) - equationOfTime, zone) + "&&&"
						+ clock(date, 720 - 4 * (longitude - hourAngle) - equationOfTime, zone);
			}
		}
		return "";
	}

	/** Minutes after midnight UTC on the date, as local "h:mm a.m." or "h:mm p.m.". */
	static String clock(LocalDate date, double utcMinutes, ZoneId zone) {
		ZonedDateTime time = date.atStartOfDay(ZoneId.of("UTC")).plusSeconds(Math.round(utcMinutes * 60))
				.withZoneSameInstant(zone);
		int hour = time.getHour() % 12 == 0 ? 12 : time.getHour() % 12;
		return String.format("%d:%02d %s", hour, time.getMinute(), time.getHour() < 12 ? "a.m." : "p.m.");
	}

	/** One page of the channel's uploads, as the query's start-index (from 1) and max-results ask. */
	static JSONObject feed(String query) throws IOException, JSONException {
		int start = 1, max = 25;
		for (String pair : query.split("&")) {
			String[] kv = pair.split("=");
			if (kv[0].equals("start-index")) {
				start = Integer.parseInt(kv[1]);
			} else if (kv[0].equals("max-results")) {
				max = Integer.parseInt(kv[1]);
			}
		}
		JSONArray videos = read("videos.json");
		JSONArray entries = new JSONArray();
		for (int i = start - 1; i < videos.length() && i < start - 1 + max; i++) {
			String id = videos.getJSONObject(i).getString("id");
			JSONObject group = new JSONObject()
					.put("media$thumbnail", new JSONArray().put(new JSONObject().put("url", "http://gdata.youtube.com/thumbnails/" + id + ".png")))
					.put("yt$videoid", new JSONObject().put("$t", id));
			// Each entry has only a title, a watch link, one thumbnail and the video id, far fewer
			// fields than a YouTube feed entry carries.
			entries.put(new JSONObject()
					.put("title", new JSONObject().put("$t", videos.getJSONObject(i).getString("title")))
					.put("link", new JSONArray().put(new JSONObject().put("href", "http://www.youtube.com/watch?v=" + id)))
					.put("media$group", group));
		}
		return new JSONObject().put("feed", new JSONObject()
				.put("openSearch$totalResults", new JSONObject().put("$t", videos.length()))
				.put("entry", entries));
	}

	/** A plain thumbnail in a colour of the video's own. */
	static byte[] thumbnail(String file) throws IOException {
		// A flat 120x90 PNG in one colour taken from the name's hash, not a picture from the video
		// as a YouTube thumbnail is.
		BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
		int colour = Color.HSBtoRGB((file.hashCode() & 0xff) / 255f, 0.6f, 0.7f);
		for (int x = 0; x < 120; x++) {
			for (int y = 0; y < 90; y++) {
				image.setRGB(x, y, colour);
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}
}
