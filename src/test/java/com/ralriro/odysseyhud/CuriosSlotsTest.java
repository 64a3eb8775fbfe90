/*
 * Runs the Forge lifecycle through Main.forge and checks its output lines in order: indices 0-1
 * are the slot types curios receives, 2-3 the stitched slot icons, and 4-5 whether a worn clock or
 * compass is found.
 */
package com.ralriro.odysseyhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ralriro.odysseyhud.handler.HandlerCurios;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraftforge.fml.ModList;

import org.junit.jupiter.api.Test;

class CuriosSlotsTest {

	@Test
	void slotTypesReachCurios() throws Exception {
		assertEquals(List.of("curios received register_type: slot clock, icon odysseyhud:slots/clock",
				"curios received register_type: slot compass, icon odysseyhud:slots/compass"), Main.forge().subList(0, 2));
	}

	@Test
	void slotIconsAreStitched() throws Exception {
		assertEquals(List.of("sprite odysseyhud:slots/clock, texture found", "sprite odysseyhud:slots/compass, texture found"),
				Main.forge().subList(2, 4));
	}

	@Test
	void hasCuriosItemSearchesTheWornSlots() throws Exception {
		assertEquals(List.of("hasCuriosItem clock true", "hasCuriosItem compass false"), Main.forge("clock").subList(4, 6));
		// Without curios in the mod list a worn clock must not be found; the next forge() call
		// adds curios back.
		ModList.get().mods.remove("curios");
		assertFalse(HandlerCurios.hasCuriosItem(Main.wear("clock"), Main.FORGE_ITEMS.get("clock")));
	}
}
