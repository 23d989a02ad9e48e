// Stand-in: ServerWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public final MinecraftServer server = new MinecraftServer();

	public MinecraftServer method_8503() { return server; }
}
