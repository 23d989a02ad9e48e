// Stand-in: Minecraft's TooltipDisplayComponent.
package net.minecraft;

public class class_10712 {}
