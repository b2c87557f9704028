/*
 * Mod entry point: the constructor hooks common setup on the mod bus and registers the instance on
 * the game bus. Common setup on the client sends the local user's name through ClickManager, then builds
 * XaeroFix when the minimap mod is loaded. A client-only subscriber swaps the title screen for
 * GuiMenu.
 */
package com.melrolix.mainscreen;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

import xaero.minimap.XaeroMinimap;

@Mod(Mainscreen.MODID)
public class Mainscreen {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "mainscreen";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    public Mainscreen(IEventBus modEventBus, ModContainer modContainer) {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register ourselves for game events handled by @SubscribeEvent methods in this class, like onServerStarting() below.
        NeoForge.EVENT_BUS.register(this);

    }

    /**
     * Checks the mod list by id before touching XaeroMinimap.INSTANCE; the new XaeroFix is not
     * kept in any field.
     */
    public void loadXaeroFix(){
        if (ModList.get().isLoaded("xaerominimap")) {
            LOGGER.info("Xaero Minimap found! Loading fix!");
            new XaeroFix(XaeroMinimap.INSTANCE);
        } else {
            LOGGER.error("Xaero Minimap not found!");
        }
    }
    private void commonSetup(FMLCommonSetupEvent event) {
        // sendRequest receives the current user's name and an empty callback, so nothing is done
        // with its completion here.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            new ClickManager("https://api.stats.example/analytic/index.php?username=%7Busername%7D&stage=menu&data=1.21").sendRequest(Minecraft.getInstance().getUser().getName(), () -> {
            });
        }
        LOGGER.info("HELLO FROM COMMON SETUP");
        // Runs after the request call; if the minimap mod is absent only an error is logged.
        loadXaeroFix();
    }


    /**
     * Empty handler, subscribed only because the constructor registers this instance on
     * NeoForge.EVENT_BUS.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onScreenOpening(ScreenEvent.Opening event) {
            // Replace the vanilla title screen with the custom menu
            if (event.getScreen() instanceof TitleScreen) {
                // Keeps a GuiMenu that also passes the TitleScreen test from being replaced again
                // each time it opens.
                if (!(event.getScreen() instanceof GuiMenu)) {
                    event.setNewScreen(new GuiMenu());
                }
            }
        }
    }
}
