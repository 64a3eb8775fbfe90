// Stand-in for the Curios API: its helper searches what each player wears in its Curios slots.
package top.theillusivec4.curios.api;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.player.Player;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public class CuriosApi {
    public static final Map<Player, List<SlotResult>> WORN = new WeakHashMap<>();

    public static ICuriosHelper getCuriosHelper() {
        return (player, item) -> WORN.getOrDefault(player, List.of()).stream().filter(slot -> slot.item() == item).findFirst();
    }
}
