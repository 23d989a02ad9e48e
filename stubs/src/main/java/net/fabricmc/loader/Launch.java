// Stand-in: Fabric Loader's launch and Mixin start, and the game's typed commands.
package net.fabricmc.loader;

import java.io.*;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

public class Launch {
	public final class_3218 world = new class_3218();
	public final class_3222 player = new class_3222(world, new class_243(0.5, 64, 0.5));

	public static void main(String[] args) throws Exception {
		loadMods();
		var game = new Launch();
		var in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop"); ) {
			try {
				game.run(line);
			} catch (NumberFormatException e) {
				game.run("");
			}
		}
	}

	public static void loadMods() throws Exception {
		var mods = Agent.mods();
		// Client entrypoints run after every mod's main ones and always run, whereas Fabric Loader
		// runs them only in a client environment.
		for (String kind : List.of("main", "client")) {
			for (JsonObject mod : mods) {
				for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
					var initializer = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
					if (kind.equals("main")) ((ModInitializer) initializer).onInitialize();
					else ((ClientModInitializer) initializer).onInitializeClient();
				}
			}
		}
		var combat = new FabricItemGroupEntries();
		// The combat tab's entry listeners fire once here at load and their items are printed;
		// Fabric API fires them whenever the tab's entries are built.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.modifyEntries(combat));
		System.out.println("Combat tab: " + combat);
	}

	public void run(String line) throws IOException {
		var command = line.trim().split("\\s+");
		var arg = command.length > 1 ? command[1] : "";
		var stack = player.method_5998(class_1268.field_5808);
		var item = stack.method_7909();
		if (List.of("use", "attack", "tooltip").contains(command[0]) && stack.isEmpty()) {
			System.out.println("main hand is empty");
			return;
		}
		switch (command[0]) {
			case "tick" -> {
				for (int i = arg.isEmpty() ? 1 : Integer.parseInt(arg); i > 0; i--, world.server.runTasks()) {
					player.method_5773();
				}
				var slots = player.method_31548().main;
				for (int slot = 0; slot < slots.length; slot++) {
					if (!slots[slot].isEmpty()) System.out.println("slot " + slot + ": " + slots[slot]);
				}
			}
			case "sneak" -> System.out.println("sneaking: " + (player.sneaking = !player.sneaking));
			case "use" -> {
				int ticks = Integer.parseInt(arg);
				player.activeHand = null;
				var result = item.method_7836(world, player, class_1268.field_5808);
				if (player.activeHand == null) {
					System.out.println("use: " + result);
					return;
				}
				for (int remaining = item.method_7881(stack, player); ticks-- > 0 && player.activeHand != null; world.server.runTasks()) {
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
				// The player's own hit is a fixed 1 damage before method_7873 runs, whereas
				// Minecraft derives it from attack attributes; a 100-health target therefore shows
				// 99 before the item's damage.
				var target = new class_1309(world, player.pos.method_1019(player.method_5720().method_1021(2)), arg.isEmpty() ? 20 : Float.parseFloat(arg));
				target.method_64397(world, world.method_48963().method_48802(player), 1);
				item.method_7873(stack, target, player);
				world.server.runTasks();
				System.out.println("target health " + target.health + ", velocity " + target.velocity + (target.field_6007 ? " (modified)" : ""));
			}
			case "tooltip" -> {
				var id = item.settings.key.value();
				var lang = Agent.json(ClassLoader.getSystemResourceAsStream("assets/" + id.namespace() + "/lang/en_us.json"));
				System.out.println(lang.get("item." + id.namespace() + "." + id.path()).getAsString());
				// The tooltip context and display component are passed as null, where the game
				// supplies real ones.
				item.method_67187(stack, null, null, System.out::println, arg.equals("advanced") ? class_1836.ADVANCED : class_1836.BASIC);
			}
			default -> System.out.println("usage: tick [N] | sneak | use N | attack [HEALTH] | tooltip [advanced] | stop");
		}
	}

	public static class Agent extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		static IConsumer<Phase> phases;
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		record Key(String name) implements IPropertyKey {}

		public static void premain(String args, Instrumentation instrumentation) throws Exception {
			MixinBootstrap.init();
			for (JsonObject mod : mods()) {
				mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
			}
			phases.accept(Phase.DEFAULT);
			var transformer = ((Agent) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
			instrumentation.addTransformer(new ClassFileTransformer() {
				public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
					return loader == null ? null : transformer.transformClassBytes(name = name.replace('/', '.'), name, bytes);
				}
			});
		}

		static List<JsonObject> mods() throws IOException {
			var mods = new ArrayList<JsonObject>();
			for (var url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
				mods.add(json(url.openStream()));
			}
			return mods;
		}

		static JsonObject json(InputStream in) throws IOException {
			try (Reader reader = new InputStreamReader(in)) {
				return new Gson().fromJson(reader, JsonObject.class);
			}
		}

		public void wire(Phase phase, IConsumer<Phase> consumer) { phases = consumer; }
		public String getName() { return "Stand-in Fabric Loader"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return null; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
		public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }

		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
			try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
				var node = new ClassNode();
				new ClassReader(in).accept(node, readerFlags);
				return node;
			}
		}

		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
	}
}
