// Stand-in for Minecraft 1.19.4 (not the real game): access to the dynamic registries; the mod only passes it on.
package net.minecraft.core;

public interface RegistryAccess {
}
