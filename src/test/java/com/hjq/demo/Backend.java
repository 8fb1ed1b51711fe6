package com.hjq.demo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.Server;

/** The server stand-in for tests: started once on a free loopback port that the app's setting points at. */
public final class Backend {

    public static Server server;

    /** Call from @BeforeClass, before the application reads its setting. */
    public static void start() throws Exception {
        if (server == null) {
            server = new Server(Server.load(), 0);
            System.setProperty("app.server", server.url());
        }
    }

    /** The data file's data, changed by edit, with no state kept from earlier tests. */
    public static void reset(Consumer<JsonObject> edit) throws Exception {
        JsonObject data = Server.load();
        edit.accept(data);
        server.reset(data);
    }

    /** Runs the main looper until done holds, for at most 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lets time pass on the main looper until done holds. */
    public static void later(BooleanSupplier done) throws InterruptedException {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }
}
