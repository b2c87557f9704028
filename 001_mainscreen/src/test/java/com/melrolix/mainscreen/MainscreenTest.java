package com.melrolix.mainscreen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Stream;

import com.sun.net.httpserver.HttpsServer;

import launcher.ApiStandIn;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Runs the client start with the mod against the launcher API stand-in and reads what it prints.
class MainscreenTest {
    private static HttpsServer api;

    /**
     * Like Runnable, but it may throw checked exceptions, so Main.main and runTasks can be passed
     * as lambdas.
     */
    interface Action {
        void run() throws Exception;
    }

    @BeforeAll
    static void startApi() throws Exception {
        api = ApiStandIn.start(List.of("Old One"));
    }

    @AfterAll
    static void stopApi() {
        api.stop(0);
    }

    /**
     * Sending out and err to one buffer keeps their lines in the order they were printed, so a
     * stack trace can be found next to the frame it broke.
     */
    private static String capture(Action action) throws Exception {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream printed = new PrintStream(buffer, true, StandardCharsets.UTF_8);
        System.setOut(printed);
        System.setErr(printed);
        try {
            action.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    private static String run(String... args) throws Exception {
        return capture(() -> Main.main(Stream.concat(Stream.of("--mod", Mainscreen.class.getName()), Stream.of(args)).toArray(String[]::new)));
    }

    @Test
    void startPingsMenuStageAndSaysHello() throws Exception {
        String out = run("--username", "A B");
        // The space in "A B" must reach the API form-encoded as "+", and the request must carry
        // the launcher's User-Agent.
        assertTrue(out.contains("API api.stats.example/analytic/index.php?username=A+B&stage=menu&data=1.21 User-Agent: zLauncher/2.0"), out);
        assertTrue(out.contains("HELLO FROM COMMON SETUP"), out);
        // On the server dist, common setup must still print its greeting, but the menu ping must
        // not happen; finally sets the static dist back to CLIENT for later tests.
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        try {
            String server = run("--username", "C D");
            assertTrue(server.contains("HELLO FROM COMMON SETUP") && !server.contains("username=C+D"), server);
        } finally {
            FMLEnvironment.dist = Dist.CLIENT;
        }
    }

    @Test
    void xaeroFixKeepsWaypointLinesAndIsSkippedWithoutXaero() throws Exception {
        String with = run("--mod", "xaero.minimap.XaeroMinimap", "chat:xaero-waypoint:Home:H:10:64:-20", "say:xaero-waypoint:Mine:M:1:12:3");
        assertTrue(with.contains("Xaero Minimap found! Loading fix!"), with);
        assertTrue(with.contains("[CHAT] xaero-waypoint:Home:H") && with.contains("[CHAT] xaero-waypoint:Mine:M"), with);
        // Without Xaero loaded, the fix must report it is missing and the menu's buttons must
        // still work.
        String without = run("Канал Discord");
        assertTrue(without.contains("Xaero Minimap not found!") && without.contains("Opening https://discord.com/invite/example"), without);
    }

    @Test
    void titleScreenBecomesTheMenuOnce() throws Exception {
        String out = run();
        // The screen is 480x270, so the 220-wide play button centred on x 240 starts at 240 - 110
        // = 130.
        assertTrue(out.contains("== GuiMenu\n") && out.contains("[Начать игру] 220x20 at 130,81") && out.contains("[menu.quit] 108x20 at 242,201"), out);
        Minecraft mc = Minecraft.getInstance();
        Screen menu = mc.screen;
        assertEquals(9, menu.children().size());
        // Reopening a GuiMenu must keep the same instance; only the title screen gets replaced.
        mc.setScreen(menu);
        assertSame(menu, mc.screen);
    }

    @Test
    void playAndMultiplayerConnectAfterThePasswordCheck() throws Exception {
        String play = run("--username", "A B", "Начать игру");
        int check = play.indexOf("API api.server.example/launcher-v2/password/index.php?username=A+B ");
        // The server-click ping has to come after the password check in the log.
        assertTrue(check >= 0 && play.indexOf("stage=server-click") > check, play);
        assertTrue(play.contains("== ConnectScreen\n") && play.contains("Connecting to server.example:25540"), play);
        String multiplayer = run("menu.multiplayer");
        assertTrue(multiplayer.contains("Connecting to server.example:25540") && multiplayer.contains("stage=network-click"), multiplayer);
    }

    @Test
    void failedPasswordCheckLeavesTheMenu() throws Exception {
        // With the API down, the password request fails with ConnectException, and the last frame
        // must still be the menu.
        api.stop(0);
        try {
            String out = run("Начать игру");
            assertTrue(out.contains("ConnectException") && out.substring(out.lastIndexOf("== ")).startsWith("== GuiMenu"), out);
            assertFalse(out.contains("ConnectScreen"), out);
        } finally {
            // Starting the server again with the same outdated list lets later tests run against
            // the same API.
            api = ApiStandIn.start(List.of("Old One"));
        }
    }

    @Test
    void outdatedPasswordShowsChangeScreenThatLinksAndGoesBack() throws Exception {
        String out = run("--username", "Old One", "Начать игру", "Перейти на сайт", "Назад");
        assertFalse(out.contains("ConnectScreen"), out);
        // Shows the change screen drawing the translucent background over the full 480x270.
        assertTrue(out.contains("== ChangeScreen\n  fill 0,0 to 480,270 #c0101010"), out);
        assertTrue(out.contains("Ваш пароль устарел centred at 240,75") && out.contains("Пожалуйста, измените его для продолжения игры centred at 240,90"), out);
        // The last step is "Назад", and the frame after it must be the menu again.
        assertTrue(out.contains("Opening https://server.example\n") && out.substring(out.lastIndexOf("> ")).startsWith("> Назад\n== GuiMenu"), out);
    }

    @Test
    void linksOpenTheirPages() throws Exception {
        String out = run("Группа ВКонтакте", "Канал Discord", "Купить Донат", "Сменить скин");
        for (String page : List.of("https://vk.com/example_group", "https://discord.com/invite/example", "https://server.example/privilege", "https://server.example/cabinet/skin")) {
            assertTrue(out.contains("Opening " + page + "\n"), out);
        }
    }

    @Test
    void singleplayerOpensWorldListThenPings() throws Exception {
        String out = run("menu.singleplayer");
        assertTrue(out.contains("== SelectWorldScreen") && out.contains("stage=single-click"), out);
    }

    @Test
    void optionsOpensAndQuitStops() throws Exception {
        assertTrue(run("menu.options").contains("== OptionsScreen"));
        // Main returns right after quit prints "Stopping!", so the options step never runs.
        String out = run("menu.quit", "menu.options");
        assertTrue(out.contains("Stopping!") && !out.contains("OptionsScreen"), out);
    }

    @Test
    void menuDrawsCopyrightAtTheBottomRight() throws Exception {
        // The text has 39 characters, at 6 px each that is 234 px, so 480 - 234 - 2 = 244; 260 is
        // 270 - 10.
        assertTrue(run().contains("Copyright Mojang AB. Do not distribute! at 244,260"));
    }

    @Test
    void clickManagerFillsBothPlaceholdersAndRepliesOnTheClientThread() throws Exception {
        // The constructor makes this the instance getInstance returns, replacing the one set by
        // any earlier run.
        Minecraft mc = new Minecraft(new User("unused"));
        Thread[] replied = new Thread[1];
        String out = capture(() -> {
            // Both the literal {username} and its URL-encoded form %7Busername%7D must become A+B.
            new ClickManager("https://api.stats.example/analytic/index.php?a={username}&b=%7Busername%7D").sendRequest("A B", () -> replied[0] = Thread.currentThread());
            // Drains the queued tasks on this thread until none arrives for 1.5 s, long enough for
            // the reply to be queued.
            mc.runTasks(1500);
        });
        assertTrue(out.contains("?a=A+B&b=A+B User-Agent: zLauncher/2.0"), out);
        // The callback must run on the thread that called runTasks, not on the thread that got the
        // HTTP reply.
        assertSame(Thread.currentThread(), replied[0]);
    }
}
