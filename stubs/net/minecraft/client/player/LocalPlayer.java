// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    /** Host side: the same player on the single-player session's server, who sends what this client sends. */
    public final ServerPlayer server;

    public LocalPlayer(ServerPlayer server) {
        super(server.m_9236_());
        this.server = server;
    }
}
