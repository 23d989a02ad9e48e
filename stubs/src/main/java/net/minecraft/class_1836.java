// Stand-in: TooltipType.
package net.minecraft;

public record class_1836(boolean method_8035) {
	public static final class_1836 BASIC = new class_1836(false), ADVANCED = new class_1836(true);
}
