// Stand-in for Curios' helper.
package top.theillusivec4.curios.api.type.util;

import java.util.Optional;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosHelper {
    /**
     * Curios accepts any LivingEntity here.
     */
    Optional<SlotResult> findFirstCurio(Player player, Item item);
}
