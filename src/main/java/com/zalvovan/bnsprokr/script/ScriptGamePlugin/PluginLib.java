/*
 * Client for a plugin server reached over sockets. Each query builds a command text, appends a
 * timestamp, and encodes it with a key array through SocketUtil. It then sends the command to a
 * port and cuts the trailing "--end--" marker from the reply. Replies are read either as JSON or
 * by comparing them with a fixed "Name:1" style text, and most getters turn a missing reply into a
 * neutral default such as false, "", 0, null or a zeroed object. SetPort and SetEncryptKey must
 * run before local queries, and ParentThread must be set before any method that logs through it or
 * writes to it. Team-server messages use a separate key, plus a host and port that FindTeamServer
 * stores when it succeeds.
 */
package com.zalvovan.bnsprokr.script.ScriptGamePlugin;

import android.util.Log;

import com.google.gson.Gson;
import com.zalvovan.bnsprokr.script.DThreadClass;
import com.zalvovan.bnsprokr.script.ScriptPlugin.SocketUtil;
import com.zalvovan.bnsprokr.script.ScriptPlugin.jsonUtil;
import com.zalvovan.bnsprokr.script.ZScriptThread;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PluginLib extends DThreadClass {
    /**
     * Key given to FullMakeCode for every team-server message. It is kept apart from encryptKey,
     * which serves the local plugin port.
     */
    private int[] encryptKeyFull = new int[] { 0, 0, 0, 0, 0 };  //團隊伺服器加解密金鑰 (placeholder)
    /**
     * Stays 0 until FindTeamServer gets the expected reply, which also replaces teamServerHost.
     */
    private int teamServerPort = 0; //連線到的團隊伺服器Port
    private String teamServerHost = "127.0.0.1"; //連線到的團隊伺服器IP
    /**
     * These three separators join the fields of a team-server command, close its line and mark its
     * timestamp. The receiving side has to split on the same strings.
     */
    String fieldSeparator = "_NTGSep_";
    String lineSeparator = "_NTG/n_";
    String timeSeparator = "_$#NTGTimS$#_";



    public String GameName = "com.zalvovan.bnsmkr";

    /**
     * Used by MakeCode on every SendAndRecv call. SetEncryptKey fills it, and each entry stays 0
     * until then.
     */
    private int[] encryptKey = new int[] { 0,0,0,0,0 };  //連線加解密code
    /**
     * Used only by SendAndRecvSpecial, and nothing in this class assigns it after initialization.
     */
    private int[] specialEncryptKey = new int[] { 0, 0, 0, 0, 0 };  //連線加解密code (placeholder)
    private String loopbackHost = "127.0.0.1";
    /**
     * Default target for the one-argument SendAndRecv and for most queries below. It is 0 until
     * SetPort runs.
     */
    int port = 0;

    /**
     * FoundUI sets this to 0 on any reply and adds 1 on each null reply, so it counts consecutive
     * failed FoundUI calls. Other queries do not change it.
     */
    public int PluginErrCount = 0;  //判斷連線伺服器存活狀態

    public int ExceptionScreenTime = 0;
    public String ExceptionScreenName = "";

    /**
     * teamServerTime uses this value and TeamServerLocalRecordTime together as a clock offset, so
     * both should be recorded at the same moment.
     */
    public int TeamServerRecordTime = 0;   //團隊伺服器時間(轉換過)  秒為單位
    public int TeamServerLocalRecordTime = 0;   //本地記錄時間  秒為單位

    SocketUtil socketUtil = new SocketUtil();
    /**
     * LibLogEx, CheckEnableSkipAttack and the team-server methods read this field, so it must be
     * set before they run.
     */
    public ZScriptThread.ScriptMain ParentThread=null;
    public jsonUtil Cjson = new jsonUtil();

    public void SetPort(int const_port)  //設定socket埠號
    {
        TracePrint("SetPort:"+Integer.toString(const_port));
        port = const_port;
    }

    public int GetPort(){ //取得目前Port
        return port;
    }

/**
 * Any text that Integer.parseInt rejects becomes 0. That covers null, empty, "1.5", surrounding
 * spaces and values outside the int range. For example, "12" gives 12 and "abc" gives 0.
 */
public int CLNG(String str) {
    try {
        return Integer.parseInt(str);
    }
    catch (NumberFormatException nfe) {
        return 0;
    }
}

    public void SetEncryptKey(String strKey) //設定連線加解密code
    {

        // For example, "1,2,3,4,5" fills all five slots. Fewer than five parts leave the key
        // unchanged, parts past the fifth are ignored, and a part that is not a number becomes 0.
        String[] StrLine = strKey.split(",");
        if (StrLine.length >= 5) {
            encryptKey[0] = CLNG(StrLine[0]);
            encryptKey[1] = CLNG(StrLine[1]);
            encryptKey[2] = CLNG(StrLine[2]);
            encryptKey[3] = CLNG(StrLine[3]);
            encryptKey[4] = CLNG(StrLine[4]);
        }

    }

    /**
     * Logs the text recursively in chunks of 500 characters, each with a "[+]" prefix. For
     * example, 1200 characters produce log lines of 500, 500 and 200 characters. Recursion depth
     * grows by one per chunk.
     */
    public static void largeLog(String tag, String content) {
        if (content.length() > 500) {
            Log.d(tag, "[+]"+content.substring(0, 500));
            largeLog(tag, content.substring(500));
        } else {
            Log.d(tag, "[+]"+content);
        }
    }

    /**
     * Whole seconds since the Unix epoch; the milliseconds are dropped by integer division.
     */
    public long Time()
    {
        return   System.currentTimeMillis()/1000;
    }




/**
 * Passes the log straight to ParentThread, so a null ParentThread ends in a NullPointerException.
 */
public void LibLogEx(String strFuncName,String s)
    {
        ParentThread.LogEx(strFuncName,s);
    }

/**
 * All JSON accessors below pass straight to Cjson, so their handling of bad or missing input is
 * decided there.
 */
public JSONObject TryDecodeJson(String inStr)
    {
        return Cjson.TryDecode(inStr);
    }
public JSONObject GetJsonObject(JSONObject jObj,String strJsonElement)
    {
        return Cjson.GetJsonObject(jObj,strJsonElement);
    }
public String GetJsonStr(JSONObject jObj,String strJsonElement)
    {
        return Cjson.GetJsonStr(jObj,strJsonElement);
    }
public int GetJsonInt(JSONObject jObj,String strJsonElement)
    {
        return Cjson.GetJsonInt(jObj,strJsonElement);
    }

public Boolean IsJsonInt(JSONObject jObj,String strJsonElement)
    {
        return Cjson.IsJsonInt(jObj,strJsonElement);
    }
public double GetJsonDouble(JSONObject jObj,String strJsonElement)
{
    return Cjson.GetJsonDouble(jObj,strJsonElement);
}

public JSONArray GetJsonArray(JSONObject jObj,String strJsonElement)
    {
        return Cjson.GetJsonArray(jObj,strJsonElement);
    }

public JSONObject GetJsonArrayItem(JSONArray jArr,int i)
    {
        return Cjson.GetJsonArrayItem(jArr,i);
    }

public long GetJsonLong(JSONObject jObj,String strJsonElement)
    {
        return Cjson.GetJsonLong(jObj,strJsonElement);
    }

    /**
     * Appends "~" and the current second minus 5, then encodes with encryptKey. For example,
     * "GetMyPos" at second 1000 is sent as "GetMyPos~995". A null reply is returned as null. If
     * the reply contains "--end--", its last seven characters, the length of that marker, are cut
     * off.
     */
    public String SendAndRecv(int PortSelf,String strCmd)
    {

                String strCmdTimed = strCmd + "~" + Long.toString(Time()-5);
                String dataEnc1 = socketUtil.MakeCode(strCmdTimed,encryptKey);
                String selfRecv = socketUtil.SendAndRecv(PortSelf,dataEnc1);
                if (selfRecv!=null) {
                    // A reply of 0 or 1 characters is only traced. It is still returned as is and
                    // not treated as a failure.
                    if(selfRecv.length()<=1) {
                        TracePrint("SendAndRecv1:" + strCmd + "  ,No Recv~~!!");
                    }
                    if(selfRecv.indexOf("--end--")>-1) {
                        selfRecv = selfRecv.substring(0,selfRecv.length() - ("--end--").length());
                    }
                }
                else
                {
                    TracePrint("SendAndRecv:"+strCmd+"  ,No Recv~~!!");
                }
                return selfRecv;

    }

    /**
     * Works like SendAndRecv but encodes with specialEncryptKey and traces nothing. Note that it
     * reassigns strCmd with the timestamp added.
     */
    public String SendAndRecvSpecial(int PortSelf,String strCmd)
    {

        strCmd = strCmd + "~" + Long.toString(Time()-5);
        String dataEnc1 = socketUtil.MakeCode(strCmd,specialEncryptKey);
        String selfRecv = socketUtil.SendAndRecv(PortSelf,dataEnc1);
        if (selfRecv!=null) {
            if(selfRecv.indexOf("--end--")>-1) {
                selfRecv = selfRecv.substring(0,selfRecv.length() - ("--end--").length());
            }
        }

        return selfRecv;
    }




/**
 * Sends to the port stored by SetPort.
 */
public String SendAndRecv(String strCmd)
    {
        return SendAndRecv(port,strCmd);
    }


    public void TracePrint(String str)
    {
    }



    public void TracePrintLarge(final String str)
    {
    }



/**
 * Sends "GetUIElement::::" plus the name and returns the decoded JSON. The result is null when
 * there is no reply, and may also be null from TryDecodeJson on a non-JSON reply. A non-JSON reply
 * still resets PluginErrCount, because only a null reply counts as a failure.
 */
public JSONObject FoundUI(String strObjName)  //找尋UI 包含數值與訊息
    {
        String strCmd = "GetUIElement::::" + strObjName;
        String str = SendAndRecv(port,strCmd);
        JSONObject jOb = null;

        if (str!=null) {
            jOb = TryDecodeJson(str);
            PluginErrCount = 0;
        }
        else {
            Log.d("FoundUI","Error! Null List Return");
            PluginErrCount ++;
        }
        return jOb;
    }

    /**
     * True only when the reply decodes and both Result and IsRunn are 1. Every other case,
     * including no reply, gives false.
     */
    public Boolean CheckUIRun(String strObjName){  //找尋UI 是否跑
    JSONObject jOb = FoundUI(strObjName);
    if (jOb!=null) {
        if (GetJsonInt(jOb,"Result")==1) {
            if (GetJsonInt(jOb,"IsRunn")==1) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    } else {
        return false;
    }
    }
/**
 * Same rule as CheckUIRun but reads IsEn. A missing element and an unreachable server both read as
 * not enabled.
 */
public Boolean CheckUIEnable(String strObjName) {  //找尋UI是否可以操作
    JSONObject jOb = FoundUI(strObjName);
    if (jOb!=null) {
        if (GetJsonInt(jOb,"Result")==1) {
            if (GetJsonInt(jOb,"IsEn")==1) {
                return true;
            } else {
                return false;
            }
        } else {
            return false; //找不到
        }
    }else{
        return false;
    }
}

/**
 * With Result 1, any non-zero Checked value counts as checked. Only 0 counts as unchecked.
 */
public Boolean GetUICheck(String strObjName)
    {
        JSONObject jOb = FoundUICheck(strObjName);
        if (jOb!=null) {
            if (GetJsonInt(jOb,"Result")==1) {
                if (GetJsonInt(jOb,"Checked")==0) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

/**
 * Returns Txt with every "@$Quao$@" turned back into a double quote. The result is "" when there
 * is no reply, the reply is not JSON, or Result is not 1.
 */
public String GetUIText(String strObjName)  //顯示UI  Text.Text 透過socket由 server 取回
    {
        JSONObject jOb = FoundUIText(strObjName);
        if (jOb!=null){
            if (GetJsonInt(jOb,"Result")==1) {
                return GetJsonStr(jOb,"Txt").replace("@$Quao$@","\"");
            }else{
                return "";
            }
        } else {
            return "";
        }
    }

/**
 * Same as GetUIText but sends the GetUITextEx command.
 */
public String GetUITextEx(String strObjName)  //顯示UI  Text.Text 透過socket由 server 取回
    {
        JSONObject jOb = FoundUITextEx(strObjName);
        if (jOb!=null){
            if (GetJsonInt(jOb,"Result")==1) {
                return GetJsonStr(jOb,"Txt").replace("@$Quao$@","\"");
            }else{
                return "";
            }
        } else {
            return "";
        }
    }

/**
 * Sends the same GetUIText command as GetUIText but reads TxtColor, so reading both the text and
 * its color takes two round trips.
 */
public String GetUITxtColor(String strObjName)  //顯示UI  Text顏色 透過socket由 server 取回
    {
        JSONObject jOb = FoundUIText(strObjName);
        if (jOb!=null){
            if (GetJsonInt(jOb,"Result")==1) {
                return GetJsonStr(jOb,"TxtColor");
            }else{
                return "";
            }
        } else {
            return "";
        }
    }

/**
 * Unlike FoundUI, a null reply here only logs through ParentThread and leaves PluginErrCount
 * unchanged.
 */
public JSONObject FoundUIText(String strObjName)  //顯示UI  Text.Text 透過socket由 server 取回
    {
        String strCmd = "GetUIText::::" + strObjName;
        String str = SendAndRecv(strCmd);
        if (str!=null) {
            return TryDecodeJson(str);
        }else{
            LibLogEx("FoundUIText","Error! Null List Return");
            return null;
        }

    }

public JSONObject FoundUITextEx(String strObjName)  //顯示UI  Text.Text 透過socket由 server 取回
    {
        String strCmd = "GetUITextEx::::" + strObjName;
        String str = SendAndRecv(strCmd);
        if (str!=null) {
            return TryDecodeJson(str);
        }else{
            LibLogEx("FoundUITextEx","Error! Null List Return");
            return null;
        }

    }

/**
 * Maps null to "", so the MapID read in the position readers is never null.
 */
public String LCase(String str)
    {
        if (str!=null) {
            return str.toLowerCase();
        }
        else
        {
            return "";
        }
    }

public JSONObject FoundUICheck(String strObjName)  //找尋UI CheckBox.IsChecked 透過socket由 server 取回
    {
        String strCmd = "GetUIChecked::::" + strObjName;
        String str = SendAndRecv(strCmd);
        if (str!=null) {
            TracePrint(str);
            return TryDecodeJson(str);
        }else{
            LibLogEx("FoundUICheck","Error! Null List Return");
            return null;
        }
    }

/**
 * Reads Hex from the same GetUIText reply that GetUIText and GetUITxtColor use.
 */
public String GetUIHex(String strObjName)  //顯示UI  Hex
    {
        JSONObject jOb = FoundUIText(strObjName);
        if (jOb!=null){
            if (GetJsonInt(jOb,"Result")==1) {
                return GetJsonStr(jOb,"Hex");
            }else{
                return "";
            }
        } else {
            return "";
        }
    }

/**
 * Sends "ClickUI::::" plus the name. The decoded reply, or null when nothing is received, is
 * handed back unexamined.
 */
public JSONObject CClickUI(String strObjName)
    {
        String strCmd = "ClickUI::::" + strObjName;
        String str = SendAndRecv(strCmd);
        if (str!=null) {
            return TryDecodeJson(str);
        }else{
            LibLogEx("ClickUI","Error! Null List Return");
            return null;
        }
    }

/**
 * Same flow as CClickUI but sends the separate "DirectUIClick" command.
 */
public JSONObject DirectClickUI(String strObjName)
    {
        String strCmd = "DirectUIClick::::" + strObjName;
        String str = SendAndRecv(strCmd);
        if (str!=null) {
            return TryDecodeJson(str);
        }else{
            LibLogEx("DirectUIClick","Error! Null List Return");
            return null;
        }
    }



/**
 * Always returns a MapCoor. With no reply or a non-JSON reply, it keeps "" as the map and 0.0 for
 * each coordinate. Otherwise MapID is lower-cased and x, y and z are rounded to two places; for
 * example, 3.14159 becomes 3.14.
 */
public MapCoor ReadPos()
    {
        JSONObject Cjson0 = new JSONObject();
        MapCoor MapPos0 = new MapCoor("",0.0,0.0,0.0);

        String strCmd = "GetMyPos";
        String str = SendAndRecv(port,strCmd);
        if (str!=null) {
            Cjson0 = Cjson.TryDecode(str);
            if(Cjson0!=null){
                MapPos0.Map = LCase(GetJsonStr(Cjson0,"MapID"));
                MapPos0.x = round(Cjson.GetJsonDouble(Cjson0,"x"),2);
                MapPos0.y = round(Cjson.GetJsonDouble(Cjson0,"y"),2);
                MapPos0.z = round(Cjson.GetJsonDouble(Cjson0,"z"),2);
            }
        }
        return MapPos0;
    }



/**
 * The server sends point values multiplied by 100. For example, NowMentalPoint 4500 and
 * MaxMentalPoint 9000 give 45.0, 90.0 and a ratio of 50.0. The ratio is computed from the raw
 * values and stays 0.0 when the maximum is 0, which avoids division by zero.
 */
public MentalPointClass GetMentalPoint()
    {
        MentalPointClass CMentalPointClass = new MentalPointClass();
        CMentalPointClass.NowMentalPoint = 0.0;
        CMentalPointClass.MaxMentalPoint = 0.0;
        CMentalPointClass.MentalPointRatio = 0.0;

        String strCmd = "GetMentalPoint";
        String str = SendAndRecv(port,strCmd);
        JSONObject Cjson0;
        if (str!=null) {
            Cjson0 = Cjson.TryDecode(str);
            if(Cjson0!=null) {
                int NowMentalPoint = GetJsonInt(Cjson0, "NowMentalPoint");
                int MaxMentalPoint = GetJsonInt(Cjson0, "MaxMentalPoint");
                double MentalPointRatio = 0.0;
                if (MaxMentalPoint != 0) {
                    MentalPointRatio = (double) NowMentalPoint / MaxMentalPoint * 100.0;
                }
                CMentalPointClass.NowMentalPoint =NowMentalPoint / 100.0 ;
                CMentalPointClass.MaxMentalPoint =MaxMentalPoint / 100.0 ;
                CMentalPointClass.MentalPointRatio =MentalPointRatio;
            }
        }
        return CMentalPointClass;
    }




/**
 * The port argument goes into the command after a ";", while the request itself still goes to the
 * stored port. The defaults and rounding match ReadPos.
 */
public MapCoor ReadGameSavePoint(int intServerPort)
    {
        JSONObject Cjson0 = new JSONObject();
        MapCoor MapPos0 = new MapCoor("",0.0,0.0,0.0);


        String strCmd = "GetGameSavePoint;" + Integer.toString(intServerPort);
        String str = SendAndRecv(port,strCmd);
        if (str!=null)
        {
            Cjson0 = Cjson.TryDecode(str);
            if(Cjson0!=null) {
                MapPos0.Map = LCase(GetJsonStr(Cjson0,"MapID"));
                MapPos0.x = round(Cjson.GetJsonDouble(Cjson0,"x"),2);
                MapPos0.y = round(Cjson.GetJsonDouble(Cjson0,"y"),2);
                MapPos0.z = round(Cjson.GetJsonDouble(Cjson0,"z"),2);
            }
        }
        return MapPos0;
    }




/**
 * Returns SkipType only when Result is 1, and in that case also stores LeftTime and Index into
 * ParentThread. In every other case it returns 0 and leaves those ParentThread fields untouched.
 */
public int CheckEnableSkipAttack()
    {
        JSONObject Cjson0 = new JSONObject();

            String strCmd = "GetEnableSkipAttack";
            String str = SendAndRecv(port,strCmd);
            if (str!=null) {
                Cjson0 = Cjson.TryDecode(str);
                if(Cjson0!=null) {
                    int intResult = GetJsonInt(Cjson0,"Result");
                    int intType = GetJsonInt(Cjson0,"SkipType");
                    double leftTime = GetJsonDouble(Cjson0,"LeftTime");
                    int intSkillIndex = GetJsonInt(Cjson0,"Index");
                    if (intResult==1) {
                        ParentThread.SkipSkillLeftTime = leftTime;
                        ParentThread.SkipSkillIndex = intSkillIndex;
                        return intType;
                    }
                }
            }
            return 0;

    }



/**
 * Same parsing as ReadPos, but the request goes through SendAndRecvSpecial and so uses
 * specialEncryptKey.
 */
public MapCoor ReadPosFromUI()
    {
        JSONObject Cjson0 = new JSONObject();
        MapCoor MapPos0 = new MapCoor("",0.0,0.0,0.0);
        String strCmd = "GetMyPosFromUI";
        String str = SendAndRecvSpecial(port,strCmd);
        if (str!=null) {
            Cjson0 = Cjson.TryDecode(str);
            if(Cjson0!=null){
                MapPos0.Map = LCase(GetJsonStr(Cjson0,"MapID"));
                MapPos0.x = round(Cjson.GetJsonDouble(Cjson0,"x"),2);
                MapPos0.y = round(Cjson.GetJsonDouble(Cjson0,"y"),2);
                MapPos0.z = round(Cjson.GetJsonDouble(Cjson0,"z"),2);
            }

        }
        return MapPos0;
    }


    /**
     * Sends strCommand, with only the timestamp added, through the special key. It returns the
     * array stored under strDataName, or null when the reply is missing or not JSON.
     */
    public JSONArray GetGameDataListFromUI(String strCommand , String strDataName , String strRunLogType)
    {
        String str = SendAndRecvSpecial(port, strCommand);
        JSONArray dataArray = null;
        if(str!=null) {
            JSONObject jObj = TryDecodeJson(str);

            if(jObj!=null) {
                dataArray = GetJsonArray(jObj,strDataName); //ItemData
            }

        }
        return dataArray;
    }

    /**
     * Requests "GetItemData" and converts the "ItemData" array. A missing array produces an empty
     * list, not null.
     */
    public List<ItemClass> ReadBagFromUI()
    {
        JSONArray BagList = GetGameDataListFromUI("GetItemData","ItemData","获取道具列表");

        List<ItemClass> GetBag;
        GetBag = new ArrayList<>();
        GetBag.clear();

        return GetItemClassListFromJsonArray(BagList);
    }


    /**
     * Copies each element that GetJsonArrayItem returns as an object into an ItemClass, reading
     * the JSON key "Wei" into Weight. Elements it returns as null are skipped, so the list can be
     * shorter than the array. The list is never null.
     */
    public List<ItemClass> GetItemClassListFromJsonArray(JSONArray jArr){
        List<ItemClass> GetBag;
        GetBag = new ArrayList();
        GetBag.clear();

        if (jArr!=null){
            TracePrintLarge(new Gson().toJson(jArr));
            if(jArr.length()>0){
                for (int i=0;i<jArr.length();i++){
                    JSONObject jObj = null;
                    jObj = GetJsonArrayItem(jArr,i);
                    if (jObj!=null){
                        ItemClass CItemClass = new ItemClass();
                        CItemClass.id = GetJsonInt(jObj,"id");
                        CItemClass.Pos = GetJsonInt(jObj,"Pos");
                        CItemClass.Bag = GetJsonInt(jObj,"Bag");
                        CItemClass.ItemID = GetJsonLong(jObj,"ItemID");
                        CItemClass.Type = GetJsonInt(jObj,"Type");
                        CItemClass.EType = GetJsonInt(jObj,"EType");
                        CItemClass.Count = GetJsonInt(jObj,"Count");
                        CItemClass.Grade = GetJsonInt(jObj,"Grade");
                        CItemClass.NameID = GetJsonStr(jObj,"NameID");
                        CItemClass.isEquiped = GetJsonInt(jObj,"isEquiped");
                        CItemClass.isLock = GetJsonInt(jObj,"isLock");
                        CItemClass.BLv = GetJsonInt(jObj,"BLv");
                        CItemClass.NameHex = GetJsonStr(jObj,"NameHex");
                        CItemClass.Weight = GetJsonDouble(jObj,"Wei");
                        CItemClass.CTrade = GetJsonInt(jObj,"CTrade");

                        GetBag.add(CItemClass);

                    }
                }
            }

        }

        return GetBag;
    }

/**
 * Same conversion rules as GetItemClassListFromJsonArray, producing TeamClass members; the HP
 * fields are read as long.
 */
public List<TeamClass> GetTeamClassListFromJsonArray(JSONArray jArr) {
    List<TeamClass> GetTeam;
    GetTeam = new ArrayList();
    GetTeam.clear();
    if (jArr != null) {
        if (jArr.length() > 0) {
            for (int i = 0; i < jArr.length(); i++) {
                JSONObject jObj = GetJsonArrayItem(jArr, i);
                if (jObj != null) {
                    TeamClass CTeamClass = new TeamClass();
                    CTeamClass.id = GetJsonInt(jObj, "id");
                    CTeamClass.PlayerID = GetJsonLong(jObj, "PlayerID");
                    CTeamClass.Name = GetJsonStr(jObj, "Name");
                    CTeamClass.IsLeader = GetJsonInt(jObj, "IsLeader");
                    CTeamClass.IsMe = GetJsonInt(jObj, "IsMe");
                    CTeamClass.NowHP = GetJsonLong(jObj, "NowHP");
                    CTeamClass.MaxHP = GetJsonLong(jObj, "MaxHP");
                    CTeamClass.Map = GetJsonStr(jObj, "Map");
                    GetTeam.add(CTeamClass);

                }
            }
        }

    }

    return GetTeam;
}



    /**
     * Needs the exact reply "IsAutoBattle:1"; any other text or no reply gives false.
     */
    public boolean GetIsAutoFight()
    {
        String strCmd = "GetIsAutoBattle";
        String str = SendAndRecv(port,strCmd);
        if(str!=null)
        {
            if (str.equals("IsAutoBattle:1"))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            LibLogEx("IsAutoFight","Error! Null List Return");
            return false;
        }
    }



    /**
     * Unlike most checks, no reply returns true, so a lost connection reads as the map still
     * loading.
     */
    public boolean IsMapLoading()
    {
        String strCmd = "CheckIsCurMapLoading";
        String str = SendAndRecv(port,strCmd);
        TracePrint(str);
        if(str!=null) {
            if (str.equals("IsCurMapLoading:1")) {
                return true;
            } else {
                return false;
            }
        }else{
            LibLogEx("IsMapLoading","Error! Null List Return");
            return true;
        }
    }



    /**
     * The amount is sent after a ";". As with IsMapLoading, no reply returns true, so an
     * unreachable server reads as having space.
     */
    public boolean IsBagSpaceExists(int intItemAmount)
    {
        String strCmd = "GetIsBagSpaceExists;" + Integer.toString(intItemAmount);
        String str = SendAndRecv(port,strCmd);
        TracePrint(str);
        if(str!=null) {
            if (str.equals("GetIsBagSpaceExists:1")) {

                return true;
            } else {
                return false;
            }
        }else{
            LibLogEx("GetIsBagSpaceExists","Error! Null List Return");
            return true;
        }

    }

/**
 * The map ID is sent after a ";". Only the exact reply "IsMapOpen:1" gives true.
 */
public boolean CheckIsMapOpen(String strMapID)
    {
        String strCmd = "CheckIsMapOpen;" + strMapID;

        String str = SendAndRecv(port,strCmd);
        if(str!=null) {
            if (str.equals("IsMapOpen:1")) {
                return true;
            } else {
                return false;
            }
        }else{
            LibLogEx("CheckIsMapOpen","Error! Null List Return");
            return false;
        }
    }

    public boolean GetIsAutoCollect()
    {
        String strCmd = "GetIsAutoCollect";
        String str = SendAndRecv(port,strCmd);
        if(str!=null) {
            if (str.equals("GetIsAutoCollect:1")) {
                return true;
            } else {
                return false;
            }
        }else{
            LibLogEx("IsAutoCollect","Error! Null List Return");
            return false;
        }
    }

    /**
     * The expected reply starts with a lower-case "is", unlike the GetIsAutoCollect reply, so each
     * prefix must match the server's text exactly.
     */
    public boolean GetIsTimeOverFish()
    {
        String strCmd = "GetIsTimeOverFishing";
        String str = SendAndRecv(port,strCmd);
        if(str!=null) {
            if (str.equals("isTimeOverFishing:1")) {
                return true;
            } else {
                return false;
            }
        }else{
            LibLogEx("GetIsTimeOverFish","Error! Null List Return");
            return false;
        }
    }

public boolean GetIsFishing()
    {
        String strCmd = "GetIsFishing";
        String str = SendAndRecv(port,strCmd);
        if(str!=null) {
        if (str.equals("isFishing:1")){
            return true;
        }
        else
        {
            return false;
        }
         }else{
        LibLogEx("isFishing","Error! Null List Return");
        return false;
         }
    }




/**
 * Removes every "isInsideVillage:" and then requires exactly "1". A bare "1" reply therefore also
 * counts as inside the village.
 */
public boolean GetIsVillage()
    {
        String strCmd = "GetisInsideVillage";
        String str = SendAndRecv(port,strCmd);
        if(str!=null) {
            if (str.replace("isInsideVillage:","").equals("1")){
                return true;
            }
            else
            {
                return false;
            }
        }else{
            LibLogEx("GetIsVillage","Error! Null List Return");
            return false;
        }
    }

    /**
     * Returns the first count characters, or the whole string when count is at least its length. A
     * negative count reaches substring and throws.
     */
    public String Left(String Src,int count) {
        {
            if (count < Src.length()) {
                return Src.substring(0, count);
            }
        }
        return Src;
    }

/**
 * Only a reply starting with "PlayerName:", which is 11 characters, yields a name. replace then
 * removes every occurrence of that prefix, not just the first one. Any other reply, or no reply,
 * gives "".
 */
public String GetCurrentPlayerName()
    {
         String strName = "";
        String strCmd = "GetCurrentPlayerName";
        String str = SendAndRecv(port,strCmd);
        if(str!=null) {
            if (Left(str,11).equals("PlayerName:")){
                strName = str.replace("PlayerName:","");
            }
        }else{
            LibLogEx("GetCurrentPlayerName","Error! Null List Return");
            strName = "";
        }
        return strName;
    }

/**
 * Same rule as GetCurrentPlayerName with the 11-character "ServerName:" prefix.
 */
public String GetCurrentServerName()
    {
         String strName = "";
        String strCmd = "GetCurrentServerName";
        String str = SendAndRecv(port,strCmd);
        if(str!=null) {
            if (Left(str,11).equals("ServerName:")){
                strName = str.replace("ServerName:","");
            }
        }else{
                LibLogEx("ServerName","Error! Null List Return");
                strName = "";
            }
        return strName;
    }



/**
 * One of four checks that send the same "GetisInsideMission" query, each as its own request. This
 * one accepts types 1, 2 or 3, while the next three accept 1, 2 and 3 respectively.
 */
public boolean CheckIsInsideSpecialMap()
    {
        String strCmd = "GetisInsideMission";
        String str = SendAndRecv(port,strCmd);
        if(str!=null) {
            String type = str.replace("isInsideMission:","");
            if (type.equals("1") || type.equals("2") || type.equals("3")) {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            LibLogEx("CheckIsInsideSpecialMap","Error! Null List Return");
            return false;
        }
    }





/**
 * True only for type "1". No reply and any other type give false.
 */
public boolean CheckIsInsideMission()
    {
        String strCmd = "GetisInsideMission";
        String str = SendAndRecv(port,strCmd);
        if(str!=null) {
            String type = str.replace("isInsideMission:","");
            if (type.equals("1")) {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            LibLogEx("CheckIsInsideMission","Error! Null List Return");
            return false;
        }
    }

/**
 * True only for type "2".
 */
public boolean CheckIsInsidePartyMission()
    {
        String strCmd = "GetisInsideMission";
        String str = SendAndRecv(port,strCmd);
        if(str!=null) {
            String type = str.replace("isInsideMission:","");
            if (type.equals("2")) {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            LibLogEx("CheckIsInsidePartyMission","Error! Null List Return");
            return false;
        }
    }

/**
 * True only for type "3".
 */
public boolean CheckIsInsideWorldBoss()
    {
        String strCmd = "GetisInsideMission";
        String str = SendAndRecv(port,strCmd);
        if(str!=null) {
            String type = str.replace("isInsideMission:","");
            if (type.equals("3")) {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            LibLogEx("CheckIsInsideWorldBoss","Error! Null List Return");
            return false;
        }
    }



/**
 * Parses the text after the prefix with CLNG. A non-numeric value and a missing reply both give 0,
 * so the two cases cannot be told apart.
 */
public int getHousingSupportFundLeftTime()
    {
        String strCmd = "getHousingSupportFundLeftTime";
        String str = SendAndRecv(port,strCmd);
        if(str!=null) {
            return CLNG(str.replace("HousingSupportFundLeftTime:",""));
        }
        else
        {
            LibLogEx("getHousingFundLeftTime","Error! Null List Return");
            return 0;

        }

    }





    /**
     * Rounds half up on the exact binary value of the double. Halfway decimals that are stored
     * slightly low therefore round down; for example, 1.005 to two places gives 1.0.
     */
    public static double round(double value, int places) {
        BigDecimal bd = new BigDecimal(value);
        return bd.setScale(places, BigDecimal.ROUND_HALF_UP).doubleValue();
    }




    /**
     * Type 1 selects "UpdateAccData" and any other type selects "GetAccData". The fields follow,
     * joined by fieldSeparator, and the command ends with two separators, the line separator, the
     * time separator and teamServerTime. The login fields go into the text as given, so a value
     * that contains a separator would break the field split on the other side.
     */
    public String TeamServerCreateDataStr(int type,int si,String strLoginID,String strLoginPW,String strServerName,String strPlayerName,String strLv,long gold ,long cash,String strSelfIP) {
        String strCmd = ((type == 1) ? "UpdateAccData" : "GetAccData");
        strCmd += fieldSeparator + ParentThread.CStr(si) +
                fieldSeparator + strLoginID +
                fieldSeparator + strLoginPW +
                fieldSeparator + strServerName +
                fieldSeparator + strPlayerName +
                fieldSeparator + strLv +
                fieldSeparator + Long.toString(gold) +
                fieldSeparator + Long.toString(cash) +
                fieldSeparator + strSelfIP +
                fieldSeparator + fieldSeparator + lineSeparator+timeSeparator + Long.toString(teamServerTime());
        return strCmd;
    }

    /**
     * Encodes the whole command to bytes with encryptKeyFull and sends it to the host and port
     * stored by FindTeamServer. A null or empty reply returns null. Otherwise ParentThread's
     * string helpers drop the end marker when it is present, and the rest is decoded as JSON.
     */
    public JSONObject TeamServerUpdateData(String inStr) {
        byte[] dataEnc1 = socketUtil.FullMakeCode(inStr, encryptKeyFull);
        String selfRecv = socketUtil.TeamSendAndRecv2(teamServerHost, teamServerPort, dataEnc1);
        if((selfRecv!=null)&&(!selfRecv.equals(""))) {
            String selfRecvClean = "";
            if(ParentThread.InStr(1,selfRecv,"--end--")>0) {
                selfRecvClean = ParentThread.Left(selfRecv, ParentThread.Len(selfRecv) - ParentThread.Len("--end--"));
            }
            else {
                selfRecvClean = selfRecv;
            }
            return TryDecodeJson(selfRecvClean);
        }
        else
        {
            return null;
        }
    }

    /**
     * Estimates the team server's clock in seconds. For example, with local time 10000, a local
     * record of 9000 and a server record of 50000, the result is 51000. The int fields are widened
     * to long in the arithmetic.
     */
    long teamServerTime(){
        return Time()- TeamServerLocalRecordTime+ TeamServerRecordTime;
    }

    /**
     * Pings the given host on the fixed port 30831 with a timestamped "PingSocket" command. Only
     * the exact reply "TeamServerHere--end--" counts as success, and only then are the host and
     * port saved for TeamServerUpdateData. On failure, the earlier values stay in place.
     */
    public boolean FindTeamServer(String strTeamServerHost) {
        String strCmd = "PingSocket" +
                fieldSeparator + lineSeparator+timeSeparator + Long.toString(teamServerTime());

        byte[] dataEnc1 = socketUtil.FullMakeCode(strCmd, encryptKeyFull);

        String selfRecv = socketUtil.TeamSendAndRecv2(strTeamServerHost, 30831, dataEnc1);//---------ping----
        ParentThread.TracePrint(selfRecv);
        if((selfRecv!=null)&&(!selfRecv.equals(""))) {
            if(selfRecv.equals("TeamServerHere--end--")) {
                teamServerPort = 30831;
                teamServerHost = strTeamServerHost;
                ParentThread.TracePrint("FindTeamServer Success");
                ParentThread.TracePrint("TeamServerHere");
                return true;

            }
            else
            {
                ParentThread.TracePrint("FindTeamServer failed");
            }
        }
        else
        {
            ParentThread.TracePrint("FindTeamServer failed");
        }
        return false;
    }


}
