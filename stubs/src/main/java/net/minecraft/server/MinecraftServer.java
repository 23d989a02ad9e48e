// Stand-in: MinecraftServer.
package net.minecraft.server;

import java.util.ArrayDeque;

public class MinecraftServer extends ArrayDeque<Runnable> {
	public void execute(Runnable task) { add(task); }

	public void runTasks() {
		for (Runnable task; (task = poll()) != null; ) {
			task.run();
		}
	}
}
