// Stand-in for Minecraft's MutableComponent: styles are not drawn.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record MutableComponent(String getString) implements Component {
    public MutableComponent withStyle(ChatFormatting... formats) {
        return this;
    }
}
