// Stand-in: ServerWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final MinecraftServer server;

	public class_3218(MinecraftServer server) { this.server = server; }

	public MinecraftServer method_8503() { return server; }
}
