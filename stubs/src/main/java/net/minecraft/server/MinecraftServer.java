// Stand-in: MinecraftServer.
package net.minecraft.server;

import java.util.concurrent.*;

public class MinecraftServer extends ConcurrentLinkedQueue<Runnable> implements Executor {
	public void execute(Runnable task) { add(task); }

	public void runTasks() {
		for (Runnable task; (task = poll()) != null; ) {
			task.run();
		}
	}
}
