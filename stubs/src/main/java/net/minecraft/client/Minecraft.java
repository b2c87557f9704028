// Stand-in for Minecraft's client: the open screen, the user and the client thread's task queue.
package net.minecraft.client;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static Minecraft instance;
    public Screen screen;
    public final Options options = new Options();
    public final Font font = new Font();
    public volatile boolean running = true;
    private final User user;
    private final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Runs queued tasks on the calling thread until none arrives for idleMillis. */
    public void runTasks(long idleMillis) throws InterruptedException {
        for (Runnable task; (task = tasks.poll(idleMillis, TimeUnit.MILLISECONDS)) != null; ) {
            task.run();
        }
    }

    /**
     * A null screen fails here, whereas Minecraft opens the title screen when no world is loaded;
     * the old screen is also not told it was removed.
     */
    public void setScreen(Screen screen) {
        this.screen = NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(screen)).getNewScreen();
        this.screen.init(this, 480, 270);
    }

    public void stop() {
        running = false;
    }
}
