// Stand-in for Minecraft 1.19.4 (not the real game): a registered value.
package net.minecraft.core;

public interface Holder<T> {
    T get();

    record Reference<T>(T get) implements Holder<T> {
    }
}
