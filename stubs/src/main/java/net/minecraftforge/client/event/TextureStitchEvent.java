// Stand-in for Forge's texture stitch event: Pre collects the sprites to add to the atlas.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class TextureStitchEvent {
    public static class Pre extends TextureStitchEvent {
        public final List<ResourceLocation> sprites = new ArrayList<>();

        public boolean addSprite(ResourceLocation sprite) {
            return sprites.add(sprite);
        }
    }
}
