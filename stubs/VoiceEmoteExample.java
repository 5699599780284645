// Plays the host: loads the mod as NeoForge does and sends payloads as a server.
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import by.dragonsurvivalteam.dragonsurvival.client.render.ClientDragonRenderer;
import by.dragonsurvivalteam.dragonsurvival.common.entity.DragonEntity;
import by.dragonsurvivalteam.dragonsurvival.registry.dragon.body.emotes.DragonEmote;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.norrero.dragon_voice.network.ModNetworking;
import net.norrero.dragon_voice.network.StartVoiceEmote;
import net.norrero.dragon_voice.network.StopVoiceEmote;

public class VoiceEmoteExample {
    // The client level's entities by network id.
    public final Map<Integer, Entity> entities = new HashMap<>();
    private final RegisterPayloadHandlersEvent event = new RegisterPayloadHandlersEvent();

    public VoiceEmoteExample() {
        var modBus = BusBuilder.builder().build();
        modBus.register(ModNetworking.class);
        modBus.post(event);
    }

    public void send(CustomPacketPayload payload) {
        event.registrar("").toClient.get(payload.type()).accept(payload, () -> new Player(entities::get));
    }

    /**
     * Registers a new player under the id, maps it to a fresh dragon and returns that dragon's
     * live slot array, so main's printouts show whatever the payload handlers change in it.
     */
    public DragonEmote[] dragonPlayer(int id) {
        Player player = new Player(entities::get);
        entities.put(id, player);
        DragonEntity dragon = new DragonEntity();
        ClientDragonRenderer.DRAGONS.put(player, dragon);
        return dragon.getCurrentlyPlayingEmotes();
    }

    public static void main(String[] args) {
        VoiceEmoteExample host = new VoiceEmoteExample();
        DragonEmote[] slots = host.dragonPlayer(1);
        host.send(new StartVoiceEmote(1, new DragonEmote(7)));
        System.out.println("after start: " + Arrays.toString(slots));
        host.send(new StopVoiceEmote(1));
        System.out.println("after stop: " + Arrays.toString(slots));
    }
}
