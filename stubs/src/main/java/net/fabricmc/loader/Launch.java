// Stand-in: Fabric Loader's launch and the game: loads the mods, then plays typed commands.
package net.fabricmc.loader;

import java.io.*;
import java.util.List;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Launch {
	static final String USAGE = "usage: tick [N] | sneak | use N | attack [HEALTH] | tooltip [advanced] | stop";
	public final MinecraftServer server = new MinecraftServer();
	public final class_3218 world = new class_3218(server);
	public final class_3222 player = new class_3222(world, new class_243(0.5, 64, 0.5));

	public Launch() { world.player = player; }

	public static void main(String[] args) throws Exception {
		loadMods();
		Launch game = new Launch();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
			try {
				game.run(line);
			} catch (NumberFormatException e) {
				System.out.println(USAGE);
			}
		}
	}

	public static void loadMods() throws Exception {
		for (String kind : List.of("main", "client")) {
			for (JsonObject mod : Agent.mods()) {
				for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
					Object initializer = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
					if (kind.equals("main")) ((ModInitializer) initializer).onInitialize();
					else ((ClientModInitializer) initializer).onInitializeClient();
				}
			}
		}
		FabricItemGroupEntries combat = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.modifyEntries(combat));
		System.out.println("Combat tab: " + combat);
	}

	public void run(String line) throws IOException {
		String[] command = line.trim().split("\\s+");
		String arg = command.length > 1 ? command[1] : "";
		class_1799 stack = player.method_5998(class_1268.field_5808);
		class_1792 item = stack.method_7909();
		if (List.of("use", "attack", "tooltip").contains(command[0]) && stack.isEmpty()) {
			System.out.println("main hand is empty");
			return;
		}
		switch (command[0]) {
			case "tick" -> {
				for (int i = arg.isEmpty() ? 1 : Integer.parseInt(arg); i > 0; i--, server.runTasks()) {
					player.method_5773();
				}
				class_1799[] slots = player.method_31548().main;
				for (int slot = 0; slot < slots.length; slot++) {
					if (!slots[slot].isEmpty()) System.out.println("slot " + slot + ": " + slots[slot]);
				}
				world.dropped.forEach(dropped -> System.out.println("dropped: " + dropped));
			}
			case "sneak" -> System.out.println("sneaking: " + (player.sneaking = !player.sneaking));
			case "use" -> {
				int ticks = Integer.parseInt(arg);
				player.activeHand = null;
				class_1269 result = item.method_7836(world, player, class_1268.field_5808);
				if (player.activeHand == null) {
					System.out.println("use: " + result);
					return;
				}
				for (int remaining = item.method_7881(stack, player); ticks-- > 0 && player.activeHand != null; server.runTasks()) {
					item.method_7852(world, player, stack, remaining);
					if (--remaining == 0) {
						item.method_7861(stack, world, player);
						player.activeHand = null;
						System.out.println("finished using");
					}
				}
				System.out.println("released: " + stack);
			}
			case "attack" -> {
				class_1309 target = new class_1309(world, player.pos.method_1019(player.method_5720().method_1021(2)), arg.isEmpty() ? 20 : Float.parseFloat(arg));
				target.method_64397(world, world.method_48963().method_48802(player), 1);
				item.method_7873(stack, target, player);
				server.runTasks();
				System.out.println("target health " + target.health + ", velocity " + target.velocity + (target.field_6007 ? " (modified)" : ""));
			}
			case "tooltip" -> {
				class_2960 id = item.key.value();
				try (Reader lang = new InputStreamReader(ClassLoader.getSystemResourceAsStream("assets/" + id.namespace() + "/lang/en_us.json"))) {
					System.out.println(new Gson().fromJson(lang, JsonObject.class).get("item." + id.namespace() + "." + id.path()).getAsString());
				}
				item.method_67187(stack, null, null, System.out::println, arg.equals("advanced") ? class_1836.ADVANCED : class_1836.BASIC);
			}
			default -> System.out.println(USAGE);
		}
	}
}
