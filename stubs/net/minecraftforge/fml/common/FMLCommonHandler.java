// Stand-in for FML (host engine): tasks scheduled on the server thread wait for its next tick.
package net.minecraftforge.fml.common;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.network.INetHandler;
import net.minecraft.util.IThreadListener;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final Queue<Runnable> scheduledTasks = new ArrayDeque<>();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public IThreadListener getWorldThread(INetHandler net) {
        return scheduledTasks::add;
    }

    /**
     * The server's tick: runs the tasks scheduled since the last one.
     */
    public void runScheduledTasks() {
        while (!scheduledTasks.isEmpty()) {
            scheduledTasks.poll().run();
        }
    }
}
