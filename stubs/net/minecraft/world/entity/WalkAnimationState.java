// Stand-in for Minecraft 1.19.4 (not the real game): a living entity's walk animation.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed;
    private float position;

    public void m_267590_(float value) {
        speed = value;
    }

    public float m_267711_(float partialTick) {
        return position + speed * partialTick;
    }
}
