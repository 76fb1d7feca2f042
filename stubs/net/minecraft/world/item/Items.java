// Stand-in for Minecraft 1.19.4 (not the real game): the game's items the mod names, registered under their minecraft ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42454_ = register("leather");
    public static final Item f_41870_ = register("white_wool");
    public static final Item f_42401_ = register("string");
    public static final Item f_42403_ = register("gunpowder");
    public static final Item f_42494_ = register("blue_dye");
    public static final Item f_42539_ = register("yellow_dye");
    public static final Item f_42498_ = register("black_dye");

    private static Item register(String id) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
