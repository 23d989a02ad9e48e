// Stand-in: Formatting.
package net.minecraft;

public enum class_124 {
	field_1054("YELLOW"), field_1056("ITALIC"), field_1060("GREEN"), field_1061("RED"), field_1063("DARK_GRAY"), field_1064("DARK_PURPLE"),
	field_1065("GOLD"), field_1067("BOLD"), field_1068("WHITE"), field_1073("UNDERLINE"), field_1075("AQUA"), field_1080("GRAY");

	private final String name;

	class_124(String name) { this.name = name; }

	/**
	 * Gives the name, not Minecraft's § code.
	 */
	public String toString() { return name; }
}
