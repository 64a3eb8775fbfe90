/*
 * Asks the loader whether the explorerscompass mod is present and fetches its item from the item
 * registry by the id explorerscompass:explorerscompass.
 */
package com.ralriro.odysseyhud.handler;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class HandlerExplorersCompass {

	public static boolean isModLoaded() {
		return FabricLoader.getInstance().isModLoaded("explorerscompass");
	}

	public static class_1792 ModItem() {
		return class_2378.field_11142.method_10223(new class_2960("explorerscompass", "explorerscompass"));
	}
}
