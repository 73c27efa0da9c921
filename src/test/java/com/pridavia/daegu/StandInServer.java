package com.pridavia.daegu;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Starts stubs/server/app_server.py once for the test JVM, on the port of the daegu.server
 * property, over a copy of its data file that the tests may change between requests.
 */
public final class StandInServer {
    private static final String DATA_PROPERTY = "daegu.server.data";

    private StandInServer() {
    }

    /** Starts the server if it is not running and returns a fresh copy of the stand-in's data. */
    public static synchronized JsonObject start() throws Exception {
        Path data;
        if (System.getProperty(DATA_PROPERTY) == null) {
            data = Files.createTempFile("app-server", ".json");
            System.setProperty(DATA_PROPERTY, data.toString());
            URI server = URI.create(System.getProperty("daegu.server"));
            Process process = new ProcessBuilder("python3", "stubs/server/app_server.py",
                    "--port", String.valueOf(server.getPort()), "--data", data.toString())
                    .inheritIO().start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            Files.copy(Paths.get("stubs/server/data.json"), data, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            waitForPort(server.getPort());
        }
        JsonObject fresh = JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        write(fresh);
        return fresh;
    }

    /** Makes the server answer from the given data from its next request on. */
    public static void write(JsonObject data) throws IOException {
        Files.write(Paths.get(System.getProperty(DATA_PROPERTY)), data.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void waitForPort(int port) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the stand-in server did not start on port " + port);
    }
}
