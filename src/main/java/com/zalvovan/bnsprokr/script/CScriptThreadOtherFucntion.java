/*
 * Utility base for script threads. It runs root shell commands, dumps the screen layout with
 * uiautomator and turns a node's bounds into a tap point, and offers VB-style string and number
 * helpers. It also provides MD5 hashing, HTTP GET and POST through Apache HttpClient with an
 * optional proxy, JSON accessors forwarded to jsonUtil, and clipboard text passed to the floating
 * service. GetButtonPos chains GetUIXml, FindXmlKey (which parses with XmlToTable) and
 * GetPointFromUI. Most helpers return a fallback value such as -1, 0, "" or null instead of
 * throwing.
 */
package com.zalvovan.bnsprokr.script;

import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.zalvovan.bnsprokr.script.ScriptPlugin.ShellUtil;
import com.zalvovan.bnsprokr.script.ScriptPlugin.jsonUtil;
import com.zalvovan.bnsprokr.service.FloatingViewService;
import com.topjohnwu.superuser.Shell;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONArray;
import org.json.JSONObject;

public class CScriptThreadOtherFucntion extends DThreadClass {

    /**
     * Holds one attribute of one dumped node. Index is the 1-based position of the node, shared by
     * all its attributes, and Value still carries its surrounding quotes.
     */
    public class OutPutIntString {
        public int Index;
        public String Key;
        public String Value;
    }

    public class Point {
        /**
         * -1 in both coordinates means no position was found.
         */
        public int x = -1;
        public int y = -1;
    }

    public jsonUtil Cjson = new jsonUtil();
    public ShellUtil ShellUtil = new ShellUtil();
    /**
     * Stays null until a caller assigns it, and SetClipText does nothing while it is null.
     */
    public FloatingViewService OFloatingUI = null;


    public void ChmodEx(String FilePath,String Mode)
    {
        Execute("chmod " + Mode + " " +FilePath);

    }

    public List<String> Execute(String CmdStr)
    {
        // Runs the command through a root shell via libsu and returns its output lines.
        return Shell.Sync.su(CmdStr);
    }


    public Boolean IsModuleExist(int PID, String mName)
    {
        List<String> result = null;
        // grep reads mName as a regular expression, so each returned line is checked again with a
        // literal indexOf before true is reported.
        result = Execute( "cat /proc/" + Integer.toString(PID) +
                "/maps | grep '" + mName + "'");
        if (result.size() > 0){
            for (String output:result) {
                if (output.indexOf(mName) > -1){
                    TracePrint( "result.successMsg:" +output );
                    return true;
                }
            }
        }
        return false;
    }

    public int TryParseInt(String s)
    {
        // Returns -1 for any unparsable input, so it cannot be told apart from a real "-1".
        int result = -1;
        try
        {
            result = Integer.parseInt(s);

        }catch (NumberFormatException ex)
        {
            result = -1;
        }
        return result;
    }

    public String GetUIXml()
    {
        TracePrint( "開始 GetUIXml" );
        Execute("uiautomator dump /data/local/window_dump.xml");
        // The dump is written by a root process, so it is opened to all users here so that this
        // process can read it with FileInputStream.
        ChmodEx("/data/local/window_dump.xml","777");
        TracePrint( "完成 GetUIXml" );
        return ReadDumpXml("/data/local/window_dump.xml");
    }

    public String ReadDumpXml(String path)
    {
        BufferedReader reader;
        InputStreamReader isr ;
        FileInputStream inStrem;
        StringBuffer buffer = new StringBuffer("");
        // readLine drops the line breaks, so the XML comes back as one line. On IOException,
        // whatever was read so far is returned, which may be "".
        try{
            inStrem = new FileInputStream(path);
            isr = new InputStreamReader(inStrem);
            reader = new BufferedReader(isr);
            String data = reader.readLine();
            while(data != null){
                buffer.append(data);
                data = reader.readLine();
            }
            isr.close();
        }catch(IOException e){
            e.printStackTrace();
        }
        return buffer.toString();
    }

