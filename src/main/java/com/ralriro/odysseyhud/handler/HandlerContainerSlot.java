/*
 * Adds the clock and compass slot icon sprites to the texture atlas before it is stitched, on the
 * client side only, so that HandlerCurios can name them as Curios slot icons.
 */
package com.ralriro.odysseyhud.handler;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "odysseyhud", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class HandlerContainerSlot {

	public static final ResourceLocation CLOCK_SLOT = new ResourceLocation("odysseyhud", "slots/clock");
	public static final ResourceLocation COMPASS_SLOT = new ResourceLocation("odysseyhud", "slots/compass");

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void textureStitch(TextureStitchEvent.Pre event) {
		// Add handler textures
		event.addSprite(CLOCK_SLOT);
		// The sprites must be added in the Pre phase, while the atlas is still being built, so
		// that they are part of it.
		event.addSprite(COMPASS_SLOT);
	}
}
