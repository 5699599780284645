/*
 * Remembers, per player UUID, which emote slot holds their voice emote.
 */
package net.norrero.dragon_voice.client;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class VoiceClientState {
    public static final Map<UUID, Integer> TALK_SLOTS = new HashMap<>();
}