    public List<OutPutIntString> XmlToTable(String xml)
    {
        List<OutPutIntString> result = new ArrayList<OutPutIntString>();
        result.clear();
        // 全文搜尋 nodeRe
        final String nodeRe = "<node[^>]+/?>";
        Pattern nodePattern = Pattern.compile(nodeRe);
        Matcher node = nodePattern.matcher(xml);
        // 全文搜尋key與值
        final String attrRe = "([^ ]+)=(\"[^\"]*\")";
        Pattern attrPattern = Pattern.compile(attrRe);
        // 循環搜索node
        int i = 1;
        while (node.find()) {
            Matcher kv = attrPattern.matcher(node.group());
            // 循環搜索key與值
            while (kv.find()) {
                OutPutIntString OutOne = new OutPutIntString();
                OutOne.Index = i;
                // Splitting on "=" keeps only the text up to the next '=', so an attribute value
                // that itself contains '=' gets cut there.
                String[] arr = kv.group().split("=");
                // Example: <node text="" bounds="[0,0][10,20]"> with i = 1 gives (1, text, "\"\"")
                // and (1, bounds, "\"[0,0][10,20]\"").
                if (arr.length > 1) {
                    OutOne.Key = arr[0];
                    OutOne.Value = arr[1];
                }
                result.add(OutOne);
            }
            i++;
        }
        return result;
    }

    public String FindXmlKey(String xml,String key1,String key1Value,String key2)
    {
        List<OutPutIntString> list = XmlToTable(xml);
        String result = "";
        if (list.size() > 0) {
            for (OutPutIntString item : list) {
                // The value is compared with quotes added because XmlToTable keeps them. The break
                // leaves only the inner loop, so the last node that matches wins, and "" means no
                // match.
                if (item.Key.equals(key1) &&  item.Value.equals("\"" + key1Value + "\"")) {
                    for (OutPutIntString item2 : list) {
                        if (item2.Index == item.Index && item2.Key.equals(key2)){
                            result = item2.Value.replace("\"","");
                            break;
                        };
                    }
                }
            }
        }
        return result;
    }

    public List<String> FindXmlKeyA(String xml,String key1,String key1Value,String key2)
    {
        List<OutPutIntString> list = XmlToTable(xml);
        List<String> result = new ArrayList<String>();
        if (list.size() > 0) {
            for (OutPutIntString item : list) {
                // Unlike FindXmlKey, this collects key2 from every matching node in document
                // order, with the quotes removed.
                if (item.Key.equals(key1) &&  item.Value.equals("\"" + key1Value + "\"")) {
                    for (OutPutIntString item2 : list) {
                        if (item2.Index == item.Index && item2.Key.equals(key2)){
                            result.add( item2.Value.replace("\"","") );
                        };
                    }
                }
            }
        }
        return result;
    }

    public Point GetPointFromUI(String s)
    {
        Point pos = new Point();


        int x_a = -1;
        int y_a = -1;
        int x_b = -1;
        int y_b = -1;
        if (s != "")
        {
            // Bounds look like "[100,200][300,400]". Splitting on "][" gives "[100,200" and
            // "300,400]", and the center works out to (200, 300).
            String[] items = s.split("]\\[");
            if (items.length > 0){
                String[] items2 = items[0].split(",");
                if (items2.length > 0){
                    x_a = TryParseInt(items2[0].replace("[",""));
                    y_a = TryParseInt(items2[1]);
                }
                items2 = items[1].split(",");
                if (items2.length > 0){
                    x_b = TryParseInt(items2[0]);
                    y_b = TryParseInt(items2[1].replace("]",""));
                }
            }
        }
        //指定范围矩型区域的中心坐标
        pos.x = (x_a+x_b)/2;
        pos.y = (y_a+y_b)/2;

        return pos;
    }

    public Point GetButtonPos(String resourceID)
    {
            Point pos = new Point();
            pos.x = -1;
            pos.y = -1;
            // Each call takes a new uiautomator dump, so the position reflects the screen at this
            // moment.
            String s = FindXmlKey( GetUIXml() , "resource-id" , resourceID, "bounds");
            if (s != "") return (GetPointFromUI(s));
            else return pos;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The comparison is case-sensitive. The manufacturer is put in front only when the model
        // does not already begin with it.
        if (model.startsWith(manufacturer)) {
            return toTitleCase(model);
        } else {
            return toTitleCase(manufacturer) + " " + model;
        }
    }

