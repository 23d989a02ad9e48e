/*
 * Registers one item when the class is loaded and, during mod initialization, adds it to a
 * creative tab. The static initializer builds an identifier under MOD_ID with the path "garrovio"
 * and wraps it into a registry key. It passes that key to registerItem and stores the result in
 * SAITAMA_PUNCH_GLOVE. onInitialize then registers an ItemGroupEvents listener that reads that
 * field.
 */
package garrovio;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import garrovio.item.SaitamaPunchGloveItem;

public class SaitamaPunchGlove implements ModInitializer {
	public static final String MOD_ID = "saitama-punch-glove-npds2pjb";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// The Saitama Punch Glove item
	public static class_1792 SAITAMA_PUNCH_GLOVE;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Saitama Punch Glove Mod!");

		// Add the item to its creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((itemGroup) -> itemGroup.method_45421(SAITAMA_PUNCH_GLOVE));
	}

	// Static block to register the item
	static {
		class_2960 itemId = class_2960.method_60655(MOD_ID, "garrovio");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		SAITAMA_PUNCH_GLOVE = registerItem(itemKey, (settings) -> new SaitamaPunchGloveItem(settings), new class_1792.class_1793().method_7889(1));
	}

	// Helper method to register items
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> function, class_1792.class_1793 settings) {
		// The constructor receives the settings returned after method_63686 is given the key, so
		// this step has to come before function.apply.
		class_1792.class_1793 itemSettings = settings.method_63686(key);
		T item = function.apply(itemSettings);
		class_2378.method_39197(class_7923.field_41178, key, item);
		return item;
	}
}
