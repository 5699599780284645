// Stand-in for Dragon Survival's main class.
package by.dragonsurvivalteam.dragonsurvival;

import java.util.Arrays;

import by.dragonsurvivalteam.dragonsurvival.client.render.ClientDragonRenderer;
import by.dragonsurvivalteam.dragonsurvival.registry.dragon.body.emotes.DragonEmote;
import net.minecraft.world.entity.player.Player;

public class DragonSurvival {
    public static final DragonSurvival PROXY = new DragonSurvival();

    public void beginPlayingEmote(Player player, DragonEmote emote) {
        DragonEmote[] slots = ClientDragonRenderer.getDragon(player).getCurrentlyPlayingEmotes();
        int free = Arrays.asList(slots).indexOf(null);
        if (free >= 0) slots[free] = emote;
    }
}
