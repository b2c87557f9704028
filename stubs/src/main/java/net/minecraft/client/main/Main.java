// Stand-in for Minecraft's client start: loads the mods, opens the title screen and plays the steps, printing each frame.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Main {
    /** Arguments: --username NAME, --mod CLASS (repeatable), then steps: a button label, chat:TEXT or say:TEXT. */
    public static void main(String[] args) throws Exception {
        String name = "Player";
        List<Class<?>> mods = new ArrayList<>();
        List<String> steps = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--username" -> name = args[++i];
                case "--mod" -> mods.add(Class.forName(args[++i]));
                default -> steps.add(args[i]);
            }
        }
        Minecraft mc = new Minecraft(new User(name));
        // A new game bus is made on each call, so listeners from an earlier run in the same JVM
        // are dropped.
        NeoForge.EVENT_BUS = BusBuilder.builder().build();
        IEventBus modBus = BusBuilder.builder().build();
        Set<String> ids = new HashSet<>();
        mods.forEach(m -> ids.add(m.getAnnotation(Mod.class).value()));
        new ModList(ids);
        for (Class<?> mod : mods) {
            mod.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());
            for (Class<?> inner : mod.getDeclaredClasses()) {
                EventBusSubscriber subscriber = inner.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) {
                    NeoForge.EVENT_BUS.register(inner);
                }
            }
        }
        modBus.post(new FMLCommonSetupEvent());
        mc.setScreen(new TitleScreen());
        printFrame(mc);
        for (String step : steps) {
            System.out.println("> " + step);
            if (step.startsWith("chat:") || step.startsWith("say:")) {
                String text = step.substring(step.indexOf(':') + 1);
                if (!NeoForge.EVENT_BUS.post(new ClientChatReceivedEvent(Component.literal(text), step.startsWith("chat:"))).isCanceled()) {
                    System.out.println("[CHAT] " + text);
                }
            } else {
                mc.screen.children().stream().filter(b -> b.getMessage().getString().equals(step)).findFirst()
                        .ifPresentOrElse(Button::onPress, () -> System.out.println("No button '" + step + "' on this screen, skipped"));
            }
            if (!mc.running) {
                System.out.println("Stopping!");
                return;
            }
            printFrame(mc);
        }
    }

    private static void printFrame(Minecraft mc) throws InterruptedException {
        mc.runTasks(1500);
        System.out.println("== " + mc.screen.getClass().getSimpleName());
        mc.screen.render(new GuiGraphics(), 0, 0, 0);
    }
}
