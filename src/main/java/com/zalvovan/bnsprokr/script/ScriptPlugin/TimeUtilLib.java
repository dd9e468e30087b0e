package com.zalvovan.bnsprokr.script.ScriptPlugin;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtilLib
{

	public long GetTodayTime()
	{
		DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
		Date now = new Date();
		String strDate = df.format(now);
		strDate += " 00:00:00";

		df = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
		try {
			Date result =  df.parse(strDate);
			return result.getTime()/1000;
		} catch (ParseException e) {
			return now.getTime()/1000;
		}
	}

	public long GetCurrentTime()
	{
		return Time()+28800;
	}

	public long GetTodayTime2()
	{
		long cT = GetCurrentTime();
		return cT - (cT%86400);
	}
	public long Time()
	{
		return (System.currentTimeMillis()/1000);
	}

	public boolean IsBetweenTime(long offsetSec,long addSec)
	{
		long startTime =  GetTodayTime();


		offsetSec += startTime;
		addSec += offsetSec;

		long currentTime = Time();
		if(currentTime >= offsetSec && currentTime < addSec)
		{
			return true;
		}
		else
		{
			offsetSec = AddDay(offsetSec,-1);
			addSec = AddDay(addSec,-1);
			if(currentTime >= offsetSec && currentTime < addSec)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}

	public long AddDay(long time,long add)
	{
		return time + (add*24*60*60);
	}

	public long AddHour(long time,long add)
	{
		return time + (add*60*60);
	}

	public long AddMinute(long time,long add)
	{
		return time + (add*60);
	}

	public long AddSecond(long time,long add)
	{
		return time + add;
	}
}
