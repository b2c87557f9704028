/*
 * Sends a GET request to a templated address with the player name filled in. On the reply it
 * either opens the password-change screen or hands the caller's action to the client thread. The
 * request runs asynchronously on one shared client, so the caller returns at once and the callback
 * runs later on a network thread, which is why screen changes go through execute.
 */
package com.melrolix.mainscreen;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import net.minecraft.client.Minecraft;

public class ClickManager {
    /**
     * Shared by all instances. A connection attempt gives up after 5 seconds and then lands in the
     * error handler.
     */
    private static HttpClient httpClient = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();
    private final String url;

    public ClickManager(String url) {
        this.url = url;
    }

    public void sendRequest(String username, Runnable onAllowed) {
        String encodedUser = URLEncoder.encode(username, StandardCharsets.UTF_8);
        // Both the raw and the percent-encoded placeholder are replaced, since a template may
        // carry either. For a name "A B" the inserted value is "A+B".
        String finalUrl = this.url
                .replace("{username}", encodedUser)
                .replace("%7Busername%7D", encodedUser);

        HttpRequest request = HttpRequest.newBuilder(URI.create(finalUrl))
                .header("User-Agent", "zLauncher/2.0")
                .GET()
                .build();

        httpClient.sendAsync(request, HttpResponse.BodyHandlers.ofString())
                .thenAccept(response -> {
                    Minecraft mc = Minecraft.getInstance();
                    // The server flags an outdated password; otherwise the caller's action runs on the client thread
                    if (response.body().contains("\"shouldChange\":true")) {
                        mc.execute(() -> mc.setScreen(new ChangeScreen(mc.screen)));
                    } else {
                        mc.execute(onAllowed);
                    }
                })
                .exceptionally(ex -> {
                    // On any failure neither branch runs, so the caller's action is skipped
                    // without notice.
                    ex.printStackTrace();
                    return null;
                });
    }
}
