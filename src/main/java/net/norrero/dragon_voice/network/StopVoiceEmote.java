/*
 * Carries a player's entity ID from server to client so the client can end the voice emote that
 * StartVoiceEmote began. The handler relies on the slot index recorded in VoiceClientState and
 * stops only that slot.
 */
package net.norrero.dragon_voice.network;

import by.dragonsurvivalteam.dragonsurvival.client.render.ClientDragonRenderer;
import by.dragonsurvivalteam.dragonsurvival.common.entity.DragonEntity;

import net.norrero.dragon_voice.client.VoiceClientState;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record StopVoiceEmote(int playerId) implements CustomPacketPayload {
    public static final Type<StopVoiceEmote> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("dragon_voice", "stop_voice_emote"));

    public static final StreamCodec<FriendlyByteBuf, StopVoiceEmote> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, StopVoiceEmote::playerId,
            StopVoiceEmote::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handleClient(StopVoiceEmote msg, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            // Resolved against the client's own level, so an entity not loaded here makes the
            // packet a no-op.
            Entity entity = ctx.player().level().getEntity(msg.playerId());
            if (!(entity instanceof Player target)) return;
            DragonEntity dragon = ClientDragonRenderer.getDragon(target);
            if (dragon == null) return;
            // The entry is removed rather than read, so a repeated stop packet finds no slot and
            // returns early. The entry is kept when the player or dragon lookup above fails.
            Integer slot = VoiceClientState.TALK_SLOTS.remove(target.getUUID());
            if (slot == null) return;
            // Stops by the saved index rather than by emote identity.
            dragon.stopEmote(slot);
        });
    }
}
