// Stand-in: World.
package net.minecraft;

public class class_1937 {
	public boolean field_9236;
	public class_1657 player;

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		System.out.println("sound " + sound.id() + " at " + new class_243(x, y, z) + " " + category + " volume " + volume + " pitch " + pitch);
	}

	public void method_8437(class_1309 entity, double x, double y, double z, float power, class_7867 source) {
		System.out.println("explosion at " + new class_243(x, y, z) + " power " + power + " source " + source);
	}

	public class_8109 method_48963() { return new class_8109(); }
	public int method_31607() { return -64; }
	public int method_31605() { return 384; }

	/**
	 * Loaded means within 10 chunks of the player, ignoring y; Minecraft asks the chunk manager.
	 */
	public boolean method_22340(class_2338 pos) {
		var at = class_2338.method_49638(player.pos);
		return Math.max(Math.abs((pos.x() >> 4) - (at.x() >> 4)), Math.abs((pos.z() >> 4) - (at.z() >> 4))) <= 10;
	}

	public enum class_7867 {
		field_40890;

		public String toString() { return "MOB"; }
	}
}
