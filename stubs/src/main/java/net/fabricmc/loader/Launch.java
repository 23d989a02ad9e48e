// Stand-in for Fabric Loader's launch and the Minecraft game: loads the mods, then plays typed commands in a server world.
package net.fabricmc.loader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.server.MinecraftServer;

public class Launch {
    private static final String USAGE = "usage: tick [N] | sneak | use N | attack [HEALTH] | tooltip [advanced] | stop";
    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = new class_3218(server);
    public final class_3222 player = new class_3222(world, new class_243(0.5, 64, 0.5));

    public Launch() { world.player = player; }

    public static void main(String[] args) throws Exception {
        loadMods();
        Launch game = new Launch();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                game.run(line);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                System.out.println(USAGE);
            }
        }
    }

    public static List<class_1792> loadMods() throws IOException, ReflectiveOperationException {
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : Agent.mods()) {
                JsonArray entrypoints = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind);
                for (JsonElement entrypoint : entrypoints == null ? new JsonArray() : entrypoints) {
                    Object initializer = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
                    if (kind.equals("main")) {
                        ((ModInitializer) initializer).onInitialize();
                    } else {
                        ((ClientModInitializer) initializer).onInitializeClient();
                    }
                }
            }
        }
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(combat));
        System.out.println("Combat tab: " + combat.items);
        return combat.items;
    }

    public void run(String line) throws IOException {
        String[] command = line.trim().split("\\s+");
        class_1799 stack = player.method_5998(class_1268.field_5808);
        if (List.of("use", "attack", "tooltip").contains(command[0]) && stack.isEmpty()) {
            System.out.println("main hand is empty");
            return;
        }
        switch (command[0]) {
            case "tick" -> tick(command.length > 1 ? Integer.parseInt(command[1]) : 1);
            case "sneak" -> System.out.println("sneaking: " + (player.sneaking = !player.sneaking));
            case "use" -> use(stack, Integer.parseInt(command[1]));
            case "attack" -> attack(stack, command.length > 1 ? Float.parseFloat(command[1]) : 20);
            case "tooltip" -> tooltip(stack, command.length > 1 && command[1].equals("advanced"));
            default -> System.out.println(USAGE);
        }
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.method_5773();
            server.runTasks();
        }
        for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
            class_1799 stack = player.method_31548().method_5438(slot);
            if (!stack.isEmpty()) {
                System.out.println("slot " + slot + ": " + stack);
            }
        }
        world.dropped.forEach(stack -> System.out.println("dropped: " + stack));
    }

    private void use(class_1799 stack, int ticks) {
        class_1792 item = stack.method_7909();
        player.activeHand = null;
        class_1269 result = item.method_7836(world, player, class_1268.field_5808);
        if (player.activeHand == null) {
            System.out.println("use: " + result);
            return;
        }
        for (int remaining = item.method_7881(stack, player); ticks-- > 0 && player.activeHand != null; ) {
            item.method_7852(world, player, stack, remaining);
            if (--remaining == 0) {
                item.method_7861(stack, world, player);
                player.activeHand = null;
                System.out.println("finished using");
            }
            server.runTasks();
        }
        player.activeHand = null;
        System.out.println("released: " + stack);
    }

    private void attack(class_1799 stack, float health) {
        class_1309 target = new class_1309(world, player.pos.method_1019(player.method_5720().method_1021(2)), health);
        target.method_64397(world, world.method_48963().method_48802(player), 1);
        stack.method_7909().method_7873(stack, target, player);
        server.runTasks();
        System.out.println("target health " + target.health + ", velocity " + target.velocity);
    }

    private void tooltip(class_1799 stack, boolean advanced) throws IOException {
        class_2960 id = stack.method_7909().key.value();
        try (InputStreamReader lang = new InputStreamReader(ClassLoader.getSystemResourceAsStream("assets/" + id.namespace() + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            System.out.println(new Gson().fromJson(lang, JsonObject.class).get("item." + id.namespace() + "." + id.path()).getAsString());
        }
        stack.method_7909().method_67187(stack, null, null, System.out::println, advanced ? class_1836.ADVANCED : class_1836.BASIC);
    }
}
