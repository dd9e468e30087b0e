/*
 * Launches the engine and game processes for the start run, and gives polling waits for their
 * ports, for the main looper and for log text. startEngine and startGame both block until the
 * process accepts connections, and stop should be called on each returned Process so that no port
 * stays taken. Every wait polls against a wall-clock deadline and throws instead of hanging.
 */
package com.zalvovan.bnsprokr;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the stand-ins of stubs/standins as their own processes, as the device would run them:
 * the engine daemon on MireLinConfig.getPort(), the game (argv[0] = its package) on its pid.
 */
public final class StandIns {
    private StandIns() {
    }

    /**
     * The JVM that runs the tests, so the child processes share its Java version.
     */
    private static String java() {
        return System.getProperty("java.home") + "/bin/java";
    }

    /** The command that runs the engine stand-in on the port, showing the PNG as its screen. */
    public static String engineCommand(int port, File screen) {
        // This JVM's class path is passed on so the child finds the com.zalvovan.standin classes;
        // a null screen leaves the argument out.
        return java() + " -cp " + System.getProperty("java.class.path")
                + " com.zalvovan.standin.EngineStandIn " + port + (screen == null ? "" : " " + screen.getAbsolutePath());
    }

    public static Process startEngine(int port, File screen, File log) throws Exception {
        // exec makes the shell replace itself with java, so the returned Process is the JVM itself
        // and destroy reaches it; output and errors both go to the log.
        Process process = new ProcessBuilder("sh", "-c", "exec " + engineCommand(port, screen))
                .redirectErrorStream(true).redirectOutput(log).start();
        waitForPort(port);
        return process;
    }

    /** Starts the game stand-in named gamePackage on the state file; its plugin port is its pid. */
    public static Process startGame(String gamePackage, File state, File log, String... keys) throws Exception {
        // bash's exec -a sets argv[0] to the game package, so process listings show that name; the
        // keys follow the state path, joined by spaces.
        Process process = new ProcessBuilder("bash", "-c", "exec -a " + gamePackage + " " + java()
                + " -cp " + System.getProperty("java.class.path") + " com.zalvovan.standin.GameStandIn "
                + state.getAbsolutePath() + " " + String.join(" ", keys))
                .redirectErrorStream(true).redirectOutput(log).start();
        // Because of exec, the pid is the game JVM's own pid, which it listens on as its port.
        waitForPort((int) process.pid());
        return process;
    }

    /** Ends the stand-in and waits until it is gone (its port free, ps no longer listing it). */
    public static void stop(Process process) throws InterruptedException {
        // destroy asks the process to end, and waitFor blocks until it has.
        process.destroy();
        process.waitFor();
    }

    public static void waitForPort(int port) throws InterruptedException {
        // Tries to connect every 100 ms for up to 20 s; each connection is closed at once and only
        // proves that something listens.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("nothing listens on " + port);
    }

    /** Runs the main looper until the condition holds (call it on the test's main thread). */
    public static void waitUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Idling first runs the main-thread callbacks posted by background work, so the
            // condition can change between polls.
            ShadowLooper.idleMainLooper();
            // The condition is checked before the deadline, so it gets one last chance even after
            // the time is up.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + millis + " ms");
            }
            Thread.sleep(50);
        }
    }

    /** Waits until the log holds the text; returns the whole log. */
    public static String waitForLog(File log, String text, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        String content = "";
        while (System.currentTimeMillis() < end) {
            // The whole file is read again each round as UTF-8, so text split across writes is
            // still found.
            content = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            if (content.contains(text)) {
                return content;
            }
            Thread.sleep(100);
        }
        // On timeout the last content read is shown to explain the failure.
        throw new AssertionError("'" + text + "' not in log:\n" + content);
    }
}
