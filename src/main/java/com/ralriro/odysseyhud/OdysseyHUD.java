/*
 * Loads the settings into the shared CONFIG field when the client starts and offers small helpers
 * that turn namespaced ids into label text. CONFIG stays null until onInitializeClient has run.
 */
package com.ralriro.odysseyhud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's start: the Fabric client entrypoint and the Forge mod class.
 */
@Mod("odysseyhud")
public class OdysseyHUD implements ClientModInitializer {
	public static OdysseyHUDConfig CONFIG;

	/**
	 * Reads the settings from config/odysseyhud.json; a missing file gets the defaults written.
	 */
	@Override
	public void onInitializeClient() {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		Path file = FabricLoader.getInstance().getConfigDir().resolve("odysseyhud.json");
		try {
			if (Files.exists(file)) {
				// Gson sets only the keys present, so {} keeps every default; an empty file gives
				// null.
				CONFIG = gson.fromJson(Files.readString(file), OdysseyHUDConfig.class);
			} else {
				CONFIG = new OdysseyHUDConfig();
				Files.createDirectories(file.getParent());
				Files.writeString(file, gson.toJson(CONFIG));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static String numberFormat(int number) {
		// Pads to two digits: 5 gives 05, while 123 and -5 stay as they are.
		return String.format(Locale.ROOT, "%02d", number);
	}

	/**
	 * The path of an id: minecraft:the_nether gives the_nether.
	 */
	public static String getDimensionsPath(String id) {
		// Without a colon indexOf gives -1, so the whole id comes back.
		return id.substring(id.indexOf(':') + 1);
	}

	public static class_5250 getBiomesPath(String id) {
		// Every colon becomes a dot: minecraft:plains gives biome.minecraft.plains.
		return class_2561.method_43471("biome." + id.replace(':', '.'));
	}

	public static class_5250 getStructuresPath(String id) {
		return class_2561.method_43470(getDimensionsPath(id));
	}
}
