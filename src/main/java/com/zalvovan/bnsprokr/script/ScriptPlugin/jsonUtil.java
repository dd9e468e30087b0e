package com.zalvovan.bnsprokr.script.ScriptPlugin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class jsonUtil
{
	public JSONObject TryDecode(String data)
	{
		JSONObject ret = null;
		if(data != null) {
			try {
				ret = new JSONObject(data);
			} catch (JSONException e) {

			}
		}
		return ret;
	}

	public JSONObject GetJsonObject(JSONObject json,String key)
	{
		JSONObject ret = null;
		if(json != null) {
			try {
				ret = json.getJSONObject(key);
			} catch (JSONException e) {

			}
		}
		return ret;
	}
	public JSONArray GetJsonArray(JSONObject json,String key)
	{
		JSONArray ret = null;
		if(json != null) {
			try {
				ret = json.getJSONArray(key);
			} catch (JSONException e) {

			}
		}
		return ret;
	}
	public String Encode(JSONObject json)
	{
		String ret = "";
		if(json != null) {
			ret = json.toString();
		}
		return ret;
	}
	public String Encode(JSONArray json)
	{
		String ret = "";
		if(json != null) {
			ret = json.toString();
		}
		return ret;
	}

	public JSONObject GetJsonArrayItem(JSONArray json,int Index)
	{
		JSONObject ret = new JSONObject();
		try {
			if(json != null) {
				ret = json.getJSONObject(Index);
			}
		}
		catch (JSONException e) {

		}
		return ret;
	}

	public int GetJsonArrayInt(JSONArray json,int Index)
	{
		int ret = 0;
		if(json != null) {
			try {
				ret = json.getInt(Index);
			} catch (JSONException e) {

			}
		}
		return ret;
	}

	public String GetJsonStr(JSONObject json,String key)
	{
		String ret = "";
		try {
			if(json != null) {
				if(json!=null) {
					ret = json.getString(key);
				}
			}
		}
		catch (JSONException e) {

		}
		return ret;
	}

	public int GetJsonInt(JSONObject json,String key)
	{
		int ret = 0;
		if(json != null) {
			try {
				ret = json.getInt(key);
			} catch (JSONException e) {

			}
		}
		return ret;
	}

	public void SetJsonInt(JSONObject json,String key,int value)
	{
		try {
			json.put(key,value);
		}
		catch (JSONException e) {

		}
	}

	public long GetJsonLong(JSONObject json,String key)
	{
		long ret = 0;
		if(json != null) {
			try {
				ret = json.getLong(key);
			} catch (JSONException e) {

			}
		}
		return ret;
	}

	public double GetJsonDouble(JSONObject json,String key)
	{
		double ret = 0;
		if(json != null) {
			try {
				ret = json.getDouble(key);
			} catch (JSONException e) {

			}
		}
		return ret;
	}

	public Boolean IsJsonInt(JSONObject json,String key)
	{
		Boolean ret = false;
		try {
			if(json != null) {
				int nTest = json.getInt(key);
				ret = true;
			}
		}
		catch (JSONException e) {
			return ret;
		}
		return ret;
	}


	public Boolean JsonAdd(JSONObject json,String key,Object obj)
	{
		Boolean ret = false;
		try {
			json.put(key,obj);
			ret = true;
		}
		catch (JSONException e) {
			return ret;
		}
		return ret;
	}
}
