// Stand-in for Minecraft 1.19.4 (not the real game): a part of a model: its pose, visibility and children.
package net.minecraft.client.model.geom;

import java.util.Map;

/**
 * Holds no cubes and cannot render, unlike Minecraft's model part.
 */
public class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    public boolean f_104207_ = true;
    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart part = children.get(name);
        if (part == null) {
            throw new java.util.NoSuchElementException("Can't find part " + name);
        }
        return part;
    }

    public void m_104315_(ModelPart other) {
        x = other.x;
        y = other.y;
        z = other.z;
        xRot = other.xRot;
        yRot = other.yRot;
        zRot = other.zRot;
    }
}
