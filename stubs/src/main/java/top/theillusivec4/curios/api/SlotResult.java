// Stand-in for Curios' SlotResult: an item worn in a slot.
package top.theillusivec4.curios.api;

import net.minecraft.world.item.Item;

public record SlotResult(String slot, Item item) {
}
