// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String contents;
    public final Object[] args;
    public ChatFormatting style;

    MutableComponent(String contents, Object... args) {
        this.contents = contents;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        // Keeps only the last format given, while Minecraft merges each one into the style.
        this.style = format;
        return this;
    }

    @Override
    public String getString() {
        return contents;
    }
}
