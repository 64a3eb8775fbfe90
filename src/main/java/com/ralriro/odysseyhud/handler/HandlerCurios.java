/*
 * Connects the mod to Curios. During inter-mod enqueue it asks Curios to register "clock" and
 * "compass" slot types, using the icons from HandlerContainerSlot. It also checks whether a player
 * has a given item in a curio slot, and reports false when Curios is not loaded.
 */
package com.ralriro.odysseyhud.handler;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotTypeMessage;

@Mod.EventBusSubscriber(modid = "odysseyhud", bus = Mod.EventBusSubscriber.Bus.MOD)
public class HandlerCurios {

	public static boolean isModLoaded(String modID) {
		return ModList.get().isLoaded(modID);
	}

	public static boolean isCuriosLoaded() {
		return isModLoaded("curios");
	}

	public static boolean hasCuriosItem(Player player, Item item) {
		// The loaded check keeps CuriosApi from being called when Curios is absent.
		if (HandlerCurios.isCuriosLoaded()) {
			// The result is true when at least one curio slot holds a stack of this item.
			return CuriosApi.getCuriosHelper().findFirstCurio(player, item).isPresent();
		}
		return false;
	}

	@SubscribeEvent
	public static void enqueue(InterModEnqueueEvent event) {
		// The supplier builds the message only when Curios collects it; the builder's string is
		// the slot type identifier.
		InterModComms.sendTo("curios", SlotTypeMessage.REGISTER_TYPE,
				() -> new SlotTypeMessage.Builder("clock")
						.icon(HandlerContainerSlot.CLOCK_SLOT).build());
		InterModComms.sendTo("curios", SlotTypeMessage.REGISTER_TYPE,
				() -> new SlotTypeMessage.Builder("compass")
						.icon(HandlerContainerSlot.COMPASS_SLOT).build());
	}
}
