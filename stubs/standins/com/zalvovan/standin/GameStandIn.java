/*
 * GameStandIn: a plain-Java stand-in for the game (package com.zalvovan.bnsmkr) with its
 * in-game plugin. The game itself is not rebuilt; this only answers the plugin's socket
 * commands sent by PluginLib / SocketUtil, from a JSON state file kept in memory.
 *
 * Run: exec -a com.zalvovan.bnsmkr java -cp <classpath> com.zalvovan.standin.GameStandIn STATE.json [KEY ...]
 * Listens on 127.0.0.1 at the port equal to its own pid (as the plugin does). KEY is
 * "a,b,c,d,e" (default 0,0,0,0,0). Per connection: one command "CMD~time", XOR-coded byte by
 * byte with key[i % 5]; it is decoded with each key in turn (first giving "CMD~digits" wins),
 * answered with "ANSWER--end--", and the connection is closed. Connections are served one at
 * a time (a thread each, answers serialised).
 *
 * State file (all keys optional; clicks change it in memory only):
 * {"position": {"MapID":"jrr_f001","x":1.5,"y":2.5,"z":3.0},      GetMyPos, GetMyPosFromUI
 *  "savePoint": {"MapID":"jrr_f001","x":0,"y":0,"z":0},          GetGameSavePoint;N (else position)
 *  "flags": {"IsAutoBattle":0,"IsCurMapLoading":0,"GetIsBagSpaceExists":1,"IsMapOpen":1,
 *            "GetIsAutoCollect":0,"isTimeOverFishing":0,"isFishing":0,"isInsideVillage":0,
 *            "isInsideMission":0,"HousingSupportFundLeftTime":0,"UILog":0},  (missing = 0)
 *  "playerName":"P1", "serverName":"S1",
 *  "mentalPoint": {"NowMentalPoint":50,"MaxMentalPoint":100},
 *  "skipAttack": {"SkipType":0,"LeftTime":0,"Index":0},
 *  "items": [{"id":1,"Pos":0,"Bag":0,"ItemID":1001,"Type":1,"EType":0,"Count":1,"Grade":1,
 *             "NameID":"item1","isEquiped":0,"isLock":0,"BLv":0,"NameHex":"","Wei":0.5,"CTrade":1}],
 *  "ui": {"PATH": {"id":"101","IsRunn":1,"IsEn":1,"Txt":"","TxtColor":"","Hex":"","Checked":0,
 *                  "onClick":{"IsAutoBattle":1}, "children":["CHILD PATH", ...]}, ...}}
 * A requested UI path matches a state path when equal, "<#>" (in either) matching any run of
 * digits or a literal "<#>"; the first matching state entry (file order) is used. A click
 * (ClickUI / DirectUIClick) copies onClick into flags and adds 1 to the element's "clicks".
 * OpenUILog / CloseUILog set flags.UILog to 1 / 0. Children's "Name" is the last "-->" part.
 *
 * Stdout (flushed): "port PID" at start; "cmd COMMAND" per decoded command (without ~time);
 * "click PATH" per click (PATH as requested); "undecodable N bytes" when no key fits
 * (a connection that sends nothing, like a port probe, is closed silently).
 */
