// Stand-in for Minecraft 1.19.4 (not the real game): the game's sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final Holder.Reference<SoundEvent> f_12490_ = new Holder.Reference<>(of("ui.button.click"));
    public static final SoundEvent f_12491_ = of("ui.loom.select_pattern");
    public static final SoundEvent f_12492_ = of("ui.loom.take_result");
    public static final SoundEvent f_11671_ = of("block.anvil.use");
    public static final SoundEvent f_11678_ = of("item.armor.equip_leather");
    public static final SoundEvent f_11713_ = of("item.book.page_turn");

    private static SoundEvent of(String id) {
        return new SoundEvent(new ResourceLocation(id));
    }
}
