/*
 * Checks the script helpers that need no device. These are ScriptMain's UI-dump, Visual Basic
 * style string, HTTP and proxy methods, and the static MD5 and week-day functions of
 * CScriptThreadOtherFucntion. Also covered are the ScriptPlugin utilities for time windows, coded
 * socket exchange with a plugin, lenient JSON reading and file saving. Tests that change the
 * default time zone restore it in finally, so later tests are unaffected.
 */
package com.zalvovan.bnsprokr.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalvovan.bnsprokr.script.ScriptPlugin.IOSaveReadUtil;
import com.zalvovan.bnsprokr.script.ScriptPlugin.SocketUtil;
import com.zalvovan.bnsprokr.script.ScriptPlugin.TimeUtilLib;
import com.zalvovan.bnsprokr.script.ScriptPlugin.jsonUtil;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScriptHelpersTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A ScriptMain inner instance made from a ZScriptThread that is given the application and
     * null; JUnit creates a new test object, and so a new instance, for each test.
     */
    private final ZScriptThread.ScriptMain main =
            new ZScriptThread(RuntimeEnvironment.getApplication(), null).new ScriptMain();

    @Test
    public void uiDumpGivesTheButtonCentre() {
        String xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><hierarchy rotation=\"0\">"
                + "<node index=\"0\" text=\"\" resource-id=\"com.game:id/other\" bounds=\"[0,0][720,1280]\" />"
                + "<node index=\"1\" text=\"OK\" resource-id=\"com.game:id/ok\" clickable=\"true\" bounds=\"[10,20][110,70]\">"
                + "<node index=\"0\" text=\"\" resource-id=\"com.game:id/icon\" bounds=\"[12,22][30,40]\" /></node>"
                + "</hierarchy>";
        // Only the node whose resource-id equals the value matches, and its bounds are returned,
        // not those of its child.
        String bounds = main.FindXmlKey(xml, "resource-id", "com.game:id/ok", "bounds");
        assertEquals("[10,20][110,70]", bounds);
        // The centre of [10,20][110,70] is ((10+110)/2, (20+70)/2) = (60, 45).
        CScriptThreadOtherFucntion.Point centre = main.GetPointFromUI(bounds);
        assertEquals(60, centre.x);
        assertEquals(45, centre.y);
        // A missing node gives an empty string, not null.
        assertEquals("", main.FindXmlKey(xml, "resource-id", "com.game:id/none", "bounds"));
    }

    @Test
    public void stringHelpersFollowVisualBasic() {
        // Positions are 1-based: from 1 the first c is at 3, and from 4 the search skips it and
        // finds the c at 6; no match, a start past the end, empty text and null text all give 0.
        assertEquals(3, main.InStr(1, "abcabc", "c"));
        assertEquals(6, main.InStr(4, "abcabc", "c"));
        assertEquals(0, main.InStr(1, "abc", "x"));
        assertEquals(0, main.InStr(4, "abc", "a"));
        assertEquals(0, main.InStr(1, "", "a"));
        assertEquals(0, main.InStr(1, null, "a"));
        // Mid takes a 1-based start and a length: (2,3) gives bcd, a length past the end is
        // clipped, and a start of 0 or past the end gives an empty string.
        assertEquals("bcd", main.Mid("abcdef", 2, 3));
        assertEquals("ef", main.Mid("abcdef", 5, 10));
        assertEquals("", main.Mid("abcdef", 7, 1));
        assertEquals("", main.Mid("abcdef", 0, 1));
        // Left and Right clip a count larger than the text to the whole text, and Right with 0
        // gives an empty string.
        assertEquals("ab", main.Left("abc", 2));
        assertEquals("abc", main.Left("abc", 9));
        assertEquals("bc", main.Right("abc", 2));
        assertEquals("abc", main.Right("abc", 9));
        assertEquals("", main.Right("abc", 0));
    }

    @Test
    public void md5HashesTheUtf8BytesOfTheWholeText() {
        // The result is the lowercase 32-digit hex MD5 of the UTF-8 bytes, so non-ASCII text
        // hashes the same whatever the platform charset.
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", CScriptThreadOtherFucntion.EncodeMD5("中文"));
        assertEquals("02e74f10e0327ad868d138f2b4fdd6f0", CScriptThreadOtherFucntion.EncodeMD5("27"));
    }

    @Test
    public void weekDayRunsFromMondayToSundayInGmt8() {
        TimeZone saved = TimeZone.getDefault();
        // At GMT-11 the local day lags GMT+8 by 19 hours, so for most of the day the two week days
        // differ and only a GMT+8 reading passes.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-11:00"));
        try {
            int before = gmt8WeekDay();
            int day = CScriptThreadOtherFucntion.GetTodayWeekDay();
            // Either reading is accepted, so the test does not fail if midnight in GMT+8 falls
            // between the calls.
            assertTrue(day == before || day == gmt8WeekDay());
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    private static int gmt8WeekDay() {
        int dayOfWeek = Calendar.getInstance(TimeZone.getTimeZone("GMT+8")).get(Calendar.DAY_OF_WEEK);
        // Maps Calendar's Sunday=1 to Saturday=7 onto Monday=1 to Sunday=7: Sunday 1 becomes 7 and
        // Monday 2 becomes 1.
        return dayOfWeek == Calendar.SUNDAY ? 7 : dayOfWeek - 1;
    }

    @Test
    public void httpGetPostAndProxy() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Replies are used in this order: the GET, the POST, the proxy's 407 challenge, then
            // the proxied answer.
            server.enqueue(new MockResponse().setBody("line1\nline2"));
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.EXPECT_CONTINUE));
            server.enqueue(new MockResponse().setResponseCode(407).addHeader("Proxy-Authenticate", "Basic realm=\"p\""));
            server.enqueue(new MockResponse().setBody("via proxy"));

            // HttpGet rebuilds the body line by line and ends each line with a newline, so a body
            // without a final newline gains one.
            assertEquals("line1\nline2\n", main.HttpGet(server.url("/get?a=1").toString()));
            assertEquals("/get?a=1", server.takeRequest().getPath());

            // Form fields are sent URL-encoded, so the space in "a b" arrives as +.
            main.useHttpClientPost(server.url("/post").toString(),
                    Arrays.asList(new BasicNameValuePair("id", "7"), new BasicNameValuePair("name", "a b")));
            RecordedRequest post = server.takeRequest();
            assertEquals("POST", post.getMethod());
            assertEquals("id=7&name=a+b", post.getBody().readUtf8());

            // The server acts as the proxy, so game.example is never resolved and the request line
            // carries the absolute URL; after the 407 the request is repeated with Basic
            // credentials built from user and pw.
            assertEquals("via proxy\n",
                    main.GetURLByProxy("http://game.example/list", "127.0.0.1", server.getPort(), "user", "pw"));
            assertEquals("GET http://game.example/list HTTP/1.1", server.takeRequest().getRequestLine());
            RecordedRequest authorised = server.takeRequest();
            assertEquals("GET http://game.example/list HTTP/1.1", authorised.getRequestLine());
            assertEquals("Basic dXNlcjpwdw==", authorised.getHeader("Proxy-Authorization"));

            server.shutdown();
            // After shutdown the connection fails, and HttpGet returns null instead of throwing.
            assertNull(main.HttpGet(server.url("/").toString()));
        }
    }

    @Test
    public void betweenTimeCoversAWindowAcrossMidnight() {
        long now = System.currentTimeMillis() / 1000;
        // The offset is 43200 - now % 86400 seconds, which puts local time of day at 43200 s; for
        // example, now % 86400 = 30000 gives an offset of +13200 s.
        TimeZone saved = TimeZone.getDefault();
        // a zone where it is noon now, so that yesterday 23:00 to today 12:10 holds now
        TimeZone.setDefault(new SimpleTimeZone((int) (43200 - now % 86400) * 1000, "noon"));
        try {
            TimeUtilLib time = new TimeUtilLib();
            // Every window here has its start above its end, so it wraps past midnight; the first
            // two differ only by 1200 s in their end, which moves now from inside the window to
            // outside it.
            assertTrue(time.IsBetweenTime(23 * 3600, 3600 + 12 * 3600 + 600));
            assertFalse(time.IsBetweenTime(23 * 3600, 3600 + 12 * 3600 - 600));
            // A window from 11 h to 2 h the next day also holds noon.
            assertTrue(time.IsBetweenTime(11 * 3600, 2 * 3600));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void socketCodesAndAsksThePlugin() throws Exception {
        SocketUtil socket = new SocketUtil();
        int[] key = {1, 2, 3, 4, 5};
        // MakeCode is its own inverse with the same key: coding the coded text again gives back
        // the original.
        String coded = socket.MakeCode("GetMyPos~1", key);
        assertEquals("FgwI|Qmpz4", coded);
        assertEquals("GetMyPos~1", socket.MakeCode(coded, key));

        byte[] text = "劍靈".getBytes(StandardCharsets.UTF_8);
        // FullMakeCode XORs the UTF-8 bytes with the key, cycling every 5 bytes, and appends the
        // 7-byte --end-- marker uncoded; the 6 bytes of these two characters give 13 bytes in all.
        byte[] full = socket.FullMakeCode("劍靈", key);
        assertEquals(text.length + 7, full.length);
        for (int i = 0; i < text.length; i++) {
            assertEquals((byte) (text[i] ^ key[i % 5]), full[i]);
        }
        assertEquals("--end--", new String(full, text.length, 7, StandardCharsets.UTF_8));

        AtomicReference<String> received = new AtomicReference<>();
        // Port 0 lets the system pick a free port for the plugin side.
        try (ServerSocket server = new ServerSocket(0)) {
            Thread plugin = new Thread(() -> {
                try (Socket client = server.accept()) {
                    InputStream in = client.getInputStream();
                    byte[] buf = new byte[64];
                    int n = 0;
                    // Reads until the 10 bytes of GetMyPos~1 have arrived, since a single read may
                    // return only part of them.
                    while (n < 10) {
                        n += in.read(buf, n, buf.length - n);
                    }
                    received.set(new String(buf, 0, n, StandardCharsets.UTF_8));
                    OutputStream out = client.getOutputStream();
                    out.write("{\"result\":\"好\"}--end--".getBytes(StandardCharsets.UTF_8));
                } catch (Exception ignored) {
                    // the assertions below report it
                }
            });
            plugin.start();
            // SendAndRecv sends the text as it is and returns the reply with its --end-- marker
            // included.
            assertEquals("{\"result\":\"好\"}--end--", socket.SendAndRecv(server.getLocalPort(), "GetMyPos~1"));
            plugin.join(10000);
            assertEquals("GetMyPos~1", received.get());
        }
        int closedPort;
        // Binding and then closing a socket yields a port that nothing listens on, and there
        // SendAndRecv gives null.
        try (ServerSocket gone = new ServerSocket(0)) {
            closedPort = gone.getLocalPort();
        }
        assertNull(socket.SendAndRecv(closedPort, "GetMyPos~1"));
    }

    @Test
    public void jsonGettersFallBackOnBadInput() throws Exception {
        jsonUtil json = new jsonUtil();
        // Bad text and null both decode to null instead of throwing.
        assertNull(json.TryDecode("not json"));
        assertNull(json.TryDecode(null));
        JSONObject obj = new JSONObject("{\"s\":\"abc\",\"n\":5,\"a\":[1]}");
        // Each getter returns a default (0, 0L, 0.0, "" or null) for a missing key, a value of
        // another type or a null object.
        assertEquals(5, json.GetJsonInt(obj, "n"));
        assertEquals(0, json.GetJsonInt(obj, "missing"));
        assertEquals(0, json.GetJsonInt(null, "n"));
        assertEquals("", json.GetJsonStr(obj, "missing"));
        assertEquals("", json.GetJsonStr(null, "s"));
        assertEquals(0L, json.GetJsonLong(obj, "s"));
        assertEquals(0.0, json.GetJsonDouble(null, "n"), 0);
        assertNull(json.GetJsonObject(obj, "s"));
        assertNull(json.GetJsonObject(null, "s"));
        assertNull(json.GetJsonArray(obj, "missing"));
        JSONArray array = json.GetJsonArray(obj, "a");
        assertEquals(0, json.GetJsonArrayInt(array, 3));
        assertEquals(0, json.GetJsonArrayInt(null, 0));
        // GetJsonArrayItem returns an empty object rather than null when the item is not an object
        // or the array is null.
        assertEquals(0, json.GetJsonArrayItem(array, 0).length());
        assertNotNull(json.GetJsonArrayItem(null, 0));
        // IsJsonInt is true only for a numeric value; a string value or a null object gives false.
        assertFalse(json.IsJsonInt(obj, "s"));
        assertFalse(json.IsJsonInt(null, "n"));
        assertTrue(json.IsJsonInt(obj, "n"));
    }

    @Test
    public void savedFileIsReadBack() throws Exception {
        IOSaveReadUtil io = new IOSaveReadUtil();
        File folder = new File(tmp.getRoot(), "a/b");
        // SaveFile creates the missing folders a/b before writing, and the text comes back with
        // its non-ASCII characters intact.
        assertTrue(io.SaveFile(folder.getPath(), "x.txt", "設定 1"));
        assertEquals("設定 1", io.ReadFile(new File(folder, "x.txt").getPath()));
        // A missing file reads as an empty string.
        assertEquals("", io.ReadFile(new File(tmp.getRoot(), "missing.txt").getPath()));
    }
}
