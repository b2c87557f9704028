// Stand-in for Minecraft's Screen: a set of buttons, rendered as text.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    public int height;
    private final List<Button> buttons = new ArrayList<>();

    /**
     * The title is dropped, unlike Minecraft's Screen, which keeps it.
     */
    protected Screen(Component title) {
    }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        buttons.clear();
        init();
    }

    protected void init() {
    }

    protected Button addRenderableWidget(Button button) {
        buttons.add(button);
        return button;
    }

    public List<Button> children() {
        return buttons;
    }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        for (Button b : buttons) {
            guiGraphics.drawString(font, "[" + b.getMessage().getString() + "] " + b.width() + "x" + b.height(), b.x(), b.y(), 0xFFFFFF);
        }
    }

    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // A fixed opaque black fill stands in for Minecraft's menu background.
        guiGraphics.fill(0, 0, width, height, 0xFF000000);
    }

    public void renderTransparentBackground(GuiGraphics guiGraphics) {
        guiGraphics.fill(0, 0, width, height, 0xC0101010);
    }
}
