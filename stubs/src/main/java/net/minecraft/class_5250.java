// Stand-in: MutableText.
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
	private final String text;
	private final List<class_124> formatting = new ArrayList<>();
	private String siblings = "";

	class_5250(String text) { this.text = text; }

	public class_5250 method_27692(class_124 formatting) { return method_27695(formatting); }
	public class_5250 method_27695(class_124... formatting) { this.formatting.addAll(List.of(formatting)); return this; }
	/**
	 * Copies the text as a string at once; Minecraft keeps the object.
	 */
	public class_5250 method_10852(class_2561 text) { siblings += text; return this; }
	public String toString() { return (formatting.isEmpty() ? "" : formatting) + text + siblings; }
}
