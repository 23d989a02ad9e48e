// Stand-in: ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
	public static final class_1799 EMPTY = new class_1799(null);
	private final class_1792 item;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) { this.item = item; }

	public class_1792 method_7909() { return item; }
	/**
	 * Only a null item counts; Minecraft also checks for air and count.
	 */
	public boolean isEmpty() { return item == null; }

	public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); }
	public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }

	public String toString() { return item + (components.isEmpty() ? "" : " " + components.values()); }
}
