/*
 * Shows a warning that the account password is outdated, with one button that opens the server
 * website in the system browser and one that returns to the previous screen. ClickManager opens it
 * when a reply carries the change flag, passing the screen that was showing at that moment as the
 * parent.
 */
package com.melrolix.mainscreen;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ChangeScreen extends Screen {
    /**
     * Screen restored by the back button. It is whatever was open when the check reply arrived.
     */
    private final Screen parent;
    private static final String WEBSITE_URL = "https://server.example";

    public ChangeScreen(Screen parent) {
        super(Component.literal("Требуется действие"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int buttonWidth = 200;
        int buttonHeight = 20;
        // This is the left edge that centres a 200-wide button, so on a 480-wide screen it is 140.
        // The second button sits 25 below the first, leaving a 5-pixel gap under the 20-high first
        // one.
        int buttonX = this.width / 2 - buttonWidth / 2;
        int centerY = this.height / 2;

        this.addRenderableWidget(Button.builder(Component.literal("Перейти на сайт"), (btn) -> {
            Util.getPlatform().openUri(WEBSITE_URL);
        }).bounds(buttonX, centerY, buttonWidth, buttonHeight).build());

        this.addRenderableWidget(Button.builder(Component.literal("Назад"), (btn) -> {
            if (this.minecraft != null) {
                this.minecraft.setScreen(this.parent);
            }
        }).bounds(buttonX, centerY + 25, buttonWidth, buttonHeight).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        int centerX = this.width / 2;
        int centerY = this.height / 2;

        // Both text lines sit 60 and 45 pixels above the vertical centre, clear of the buttons.
        // They are drawn after super.render, so they appear over the background.
        guiGraphics.drawCenteredString(this.font, Component.literal("Ваш пароль устарел").withStyle(ChatFormatting.RED, ChatFormatting.BOLD), centerX, centerY - 60, 0xFFFFFF);

        guiGraphics.drawCenteredString(this.font, Component.literal("Пожалуйста, измените его для продолжения игры"), centerX, centerY - 45, 0xFFFFFF);
    }
    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Uses the translucent fill instead of the default background, so the screen behind stays
        // visible.
        this.renderTransparentBackground(guiGraphics);
    }
}
