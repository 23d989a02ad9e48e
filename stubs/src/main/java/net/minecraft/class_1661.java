// Stand-in: PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	public final class_1799[] main = new class_1799[36];

	{ Arrays.fill(main, class_1799.EMPTY); }

	public int method_5439() { return main.length; }
	public class_1799 method_5438(int slot) { return main[slot]; }

	/**
	 * Takes only the first EMPTY slot; unlike Minecraft, it never merges into matching stacks.
	 */
	public boolean method_7394(class_1799 stack) {
		int slot = Arrays.asList(main).indexOf(class_1799.EMPTY);
		if (slot >= 0) {
			main[slot] = stack;
		}
		return slot >= 0;
	}
}
