// Stand-in for Minecraft 1.19.4 (not the real game): the game's creative tabs.
package net.minecraft.world.item;

import java.util.List;

/**
 * Only four tabs; the game has many more.
 */
public class CreativeModeTabs {
    public static final CreativeModeTab f_256797_ = new CreativeModeTab("combat");
    public static final CreativeModeTab f_256791_ = new CreativeModeTab("functional_blocks");
    public static final CreativeModeTab f_256725_ = new CreativeModeTab("colored_blocks");
    public static final CreativeModeTab f_256776_ = new CreativeModeTab("natural_blocks");

    public static List<CreativeModeTab> allTabs() {
        return List.of(f_256797_, f_256791_, f_256725_, f_256776_);
    }
}
