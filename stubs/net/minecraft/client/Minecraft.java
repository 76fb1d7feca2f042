// Stand-in for Minecraft 1.19.4 (not the real game): the client: window size, screen, player, key options; what a frame drew and the sounds and chat messages are recorded here.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    /** One thing a frame drew: text, an item id, or a worn armour piece with its model, visible parts and texture. */
    public record Drawn(String kind, String text, int x, int y) {
    }

    private static Minecraft instance;
    public final int width = 854;
    public final int height = 480;
    public final Options options = new Options();
    public final Font font = new Font();
    public final List<Drawn> frame = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();
    public LocalPlayer f_91074_ = new LocalPlayer(new ClientLevel());
    public Screen screen;
    private final SoundManager soundManager = new SoundManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final RenderBuffers renderBuffers = new RenderBuffers();

    public static synchronized Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public void m_91152_(Screen newScreen) {
        if (screen != null) {
            screen.m_7861_();
        }
        screen = newScreen;
        if (newScreen != null) {
            newScreen.m_6575_(this, width, height);
        }
    }

    /** Draws the open screen as one frame, the mouse at (mouseX, mouseY). */
    public void render(int mouseX, int mouseY) {
        frame.clear();
        screen.m_86412_(new PoseStack(), mouseX, mouseY, m_91296_());
    }

    /** A key press: clicks the mappings bound to the key, then posts InputEvent.Key on the Forge bus. */
    public void pressKey(int key) {
        options.keyMappings.stream().filter(mapping -> mapping.key == key).forEach(KeyMapping::click);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key));
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    public RenderBuffers m_91269_() {
        return renderBuffers;
    }

    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }

    public ItemRenderer m_91291_() {
        return itemRenderer;
    }

    public EntityModelSet m_167973_() {
        return entityModels;
    }

    public float m_91296_() {
        return 1.0F;
    }
}
