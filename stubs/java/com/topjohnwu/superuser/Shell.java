/*
 * Stand-in for libsu's Shell (com.topjohnwu.superuser, not served here), with only what the app
 * calls. Each command runs for real in a shell (through su when this process is not root), with
 * stubs/bin (the system property stubs.bin) first on its PATH so that Android's commands that
 * Linux lacks (ps, getevent, am, dumpsys, input, screencap) come from there.
 */
package com.topjohnwu.superuser;

import android.app.Application;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs each call's commands in a new sh or su process and returns its output lines; unlike libsu's
 * one lasting shell, no working directory or variable carries over between calls.
 */
public class Shell {

    /** Application base that libsu gives its apps. */
    public static class ContainerApp extends Application {
    }

    public static class Sync {
        /** Runs the commands in one root shell and returns its output lines. */
        public static ArrayList<String> su(String... commands) {
            return run(String.join("\n", commands));
        }
    }

    public static boolean rootAccess() {
        List<String> id = run("id -u");
        return !id.isEmpty() && id.get(0).trim().equals("0");
    }

    private static ArrayList<String> run(String script) {
        ArrayList<String> lines = new ArrayList<>();
        String bin = new File(System.getProperty("stubs.bin", "stubs/bin")).getAbsolutePath();
        script = "PATH='" + bin + "'" + File.pathSeparator + "$PATH; export PATH\n" + script;
        boolean root = "root".equals(System.getProperty("user.name"));
        ProcessBuilder builder = new ProcessBuilder(root ? "sh" : "su", "-c", script)
                .redirectError(ProcessBuilder.Redirect.DISCARD);
        try {
            Process process = builder.start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            }
            process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return lines;
    }
}
