// Stand-in for Forge's Minecraft Player.
package net.minecraft.world.entity.player;

public class Player {
}
