/*
 * Drives the clothing library and sewing screens with presses, typed characters and drags. It then
 * checks what a frame recorded (item ids, armour draws, texts) and the chat messages sent. Further
 * tests draw the player in worn creeper armour and check armour materials and material items. Each
 * test starts from LoadedMod.client(), which clears the screen, player, frame, sounds and
 * messages, so no state carries over. Widgets are found by label or class name, so most presses
 * follow the layout; only the grid and drag checks use raw coordinates.
 */
package net.alvefen.advclothing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;
import net.alvefen.advclothing.client.ClothingLibraryScreen;
import net.alvefen.advclothing.client.SewingMachineScreen;
import net.alvefen.advclothing.init.advclothingModItems;
import org.junit.jupiter.api.Test;

class ClothingTest {
    /**
     * Frame entries are compared as whole strings, so TEX plus the file name must equal the
     * texture path exactly.
     */
    private static final String ID = "advclothing:", TEX = ID + "textures/models/armor/";
    private static final String RED = ID + "classic_red_jacket", GREEN = ID + "classic_green_jacket";
    /**
     * Offsets added to every raw coordinate the library tests press or drag at.
     */
    private static final int L = 202, T = 70;

    /**
     * Takes the first widget that is a Button and whose message text equals label exactly. If none
     * exists, the test fails with an AssertionError that names the label.
     */
    private static Button button(Screen s, String label) {
        return s.m_6702_().stream().filter(w -> w instanceof Button b && b.m_6035_().getString().equals(label))
                .map(Button.class::cast).findFirst().orElseThrow(() -> new AssertionError("no button " + label));
    }

    /**
     * Matches the exact simple class name, so one kind such as PatternButton is counted apart from
     * the other buttons.
     */
    private static List<Button> icons(Screen s, String kind) {
        return s.m_6702_().stream().filter(w -> w.getClass().getSimpleName().equals(kind)).map(Button.class::cast).toList();
    }

    /**
     * Presses with button 0 at m_252754_ plus half of m_5711_, and m_252907_ plus half of
     * m_93694_. These are read from the widget as it is now, so presses follow a relayout; odd
     * halves round down (41 / 2 = 20).
     */
    private static void click(Screen s, AbstractWidget w) {
        s.m_6375_(w.m_252754_() + w.m_5711_() / 2, w.m_252907_() + w.m_93694_() / 2, 0);
    }

    private static void click(Screen s, String label) {
        click(s, button(s, label));
    }

    /**
     * Presses the first EditBox, then sends each char through m_5534_. chars() yields UTF-16
     * units, so a character outside the BMP would be sent as two calls. A screen with no EditBox
     * throws NoSuchElementException.
     */
    private static void type(Screen s, String text) {
        click(s, (EditBox) s.m_6702_().stream().filter(EditBox.class::isInstance).findFirst().orElseThrow());
        text.chars().forEach(c -> s.m_5534_((char) c, 0));
    }

    /** A press on cell i of the library's 2-column grid. */
    private static void cell(Screen s, int i) {
        // The column is i % 2 and the row is i / 2, 60 apart. Cell 3 is column 1, row 1, so it
        // lands at (202 + 195 + 60, 70 + 105 + 60) = (457, 235).
        s.m_6375_(L + 195 + i % 2 * 60, T + 105 + i / 2 * 60, 0);
    }

    /** Draws a frame and gives what it drew of this kind. */
    private static List<String> render(String kind) {
        // LoadedMod.drew reads only mc.frame, so a test draws through here before checking what
        // was drawn.
        Minecraft mc = Minecraft.m_91087_();
        mc.render(0, 0);
        return mc.frame.stream().filter(d -> d.kind().equals(kind)).map(Minecraft.Drawn::text).toList();
    }

