// Stand-in for Minecraft's ConnectScreen: shows the address; the game server is not rebuilt, so no socket is opened.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.TransferState;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;

public class ConnectScreen extends Screen {
    private final ServerAddress address;

    private ConnectScreen(ServerAddress address) {
        super(Component.translatable("connect.connecting"));
        this.address = address;
    }

    /**
     * Only shows this screen: unlike Minecraft, no connection starts, and every argument except
     * minecraft and address is ignored.
     */
    public static void startConnecting(Screen parent, Minecraft minecraft, ServerAddress address, ServerData data, boolean quickPlay, TransferState transferState) {
        minecraft.setScreen(new ConnectScreen(address));
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.drawCenteredString(font, Component.literal("Connecting to " + address.host() + ":" + address.port()), width / 2, height / 2, 0xFFFFFF);
    }
}
