// Stand-in for Minecraft's GuiGraphics: prints what is drawn and where.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    /**
     * Prints the text and position instead of drawing; font and color are ignored.
     */
    public void drawString(Font font, String text, int x, int y, int color) {
        System.out.println("  " + text + " at " + x + "," + y);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        System.out.println("  " + text.getString() + " centred at " + x + "," + y);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("  fill %d,%d to %d,%d #%08x%n", x1, y1, x2, y2, color);
    }
}
