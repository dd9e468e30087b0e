/*
 * EngineStandIn: a plain-Java stand-in for the engine daemon (screen capture and input
 * injection) that BaseScriptThread talks to. It is not the real daemon, only enough of it
 * for tests off the device.
 *
 * Run: java -cp <classpath> com.zalvovan.standin.EngineStandIn PORT [SCREEN.png]
 * Listens on 127.0.0.1:PORT. The screen is SCREEN.png (re-read when the file changes), or a
 * blank black 1280x720 image. Each connection runs in its own thread; requests are handled
 * one at a time. A request is a JSON object followed by "--end--" (type codes as in
 * BaseScriptThread); every request gets one answer {"result": ...} followed by "--end--".
 *
 * Pixel and picture searches are computed on the screen image. Colours are "RRGGBB"
 * ("BBGGRR" after setColorMode(1)), optionally "RRGGBB-DDDDDD" with a per-channel delta;
 * a pixel matches when each channel differs by at most delta + (1 - sim) * 255.
 * findPic counts picture pixels with alpha >= 128 as opaque, needs the whole picture inside
 * the region, and matches within the per-channel deltaColor.
 * NOT rebuilt: dictionary OCR. setDict only keeps the dictionary; ocr answers "" and
 * findStr answers false. Touch/key requests are only printed and acknowledged.
 *
 * Stdout (flushed), one line per request:
 *   "listening 127.0.0.1:PORT WxH" once at start;
 *   actions: "tap X Y", "swipe X1 Y1 X2 Y2" (110), "swipe X1 Y1 X2 Y2 MS" (102),
 *            "touchDown X Y P", "touchMove X Y P", "touchMoveTo X Y P", "touchUp P",
 *            "keyPress K", "keyDown K", "keyUp K", "keepCapture", "releaseCapture",
 *            "setColorMode M", "setOffsetInterval N", "setDict IDX LENGTH";
 *   queries: "NAME ARGS -> RESULT", RESULT being the JSON of the answer's result, e.g.
 *            "getPixelColor 10 20 -> \"FF0000\"", "findColor 0 0 99 99 FF0000 0.9 -> [10,20]",
 *            "findPic 0 0 1279 719 16x8 101010 0.9 -> null", "getScreenBitmap 0 0 9 9 -> <N chars>";
 *   "unknown TYPE" / "bad request" for what is not understood (answered {"result":null}).
 */
