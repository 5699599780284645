// Stand-in for Dragon Survival's dragon renderer.
package by.dragonsurvivalteam.dragonsurvival.client.render;

import java.util.HashMap;
import java.util.Map;

import by.dragonsurvivalteam.dragonsurvival.common.entity.DragonEntity;
import net.minecraft.world.entity.player.Player;

public class ClientDragonRenderer {
    public static final Map<Player, DragonEntity> DRAGONS = new HashMap<>();

    public static DragonEntity getDragon(Player player) {
        return DRAGONS.get(player);
    }
}