package com.zalvovan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class GameStandIn {
    static final Pattern WELL_FORMED = Pattern.compile("[^\\x00-\\x1f]+~\\d+");

    static JsonObject state;
    static final List<int[]> keys = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        try (FileReader reader = new FileReader(args[0], StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (String name : new String[]{"flags", "ui"}) {
            if (!state.has(name)) state.add(name, new JsonObject());
        }
        for (int i = 1; i < args.length; i++) {
            String[] f = args[i].split(",");
            int[] key = new int[5];
            for (int k = 0; k < 5 && k < f.length; k++) key[k] = Integer.parseInt(f[k].trim());
            keys.add(key);
        }
        if (keys.isEmpty()) keys.add(new int[5]);

        int port = (int) ProcessHandle.current().pid();
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        say("port " + port);
        while (true) {
            Socket s = server.accept();
            new Thread(() -> serve(s)).start();
        }
    }

    static void say(String line) {
        System.out.println(line);
        System.out.flush();
    }

    // ---- connection ----

    static void serve(Socket s) {
        try (Socket sock = s) {
            InputStream in = sock.getInputStream();
            ByteArrayOutputStream got = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            String command = null;
            sock.setSoTimeout(2000); // wait for the first bytes
            while (command == null) {
                int n;
                try {
                    n = in.read(chunk);
                } catch (SocketTimeoutException e) {
                    break;
                }
                if (n < 0) break;
                got.write(chunk, 0, n);
                command = decode(got.toByteArray());
                sock.setSoTimeout(200); // then ~200 ms without new bytes ends the command
            }
            if (got.size() == 0) {
                return; // a bare connect (e.g. a port probe): nothing to answer
            }
            String answer = "";
            if (command == null) {
                say("undecodable " + got.size() + " bytes");
            } else {
                command = command.substring(0, command.lastIndexOf('~'));
                say("cmd " + command);
                answer = answer(command);
            }
            OutputStream out = sock.getOutputStream();
            out.write((answer + "--end--").getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException e) {
            System.err.println("connection: " + e);
        }
    }

    /** The text XOR-decoded with the first key that gives "CMD~digits", else null. */
    static String decode(byte[] coded) {
        for (int[] key : keys) {
            byte[] b = new byte[coded.length];
            for (int i = 0; i < b.length; i++) b[i] = (byte) (coded[i] ^ key[i % 5]);
            String text = new String(b, StandardCharsets.UTF_8);
            if (WELL_FORMED.matcher(text).matches()) return text;
        }
        return null;
    }

    // ---- commands ----

    static synchronized String answer(String command) {
        String name = command, arg = "";
        if (command.contains("::::")) {
            name = command.substring(0, command.indexOf("::::"));
            arg = command.substring(command.indexOf("::::") + 4);
        } else if (command.contains(";")) {
            name = command.substring(0, command.indexOf(';'));
            arg = command.substring(command.indexOf(';') + 1);
        }
        JsonObject flags = state.getAsJsonObject("flags");
        switch (name) {
            case "GetUIElement": {
                JsonObject e = findUI(arg);
                JsonObject reply = result(e);
                if (e != null) {
                    reply.add("IsRunn", get(e, "IsRunn", 0));
                    reply.add("IsEn", get(e, "IsEn", 0));
                }
                return reply.toString();
            }
            case "GetUIText":
            case "GetUITextEx": {
                JsonObject e = findUI(arg);
                JsonObject reply = result(e);
                if (e != null) {
                    reply.add("Txt", get(e, "Txt", ""));
                    reply.add("TxtColor", get(e, "TxtColor", ""));
                    reply.add("Hex", get(e, "Hex", ""));
                }
                return reply.toString();
            }
            case "GetUIChecked": {
                JsonObject e = findUI(arg);
                JsonObject reply = result(e);
                if (e != null) reply.add("Checked", get(e, "Checked", 0));
                return reply.toString();
            }
            case "ClickUI":
            case "DirectUIClick": {
                JsonObject e = findUI(arg);
                JsonObject reply = result(e);
                reply.addProperty("obj", e == null ? "0" : get(e, "id", "0").getAsString());
                if (e != null) {
                    if (e.has("onClick")) {
                        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject("onClick").entrySet()) {
                            flags.add(f.getKey(), f.getValue());
                        }
                    }
                    e.addProperty("clicks", get(e, "clicks", 0).getAsInt() + 1);
                    say("click " + arg);
                }
                return reply.toString();
            }
            case "GetMyPos":
            case "GetMyPosFromUI":
                return object("position").toString();
            case "GetGameSavePoint":
                return (state.has("savePoint") ? object("savePoint") : object("position")).toString();
            case "GetMentalPoint":
                return object("mentalPoint").toString();
            case "GetEnableSkipAttack": {
                JsonObject reply = new JsonObject();
                reply.addProperty("Result", 1);
                for (Map.Entry<String, JsonElement> f : object("skipAttack").entrySet()) reply.add(f.getKey(), f.getValue());
                return reply.toString();
            }
            case "GetItemData": {
                JsonObject reply = new JsonObject();
                reply.add("ItemData", state.has("items") ? state.get("items") : new JsonArray());
                return reply.toString();
            }
            case "GetIsAutoBattle": return flag("IsAutoBattle");
            case "CheckIsCurMapLoading": return flag("IsCurMapLoading");
            case "GetIsBagSpaceExists": return flag("GetIsBagSpaceExists");
            case "CheckIsMapOpen": return flag("IsMapOpen");
            case "GetIsAutoCollect": return flag("GetIsAutoCollect");
            case "GetIsTimeOverFishing": return flag("isTimeOverFishing");
            case "GetIsFishing": return flag("isFishing");
            case "GetisInsideVillage": return flag("isInsideVillage");
            case "GetisInsideMission": return flag("isInsideMission");
            case "getHousingSupportFundLeftTime": return flag("HousingSupportFundLeftTime");
            case "GetCurrentPlayerName": return "PlayerName:" + get(state, "playerName", "").getAsString();
            case "GetCurrentServerName": return "ServerName:" + get(state, "serverName", "").getAsString();
            case "OpenUILog":
            case "CloseUILog":
                flags.addProperty("UILog", name.equals("OpenUILog") ? 1 : 0);
                return "OK";
            case "GetChildUIList":
            case "GetAllChildUIList": {
                JsonArray list = new JsonArray();
                String parent = findPathById(arg);
                if (parent != null) children(parent, name.equals("GetAllChildUIList"), list, new HashSet<>());
                JsonObject reply = new JsonObject();
                reply.add("ChildUIList", list);
                return reply.toString();
            }
            default:
                return "";
        }
    }

    static JsonObject object(String name) {
        return state.has(name) ? state.getAsJsonObject(name) : new JsonObject();
    }

    static JsonElement get(JsonObject o, String name, Object fallback) {
        if (o.has(name) && !o.get(name).isJsonNull()) return o.get(name);
        return fallback instanceof Number ? new JsonPrimitive((Number) fallback) : new JsonPrimitive(fallback.toString());
    }

    static JsonObject result(JsonObject element) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Result", element == null ? 0 : 1);
        return reply;
    }

    /** "NAME:value" from flags (missing = 0; whole numbers without ".0"). */
    static String flag(String name) {
        JsonElement v = get(state.getAsJsonObject("flags"), name, 0);
        String text = v.getAsString();
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && v.getAsDouble() == Math.rint(v.getAsDouble())) {
            text = Long.toString(v.getAsLong());
        }
        return name + ":" + text;
    }

    // ---- UI tree ----

    static Pattern pathPattern(String path) {
        String[] parts = path.split("<#>", -1);
        StringBuilder re = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) re.append("(?:\\d+|<#>)");
            re.append(Pattern.quote(parts[i]));
        }
        return Pattern.compile(re.toString());
    }

    static boolean samePath(String a, String b) {
        return pathPattern(a).matcher(b).matches() || pathPattern(b).matcher(a).matches();
    }

    /** The state path matching the requested path, or null. */
    static String findPath(String path) {
        for (String p : state.getAsJsonObject("ui").keySet()) {
            if (samePath(path, p)) return p;
        }
        return null;
    }

    static JsonObject findUI(String path) {
        String p = findPath(path);
        return p == null ? null : state.getAsJsonObject("ui").getAsJsonObject(p);
    }

    /** The path of the element with this id (or, failing that, matching it as a path). */
    static String findPathById(String id) {
        for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("ui").entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            if (o.has("id") && o.get("id").getAsString().equals(id)) return e.getKey();
        }
        return findPath(id);
    }

    static void children(String parent, boolean all, JsonArray out, Set<String> seen) {
        JsonObject e = state.getAsJsonObject("ui").getAsJsonObject(parent);
        if (e == null || !e.has("children") || !seen.add(parent)) return;
        for (JsonElement c : e.getAsJsonArray("children")) {
            String childPath = c.getAsString();
            String known = findPath(childPath);
            JsonObject child = known == null ? null : state.getAsJsonObject("ui").getAsJsonObject(known);
            JsonObject item = new JsonObject();
            item.addProperty("Name", childPath.substring(childPath.lastIndexOf("-->") < 0 ? 0 : childPath.lastIndexOf("-->") + 3));
            item.addProperty("Path", childPath);
            item.addProperty("id", child == null ? "0" : get(child, "id", "0").getAsString());
            out.add(item);
            if (all && known != null) children(known, true, out, seen);
        }
    }
}