    /**
     * Capitalizes the first letter at the start and after each whitespace. Characters that are not
     * letters pass through without using up the capital, so "x 9y" becomes "X 9Y". Null or empty
     * input is returned as it is.
     */
    private static String toTitleCase(String s) {
        if (TextUtils.isEmpty( s )) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    public String Printf(String S1,String S2)
    {
        return String.format(S1, S2);
    }
    public String Printf(String S1,String S2,String S3)
    {
        return String.format(S1, S2,S3);
    }

    public String IntToStr(int i)
    {
        return Integer.toString(i);
    }

    public String CStr(int i)
    {
        return Integer.toString(i);
    }

    public String CStr(double i)
    {
        return Double.toString(i);
    }

    public int CLNG(String s)
    {
        // Returns 0 on unparsable input, unlike TryParseInt, which returns -1.
        int result = 0;
        try
        {
            result = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            result = 0;
        }
        return result;
    }

    //四捨五入
    public double Round(double s,int idx)
    {
        double result = 0;
        try
        {
            // BigDecimal.valueOf throws NumberFormatException for NaN or infinity, and those
            // inputs then give 0.
            result = round(s,idx);
        }
        catch(NumberFormatException ex)
        {
            result = 0;
        }
        return result;
    }

    public double CDbl(String s)
    {
        double result = 0;
        try
        {
            result = Double.parseDouble(s);
        }
        catch(NumberFormatException ex)
        {
            result = 0;
        }
        return result;
    }

    //轉長整数
    public int CLng(String s)
    {
        int result = 0;
        try
        {
            result = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            result = 0;
        }
        return result;
    }

    //傳回數字的絕對值
    public double Abs(double s)
    {
        return Math.abs(s);
    }

    //傳回數字的平方根
    public double Sqr(double s)
    {
        return Math.sqrt(s);
    }

    //所傳回的整數，是以字串轉換成數字
    public int Val(String s)
    {
        int result = 0;
        try
        {
            result = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            result = 0;
        }
        return result;
    }

    //將數字轉換成整數值，採取四捨五入
    public int CInt(double s)
    {
        // Math.round rounds halves toward positive infinity, so 2.5 gives 3 and -2.5 gives -2. A
        // long outside the int range wraps when narrowed.
        return Integer.valueOf(Long.valueOf(Math.round(s)).intValue());
    }

    //測試變數是否為陣列
    public boolean IsArray(boolean[] s)
    {
        // Any non-null argument already has the declared array type, so the result is true exactly
        // when s is non-null.
        if (s == null) return false;
        if (s instanceof boolean[]) {
            return true;
        }
        return false;
    }

    //測試變數是否為陣列
    public boolean IsArray(Object[] s)
    {
        if (s == null) return false;
        return true;
    }

    //傳回指定字串在另一個字串中最早出現的位置
    public int InStr(int startPos, String s1,  String findStr)
    {
    // Uses 1-based positions and returns 0 for not found. Example: InStr(1, "abcabc", "c") finds
    // index 2 and returns 3, and InStr(4, "abcabc", "c") returns 6. A startPos of 0 or less, or
    // past the end, also returns 0.
    if (s1 == null) return 0;
        if ((startPos > s1.length()) || (s1.length() == 0)) return 0;
        int result = 0;
        if (startPos > 0) {
            result = s1.indexOf(findStr, startPos - 1) + 1;
        }
        return (result);
    }

    public String LCase(String s)
    {
        return (s.toLowerCase());
    }

    public String Replace(String s1,String s2,String s3)
    {
        return (s1.replace(s2,s3));
    }

    public String Mid(String s1,int startPos,int len)
    {
        String result = "";
        // startPos is 1-based. Example: Mid("abcdef", 2, 3) returns "bcd". A start outside the
        // string returns "", and a length running past the end returns the rest of the string.
        startPos = startPos -1;
        if ((startPos < 0) || (startPos >= s1.length())) return (result);
        if ((startPos+len) < s1.length()){
            result = s1.substring(startPos,startPos+len);
        }else{
            result = s1.substring(startPos);
        }
        return (result);
    }


    public String Left(String s1,int len)
    {
        String result = "";
        // A len equal to or longer than the string returns the whole string.
        if ((len) < s1.length()){
            result = s1.substring(0,len);
        }else{
            result = s1;
        }
        return (result);
    }

    //傳回字串中的字元數目
    public int Len(String s1){
        return (s1.length());
    }

    //傳回字串的指定數目字元
    public String Right(String s1,int len)
    {
        String result = "";
        // Example: Right("abcdef", 2) returns "ef", and any len of 6 or more returns "abcdef".
        if (len < s1.length()){
            result = s1.substring(s1.length() - len);
        }else{
            result = s1;
        }
        return (result);
    }

    public static String EncodeMD5(String s) {
        MessageDigest digest;
        String result = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes(StandardCharsets.UTF_8));
                // BigInteger drops leading zero digits, so the hex string is left-padded back to
                // the full 32 characters.
                result = new BigInteger(1, digest.digest()).toString(16);
                while (result.length() < 32) result = "0" + result;
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a new client for every request, with 15-second connect and read timeouts, HTTP/1.1,
     * UTF-8 content and Expect: 100-continue.
     */
    private HttpClient createHttpClient() {
        //建立HttpParams以存放連線的設定
        BasicHttpParams mHttpParams = new BasicHttpParams();

        //設定連線逾時、Socket 逾時
        HttpConnectionParams.setConnectionTimeout(mHttpParams, 15000);
        HttpConnectionParams.setSoTimeout(mHttpParams, 15000);

        //TCP NoDelay
        HttpConnectionParams.setTcpNoDelay(mHttpParams, true);

        //支援 http1.1
        HttpProtocolParams.setVersion(mHttpParams, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(mHttpParams, "UTF-8");
        HttpProtocolParams.setUseExpectContinue(mHttpParams, true);

        return new DefaultHttpClient(mHttpParams);
    }

    private DefaultHttpClient createProxyClient(String proxyHost,int proxyPort,String userName,String password)
    {
        //建立HttpParams以存放連線的設定
        BasicHttpParams mHttpParams = new BasicHttpParams();

        //設定連線逾時、Socket 逾時
        HttpConnectionParams.setConnectionTimeout(mHttpParams, 15000);
        HttpConnectionParams.setSoTimeout(mHttpParams, 15000);


        //TCP NoDelay
        HttpConnectionParams.setTcpNoDelay(mHttpParams, true);

        //支援 http1.1
        HttpProtocolParams.setVersion(mHttpParams, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(mHttpParams, "UTF-8");
        HttpProtocolParams.setUseExpectContinue(mHttpParams, true);

        DefaultHttpClient client = new DefaultHttpClient(mHttpParams);

        // Sends plain-http traffic through the proxy, using basic credentials scoped to that
        // proxy's host and port.
        HttpHost proxy = new HttpHost(proxyHost, proxyPort,HttpHost.DEFAULT_SCHEME_NAME);

        client.getParams().setParameter(
                ConnRoutePNames.DEFAULT_PROXY, proxy);

        client.getCredentialsProvider().setCredentials(
                new AuthScope(proxyHost, proxyPort),
                new UsernamePasswordCredentials(userName, password));
        return client;
    }

    public String HttpGet(String URL){
        HttpGet httpGet = new HttpGet(URL);
        InputStream is = null;
        String result = null;
        httpGet.addHeader("Connection", "Keep-Alive");
        try
        {
            HttpResponse httpResp = createHttpClient().execute(httpGet);
            HttpEntity httpEntity = httpResp.getEntity();
            // The status code is only logged, so an error page is returned as the body just like a
            // success. The result is null when there is no entity or an IOException occurs.
            int code = httpResp.getStatusLine().getStatusCode();
            if (httpEntity != null)
            {
                is = httpEntity.getContent();
                result = converStreamToString(is);
                Log.i("HttpLog", "请求状态码:" + code + "\n请求结果:\n" + result);
                is.close();
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return result;
    }

    public void useHttpClientPost(String url,List<NameValuePair> params){
        InputStream is = null;
        HttpPost httpPost = new HttpPost(url);
        httpPost.addHeader("Connection", "Keep-Alive");
        try{
            HttpClient httpclient = createHttpClient();
            // The response body is logged and then dropped, so callers get nothing back from this
            // method.
            httpPost.setEntity(new UrlEncodedFormEntity(params));
            HttpResponse httpResp = httpclient.execute(httpPost);
            HttpEntity httpEntity = httpResp.getEntity();
            int code = httpResp.getStatusLine().getStatusCode();
            if (httpEntity != null){
                is = httpEntity.getContent();
                Log.i("HttpLog", "请求状态码:" + code + "\n请求结果:\n" + converStreamToString(is));
                is.close();
            }
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    public String GetURLByProxy(String url,String proxyHost,int proxyPort,String userName,String password)
    {
        HttpGet httpGet = new HttpGet(url);
        InputStream is = null;
        String result = null;
        httpGet.addHeader("Connection", "Keep-Alive");
        try
        {
            HttpResponse httpResp = createProxyClient(proxyHost,proxyPort,userName,password).execute(httpGet);
            HttpEntity httpEntity = httpResp.getEntity();
            int code = httpResp.getStatusLine().getStatusCode();
            if (httpEntity != null)
            {
                is = httpEntity.getContent();
                result = converStreamToString(is);
                Log.i("HttpLog", "请求状态码:" + code + "\n请求结果:\n" + result);
                is.close();
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return result;
    }


    public String converStreamToString(InputStream is)throws IOException{
        // Decodes with the platform default charset and ends every line, including the last, with
        // "\n".
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuffer sb = new StringBuffer();
        String line = null;
        while ((line = reader.readLine()) != null){
            sb.append(line + "\n");
        }
        return sb.toString();
    }

    public JSONObject TryDecodeJson(String jsonStr)
    {
        // This and the following JSON accessors forward directly to Cjson, so their behavior on
        // missing or mistyped keys comes from jsonUtil.
        return Cjson.TryDecode(jsonStr);
    }

    public JSONObject GetJsonObject(JSONObject obj,String objName)
    {
        return Cjson.GetJsonObject(obj,objName);
    }

    public JSONArray GetJsonArray(JSONObject obj,String objName)
    {
        return Cjson.GetJsonArray(obj,objName);
    }

    public JSONObject GetJsonArrayItem(JSONArray obj,int index)
    {
        return Cjson.GetJsonArrayItem(obj,index);
    }

    public int GetJsonArrayInt(JSONArray obj,int index)
    {
        return Cjson.GetJsonArrayInt(obj,index);
    }

    public String GetJsonStr(JSONObject obj,String objName)
    {
        return Cjson.GetJsonStr(obj,objName);
    }

    public double GetJsonDouble(JSONObject obj,String objName)
    {
        return Cjson.GetJsonDouble(obj,objName);
    }

    public void SetJsonInt(JSONObject obj,String objName ,int val)
    {
        Cjson.SetJsonInt(obj,objName,val);
    }

    public int GetJsonInt(JSONObject obj,String objName)
    {
        return Cjson.GetJsonInt(obj,objName);
    }

    public long GetJsonLong(JSONObject obj,String objName)
    {
        return Cjson.GetJsonLong(obj,objName);
    }

    public Boolean IsJsonInt(JSONObject obj,String objName)
    {
        return Cjson.IsJsonInt(obj,objName);
    }

    public static double round(double d, int decimal) {
        // valueOf starts from the double's shortest decimal text, so round(2.675, 2) gives 2.68
        // rather than the 2.67 that its exact binary value would give.
        return BigDecimal.valueOf(d).
                setScale(decimal, BigDecimal.ROUND_HALF_UP).
                doubleValue();
    }

    public String CSTR(Object o)
    {
        String Result = "";
        // Long, Integer, Double, Boolean and String become their usual text. Any other type, and
        // null, gives "".
        if (o instanceof Long)
        {
            Result = Long.toString( Long.valueOf(o.toString()) );
        }else if (o instanceof Integer)
        {
            Result = CStr(Integer.valueOf(o.toString()));
        }else if (o instanceof Double)
        {
            Result = Double.toString( Double.valueOf(o.toString()) );
        }else if (o instanceof Boolean)
        {
            Result = Boolean.toString( Boolean.valueOf(o.toString()) );
        }else if (o instanceof String)
        {
            Result = o.toString();
        }else{
            Result = "";
        }
        return Result;
    }

    public void SetClipText(String text)
    {
        if (OFloatingUI != null)
        {
            // The text travels as msg.obj with what set to 5, so the service's handler processes
            // it later on its own thread, after this call returns.
            Message msg = new Message();
            msg.what = 5;
            msg.obj = text;
            OFloatingUI.handler.sendMessage(msg);
        }

    }

    public static int GetTodayWeekDay() {

        int i = 0;
        Calendar calendar = Calendar.getInstance();
        // Fixed to GMT+8 whatever the device's zone. Calendar's Sunday (1) through Saturday (7)
        // are remapped so that Monday is 1 and Sunday is 7.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String dayOfWeek = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(dayOfWeek))
            i = 7;
        else if ("2".equals(dayOfWeek))
            i = 1;
        else if ("3".equals(dayOfWeek))
            i = 2;
        else if ("4".equals(dayOfWeek))
            i = 3;
        else if ("5".equals(dayOfWeek))
            i = 4;
        else if ("6".equals(dayOfWeek))
            i = 5;
        else if ("7".equals(dayOfWeek))
            i = 6;
        return i;
    }

    /**
     * The body is empty here, so the trace calls in GetUIXml and IsModuleExist print nothing
     * unless a subclass overrides this method.
     */
    public void TracePrint(String text)
    {
    }
}
