// Stand-in for Dragon Survival's dragon entity.
package by.dragonsurvivalteam.dragonsurvival.common.entity;

import by.dragonsurvivalteam.dragonsurvival.registry.dragon.body.emotes.DragonEmote;

public class DragonEntity {
    private final DragonEmote[] emotes = new DragonEmote[3];

    public DragonEmote[] getCurrentlyPlayingEmotes() {
        return emotes;
    }

    public void stopEmote(int slot) {
        emotes[slot] = null;
    }
}
