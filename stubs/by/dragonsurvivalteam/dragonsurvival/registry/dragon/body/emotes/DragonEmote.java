// Stand-in for Dragon Survival's emote.
package by.dragonsurvivalteam.dragonsurvival.registry.dragon.body.emotes;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public record DragonEmote(int id) {
    public static final StreamCodec<ByteBuf, DragonEmote> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, DragonEmote::id, DragonEmote::new);
}
