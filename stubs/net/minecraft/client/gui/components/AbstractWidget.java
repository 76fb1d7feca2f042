// Stand-in for Minecraft 1.19.4 (not the real game): a widget: position, size, message, active and visible flags, focus and hover.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft, whose widget handles a left press inside itself by playing a click sound and
 * calling its click hook, this stub leaves presses to subclasses and otherwise inherits the
 * default that returns false.
 */
public abstract class AbstractWidget extends GuiComponent implements Renderable, GuiEventListener {
    protected int f_93618_;
    protected int f_93619_;
    public boolean f_93623_ = true;
    public boolean f_93624_ = true;
    private int x;
    private int y;
    private Component message;
    private boolean focused;
    private boolean hovered;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    @Override
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        if (f_93624_) {
            hovered = mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
            m_87963_(poseStack, mouseX, mouseY, partialTick);
        }
    }

    public abstract void m_87963_(PoseStack poseStack, int mouseX, int mouseY, float partialTick);

    protected boolean clicked(double mouseX, double mouseY) {
        return f_93623_ && f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
    }

    public boolean m_5953_(double mouseX, double mouseY) {
        return clicked(mouseX, mouseY);
    }

    public int m_252754_() {
        return x;
    }

    public int m_252907_() {
        return y;
    }

    public void m_252865_(int value) {
        x = value;
    }

    public void m_253211_(int value) {
        y = value;
    }

    public int m_5711_() {
        return f_93618_;
    }

    public int m_93694_() {
        return f_93619_;
    }

    public Component m_6035_() {
        return message;
    }

    public void m_93666_(Component value) {
        message = value;
    }

    public boolean m_198029_() {
        return hovered || focused;
    }

    public boolean m_93696_() {
        return focused;
    }

    @Override
    public void m_93692_(boolean value) {
        focused = value;
    }
}