    /**
     * getDeclaredField sees only the runtime class, so a field declared in a superclass throws
     * NoSuchFieldException.
     */
    private static Object field(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static ClothingLibraryScreen library(Minecraft mc) {
        ClothingLibraryScreen s = new ClothingLibraryScreen();
        mc.m_91152_(s);
        return s;
    }

    @Test
    void libraryBrowsesSearchesSelectsAppliesAndCloses() throws Exception {
        Minecraft mc = LoadedMod.client();
        ClothingLibraryScreen s = library(mc);
        // Browse lists red, blue, green, yellow, then the autumn coat, and the order is compared
        // too.
        assertEquals(List.of(RED, ID + "classic_blue_jacket", GREEN, ID + "classic_yellow_jacket", ID + "autumn_coat"), render("item"));
        assertEquals(6, ((List<?>) field(s, "filteredModels")).size()); // with Default, which draws no item
        assertTrue(LoadedMod.drew("text", "1 / 1"));
        type(s, "red");
        assertEquals(List.of(RED), render("item"));
        // The search left only red, so cell 0 selects it. The armour draw lists body and both
        // arms, the parts turned on for the chest slot.
        cell(s, 0);
        assertEquals(List.of("PlayerOutfitModel [body, right_arm, left_arm] " + TEX + "classic_red_jacket_layer_1.png"), render("armor"));
        assertTrue(LoadedMod.drew("text", "Classic Red Jacket"));
        assertTrue(mc.f_91074_.m_6844_(EquipmentSlot.CHEST).m_41619_(), "the preview undresses the player");
        // mc.messages started empty, so it holds exactly the one Apply message.
        click(s, "Apply");
        assertEquals(List.of("Applied Classic Red Jacket!"), mc.messages);
        click(s, "X");
        assertNull(mc.screen);
    }

    @Test
    void libraryFiltersBySearchAndCategory() {
        Minecraft mc = LoadedMod.client();
        ClothingLibraryScreen s = library(mc);
        // Nothing matches "zzz", so no item is drawn and "No results" shows.
        type(s, "zzz");
        assertTrue(render("item").isEmpty());
        assertTrue(LoadedMod.drew("text", "No results"));
        for (int i = 0; i < 3; i++) {
            // After three m_7933_ calls with 259, one per typed character, all five items are
            // drawn again.
            s.m_7933_(259, 0, 0);
        }
        assertEquals(5, render("item").size());
        // Browse puts Default at index 0, then red and blue, so cell 2 is the blue jacket.
        cell(s, 2);
        click(s, "Tops"); // Default drops out: the selection follows the blue jacket to index 1
        assertEquals(5, render("item").size());
        assertTrue(LoadedMod.drew("text", "Classic Blue Jacket"));
        // The Pants tab draws no items and drops the selection, so "Nothing selected" replaces the
        // blue jacket's name.
        click(s, "Pants");
        assertTrue(render("item").isEmpty());
        assertTrue(LoadedMod.drew("text", "Nothing selected"));
        assertFalse(LoadedMod.drew("text", "No results"), "no search, no no-results text");
        s.m_6575_(mc, 1000, 600); // a resize lays the screen out again
        // Tops is looked up again by label, so the press follows the new layout.
        click(s, "Tops");
        assertEquals(5, render("item").size());
    }

    @Test
    void libraryFavouritesRecentResetAndApplyWithoutSelection() {
        Minecraft mc = LoadedMod.client();
        ClothingLibraryScreen s = library(mc);
        // Red and green are favourites before anything is starred here, and Recent starts empty.
        click(s, "Favorites");
        assertEquals(List.of(RED, GREEN), render("item"));
        click(s, "Recent");
        assertTrue(render("item").isEmpty());
        assertTrue(LoadedMod.drew("text", "No recent items"));
        click(s, "Browse");
        // Cell 2 is the blue jacket again (Default, red, blue).
        cell(s, 2);
        render("text");
        // The star's label turns from ☆ to ★ once the jacket is a favourite, so each press looks
        // the button up by its current label.
        click(s, "☆");
        render("text");
        click(s, "★");
        assertEquals(List.of("Added to favorites: Classic Blue Jacket", "Removed from favorites: Classic Blue Jacket"), mc.messages);
        // Recent now holds only the blue jacket, the one item selected and starred in this test.
        click(s, "Recent");
        assertEquals(List.of(ID + "classic_blue_jacket"), render("item"));
        click(s, "Browse");
        assertTrue(render("text").contains("Classic Blue Jacket"));
        click(s, "Reset");
        assertTrue(render("text").contains("Nothing selected"));
        assertFalse(LoadedMod.drew("text", "Classic Blue Jacket"));
        click(s, "Apply");
        // The two favourite messages come first, so the reply to Apply with no selection is at
        // index 2.
        assertEquals("No item selected!", mc.messages.get(2));
    }

    @Test
    void libraryPreviewTurnsOnADragStartedInThePreviewColumn() throws Exception {
        Minecraft mc = LoadedMod.client();
        ClothingLibraryScreen s = library(mc);
        click(s, "Idle"); // a widget in the preview column takes the press: no drag
        s.m_7979_(600, 340, 0, 40, 0);
        s.m_6375_(L + 200, T + 300, 0); // middle column: no drag
        s.m_7979_(L + 240, T + 300, 0, 40, 0);
        assertEquals(0, field(s, "modelRotationY"));
        // (L + 350, T + 100) = (552, 170) lies in the preview column, so this press starts a drag.
        s.m_6375_(L + 350, T + 100, 0);
        s.m_7979_(L + 390, T + 100, 0, 40, 0);
        // A drag delta of 40 turns the model by 10. The expected 10 boxes to an Integer, so this
        // also needs modelRotationY to hold an int.
        assertEquals(10, field(s, "modelRotationY"));
        // After m_6348_, another drag of 40 changes nothing, so the drag ends there.
        s.m_6348_(L + 390, T + 100, 0);
        s.m_7979_(L + 430, T + 100, 0, 40, 0);
        assertEquals(10, field(s, "modelRotationY"));
    }

    @Test
    void sewingScreenCraftsTheRedJacketFromAPatternAndAMaterial() {
        Minecraft mc = LoadedMod.client();
        SewingMachineScreen s = new SewingMachineScreen();
        mc.m_91152_(s);
        assertEquals(5, icons(s, "PatternButton").size());
        click(s, icons(s, "PatternButton").get(0));
        // Materials replaces the five pattern buttons with four material buttons. The chosen
        // pattern survives the switch, as the texts below show.
        click(s, "Materials");
        assertEquals(4, icons(s, "MaterialButton").size());
        assertTrue(icons(s, "PatternButton").isEmpty());
        click(s, icons(s, "MaterialButton").get(0));
        assertEquals(List.of(RED), render("item"));
        assertTrue(LoadedMod.drew("text", "Classic Red Jacket") && LoadedMod.drew("text", "Pattern: Basic Shirt")
                && LoadedMod.drew("text", "Material: Cotton"));
        // f_93623_ is true only once a pattern and a material are both chosen. It is false again
        // after crafting, which also clears the selection.
        Button craft = button(s, "Craft");
        assertTrue(craft.f_93623_);
        click(s, craft);
        assertEquals(List.of("Crafted Classic Red Jacket!"), mc.messages);
        assertFalse(craft.f_93623_);
        assertTrue(render("item").isEmpty());
        assertTrue(LoadedMod.drew("text", "Nothing selected"));
    }

    @Test
    void sewingScreenClearsRebuildsTabsAndKeepsPagingOff() {
        Minecraft mc = LoadedMod.client();
        SewingMachineScreen s = new SewingMachineScreen();
        mc.m_91152_(s);
        click(s, "Craft"); // nothing picked: nothing crafted
        assertTrue(mc.messages.isEmpty());
        click(s, icons(s, "PatternButton").get(1));
        Button craft = button(s, "Craft");
        assertFalse(craft.f_93623_, "a pattern alone crafts nothing");
        type(s, "x"); // a search rebuilds the buttons, never doubling them
        assertEquals(5, icons(s, "PatternButton").size());
        // Five patterns leave both paging buttons inactive, on this tab and on Materials.
        assertFalse(button(s, "<").f_93623_ || button(s, ">").f_93623_);
        click(s, "Materials");
        click(s, icons(s, "MaterialButton").get(2));
        // craft was looked up before the search rebuilt the buttons, and the check reads that same
        // object.
        assertTrue(craft.f_93623_);
        assertFalse(button(s, "<").f_93623_ || button(s, ">").f_93623_);
        // Clear empties both choices. Craft goes inactive, nothing is drawn, and the second
        // pattern's line, Classic Coat, is gone.
        click(s, "Clear");
        assertFalse(craft.f_93623_);
        assertTrue(render("item").isEmpty());
        assertFalse(LoadedMod.drew("text", "Pattern: Classic Coat"));
        click(s, "Colors");
        assertTrue(icons(s, "PatternButton").isEmpty() && icons(s, "MaterialButton").isEmpty());
    }

    @Test
    void wornCreeperArmourRendersEachSlotWithItsOutfitParts() {
        Minecraft mc = LoadedMod.client();
        Player player = mc.f_91074_;
        for (Item item : List.of(advclothingModItems.CREEPER_ARMOR_HELMET.get(), advclothingModItems.CREEPER_ARMOR_CHESTPLATE.get(),
                advclothingModItems.CREEPER_ARMOR_LEGGINGS.get(), advclothingModItems.CREEPER_ARMOR_BOOTS.get())) {
            // Each item goes in the slot its own armour type gives through
            // m_266204_().m_266308_(), so list order does not pick the slots.
            player.m_8061_(((ArmorItem) item).m_266204_().m_266308_(), new ItemStack(item));
        }
        // The frame is compared unfiltered, so the four armour draws must be its only entries.
        mc.m_91290_().m_114384_(player, 0, 0, 0, 0, 1, new PoseStack(), null, 0);
        String m = "PlayerOutfitModel ", tex = " " + TEX + "creeper_grs_layer_";
        // Drawn chest, legs, feet, head, not in the order equipped. Only the leggings use layer 2.
        assertEquals(List.of(m + "[body, right_arm, left_arm]" + tex + "1.png", m + "[body, right_leg, left_leg]" + tex + "2.png",
                m + "[right_leg, left_leg]" + tex + "1.png", m + "[head, hat]" + tex + "1.png"),
                mc.frame.stream().map(Minecraft.Drawn::text).toList());
    }

    @Test
    void armourMaterialsGiveDurabilityDefenceRepairSoundNameAndTexture() {
        Minecraft mc = LoadedMod.client();
        Item gunpowder = Items.f_42403_, cotton = advclothingModItems.COTTON.get();
        // Each durability is a per-type base times one factor per material, with bases 13, 15, 16,
        // 11 for boots, leggings, chestplate, helmet. So 130 = 13 × 10 for creeper boots, 112 = 16
        // × 7 for a jacket and 128 = 16 × 8 for the autumn coat.
        Object[][] rows = {
                {advclothingModItems.CREEPER_ARMOR_BOOTS, "creeper_armor", 130, 2, gunpowder, "creeper_grs_layer_1"},
                {advclothingModItems.CREEPER_ARMOR_LEGGINGS, "creeper_armor", 150, 4, gunpowder, "creeper_grs_layer_2"},
                {advclothingModItems.CREEPER_ARMOR_CHESTPLATE, "creeper_armor", 160, 5, gunpowder, "creeper_grs_layer_1"},
                {advclothingModItems.CREEPER_ARMOR_HELMET, "creeper_armor", 110, 2, gunpowder, "creeper_grs_layer_1"},
                {advclothingModItems.CLASSIC_RED_JACKET_CHESTPLATE, "classic_red_jacket", 112, 4, cotton, "classic_red_jacket_layer_1"},
                {advclothingModItems.CLASSIC_BLUE_JACKET_CHESTPLATE, "classic_blue_jacket", 112, 4, cotton, "classic_blue_jacket_layer_1"},
                {advclothingModItems.CLASSIC_YELLOW_JACKET_CHESTPLATE, "classic_yellow_jacket", 112, 4, cotton, "classic_yellow_jacket_layer_1"},
                {advclothingModItems.CLASSIC_GREEN_JACKET_CHESTPLATE, "classic_green_jacket", 112, 4, cotton, "classic_green_jacket_layer_1"},
                {advclothingModItems.AUTUMN_COAT_CHESTPLATE, "autumn_coat", 128, 5, advclothingModItems.SILK.get(), "autumn_coat_layer_1"}};
        for (Object[] row : rows) {
            ArmorItem item = (ArmorItem) ((RegistryObject<?>) row[0]).get();
            ArmorMaterial material = item.m_40401_();
            ArmorItem.Type type = item.m_266204_();
            // Names material and type in the message, so a failing row can be found.
            String at = row[1] + " " + type;
            assertEquals(row[2], material.m_266425_(type), at);
            assertEquals(row[3], material.m_7366_(type), at);
            assertTrue(material.m_6230_().test(new ItemStack((Item) row[4])), at);
            // Items.f_42454_ must repair none of these materials, so the repair check is not
            // simply true for any item.
            assertFalse(material.m_6230_().test(new ItemStack(Items.f_42454_)), at);
            assertEquals(SoundEvents.f_11678_, material.m_7344_(), at);
            assertEquals(ID + row[1], material.m_6082_(), at);
            assertEquals(TEX + row[5] + ".png", item.getArmorTexture(new ItemStack(item), mc.f_91074_, type.m_266308_(), null), at);
        }
        ArmorMaterial green = ((ArmorItem) advclothingModItems.CLASSIC_GREEN_JACKET_CHESTPLATE.get()).m_40401_();
        ArmorItem.Type[] types = {ArmorItem.Type.BOOTS, ArmorItem.Type.LEGGINGS, ArmorItem.Type.CHESTPLATE, ArmorItem.Type.HELMET};
        // 91 = 13 × 7, 105 = 15 × 7, 112 = 16 × 7 and 77 = 11 × 7, the factor from the jacket
        // rows.
        int[] durability = {91, 105, 112, 77}, defence = {1, 3, 4, 1};
        for (int i = 0; i < 4; i++) {
            assertEquals(durability[i], green.m_266425_(types[i]));
            assertEquals(defence[i], green.m_7366_(types[i]));
        }
    }

    @Test
    void materialItemsStackTo64AreCommonAndDoNotMine() {
        LoadedMod.client();
        // FLAX_PLANT joins only the stack size and rarity loop, not the m_8102_ check.
        List<Item> overriding = List.of(advclothingModItems.COTTON.get(), advclothingModItems.SILK.get(), advclothingModItems.LINEN.get(),
                advclothingModItems.COTTON_BALL.get(), advclothingModItems.SILK_FIBRE.get());
        for (Item item : java.util.stream.Stream.concat(overriding.stream(), java.util.stream.Stream.of(advclothingModItems.FLAX_PLANT.get())).toList()) {
            assertEquals(64, item.m_41459_(), item.toString());
            assertEquals(Rarity.COMMON, item.m_41460_(new ItemStack(item)), item.toString());
        }
        for (Item item : overriding) {
            assertEquals(0F, item.m_8102_(new ItemStack(item), Blocks.f_50016_.m_49966_()), item.toString());
        }
    }
}
