package com.mirelin.sdk.client;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.Toast;

import com.mirelin.sdk.MireLinConfig;
import com.mirelin.sdk.R;
import com.mirelin.sdk.core.request.BaseRequest;
import com.mirelin.sdk.core.request.CmpColorExRequest;
import com.mirelin.sdk.core.request.CmpColorRequest;
import com.mirelin.sdk.core.request.ColorModeRequest;
import com.mirelin.sdk.core.request.FindColorRequest;
import com.mirelin.sdk.core.request.FindModuleRequest;
import com.mirelin.sdk.core.request.FindMultiColorRequest;
import com.mirelin.sdk.core.request.FindPicRequest;
import com.mirelin.sdk.core.request.FindPicsRequest;
import com.mirelin.sdk.core.request.FindStrRequest;
import com.mirelin.sdk.core.request.GetColorNumRequest;
import com.mirelin.sdk.core.request.GetPixelColorRequest;
import com.mirelin.sdk.core.request.GetScreenBitmapRequest;
import com.mirelin.sdk.core.request.KeyRequest;
import com.mirelin.sdk.core.request.OcrRequest;
import com.mirelin.sdk.core.request.OffsetIntervalRequest;
import com.mirelin.sdk.core.request.SetDictRequest;
import com.mirelin.sdk.core.request.SwipeRequest;
import com.mirelin.sdk.core.request.TouchRequest;
import com.mirelin.sdk.core.response.BooleanResponse;
import com.mirelin.sdk.core.response.IntegerResponse;
import com.mirelin.sdk.core.response.PointArrayResponse;
import com.mirelin.sdk.core.response.PointResponse;
import com.mirelin.sdk.core.response.StringResponse;
import com.mirelin.sdk.util.JsonUtils;
import com.mirelin.sdk.util.KeyboardUtils;
import com.mirelin.sdk.util.LineUtils;
import com.mirelin.sdk.util.ProcessUtils;
import com.topjohnwu.superuser.Shell;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;

/**
 * 脚本线程基类，实际脚本线程继承自该类。
 */
public abstract class BaseScriptThread extends Thread {
    /**
     * rgb 模式。
     */
    public static final int COLOR_RGB = 0;
    /**
     * bgr 模式。
     */
    public static final int COLOR_BGR = 1;

    public @interface ColorMode {
    }

    /**
     * 脚本服务侦听器，通过构造函数传入。
     */
    protected ScriptServiceListener scriptServiceListener;

    /**
     * 脚本服务侦听器接口。
     */
    public interface ScriptServiceListener {
        /**
         * 当脚本结束时侦听。
         */
        void onScriptEnd();

        /**
         * 当脚本请求显示消息框时侦听。
         *
         * @param title   标题。
         * @param message 消息。
         */
        void onMsgBoxShow(String title, String message);
    }

    /**
     * 当前应用程序上下文。
     */
    public Context context;

    /**
     * 构造脚本线程基类。
     *
     * @param context               当前应用程序上下文。
     * @param scriptServiceListener 脚本服务侦听器。
     */
    public BaseScriptThread(Context context, ScriptServiceListener scriptServiceListener) {
        this.context = context;
        this.scriptServiceListener = scriptServiceListener;
    }

    /**
     * 中断线程，并设置中断标志。
     */
    @Override
    public void interrupt() {
        super.interrupt();
        interrupted = true;
    }

    // 中断标志。
    private volatile boolean interrupted = false;

    /**
     * 返回中断标志。
     *
     * @return {@code boolean}
     */
    @Override
    public boolean isInterrupted() {
        return interrupted;
    }

    // 暂停标志。
    private volatile boolean paused = false;

    /**
     * 设置是否暂停。
     *
     * @param paused 是否暂停。
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * 检查是否已暂停。
     *
     * @return {@code boolean}
     */
    public boolean isPaused() {
        return paused;
    }

    /**
     * 脚本开始。
     *
     * @return {@code boolean}
     */
    protected boolean scriptStart() {
        postResourceToast(R.string.script_start);
        delay(2500);
        if (!connect()) {
            postResourceToast(R.string.script_start_failed);
            scriptEnd();
            return false;
        }
        return true;
    }

