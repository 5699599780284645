/*
 * Sends voice emote payloads through the harness host and checks a client dragon's emote slots: a
 * start puts the emote beside the one already held, its stop clears that slot once, and ids
 * without a dragon must not make sending throw.
 */
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import by.dragonsurvivalteam.dragonsurvival.registry.dragon.body.emotes.DragonEmote;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.norrero.dragon_voice.network.StartVoiceEmote;
import net.norrero.dragon_voice.network.StopVoiceEmote;

public class VoiceEmoteTest {
    private final VoiceEmoteExample host = new VoiceEmoteExample();
    private final DragonEmote talking = new DragonEmote(2);

    @Test
    public void stopEndsTheSlotThatTheStartFilledOnce() {
        DragonEmote waving = new DragonEmote(1);
        DragonEmote[] slots = host.dragonPlayer(1);
        slots[0] = waving;
        host.send(new StartVoiceEmote(1, talking));
        assertArrayEquals(new DragonEmote[] {waving, talking, null}, slots);
        host.send(new StopVoiceEmote(1));
        assertArrayEquals(new DragonEmote[] {waving, null, null}, slots);
        // Slot 1 refilled by hand must survive a second stop, so a stop undoes only the slot its
        // own start filled.
        slots[1] = talking;
        host.send(new StopVoiceEmote(1));
        assertArrayEquals(new DragonEmote[] {waving, talking, null}, slots);
    }

    @Test
    public void nonDragonTargetsAreIgnored() {
        host.entities.put(2, new Player(host.entities::get));
        host.entities.put(3, new Entity(host.entities::get));
        // No assertions: id 2 is a player with no dragon, 3 a plain entity and 4 unknown, and each
        // passes as long as send throws nothing.
        for (int id = 2; id <= 4; id++) {
            host.send(new StartVoiceEmote(id, talking));
            host.send(new StopVoiceEmote(id));
        }
    }
}
