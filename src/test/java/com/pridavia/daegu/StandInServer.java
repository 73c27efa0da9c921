package com.pridavia.daegu;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import redis.clients.jedis.Jedis;

/**
 * Starts, once for the test JVM, a Redis server with a password and stubs/server/app_server.py on
 * free loopback ports, and points the app at both through its system properties. Each start()
 * gives the stand-in a fresh copy of its data and empties Redis.
 */
public final class StandInServer {
    private static final String DATA_PROPERTY = "daegu.server.data";
    private static final String PASSWORD = "test-redis-password";

    private StandInServer() {
    }

    public static synchronized void start() throws Exception {
        // The data directory's system property doubles as the flag that both processes are already
        // running.
        if (System.getProperty(DATA_PROPERTY) == null) {
            Path data = Files.createTempDirectory("app-server");
            System.setProperty(DATA_PROPERTY, data.toString());
            int redisPort = freePort();
            int serverPort = freePort();
            // Empty --save and --appendonly no keep Redis in memory only, so nothing of it is
            // written to disk.
            launch(new ProcessBuilder("redis-server", "--port", String.valueOf(redisPort), "--bind", "127.0.0.1",
                    "--requirepass", PASSWORD, "--save", "", "--appendonly", "no"), redisPort);
            System.setProperty("daegu.redis.host", "127.0.0.1");
            System.setProperty("daegu.redis.port", String.valueOf(redisPort));
            System.setProperty("daegu.redis.password", PASSWORD);
            launch(new ProcessBuilder("python3", "stubs/server/app_server.py", "--port", String.valueOf(serverPort),
                    "--data", data.toString(), "--redis-port", String.valueOf(redisPort),
                    "--redis-password", PASSWORD), serverPort);
            System.setProperty("daegu.server", "http://127.0.0.1:" + serverPort);
            System.setProperty("daegu.garmin.oauth", "http://127.0.0.1:" + serverPort + "/garmin/connectapi/oauth-service/oauth/");
            System.setProperty("daegu.garmin.api", "http://127.0.0.1:" + serverPort + "/garmin/apis/");
            System.setProperty("daegu.suunto", "http://127.0.0.1:" + serverPort + "/suunto/");
        }
        // Paths are relative to the working directory; copying over each file undoes whatever
        // earlier tests wrote with write().
        for (File file : new File("stubs/server/data").listFiles()) {
            Files.copy(file.toPath(), dataFile(file.getName()), StandardCopyOption.REPLACE_EXISTING);
        }
        try (Jedis jedis = redis()) {
            jedis.flushAll();
        }
    }

    /** The stand-in's data of one area, data/NAME.json, as it holds it now. */
    public static JsonElement data(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataFile(name + ".json")), StandardCharsets.UTF_8));
    }

    /** Makes the stand-in answer from this data of one area from its next request on. */
    public static void write(String name, JsonElement data) throws IOException {
        Files.write(dataFile(name + ".json"), data.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A connection to the Redis server the app and the stand-in use. */
    public static Jedis redis() {
        // Reads the port property set by start(), so start() must have run first.
        Jedis jedis = new Jedis("127.0.0.1", Integer.getInteger("daegu.redis.port"));
        jedis.auth(PASSWORD);
        return jedis;
    }

    private static Path dataFile(String name) {
        return Paths.get(System.getProperty(DATA_PROPERTY), name);
    }

    private static int freePort() throws IOException {
        // Port 0 lets the OS pick a free port; the socket is closed again so the child process can
        // bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static void launch(ProcessBuilder builder, int port) throws Exception {
        // Output is discarded so a chatty child cannot block on a full pipe, and the shutdown hook
        // kills it when the JVM exits.
        Process process = builder.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // Polls for a connection up to 100 times, 100 ms apart, about 10 s, before giving up.
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException(builder.command() + " did not start on port " + port);
    }
}
