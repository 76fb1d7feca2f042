// Stand-in for Minecraft 1.19.4 (not the real game): an entity: level, position and rotation; its sounds are recorded on the Minecraft instance.
package net.minecraft.world.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;

public abstract class Entity {
    public int f_19797_;
    public float f_19859_;
    public float f_19860_;
    public Level f_19853_;
    public double x;
    public double y;
    public double z;
    private float yRot;
    private float xRot;

    protected Entity(Level level) {
        f_19853_ = level;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float value) {
        yRot = value;
    }

    public void m_146926_(float value) {
        xRot = value;
    }

    public Direction m_6350_() {
        return Direction.m_122364_(yRot);
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        Minecraft.m_91087_().sounds.add(sound.m_11660_().toString());
    }
}
