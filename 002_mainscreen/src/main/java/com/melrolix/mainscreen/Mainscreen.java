/*
 * Registers the mod and, on the client, sends an analytics request during common setup. It also swaps any vanilla
 * title screen for GuiMenu whenever one is about to open.
 */
package com.melrolix.mainscreen;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(Mainscreen.MODID)
public class Mainscreen {
    public static final String MODID = "mainscreen";

    private static final Logger LOGGER = LogUtils.getLogger();

    public Mainscreen(IEventBus modEventBus, ModContainer modContainer) {

        modEventBus.addListener(this::commonSetup);
        // Registers this instance on the game event bus so its @SubscribeEvent methods, such as
        // the empty server-start handler, receive events.
        NeoForge.EVENT_BUS.register(this);

    }

    private void commonSetup(FMLCommonSetupEvent event) {
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // The callback does nothing, so the reply's only possible effect is the warning screen
            // when it carries the change flag.
            new ClickManager("https://api.server.example/analytic/index.php?username=%7Busername%7D&stage=menu&data=1.21").sendRequest(Minecraft.getInstance().getUser().getName(), () -> {});
        }

        LOGGER.info("HELLO FROM COMMON SETUP");

    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    @EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onScreenOpening(ScreenEvent.Opening event) {
            // The GuiMenu check stops the swap from repeating, because GuiMenu is itself a
            // TitleScreen. Without it, every opening of the new menu would be replaced again.
            if (event.getScreen() instanceof TitleScreen && !(event.getScreen() instanceof GuiMenu)) {
                event.setNewScreen(new GuiMenu());
            }
        }
    }

}
