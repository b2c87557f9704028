// Stand-in for Minecraft's Button: a labelled box that runs its action when pressed; builder() and bounds() return it.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public record Button(Component getMessage, OnPress press, int x, int y, int width, int height) {
    public interface OnPress {
        void onPress(Button button);
    }

    public static Button builder(Component message, OnPress onPress) {
        return new Button(message, onPress, 0, 0, 0, 0);
    }

    public Button bounds(int x, int y, int width, int height) {
        return new Button(getMessage, press, x, y, width, height);
    }

    public Button build() {
        return this;
    }

    public void onPress() {
        press.onPress(this);
    }
}