    /**
     * 脚本结束。
     */
    public void scriptEnd() {
        interrupt();

        postResourceToast(R.string.script_end);

        if (scriptServiceListener != null) {
            scriptServiceListener.onScriptEnd();
        }

        try {
            if (selector != null) {
                selector.close();
                selector = null;
            }
            if (channel != null) {
                channel.close();
                channel = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 等待指定的毫秒数。
     *
     * @param ms 毫秒时间。
     */
    public void delay(int ms) {
        try {
            sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private Selector selector;
    private SocketChannel channel;

    /**
     * 连接到目标服务器。
     *
     * @return {@code boolean}
     */
    protected boolean connect() {
        if (channel == null) {
            int count = 0;
            while (count < 10) {
                try {
                    channel = SocketChannel.open();
                    selector = Selector.open();

                    channel.configureBlocking(false);

                    channel.register(selector, SelectionKey.OP_CONNECT);
                    InetSocketAddress local = new InetSocketAddress("127.0.0.1", MireLinConfig.getPort());
                    channel.connect(local);
                    selector.select();

                    channel.finishConnect();

                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                    count++;
                    delay(500);
                }
            }

            try {
                if (selector != null) {
                    selector.close();
                    selector = null;
                }
                if (channel != null) {
                    channel.close();
                    channel = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            return false;
        }

        return true;
    }

    /**
     * 发送请求。
     *
     * @param request 请求。
     * @return {@link String}
     */
    protected String sendRequest(Object request) {
        String jsonResult = "";
        String jsonString = JsonUtils.toJson(request);
        if (channel == null) {
            return jsonResult;
        }

        try {
            ByteBuffer send_buffer = ByteBuffer.wrap((jsonString + "--end--").getBytes());
            // 非阻塞通道一次可能只寫出一部分
            while (send_buffer.hasRemaining()) {
                channel.write(send_buffer);
            }

            channel.register(selector, SelectionKey.OP_READ);
            selector.select();

            StringBuilder jsonBuilder = new StringBuilder();
            ByteArrayOutputStream jsonBytes = new ByteArrayOutputStream();

            ByteBuffer recv_buffer = ByteBuffer.allocate(1024);

            long startTime = System.currentTimeMillis();
            do {
                int bytesRead = channel.read(recv_buffer);
                if (bytesRead > 0) {
                    byte[] buffer = recv_buffer.array();
                    jsonBuilder.append(new String(buffer, 0, bytesRead, "UTF-8"));
                    jsonBytes.write(buffer, 0, bytesRead);
                    // 每次读取后重置缓冲区，下一块数据从头写入
                    recv_buffer.clear();
                    if (jsonBuilder.indexOf("--end--") >= 0) {
                        // 收齊後整體解碼，避免多字節字元在分塊處被切開
                        String json = jsonBytes.toString("UTF-8");
                        jsonResult = json.substring(0, json.indexOf("--end--"));
                        break;
                    }
                } else if (bytesRead == -1) {
                    break;
                }
            } while (System.currentTimeMillis() - startTime < 5000);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return jsonResult;
    }

    // POST line。
    private static void postLine(String token, String message, String imageURL) {
        LineUtils.post(token, message, imageURL);
    }

    /**
     * 在新线程中通过 LineUtils 发送消息。
     *
     * @param token     第一个参数。
     * @param message   第二个参数。
     * @param imageURL  第三个参数。
     */
    public void lineMessage(String token, String message, String imageURL) {
        (new Thread() {
            @Override
            public void run() {
                BaseScriptThread.postLine(token, message, imageURL);
            }
        }).start();
    }

    /**
     * 将字符串转换为整数。
     *
     * @param string 字符串。
     * @return {@code int}
     */
    public int parseInt(String string) {
        int value = 0;
        try {
            value = Integer.parseInt(string.trim());
        } catch (NumberFormatException e) {
        }
        return value;
    }

    /**
     * 复制文件到目标路径。
     *
     * @param inputStream 输入流。
     * @param newPath     新路径。
     * @return {@code boolean}
     */
    public boolean copyFile(InputStream inputStream, String newPath) {
        try {
            int byteread = 0;

            byte[] buffer = new byte[1024];

            FileOutputStream fs = new FileOutputStream(newPath);
            try {
                while ((byteread = inputStream.read(buffer)) > 0) {
                    fs.write(buffer, 0, byteread);
                }
            } finally {
                fs.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * 获取顶部前端活动。
     *
     * @return {@link String}
     */
    public String getFront() {
        String packageName = "";
        List<String> output = Shell.Sync.su("dumpsys activity top | grep 'ACTIVITY'");
        for (int i = 0; i < output.size(); i++) {
            Pattern pattern = Pattern.compile("ACTIVITY ([^/]+)");
            Matcher matcher = pattern.matcher(output.get(i));
            if (matcher.find()) {
                packageName = matcher.group(1);
            }
        }
        return packageName;
    }

    /**
     * 检查包是否正在运行。
     *
     * @param name 包名。
     * @return {@code boolean}
     */
    public boolean isRunning(String name) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : processes) {
                if (runningAppProcessInfo.processName.equals(name)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 运行应用程序。
     *
     * @param name 包名。
     */
    public void runApp(String name) {
        try {
            PackageManager packageManager = context.getPackageManager();
            context.startActivity(packageManager.getLaunchIntentForPackage(name));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束应用程序。
     *
     * @param name 包名。
     */
    public void killApp(String name) {
        Shell.Sync.su("am force-stop " + name);
    }

    /**
     * POST资源消息。
     *
     * @param resId 资源ID。
     */
    private void postResourceToast(int resId) {
        new Handler(Looper.getMainLooper()).post(() -> showResourceToast(resId));
    }

    /**
     * 显示资源消息。
     *
     * @param resId 资源ID。
     */
    private void showResourceToast(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示消息。
     *
     * @param stringId 字符串资源。
     */
    public void showMessage(int stringId) {
        showMessage(context.getResources().getString(stringId));
    }

    /**
     * 显示消息。
     *
     * @param stringId 字符串资源。
     * @param offsetX  偏移量X轴。
     * @param offsetY  偏移量Y轴。
     */
    public void showMessage(int stringId, int offsetX, int offsetY) {
        showMessage(context.getResources().getString(stringId), offsetX, offsetY);
    }

    /**
     * POST消息。
     *
     * @param message 消息。
     */
    public void showMessage(String message) {
        new Handler(Looper.getMainLooper()).post(() -> showToastText(message));
    }

    // 轻量级气泡。
    private Toast toast;

    /**
     * 显示消息。
     *
     * @param message 消息。
     */
    private void showToastText(String message) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        }
        toast.setText(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * POST消息。
     *
     * @param message 消息。
     * @param offsetX 偏移量X轴。
     * @param offsetY 偏移量Y轴。
     */
    public void showMessage(String message, int offsetX, int offsetY) {
        new Handler(Looper.getMainLooper()).post(() -> showToastAt(message, offsetX, offsetY));
    }

    /**
     * 显示消息。
     *
     * @param message 消息。
     * @param offsetX 偏移量X轴。
     * @param offsetY 偏移量Y轴。
     */
    private void showToastAt(String message, int offsetX, int offsetY) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        }
        toast.setText(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.LEFT | Gravity.TOP, offsetX, offsetY);
        toast.show();
    }

    /**
     * 显示消息。
     *
     * @param title   标题。
     * @param content 内容。
     */
    public void showMessage(String title, String content) {
        showMessage("[" + title + "]" + content);
    }

    /**
     * 显示消息。
     *
     * @param title   标题。
     * @param content 内容。
     * @param offsetX 偏移量X轴。
     * @param offsetY 偏移量Y轴。
     */
    public void showMessage(String title, String content, int offsetX, int offsetY) {
        showMessage("[" + title + "]" + content, offsetX, offsetY);
    }

    /**
     * 显示消息。
     *
     * @param titleId   标题资源。
     * @param contentId 内容资源。
     */
    public void showMessage(int titleId, int contentId) {
        showMessage(context.getString(titleId), context.getString(contentId));
    }

    /**
     * 显示消息。
     *
     * @param titleId   标题资源。
     * @param contentId 内容资源。
     * @param offsetX   偏移量X轴。
     * @param offsetY   偏移量Y轴。
     */
    public void showMessage(int titleId, int contentId, int offsetX, int offsetY) {
        showMessage(context.getString(titleId), context.getString(contentId), offsetX, offsetY);
    }

    /**
     * 显示消息框。
     *
     * @param message 内容。
     */
    public void msgBox(String message) {
        scriptServiceListener.onMsgBoxShow(getAppName(), message);
    }

    /**
     * 获取当前时间戳（秒）。
     *
     * @return {@code long}
     */
    public long timestamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 获取当天零点（GMT+8）的时间戳（秒）。
     *
     * @return {@code long}
     */
    public long todayTime() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * 按当前屏幕方向转换坐标。
     *
     * @param x X轴。
     * @param y Y轴。
     * @return {@link Point}
     */
    private Point rotatePoint(int x, int y) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager.getDefaultDisplay().getRotation();

        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        switch (rotation) {
            case Surface.ROTATION_0:
                break;
            case Surface.ROTATION_90:
                x = point.x - 1 - x;

                int tmp = y;
                y = x;
                x = tmp;
                break;
            case Surface.ROTATION_180:
                x = point.x - 1 - x;
                y = point.y - 1 - y;
                break;
            case Surface.ROTATION_270:
                y = point.y - 1 - y;

                tmp = y;
                y = x;
                x = tmp;
                break;
        }

        return new Point(x, y);
    }

    /**
     * 模拟点击。
     *
     * @param x X轴。
     * @param y Y轴。
     */
    public void tap(int x, int y) {
        tap(x, y, 50);
    }

    /**
     * 模拟点击。
     *
     * @param x X轴。
     * @param y Y轴。
     * @param ms 持续时间。
     */
    public void tap(int x, int y, int ms) {
        Point point = rotatePoint(x, y);
        sendRequest(new TouchRequest(101, point.x, point.y, 0, ms));
    }

    /**
     * 模拟轻扫。
     *
     * @param x1 X轴1。
     * @param y1 Y轴1。
     * @param x2 X轴2。
     * @param y2 Y轴2。
     */
    public void swipe(int x1, int y1, int x2, int y2) {
        Point point1 = rotatePoint(x1, y1);
        Point point2 = rotatePoint(x2, y2);
        sendRequest(new SwipeRequest(110, point1.x, point1.y, point2.x, point2.y, 0));
    }

    /**
     * 模拟轻扫。
     *
     * @param x1 X轴1。
     * @param y1 Y轴1。
     * @param x2 X轴2。
     * @param y2 Y轴2。
     * @param ms 持续时间。
     */
    public void swipe(int x1, int y1, int x2, int y2, int ms) {
        Point point1 = rotatePoint(x1, y1);
        Point point2 = rotatePoint(x2, y2);
        sendRequest(new SwipeRequest(102, point1.x, point1.y, point2.x, point2.y, ms));
    }

    /**
     * 触摸按下。
     *
     * @param x X轴。
     * @param y Y轴。
     */
    public void touchDown(int x, int y) {
        touchDown(x, y, 0);
    }

    /**
     * 触摸按下。
     *
     * @param x X轴。
     * @param y Y轴。
     * @param p  触摸参数。
     */
    public void touchDown(int x, int y, int p) {
        Point point = rotatePoint(x, y);
        sendRequest(new TouchRequest(103, point.x, point.y, p));
    }

    /**
     * 触摸移动。
     *
     * @param x X轴。
     * @param y Y轴。
     */
    public void touchMove(int x, int y) {
        touchMove(x, y, 0);
    }

    /**
     * 触摸移动。
     *
     * @param x X轴。
     * @param y Y轴。
     * @param p  触摸参数。
     */
    public void touchMove(int x, int y, int p) {
        Point point = rotatePoint(x, y);
        sendRequest(new TouchRequest(105, point.x, point.y, p));
    }

    /**
     * 触摸移动到。
     *
     * @param x X轴。
     * @param y Y轴。
     */
    public void touchMoveTo(int x, int y) {
        touchMoveTo(x, y, 0);
    }

    /**
     * 触摸移动到。
     *
     * @param x X轴。
     * @param y Y轴。
     * @param p  触摸参数。
     */
    public void touchMoveTo(int x, int y, int p) {
        Point point = rotatePoint(x, y);
        sendRequest(new TouchRequest(111, point.x, point.y, p));
    }

    /**
     * 触摸抬起。
     */
    public void touchUp() {
        touchUp(0);
    }

    /**
     * 触摸抬起。
     *
     * @param p 触摸参数。
     */
    public void touchUp(int p) {
        sendRequest(new TouchRequest(104, p));
    }

    /**
     * 发送字符串。
     *
     * @param s 字符串。
     */
    public void inputText(String s) {
        KeyboardUtils.sendText(context, s);
    }

    /**
     * 键盘按下。
     *
     * @param keyCode 带有键代码的整数。
     */
    public void keyDown(int keyCode) {
        sendRequest(new KeyRequest(107, keyCode));
    }

    /**
     * 键盘抬起。
     *
     * @param keyCode 带有键代码的整数。
     */
    public void keyUp(int keyCode) {
        sendRequest(new KeyRequest(108, keyCode));
    }

    /**
     * 按下键盘按键。
     *
     * @param keyCode Key Code 整数。
     */
    public void keyPress(int keyCode) {
        sendRequest(new KeyRequest(106, keyCode));
    }

    /**
     * 设置点阵图颜色模式。
     *
     * @param mode 颜色模式：{@code COLOR_RGB} or {@code COLOR_BGR}。
     */
    public void setColorMode(@ColorMode int mode) {
        sendRequest(new ColorModeRequest(12, mode));
    }

    /**
     * 设置颜色偏移的间隔。
     *
     * @param interval 间隔。
     */
    public void setOffsetInterval(int interval) {
        sendRequest(new OffsetIntervalRequest(13, interval));
    }

    /**
     * 获取当前屏幕截图。
     *
     * @param path 保存屏幕截图的路径。
     */
    public void screenshot(String path) {
        Shell.Sync.su("screencap -p '" + path + "'");
    }

    /**
     * 保持屏幕捕获。
     */
    public void keepCapture() {
        sendRequest(new BaseRequest(1));
    }

    /**
     * 释放屏幕捕获。
     */
    public void releaseCapture() {
        sendRequest(new BaseRequest(2));
    }

    /**
     * 获取屏幕位图。
     *
     * @return {@link Bitmap}
     */
    public Bitmap getScreenBitmap() {
        String jsonString = sendRequest(new GetScreenBitmapRequest(18, false));
        if (!jsonString.isEmpty()) {
            StringResponse response = JsonUtils.fromJson(jsonString, StringResponse.class);
            byte[] bytes = Base64.decode(response.getResult(), Base64.NO_WRAP);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return null;
    }

    /**
     * 获取屏幕指定区域的位图。
     *
     * @param x1 X轴1。
     * @param y1 Y轴1。
     * @param x2 X轴2。
     * @param y2 Y轴2。
     * @return {@link Bitmap}
     */
    public Bitmap getScreenBitmap(int x1, int y1, int x2, int y2) {
        String jsonString = sendRequest(new GetScreenBitmapRequest(18, true, x1, y1, x2, y2));
        if (!jsonString.isEmpty()) {
            StringResponse response = JsonUtils.fromJson(jsonString, StringResponse.class);
            byte[] bytes = Base64.decode(response.getResult(), Base64.NO_WRAP);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return null;
    }

    /**
     * 获取指定坐标的颜色。
     *
     * @param x X轴。
     * @param y Y轴。
     * @return {@link String}
     */
    public String getPixelColor(int x, int y) {
        String jsonString = sendRequest(new GetPixelColorRequest(15, x, y));
        if (!jsonString.isEmpty()) {
            StringResponse response = JsonUtils.fromJson(jsonString, StringResponse.class);
            return response.getResult();
        }
        return "000000";
    }

    /**
     * 比较指定坐标的颜色。
     *
     * @param x     X轴。
     * @param y     Y轴。
     * @param color 颜色。
     * @param sim   相似度。
     * @return {@code boolean}
     */
    public boolean cmpColor(int x, int y, String color, float sim) {
        String jsonString = sendRequest(new CmpColorRequest(3, x, y, color, sim));
        if (!jsonString.isEmpty()) {
            BooleanResponse response = JsonUtils.fromJson(jsonString, BooleanResponse.class);
            return response.getResult();
        }
        return false;
    }

    /**
     * 以拓展的模式比较指定坐标的颜色。
     *
     * @param coords 坐标与颜色字符串。
     * @param sim    相似度。
     * @return {@code boolean}
     */
    public boolean cmpColorEx(String coords, float sim) {
        String jsonString = sendRequest(new CmpColorExRequest(4, coords, sim));
        if (!jsonString.isEmpty()) {
            BooleanResponse response = JsonUtils.fromJson(jsonString, BooleanResponse.class);
            return response.getResult();
        }
        return false;
    }

    /**
     * 查找颜色。
     *
     * @param x1           X轴1。
     * @param y1           Y轴1。
     * @param x2           X轴2。
     * @param y2           Y轴2。
     * @param color        颜色。
     * @param similarity   相似度。
     * @return {@link Point}
     */
    public Point findColor(int x1, int y1, int x2, int y2, String color, float similarity) {
        String jsonString = sendRequest(new FindColorRequest(16, x1, y1, x2, y2, color, similarity));
        if (!jsonString.isEmpty()) {
            PointResponse response = JsonUtils.fromJson(jsonString, PointResponse.class);
            return response.getPoint();
        }
        return null;
    }

    /**
     * 查找多点颜色。
     *
     * @param x1           X轴1。
     * @param y1           Y轴1。
     * @param x2           X轴2。
     * @param y2           Y轴2。
     * @param firstColor   第一点颜色。
     * @param offsetColor  偏移量颜色。
     * @param similarity   相似度。
     * @return {@link Point}
     */
    public Point findMultiColor(int x1, int y1, int x2, int y2, String firstColor, String offsetColor, float similarity) {
        return findMultiColor(x1, y1, x2, y2, firstColor, offsetColor, 0, similarity);
    }

    /**
     * 查找多点颜色。
     *
     * @param x1           X轴1。
     * @param y1           Y轴1。
     * @param x2           X轴2。
     * @param y2           Y轴2。
     * @param firstColor   第一点颜色。
     * @param offsetColor  偏移量颜色。
     * @param direction    查找方向。
     * @param similarity   相似度。
     * @return {@link Point}
     */
    public Point findMultiColor(int x1, int y1, int x2, int y2, String firstColor, String offsetColor, int direction, float similarity) {
        String jsonString = sendRequest(new FindMultiColorRequest(6, x1, y1, x2, y2, firstColor, offsetColor, direction, similarity));
        if (!jsonString.isEmpty()) {
            PointResponse response = JsonUtils.fromJson(jsonString, PointResponse.class);
            return response.getPoint();
        }
        return null;
    }

    /**
     * 查找所有符合多点颜色。
     *
     * @param x1           X轴1。
     * @param y1           Y轴1。
     * @param x2           X轴2。
     * @param y2           Y轴2。
     * @param firstColor   第一点颜色。
     * @param offsetColor  偏移量颜色。
     * @param similarity   相似度。
     * @return {@link Point}
     */
    public Point[] findMultiColors(int x1, int y1, int x2, int y2, String firstColor, String offsetColor, float similarity) {
        return findMultiColors(x1, y1, x2, y2, firstColor, offsetColor, 0, similarity);
    }

    /**
     * 查找所有符合多点颜色。
     *
     * @param x1           X轴1。
     * @param y1           Y轴1。
     * @param x2           X轴2。
     * @param y2           Y轴2。
     * @param firstColor   第一点颜色。
     * @param offsetColor  偏移量颜色。
     * @param direction    查找方向。
     * @param similarity   相似度。
     * @return {@link Point}
     */
    public Point[] findMultiColors(int x1, int y1, int x2, int y2, String firstColor, String offsetColor, int direction, float similarity) {
        String jsonString = sendRequest(new FindMultiColorRequest(9, x1, y1, x2, y2, firstColor, offsetColor, direction, similarity));
        if (!jsonString.isEmpty()) {
            PointArrayResponse response = JsonUtils.fromJson(jsonString, PointArrayResponse.class);
            return response.getResult();
        }
        return null;
    }

    /**
     * 得到颜色的数量。
     *
     * @param x1           X轴1。
     * @param y1           Y轴1。
     * @param x2           X轴2。
     * @param y2           Y轴2。
     * @param color        颜色。
     * @param similarity   相似度。
     * @return {@code int}
     */
    public int getColorNum(int x1, int y1, int x2, int y2, String color, float similarity) {
        String jsonString = sendRequest(new GetColorNumRequest(5, x1, y1, x2, y2, color, similarity));
        if (!jsonString.isEmpty()) {
            IntegerResponse response = JsonUtils.fromJson(jsonString, IntegerResponse.class);
            return response.getResult();
        }
        return 0;
    }

    /**
     * 查找图片，图片从assets文件夹读取。
     *
     * @param x1           X轴1。
     * @param y1           Y轴1。
     * @param x2           X轴2。
     * @param y2           Y轴2。
     * @param fileName     assets文件夹下的文件名。
     * @param deltaColor   颜色差异。
     * @param similarity   相似度。
     * @return {@link Point}
     */
    public Point findPic(int x1, int y1, int x2, int y2, String fileName, String deltaColor, float similarity) {
        AssetManager assetManager = context.getAssets();
        try (InputStream inputStream = assetManager.open(fileName)) {
            String picBase64 = Base64.encodeToString(IOUtils.toByteArray(inputStream), Base64.DEFAULT);
            String jsonString = sendRequest(new FindPicRequest(11, x1, y1, x2, y2, picBase64, deltaColor, similarity));
            if (!jsonString.isEmpty()) {
                PointResponse response = JsonUtils.fromJson(jsonString, PointResponse.class);
                return response.getPoint();
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查找多张图片，图片从assets文件夹读取。
     *
     * @param x1           X轴1。
     * @param y1           Y轴1。
     * @param x2           X轴2。
     * @param y2           Y轴2。
     * @param fileNames    文件名数组。
     * @param deltaColor   颜色差异。
     * @param similarity   相似度。
     * @return {@link Point}
     */
    public Point findPic(int x1, int y1, int x2, int y2, String[] fileNames, String deltaColor, float similarity) {
        AssetManager assetManager = context.getAssets();
        String[] pics = new String[fileNames.length];
        for (int i = 0; i < fileNames.length; i++) {
            try (InputStream inputStream = assetManager.open(fileNames[i])) {
                pics[i] = Base64.encodeToString(IOUtils.toByteArray(inputStream), Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        String jsonString = sendRequest(new FindPicsRequest(14, x1, y1, x2, y2, pics, deltaColor, similarity));
        if (!jsonString.isEmpty()) {
            PointResponse response = JsonUtils.fromJson(jsonString, PointResponse.class);
            return response.getPoint();
        }

        return null;
    }

    /**
     * 查找图片，图片从res/raw资源读取。
     *
     * @param x1           X轴1。
     * @param y1           Y轴1。
     * @param x2           X轴2。
     * @param y2           Y轴2。
     * @param rawResId     raw文件夹下的图片资源ID。
     * @param deltaColor   颜色差异。
     * @param similarity   相似度。
     * @return {@link Point}
     */
    public Point findPic(int x1, int y1, int x2, int y2, int rawResId, String deltaColor, float similarity) {
        try (InputStream inputStream = context.getResources().openRawResource(rawResId)) {
            String pic = Base64.encodeToString(IOUtils.toByteArray(inputStream), Base64.DEFAULT);
            String jsonString = sendRequest(new FindPicRequest(11, x1, y1, x2, y2, pic, deltaColor, similarity));
            if (!jsonString.isEmpty()) {
                PointResponse response = JsonUtils.fromJson(jsonString, PointResponse.class);
                return response.getPoint();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查找多张图片，图片从res/raw资源读取。
     *
     * @param x1           X轴1。
     * @param y1           Y轴1。
     * @param x2           X轴2。
     * @param y2           Y轴2。
     * @param rawResIds    资源ID数组。
     * @param deltaColor   颜色差异。
     * @param similarity   相似度。
     * @return {@link Point}
     */
    public Point findPic(int x1, int y1, int x2, int y2, int[] rawResIds, String deltaColor, float similarity) {
        String[] pics = new String[rawResIds.length];
        for (int i = 0; i < rawResIds.length; i++) {
            try (InputStream inputStream = context.getResources().openRawResource(rawResIds[i])) {
                pics[i] = Base64.encodeToString(IOUtils.toByteArray(inputStream), Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String jsonString = sendRequest(new FindPicsRequest(14, x1, y1, x2, y2, pics, deltaColor, similarity));
        if (!jsonString.isEmpty()) {
            PointResponse response = JsonUtils.fromJson(jsonString, PointResponse.class);
            return response.getPoint();
        }

        return null;
    }

    /**
     * 获得文本字符串的资源。
     *
     * @param resId 资源ID。
     * @return {@link String}
     */
    private String readRawResource(int resId) {
        String text = "";

        try (InputStream inputStream = context.getResources().openRawResource(resId)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();

            String line = reader.readLine();
            while (line != null) {
                stringBuilder.append(line);
                line = reader.readLine();
                if (line != null) {
                    stringBuilder.append("\n");
                }
            }

            reader.close();
            inputStream.close();

            text = stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * 设置字典。
     *
     * @param idx     字典索引。
     * @param rawResId raw文件夹下的字符串资源ID。
     */
    public void setDict(int idx, int rawResId) {
        setDict(idx, readRawResource(rawResId));
    }

    /**
     * 设置字典。
     *
     * @param idx    字典索引。
     * @param dict 字典字符串。
     */
    public void setDict(int idx, String dict) {
        sendRequest(new SetDictRequest(10, idx, dict));
    }

    /**
     * 识别文字。使用前请先设置字典。
     *
     * @param x1           X轴1。
     * @param y1           Y轴1。
     * @param x2           X轴2。
     * @param y2           Y轴2。
     * @param color        文字颜色。
     * @param similarity   相似度。
     * @param idx         字典索引。
     * @return {@link String}
     */
    public String ocr(int x1, int y1, int x2, int y2, String color, float similarity, int idx) {
        String jsonString = sendRequest(new OcrRequest(7, x1, y1, x2, y2, color, similarity, idx));
        if (!jsonString.isEmpty()) {
            StringResponse response = JsonUtils.fromJson(jsonString, StringResponse.class);
            return response.getResult();
        }
        return "";
    }

    /**
     * 比较指定区域内是否存在指定字符串。使用前请先设置字典。
     *
     * @param x1           X轴1。
     * @param y1           Y轴1。
     * @param x2           X轴2。
     * @param y2           Y轴2。
     * @param str          比较的文字。
     * @param color        文字颜色。
     * @param similarity   相似度。
     * @param idx         字典索引。
     * @return {@code boolean}
     */
    public boolean findStr(int x1, int y1, int x2, int y2, String str, String color, float similarity, int idx) {
        String jsonString = sendRequest(new FindStrRequest(8, x1, y1, x2, y2, str, color, similarity, idx));
        if (!jsonString.isEmpty()) {
            BooleanResponse response = JsonUtils.fromJson(jsonString, BooleanResponse.class);
            return response.getResult();
        }
        return false;
    }

    /**
     * 获得指定包名的进程ID。
     *
     * @param packageName 包名。
     * @return {@code int}
     */
    public int getProcessID(String packageName) {
        return ProcessUtils.getProcessID(packageName);
    }

    /**
     * 检查模块是否已载入。
     *
     * @param pid 进程ID。
     * @param moduleName  模块名称。
     * @return {@code boolean}
     */
    public boolean findModule(int pid, String moduleName) {
        String jsonString = sendRequest(new FindModuleRequest(202, pid, moduleName));
        if (!jsonString.isEmpty()) {
            BooleanResponse response = JsonUtils.fromJson(jsonString, BooleanResponse.class);
            return response.getResult();
        }
        return false;
    }

    /**
     * 获取应用程序名称。
     *
     * @return {@link String}
     */
    protected abstract String getAppName();

    /**
     * 获取标签。
     *
     * @return {@link String}
     */
    protected abstract String getTag();
}
