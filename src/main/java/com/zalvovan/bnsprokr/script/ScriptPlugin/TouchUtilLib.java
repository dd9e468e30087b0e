package com.zalvovan.bnsprokr.script.ScriptPlugin;

import com.zalvovan.bnsprokr.script.ZScriptThread;

import java.util.Random;

public class TouchUtilLib {
	public ZScriptThread.ScriptMain  ParentThread = null;
	public int IsVerticalPhone = 0;//設定是否是 使用雲端或是手機版 1:使用雲端版
	public boolean IsTapLastPage = false;
	public boolean IsQuit = false;
	int tapLastPageStreak = 0;
	public boolean IsLastTapLastPage = false;
	public boolean IsLastQuit = false;

	public int LastClickPosX = 0;
	public int LastClickPosY = 0;
	public int LastClickPosCount = 0;

	public void SetCloudPhone(int v)
	{
		if(v == 1)
		{
			IsVerticalPhone = 1;
		}else
		{
			IsVerticalPhone = 0;
		}

	}

	public void TapEx(int x,int y) throws InterruptedException{
		int nPosX = x;
		int nPosY = y;
		if (IsVerticalPhone == 1)
		{
			nPosX = 720 - y;
			nPosY = x;
		}
		if(LastClickPosX == x && LastClickPosY == y)
		{
			LastClickPosCount++;
		}
		else
		{
			LastClickPosCount = 0;
		}
		LastClickPosX = x;
		LastClickPosY = y;

		if(LastClickPosCount > 50)
		{
			ParentThread.LogEx("","Repeat Click Same Pos");
			ParentThread.LogEx("Tap Last Page","Tap Last Page");
			ParentThread.KeyPress(4);
			ParentThread.Delay(1500);
			ParentThread.KeyPress(3);
			ParentThread.Delay(3000);
			ParentThread.LaunchGame();
			ParentThread.Delay(9000);
			tapLastPageStreak = 0;
			LastClickPosCount = 0;
		}

		Random random = new Random();
		int nJitterX = 0+random.nextInt(3);
		int nJitterY = 0+random.nextInt(3);
		String sX = "";
		sX = Integer.toString(nPosX+nJitterX);

		LogD("TapEx", "[+]"+sX +"," + Integer.toString( nPosY+nJitterY));
		ParentThread.tapEx(nPosX+nJitterX,nPosY+nJitterY);
		if( x < 100 && y < 60 )
		{
			IsTapLastPage = true;
			IsQuit = false;
		}
		else if( x < 1200 && y < 60 )
		{
			IsQuit = true;
			IsTapLastPage = false;
		}
		else
		{
			IsTapLastPage = false;
			IsQuit = false;
		}

		if(IsTapLastPage)
		{
			if(IsLastTapLastPage)
			{
				tapLastPageStreak++;
			}

			if(tapLastPageStreak > 10)
			{
				ParentThread.KeyPress(4);
				ParentThread.Delay(1500);
				ParentThread.KeyPress(3);
				ParentThread.Delay(3000);
				ParentThread.LaunchGame();
				ParentThread.Delay(9000);

				tapLastPageStreak = 0;
				ParentThread.LogEx("Tap Last Page","Tap Last Page");
			}

			IsLastTapLastPage = true;
		}
		else if(IsQuit)
		{
			if(IsLastQuit)
			{
				tapLastPageStreak++;
			}

			if(tapLastPageStreak > 10)
			{
				ParentThread.KeyPress(4);
				ParentThread.Delay(1500);
				ParentThread.KeyPress(3);
				ParentThread.Delay(3000);
				ParentThread.LaunchGame();
				ParentThread.Delay(9000);

				tapLastPageStreak = 0;
				ParentThread.LogEx("Tap Last Page","Tap Last Page");
			}

			IsLastQuit = true;
		}
		else
		{
			IsLastTapLastPage = false;
			IsLastQuit = false;
			tapLastPageStreak = 0;
		}
	}

	public void SlowSwipeEx(int sX,int sY,int eX,int eY,int delay) throws InterruptedException {
		if(IsVerticalPhone == 1)
		{
			int nTempX = sX;
			sX = 720 - sY;
			sY = nTempX;

			int nTempX1 = eX;
			eX = 720 - eY;
			eY = nTempX1;
		}

		ParentThread.TouchDown(sX,sY);
		ParentThread.Delay(200);
		ParentThread.TouchMove(eX,eY);
		ParentThread.Delay(delay);
		ParentThread.TouchUp();
	}

	public void SwipeEx(int sX,int sY,int eX,int eY,int delay) throws InterruptedException {
		if(IsVerticalPhone == 1)
		{
			int nTempX = sX;
			sX = 720 - sY;
			sY = nTempX;

			int nTempX1 = eX;
			eX = 720 - eY;
			eY = nTempX1;
		}
		ParentThread.TouchDown(sX,sY);
		ParentThread.TouchMove(eX,eY);
		ParentThread.Delay(delay);
		ParentThread.TouchUp();
	}


	public void TouchDownEx(int x,int y,int pointId){
		int nPosX = x;
		int nPosY = y;
		if (IsVerticalPhone == 1)
		{
			int nTempX = nPosX;
			nPosX = 720 - nPosY;
			nPosY = nTempX;
		}

		ParentThread.TouchDown(nPosX,nPosY);
	}
	public void TouchMoveEx(int x,int y,int pointId){
		int nPosX = x;
		int nPosY = y;
		if (IsVerticalPhone == 1)
		{
			int nTempX = nPosX;
			nPosX = 720 - nPosY;
			nPosY = nTempX;
		}

		ParentThread.TouchMove(nPosX,nPosY);
	}

	public void TouchMoveEx2(int x,int y,int pointId,int dwTime) throws InterruptedException {
		int nPosX = x;
		int nPosY = y;
		if (IsVerticalPhone == 1)
		{
			int nTempX = nPosX;
			nPosX = 720 - nPosY;
			nPosY = nTempX;
		}

		ParentThread.TouchMove(nPosX,nPosY);
		ParentThread.Delay(dwTime);
	}

	public void LogD(String tag,String msg)
	{
	}
}
