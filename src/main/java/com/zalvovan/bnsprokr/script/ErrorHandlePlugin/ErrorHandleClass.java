/*
 * Collects an uncaught exception's stack trace and message into one text. If BotService is set,
 * the text is posted to its handler as message code 3. The text is always logged. The crash is
 * passed on to the previously installed default handler only when it happened on the main thread,
 * so crashes on other threads do not end the process here.
 */
package com.zalvovan.bnsprokr.script.ErrorHandlePlugin;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.zalvovan.bnsprokr.service.FloatingViewService;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ErrorHandleClass implements Thread.UncaughtExceptionHandler{

    /**
     * Read when the class is initialized, which happens before any instance exists. It therefore
     * holds whatever default handler was installed before an instance of this class was made.
     */
    private static Thread.UncaughtExceptionHandler defaultHandler =
            Thread.getDefaultUncaughtExceptionHandler();

    public FloatingViewService BotService = null;

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        String errorText="";

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        errorText += "[+]printStackTrace:\n";
        errorText += sw.toString();
        errorText += "[+]Exception Message:\n";
        // A null message is written as the text "null" by string concatenation.
        errorText += e.getMessage();

        if(BotService!=null){
            Message msg = new Message();

            msg.what = 3; //訊息代號
            msg.obj = errorText;

            BotService.handler.sendMessage(msg);
        }

        Log.d("Error!!!!!!", errorText);

        // 主線程已停止, 無法再顯示錯誤視窗: 交回原本的處理器結束程式
        if (defaultHandler != null && t == Looper.getMainLooper().getThread()) {
            defaultHandler.uncaughtException(t, e);
        }

    }
}
