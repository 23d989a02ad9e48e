// Stand-in: SoundEvents.
package net.minecraft;

public class class_3417 {
	public static final class_6880<class_3414> field_14725 = new class_6880<>(new class_3414("minecraft:block.note_block.chime"));
	public static final class_3414 field_14840 = new class_3414("minecraft:entity.player.attack.strong"),
			field_15016 = new class_3414("minecraft:entity.player.attack.crit"), field_14865 = new class_3414("minecraft:entity.lightning_bolt.thunder");
}
