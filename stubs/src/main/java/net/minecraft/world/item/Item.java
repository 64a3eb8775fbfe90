// Stand-in for Forge's Minecraft Item.
package net.minecraft.world.item;

public class Item {
}
