// Stand-in for Minecraft 1.19.4 (not the real game): the humanoid model: head, hat, body, arms and legs.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    private static final String[] PARTS = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
    public final ModelPart f_102808_;
    public final ModelPart f_102809_;
    public final ModelPart f_102810_;
    public final ModelPart f_102811_;
    public final ModelPart f_102812_;
    public final ModelPart f_102813_;
    public final ModelPart f_102814_;
    private final Map<String, ModelPart> parts = new LinkedHashMap<>();

    public HumanoidModel(ModelPart root) {
        for (String name : PARTS) {
            parts.put(name, root.getChild(name));
        }
        f_102808_ = parts.get("head");
        f_102809_ = parts.get("hat");
        f_102810_ = parts.get("body");
        f_102811_ = parts.get("right_arm");
        f_102812_ = parts.get("left_arm");
        f_102813_ = parts.get("right_leg");
        f_102814_ = parts.get("left_leg");
    }

    /**
     * The deformation and y offset are ignored and the parts get no cubes, unlike Minecraft, which
     * builds each part's boxes.
     */
    public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        for (String name : PARTS) {
            mesh.m_171576_().addOrReplaceChild(name);
        }
        return mesh;
    }

    public void m_8009_(boolean visible) {
        parts.values().forEach(part -> part.f_104207_ = visible);
    }

    /**
     * Poses nothing here, unlike Minecraft, which swings the arms and legs and turns the head.
     */
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    public List<String> visibleParts() {
        List<String> visible = new ArrayList<>();
        parts.forEach((name, part) -> {
            if (part.f_104207_) {
                visible.add(name);
            }
        });
        return visible;
    }
}
