// Stand-in: Registry.
package net.minecraft;

import java.util.LinkedHashMap;

public class class_2378<T> extends LinkedHashMap<class_2960, T> {
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		// Overwrites duplicates; Minecraft's registry throws on them.
		registry.put(key.value(), entry);
		return entry;
	}
}
