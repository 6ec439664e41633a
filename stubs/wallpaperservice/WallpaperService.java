/*
 * Stand-in for the wallpaper web service, which can't be had here. It is not part of the app:
 *   java stubs/wallpaperservice/WallpaperService.java <folder> <port>
 * listens on 127.0.0.1 (port 0 picks a free one), prints its address, answers the POST of the
 * online wallpaper list (form field json = the wallpaper request) with the image files of the
 * folder, and serves those files under /files/. A folder with no images gets an empty answer.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class WallpaperService {
    public static void main(String[] args) throws IOException {
        File folder = new File(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[1])), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/webservice/webservice.php", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String json = "";
            for (String pair : form.split("&")) {
                if (pair.startsWith("json=")) {
                    json = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
                }
            }
            if (!"POST".equals(exchange.getRequestMethod()) || !json.replace(" ", "").equals("{\"name\":\"wallpaper\",\"category\":\"background\"}")) {
                send(exchange, 400, new byte[0]);
                return;
            }
            StringBuilder result = new StringBuilder();
            int id = 0;
            for (File file : images(folder)) {
                String name = file.getName().replace("\\", "\\\\").replace("\"", "\\\"");
                result.append(result.length() == 0 ? "" : ",");
                result.append("{\"id\":\"").append(++id).append("\",\"wal_file_thumb_path\":\"")
                        .append(base).append("/files/").append(name).append("\"}");
            }
            send(exchange, 200, (result.length() == 0 ? "" : "{\"result\":[" + result + "]}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath().substring("/files/".length()));
            if (!Arrays.asList(images(folder)).contains(file)) {
                send(exchange, 404, new byte[0]);
                return;
            }
            send(exchange, 200, Files.readAllBytes(file.toPath()));
        });
        server.start();
        System.out.println(base + "/webservice/webservice.php");
        System.out.flush();
    }

    static File[] images(File folder) {
        File[] files = folder.listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(png|jpe?g|webp)"));
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
