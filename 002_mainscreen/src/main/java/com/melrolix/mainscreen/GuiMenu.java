/*
 * Replaces the title screen with a column of buttons. Play connects straight to one fixed server,
 * other buttons open community and shop pages in the browser, and single-player, options and quit
 * are kept. Play and multiplayer first query a password-check endpoint through ClickManager and
 * connect only if the reply lacks the change flag. They then send an analytics request tagged with
 * a stage label.
 */
package com.melrolix.mainscreen;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiMenu extends TitleScreen {


    private static final ResourceLocation MINECRAFT_LOGO = ResourceLocation.withDefaultNamespace("textures/gui/title/minecraft.png");
    private static final ResourceLocation EDITION_LOGO = ResourceLocation.withDefaultNamespace("textures/gui/title/edition.png");


    public GuiMenu() {

        // Passes false so the inherited title screen does not fade in.
        super(false);
    }

    @Override
    protected void init() {
        // The column is 220 pixels wide and centred. Half-width buttons are 108 wide with a
        // 4-pixel gap, so the right one starts at posX + 112, and rows are 24 apart. On a 480x270
        // screen, posX is 130 and the first row is at 81.
        int posX = (this.width - 220) / 2;

        int posY = this.height / 4 + 14;

        this.addRenderableWidget(Button.builder(Component.literal("Начать игру").withStyle(ChatFormatting.GOLD), (button) -> {
            // The name is read at click time and reused for both requests below.
            String username = this.minecraft.getUser().getName();
            // Connecting happens only inside this callback, which ClickManager runs on the client
            // thread after the check. A flagged reply opens the warning screen instead, and a
            // failed request does nothing.
            new ClickManager("https://api.server.example/launcher-v2/password/index.php?username=%7Busername%7D").sendRequest(username, () -> {
                ServerData serverData = new ServerData("ExampleServer", "server.example:25540", ServerData.Type.OTHER);
                // This menu is the screen returned to if connecting is abandoned. The analytics
                // request follows only after connecting has started, and its callback is empty.
                ConnectScreen.startConnecting(this, this.minecraft, ServerAddress.parseString(serverData.ip), serverData, false, null);
                new ClickManager("https://api.server.example/analytic/index.php?username=%7Busername%7D&stage=server-click&data=1.21").sendRequest(username, () -> {});
            });}
        ).bounds(posX, posY, 220, 20).build());

        this.addRenderableWidget(Button.builder(Component.literal("Группа ВКонтакте").withStyle(ChatFormatting.AQUA), (button) -> {
            Util.getPlatform().openUri("https://vk.com/example_group");}
        ).bounds(posX, posY + 24, 108, 20).build());

        this.addRenderableWidget(Button.builder(Component.literal("Канал Discord").withStyle(ChatFormatting.LIGHT_PURPLE), (button) -> {
            Util.getPlatform().openUri("https://discord.com/invite/example");}
        ).bounds(posX + 112, posY + 24, 108, 20).build());

        this.addRenderableWidget(Button.builder(Component.literal("Купить Донат").withStyle(ChatFormatting.YELLOW), (button) -> {
            Util.getPlatform().openUri("https://server.example/privilege");}
        ).bounds(posX, posY + 48, 220, 20).build());

        this.addRenderableWidget(Button.builder(Component.literal("Сменить скин").withStyle(ChatFormatting.GREEN), (button) -> {
            Util.getPlatform().openUri("https://server.example/cabinet/skin");}
        ).bounds(posX, posY + 72, 220, 20).build());

        this.addRenderableWidget(Button.builder(Component.translatable("menu.singleplayer"), (button) -> {
            // The world list opens at once, and the analytics request cannot delay it. Any reply
            // carrying the change flag would still open the warning screen, as with every
            // ClickManager request.
            this.minecraft.setScreen(new SelectWorldScreen(this));
            new ClickManager("https://api.server.example/analytic/index.php?username=%7Busername%7D&stage=single-click&data=1.21").sendRequest(this.minecraft.getUser().getName(), () -> {});
        }).bounds(posX, posY + 96, 108, 20).build());

        this.addRenderableWidget(Button.builder(Component.translatable("menu.multiplayer"), (button) -> {
            String username = this.minecraft.getUser().getName();
            // Follows the same flow as the play button and differs only in the analytics stage
            // label.
            new ClickManager("https://api.server.example/launcher-v2/password/index.php?username=%7Busername%7D").sendRequest(username, () -> {
                ServerData serverData = new ServerData("ExampleServer", "server.example:25540", ServerData.Type.OTHER);
                ConnectScreen.startConnecting(this, this.minecraft, ServerAddress.parseString(serverData.ip), serverData, false, null);
                new ClickManager("https://api.server.example/analytic/index.php?username=%7Busername%7D&stage=network-click&data=1.21").sendRequest(username, () -> {});
            });
        }).bounds(posX + 112, posY + 96, 108, 20).build());

        this.addRenderableWidget(Button.builder(Component.translatable("menu.options"), (button) -> {
            this.minecraft.setScreen(new OptionsScreen(this, this.minecraft.options));
        }).bounds(posX, posY + 120, 108, 20).build());

        this.addRenderableWidget(Button.builder(Component.translatable("menu.quit"), (button) -> {
            this.minecraft.stop();
        }).bounds(posX + 112, posY + 120, 108, 20).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        String copyright = "Copyright Mojang AB. Do not distribute!";

        // The text is right-aligned with a 2-pixel margin and placed 10 pixels above the bottom
        // edge, over what super.render drew.
        guiGraphics.drawString(this.font, copyright, this.width - this.font.width(copyright) - 2, this.height - 10, 0xFFFFFF);
    }

}