package com.zalvovan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EngineStandIn {
    static final String END = "--end--";

    static String screenPath;
    static long screenStamp = -1;
    static BufferedImage screen = new BufferedImage(1280, 720, BufferedImage.TYPE_INT_RGB);
    static int colorMode = 0;
    static int offsetInterval = 0;
    static final Map<Integer, String> dicts = new HashMap<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        if (args.length > 1) {
            screenPath = args[1];
        }
        screen();
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        say("listening 127.0.0.1:" + port + " " + screen.getWidth() + "x" + screen.getHeight());
        while (true) {
            Socket s = server.accept();
            new Thread(() -> serve(s)).start();
        }
    }

    static void say(String line) {
        System.out.println(line);
        System.out.flush();
    }

    /** The screen image, re-read when the PNG file has changed. */
    static synchronized BufferedImage screen() {
        if (screenPath != null) {
            File f = new File(screenPath);
            if (f.lastModified() != screenStamp) {
                try {
                    BufferedImage img = ImageIO.read(f);
                    if (img != null) {
                        screen = img;
                        screenStamp = f.lastModified();
                    }
                } catch (IOException e) {
                    System.err.println("cannot read " + screenPath + ": " + e);
                }
            }
        }
        return screen;
    }

    // ---- connection ----

    static void serve(Socket s) {
        try (Socket sock = s) {
            Reader in = new InputStreamReader(sock.getInputStream(), StandardCharsets.UTF_8);
            OutputStream out = sock.getOutputStream();
            StringBuilder buf = new StringBuilder();
            char[] chunk = new char[65536];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buf.append(chunk, 0, n);
                int end;
                while ((end = buf.indexOf(END)) >= 0) {
                    String request = buf.substring(0, end);
                    buf.delete(0, end + END.length());
                    out.write((answer(request) + END).getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            }
        } catch (IOException e) {
            System.err.println("connection: " + e);
        }
    }

    /** Handles one request; returns the answer JSON. */
    static synchronized String answer(String request) {
        JsonObject answer = new JsonObject();
        answer.add("result", JsonNull.INSTANCE);
        JsonObject r;
        try {
            r = JsonParser.parseString(request).getAsJsonObject();
        } catch (RuntimeException e) {
            say("bad request");
            return answer.toString();
        }
        answer.add("result", handle(r));
        return answer.toString();
    }

    static JsonElement handle(JsonObject r) {
        int type = intOf(r, "type");
        BufferedImage img = screen();
        int x = intOf(r, "x"), y = intOf(r, "y");
        int x1 = intOf(r, "x1"), y1 = intOf(r, "y1"), x2 = intOf(r, "x2"), y2 = intOf(r, "y2");
        String region = x1 + " " + y1 + " " + x2 + " " + y2;
        float sim = r.has("sim") ? r.get("sim").getAsFloat() : 1f;
        String color = stringOf(r, "color");
        JsonElement res;
        switch (type) {
            case 1: say("keepCapture"); return TRUE();
            case 2: say("releaseCapture"); return TRUE();
            case 3:
                res = new JsonPrimitive(colorAt(img, x, y, parseColor(color), sim));
                return query("cmpColor " + x + " " + y + " " + color + " " + sim, res);
            case 4:
                res = new JsonPrimitive(cmpColorEx(img, stringOf(r, "coords"), sim));
                return query("cmpColorEx " + stringOf(r, "coords") + " " + sim, res);
            case 5:
                res = new JsonPrimitive(colorNum(img, x1, y1, x2, y2, parseColor(color), sim));
                return query("getColorNum " + region + " " + color + " " + sim, res);
            case 6:
            case 9: {
                List<int[]> found = findMultiColor(img, x1, y1, x2, y2, stringOf(r, "firstColor"),
                        stringOf(r, "offsetColor"), sim, type == 6);
                res = type == 6 ? (found.isEmpty() ? JsonNull.INSTANCE : point(found.get(0))) : points(found);
                return query((type == 6 ? "findMultiColor " : "findMultiColors ") + region + " "
                        + stringOf(r, "firstColor") + " " + stringOf(r, "offsetColor") + " " + intOf(r, "direction") + " " + sim, res);
            }
            case 7:
                return query("ocr " + region + " " + color + " " + sim + " " + intOf(r, "idx"), new JsonPrimitive(""));
            case 8:
                return query("findStr " + region + " " + stringOf(r, "str") + " " + color + " " + sim + " " + intOf(r, "idx"),
                        new JsonPrimitive(false));
            case 10:
                dicts.put(intOf(r, "idx"), stringOf(r, "dict"));
                say("setDict " + intOf(r, "idx") + " " + stringOf(r, "dict").length());
                return TRUE();
            case 11:
            case 14: {
                List<String> pics = new ArrayList<>();
                if (type == 11) {
                    pics.add(stringOf(r, "pic"));
                } else if (r.has("pics") && r.get("pics").isJsonArray()) {
                    for (JsonElement e : r.getAsJsonArray("pics")) {
                        pics.add(e.isJsonNull() ? "" : e.getAsString());
                    }
                }
                int[] delta = parseColor(stringOf(r, "deltaColor"));
                int[] p = null;
                StringBuilder sizes = new StringBuilder();
                for (String pic : pics) {
                    BufferedImage small = decodePng(pic);
                    sizes.append(sizes.length() > 0 ? "," : "")
                            .append(small == null ? "?" : small.getWidth() + "x" + small.getHeight());
                    if (p == null && small != null) {
                        p = findPic(img, x1, y1, x2, y2, small, delta, sim);
                    }
                }
                return query((type == 11 ? "findPic " : "findPics ") + region + " " + sizes + " "
                        + stringOf(r, "deltaColor") + " " + sim, p == null ? JsonNull.INSTANCE : point(p));
            }
            case 12:
                colorMode = intOf(r, "mode");
                say("setColorMode " + colorMode);
                return TRUE();
            case 13:
                offsetInterval = intOf(r, "interval");
                say("setOffsetInterval " + offsetInterval);
                return TRUE();
            case 15:
                return query("getPixelColor " + x + " " + y, new JsonPrimitive(pixelColor(img, x, y)));
            case 16: {
                List<int[]> found = findColor(img, x1, y1, x2, y2, parseColor(color), sim, true);
                return query("findColor " + region + " " + color + " " + sim,
                        found.isEmpty() ? JsonNull.INSTANCE : point(found.get(0)));
            }
            case 18: {
                boolean part = r.has("region") && r.get("region").getAsBoolean();
                String png = part ? screenPng(img, x1, y1, x2, y2) : screenPng(img, 0, 0, img.getWidth() - 1, img.getHeight() - 1);
                say("getScreenBitmap" + (part ? " " + region : "") + " -> <" + png.length() + " chars>");
                return new JsonPrimitive(png);
            }
            case 101: say("tap " + x + " " + y); return TRUE();
            case 102: say("swipe " + region + " " + intOf(r, "ms")); return TRUE();
            case 110: say("swipe " + region); return TRUE();
            case 103: say("touchDown " + x + " " + y + " " + intOf(r, "p")); return TRUE();
            case 104: say("touchUp " + intOf(r, "p")); return TRUE();
            case 105: say("touchMove " + x + " " + y + " " + intOf(r, "p")); return TRUE();
            case 111: say("touchMoveTo " + x + " " + y + " " + intOf(r, "p")); return TRUE();
            case 106: say("keyPress " + intOf(r, "keyCode")); return TRUE();
            case 107: say("keyDown " + intOf(r, "keyCode")); return TRUE();
            case 108: say("keyUp " + intOf(r, "keyCode")); return TRUE();
            case 202:
                return query("findModule " + intOf(r, "pid") + " " + stringOf(r, "module"),
                        new JsonPrimitive(findModule(intOf(r, "pid"), stringOf(r, "module"))));
            default:
                say("unknown " + type);
                return JsonNull.INSTANCE;
        }
    }

    static JsonElement query(String line, JsonElement result) {
        say(line + " -> " + result);
        return result;
    }

    static JsonElement TRUE() {
        return new JsonPrimitive(true);
    }

    static int intOf(JsonObject r, String name) {
        return r.has(name) && !r.get(name).isJsonNull() ? r.get(name).getAsInt() : 0;
    }

    static String stringOf(JsonObject r, String name) {
        return r.has(name) && !r.get(name).isJsonNull() ? r.get(name).getAsString() : "";
    }

    static JsonArray point(int[] p) {
        JsonArray a = new JsonArray();
        a.add(p[0]);
        a.add(p[1]);
        return a;
    }

    static JsonArray points(List<int[]> ps) {
        JsonArray a = new JsonArray();
        for (int[] p : ps) {
            a.add(point(p));
        }
        return a;
    }

    // ---- colours ----

    /** "RRGGBB[-DDDDDD]" (BBGGRR in BGR mode) -> {r, g, b, dr, dg, db}. */
    static int[] parseColor(String text) {
        String t = text == null ? "" : text.trim();
        if (t.startsWith("#")) t = t.substring(1);
        if (t.startsWith("0x") || t.startsWith("0X")) t = t.substring(2);
        String[] parts = t.split("-");
        int c = parts[0].isEmpty() ? 0 : Integer.parseInt(parts[0], 16);
        int d = parts.length > 1 && !parts[1].isEmpty() ? Integer.parseInt(parts[1], 16) : 0;
        int[] v = {(c >> 16) & 255, (c >> 8) & 255, c & 255, (d >> 16) & 255, (d >> 8) & 255, d & 255};
        if (colorMode == 1) {
            v = new int[]{v[2], v[1], v[0], v[5], v[4], v[3]};
        }
        return v;
    }

    static boolean inside(BufferedImage img, int x, int y) {
        return x >= 0 && y >= 0 && x < img.getWidth() && y < img.getHeight();
    }

    static boolean matches(int rgb, int[] c, float sim) {
        double tol = (1 - sim) * 255;
        return Math.abs(((rgb >> 16) & 255) - c[0]) <= c[3] + tol
                && Math.abs(((rgb >> 8) & 255) - c[1]) <= c[4] + tol
                && Math.abs((rgb & 255) - c[2]) <= c[5] + tol;
    }

    static boolean colorAt(BufferedImage img, int x, int y, int[] c, float sim) {
        return inside(img, x, y) && matches(img.getRGB(x, y), c, sim);
    }

    static String pixelColor(BufferedImage img, int x, int y) {
        int rgb = inside(img, x, y) ? img.getRGB(x, y) : 0;
        int r = (rgb >> 16) & 255, g = (rgb >> 8) & 255, b = rgb & 255;
        return colorMode == 1 ? String.format("%02X%02X%02X", b, g, r) : String.format("%02X%02X%02X", r, g, b);
    }

    /** "x|y|RRGGBB,x|y|RRGGBB,..." all match. */
    static boolean cmpColorEx(BufferedImage img, String coords, float sim) {
        for (String item : coords.split(",")) {
            if (item.trim().isEmpty()) continue;
            String[] f = item.trim().split("\\|");
            if (f.length < 3 || !colorAt(img, Integer.parseInt(f[0].trim()), Integer.parseInt(f[1].trim()), parseColor(f[2]), sim)) {
                return false;
            }
        }
        return true;
    }

    /** Region clipped to the screen: {x1, y1, x2, y2}, inclusive. */
    static int[] clip(BufferedImage img, int x1, int y1, int x2, int y2) {
        return new int[]{Math.max(0, x1), Math.max(0, y1), Math.min(img.getWidth() - 1, x2), Math.min(img.getHeight() - 1, y2)};
    }

    static List<int[]> findColor(BufferedImage img, int x1, int y1, int x2, int y2, int[] c, float sim, boolean firstOnly) {
        List<int[]> found = new ArrayList<>();
        int[] bounds = clip(img, x1, y1, x2, y2);
        for (int y = bounds[1]; y <= bounds[3]; y++) {
            for (int x = bounds[0]; x <= bounds[2]; x++) {
                if (matches(img.getRGB(x, y), c, sim)) {
                    found.add(new int[]{x, y});
                    if (firstOnly) return found;
                }
            }
        }
        return found;
    }

    static int colorNum(BufferedImage img, int x1, int y1, int x2, int y2, int[] c, float sim) {
        return findColor(img, x1, y1, x2, y2, c, sim, false).size();
    }

    /** Points where firstColor and every "dx|dy|RRGGBB" offset colour match. */
    static List<int[]> findMultiColor(BufferedImage img, int x1, int y1, int x2, int y2, String firstColor,
                                      String offsetColor, float sim, boolean firstOnly) {
        List<int[]> offsets = new ArrayList<>();
        for (String item : offsetColor.split(",")) {
            if (item.trim().isEmpty()) continue;
            String[] f = item.trim().split("\\|");
            int[] c = parseColor(f[2]);
            offsets.add(new int[]{Integer.parseInt(f[0].trim()), Integer.parseInt(f[1].trim()), c[0], c[1], c[2], c[3], c[4], c[5]});
        }
        int[] first = parseColor(firstColor);
        List<int[]> found = new ArrayList<>();
        int[] bounds = clip(img, x1, y1, x2, y2);
        for (int y = bounds[1]; y <= bounds[3]; y++) {
            for (int x = bounds[0]; x <= bounds[2]; x++) {
                boolean all = matches(img.getRGB(x, y), first, sim);
                for (int k = 0; all && k < offsets.size(); k++) {
                    int[] o = offsets.get(k);
                    all = colorAt(img, x + o[0], y + o[1], new int[]{o[2], o[3], o[4], o[5], o[6], o[7]}, sim);
                }
                if (all) {
                    found.add(new int[]{x, y});
                    if (firstOnly) return found;
                }
            }
        }
        return found;
    }

    // ---- pictures ----

    static BufferedImage decodePng(String base64) {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Top-left point where at least sim of the picture's opaque pixels match within delta. */
    static int[] findPic(BufferedImage img, int x1, int y1, int x2, int y2, BufferedImage pic, int[] delta, float sim) {
        int w = pic.getWidth(), h = pic.getHeight();
        List<int[]> where = new ArrayList<>();
        List<int[]> colors = new ArrayList<>();
        for (int py = 0; py < h; py++) {
            for (int px = 0; px < w; px++) {
                int argb = pic.getRGB(px, py);
                if ((argb >>> 24) >= 128) {
                    where.add(new int[]{px, py});
                    colors.add(new int[]{(argb >> 16) & 255, (argb >> 8) & 255, argb & 255, delta[0], delta[1], delta[2]});
                }
            }
        }
        int allowedMisses = (int) Math.floor(where.size() * (1 - sim) + 1e-6);
        int[] screenPixels = pixels(img);
        int screenWidth = img.getWidth();
        int[] bounds = clip(img, x1, y1, x2, y2);
        for (int y = bounds[1]; y + h - 1 <= bounds[3]; y++) {
            for (int x = bounds[0]; x + w - 1 <= bounds[2]; x++) {
                int misses = 0;
                for (int k = 0; k < where.size() && misses <= allowedMisses; k++) {
                    if (!matches(screenPixels[(y + where.get(k)[1]) * screenWidth + x + where.get(k)[0]], colors.get(k), 1f)) {
                        misses++;
                    }
                }
                if (misses <= allowedMisses) {
                    return new int[]{x, y};
                }
            }
        }
        return null;
    }

    static BufferedImage pixelsOf;
    static int[] pixels;

    /** The image's RGB values, row by row (cached for the current screen). */
    static synchronized int[] pixels(BufferedImage img) {
        if (pixelsOf != img) {
            pixels = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
            pixelsOf = img;
        }
        return pixels;
    }

    static String screenPng(BufferedImage img, int x1, int y1, int x2, int y2) {
        int[] bounds = clip(img, x1, y1, x2, y2);
        if (bounds[2] < bounds[0] || bounds[3] < bounds[1]) {
            return "";
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(img.getSubimage(bounds[0], bounds[1], bounds[2] - bounds[0] + 1, bounds[3] - bounds[1] + 1), "png", bytes);
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (IOException e) {
            return "";
        }
    }

    static boolean findModule(int pid, String module) {
        try {
            return !module.isEmpty() && new String(Files.readAllBytes(Paths.get("/proc/" + pid + "/maps"))).contains(module);
        } catch (IOException e) {
            return false;
        }
    }
}
