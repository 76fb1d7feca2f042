// Stand-in for Minecraft 1.19.4 (not the real game): a text box: takes focus on a click inside, appends typed characters up to the max length, backspace removes the last; each change calls the responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void m_94199_(int length) {
        maxLength = length;
    }

    public void m_94182_(boolean bordered) {
    }

    public void m_94194_(boolean visible) {
        f_93624_ = visible;
    }

    public void m_94202_(int color) {
    }

    public void m_257771_(Component hint) {
    }

    public void m_94151_(Consumer<String> value) {
        responder = value;
    }

    public String m_94155_() {
        return value;
    }

    public void m_94120_() {
    }

    private void setValue(String text) {
        value = text;
        if (responder != null) {
            responder.accept(text);
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        boolean inside = clicked(mouseX, mouseY);
        m_93692_(inside);
        return inside;
    }

    /**
     * Characters are only appended at the end, and any from space up are taken; Minecraft inserts
     * at the cursor, replaces a selection and filters out characters it does not allow.
     */
    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (!m_93696_() || codePoint < ' ' || value.length() >= maxLength) {
            return false;
        }
        setValue(value + codePoint);
        return true;
    }

    /**
     * Only backspace (GLFW key 259) is handled, always dropping the last character; Minecraft
     * edits at the cursor and also handles delete, arrows and selection keys.
     */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (!m_93696_() || keyCode != 259 || value.isEmpty()) {
            return false;
        }
        setValue(value.substring(0, value.length() - 1));
        return true;
    }

    @Override
    public void m_87963_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        font.m_92883_(poseStack, value, m_252754_() + 4, m_252907_() + (f_93619_ - 8) / 2, 0xE0E0E0);
    }
}
