/*
 * Carries a player's entity ID and an emote from server to client. On the client, the handler
 * starts that emote on the player's dragon model and records the slot it occupies in
 * VoiceClientState. StopVoiceEmote later reads that recorded slot to end only this emote.
 */
package net.norrero.dragon_voice.network;

import by.dragonsurvivalteam.dragonsurvival.DragonSurvival;
import by.dragonsurvivalteam.dragonsurvival.client.render.ClientDragonRenderer;
import by.dragonsurvivalteam.dragonsurvival.common.entity.DragonEntity;
import by.dragonsurvivalteam.dragonsurvival.registry.dragon.body.emotes.DragonEmote;

import net.norrero.dragon_voice.client.VoiceClientState;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record StartVoiceEmote(int playerId, DragonEmote emote) implements CustomPacketPayload {
    public static final Type<StartVoiceEmote> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("dragon_voice", "start_voice_emote"));

    /**
     * Fields are written in this order, a plain int and then the emote's own codec, so decoding
     * reads them back in the same order.
     */
    public static final StreamCodec<FriendlyByteBuf, StartVoiceEmote> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, StartVoiceEmote::playerId,
            DragonEmote.STREAM_CODEC, StartVoiceEmote::emote,
            StartVoiceEmote::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handleClient(StartVoiceEmote msg, IPayloadContext ctx) {
        // Deferred to the client main thread so the level lookup and the emote changes happen
        // there rather than on the network thread.
        ctx.enqueueWork(() -> {
            Entity entity = ctx.player().level().getEntity(msg.playerId());
            // Returns quietly when the ID is unknown on this client or belongs to a non-player
            // entity, and likewise below when the player has no dragon model.
            if (!(entity instanceof Player target)) return;
            DragonEntity dragon = ClientDragonRenderer.getDragon(target);
            if (dragon == null) return;
            DragonSurvival.PROXY.beginPlayingEmote(target, msg.emote);
            // Remember which emote slot the voice emote landed in so it can be stopped later
            DragonEmote[] playing = dragon.getCurrentlyPlayingEmotes();
            // Matches by reference and keeps the first index found; if the emote is not in the
            // playing array, no slot is recorded for it.
            for (int i = 0; i < playing.length; i++) {
                if (playing[i] == msg.emote) {
                    VoiceClientState.TALK_SLOTS.put(target.getUUID(), i);
                    break;
                }
            }
        });
    }
}
