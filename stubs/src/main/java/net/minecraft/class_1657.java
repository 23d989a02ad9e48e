// Stand-in: PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();

	public class_1657(class_1937 world, class_243 pos) {
		super(world, pos, 20);
		world.player = this;
	}

	public class_1661 method_31548() { return inventory; }
	/**
	 * The hand is ignored: always slot 0, not Minecraft's selected slot.
	 */
	public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(0); }
	public void method_7328(class_1799 stack, boolean retainOwnership) { System.out.println("dropped: " + stack); }
	public void method_5773() {}

	public void method_7353(class_2561 message, boolean actionBar) {
		System.out.println((actionBar ? "action bar: " : "chat: ") + message);
	}
}
