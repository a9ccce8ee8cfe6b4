// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157776_ = new GameEvent();
}
