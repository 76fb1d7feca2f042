// Stand-in for Minecraft 1.19.4 (not the real game): something that takes mouse and key input.
package net.minecraft.client.gui.components.events;

/**
 * Handlers return false as in the game, which also has mouse-move and key-release defaults.
 */
public interface GuiEventListener {
    default boolean m_6375_(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean m_6348_(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return false;
    }

    default boolean m_6050_(double mouseX, double mouseY, double delta) {
        return false;
    }

    default boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    default boolean m_5534_(char codePoint, int modifiers) {
        return false;
    }

    default void m_93692_(boolean focused) {
    }
}
