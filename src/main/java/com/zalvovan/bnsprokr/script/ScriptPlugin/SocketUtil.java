package com.zalvovan.bnsprokr.script.ScriptPlugin;

import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketUtil
{
	public static final int BUFFER_SIZE = (1024 *8);
	private int  port = 0;

	public void SetPort(int p)
	{
		this.port = p;
	}
	public int GetPort()
	{
		return this.port;
	}
	public String SendAndRecv(int port,String strRequestJson)
	{
		Socket socket = null;
		String readStr = null;
		char[] buffer = new char[BUFFER_SIZE];
		try {
			InetAddress server_addr = InetAddress.getByName("127.0.0.1");

			socket = new Socket(); //建立 Socket
			socket.setSoTimeout(10000);
			socket.connect(new InetSocketAddress(server_addr, port),10000); //開始進行Socket連線

			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
			bw.write(strRequestJson);
			bw.flush();

			BufferedReader br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			long sTime= Time();
			while(socket.isConnected())
			{
				if(br.ready()) {
					int r = 0;
					while ((r = br.read(buffer)) != -1) {
						if(readStr == null)
						{
							readStr = new String(buffer).substring(0,r);
						}
						else
						{
							readStr += new String(buffer).substring(0,r);
						}

					}
					sTime = Time();
					if(readStr != null)
					{
						break;
					}
				}
				else
				{
					Thread.sleep(1);
					if((Time()-sTime) > 1)
					{
						break;
					}
				}
			}

			bw.close();
			br.close();
			socket.close();

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("text", "Socket連線=" + e.toString());
		}

		try
		{
			if(socket != null)
			{
				socket.close();
			}
		}catch (Exception exp)
		{
			exp.printStackTrace();
			Log.e("text", "[+]Socket斷開連線=" + exp.toString());
		}

		return readStr;
	}
	public String TeamSendAndRecv(String strIp,int port,String strRequestJson)
	{
		Socket socket = null;
		String readStr = null;
		char[] buffer = new char[BUFFER_SIZE];
		try {
			InetAddress server_addr = InetAddress.getByName(strIp);

			socket = new Socket(); //建立 Socket
			socket.setSoTimeout(5000);
			socket.connect(new InetSocketAddress(server_addr, port),10000); //開始進行Socket連線

			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
			bw.write(strRequestJson);
			bw.flush();

			BufferedReader br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			long sTime= Time();
			while(socket.isConnected())
			{
				if(br.ready()) {
					int r = 0;
					while ((r = br.read(buffer)) != -1) {
						if(readStr == null)
						{
							readStr = new String(buffer).substring(0,r);
						}
						else
						{
							readStr += new String(buffer).substring(0,r);
						}

					}
					sTime = Time();
					if(readStr != null)
					{
						break;
					}
				}
				else
				{
					Thread.sleep(1);
					if((Time()-sTime) > 5)
					{
						break;
					}
				}
			}

			bw.close();
			br.close();
			socket.close();

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("text", "Socket連線=" + e.toString());
		}

		try
		{
			if(socket != null)
			{
				socket.close();
			}
		}catch (Exception exp)
		{
			exp.printStackTrace();
			Log.e("text", "[+]Socket斷開連線=" + exp.toString());
		}

		return readStr;
	}

	public String TeamSendAndRecv2(String strIp,int port,byte[] abRequestJson)
	{
		Socket socket = null;
		String readStr = null;
		char[] buffer = new char[BUFFER_SIZE];
		try {
			InetAddress server_addr = InetAddress.getByName(strIp);

			socket = new Socket(); //建立 Socket
			socket.setSoTimeout(5000);
			socket.connect(new InetSocketAddress(server_addr, port),10000); //開始進行Socket連線

			socket.getOutputStream().write(abRequestJson);
			socket.getOutputStream().flush();

			BufferedReader br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			long sTime= Time();
			while(socket.isConnected())
			{
				if(br.ready()) {
					int r = 0;
					while ((r = br.read(buffer)) != -1) {
						if(readStr == null)
						{
							readStr = new String(buffer).substring(0,r);
						}
						else
						{
							readStr += new String(buffer).substring(0,r);
						}

					}
					sTime = Time();
					if(readStr != null)
					{
						break;
					}
				}
				else
				{
					Thread.sleep(1);
					if((Time()-sTime) > 5)
					{
						break;
					}
				}
			}

			br.close();
			socket.close();

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("text", "Socket連線=" + e.toString());
		}

		try
		{
			if(socket != null)
			{
				socket.close();
			}
		}catch (Exception exp)
		{
			exp.printStackTrace();
			Log.e("text", "[+]Socket斷開連線=" + exp.toString());
		}

		return readStr;
	}

	public String MakeCode_old(String strCode,int aInCode[])
	{
		String str = "";

		for(int i = 0;i < strCode.length();i++)
		{
			char inputChar = strCode.charAt(i);
			int rst = inputChar ^ aInCode[i%5];

			char o = (char)rst;
			String rstStr = Character.toString(o);

			str = str + rstStr;

		}

		return str;
	}


	public String MakeCode(String strCode,int aInCode[])
	{

		byte[] aTemp = strCode.getBytes();

		for (int i = 0; i < aTemp.length; i++)
		{
			aTemp[i] = (byte)(aTemp[i] ^ aInCode[i % 5]);
		}

		String str = null;
		try {
			str = new String(aTemp,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			str = new String(aTemp);
		}

		return str;
	}

	public String ByteArrToStr(byte[] aTemp)
	{
		String str = null;
		try {
			str = new String(aTemp,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			str = new String(aTemp);
		}

		return str;
	}

	public byte[] FullMakeCode(String strCode,int aInCode[])
	{

		byte[] aTemp = strCode.getBytes();

		for (int i = 0; i < aTemp.length; i++)
		{
			aTemp[i] = (byte)(aTemp[i] ^ aInCode[i % 5]);
		}

		return AddStrToByteArray(aTemp,"--end--");
	}

	public byte[] AddStrToByteArray(byte[] aTemp,String strSuffix)
	{
		byte[] aSuffix = strSuffix.getBytes();

		byte[] aResult = new byte[aTemp.length+aSuffix.length];

		System.arraycopy(aTemp,0,aResult,0,aTemp.length);
		System.arraycopy(aSuffix,0,aResult,aTemp.length,aSuffix.length);

		return aResult;
	}

	public long Time()
	{
		return (System.currentTimeMillis()/1000);
	}
}
