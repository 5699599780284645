/*
 * Registers the two voice-emote payloads as server-to-client play packets under the dragon_voice
 * namespace. Each payload type is bound to its stream codec and to its static client handler, so
 * the matching handler runs when that packet arrives.
 */
package net.norrero.dragon_voice.network;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "dragon_voice", bus = EventBusSubscriber.Bus.MOD)
public class ModNetworking {
    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        // The registrar namespace matches the one used in both payload type IDs.
        PayloadRegistrar reg = event.registrar("dragon_voice");
        reg.playToClient(StartVoiceEmote.TYPE, StartVoiceEmote.STREAM_CODEC,
                (payload, ctx) -> StartVoiceEmote.handleClient(payload, ctx));
        reg.playToClient(StopVoiceEmote.TYPE, StopVoiceEmote.STREAM_CODEC,
                (payload, ctx) -> StopVoiceEmote.handleClient(payload, ctx));
    }
}
