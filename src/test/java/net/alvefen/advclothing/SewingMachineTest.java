/*
 * Exercises the sewing machine from placing and using the block, through the menu's slots, recipe
 * list and selection, to the screen's recipe grid and turning preview, and the recipe serializer.
 * open() uses the machine with a new server player and returns the menu that then sits on the
 * client player. Every menu test works on that menu. Menu slots 0, 1 and 2 are primary input,
 * secondary input and result. The shift-click traces show slot 3 is inventory slot 9, slot 4 is 10
 * and slot 31 is hotbar slot 1.
 */
package net.alvefen.advclothing;

import static net.alvefen.advclothing.init.advclothingModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.alvefen.advclothing.client.BasicSewingMachineScreen;
import net.alvefen.advclothing.client.SewingMachineMenu;
import net.alvefen.advclothing.client.SewingRecipe;
import net.alvefen.advclothing.init.advclothingModBlocks;
import org.junit.jupiter.api.Test;

class SewingMachineTest {
    /**
     * At x 2 the machine is in reach of the player at x 0; the reach test moves the player to x
     * 20.
     */
    private static final BlockPos POS = new BlockPos(2, 0, 0);
    /**
     * (854 - 176) / 2 = 339 and (480 - 166) / 2 = 157, the corner of a 176 x 166 area centred in
     * 854 x 480.
     */
    private static final int L = (854 - 176) / 2, T = (480 - 166) / 2;

    /**
     * Places the machine in the player's own level, then uses it on its top face through
     * ServerPlayerGameMode, so the block's own handler runs.
     */
    private static InteractionResult use(Player player) {
        player.f_19853_.m_7731_(POS, advclothingModBlocks.SEWING_MACHINE.get().m_49966_(), 3);
        return ServerPlayerGameMode.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(Direction.UP, POS));
    }

    /** The machine stands in both levels; the server player uses it; gives the client's menu. */
    private static SewingMachineMenu open(Minecraft mc) {
        // The client level needs the machine too; the reach test shows the menu fails once it is
        // gone.
        mc.f_91074_.f_19853_.m_7731_(POS, advclothingModBlocks.SEWING_MACHINE.get().m_49966_(), 3);
        // A new ServerPlayer in a new ServerLevel gets CONSUME, and the opened menu is then found
        // on the client player as f_36096_.
        assertEquals(InteractionResult.CONSUME, use(new ServerPlayer(new ServerLevel())));
        return (SewingMachineMenu) mc.f_91074_.f_36096_;
    }

    /** Puts the stacks in the player's main inventory (slots 9, 10) and shift-clicks them into the inputs. */
    private static void feed(Minecraft mc, SewingMachineMenu menu, Item primary, int n, Item secondary, int m) {
        mc.f_91074_.m_150109_().m_6836_(9, new ItemStack(primary, n));
        mc.f_91074_.m_150109_().m_6836_(10, new ItemStack(secondary, m));
        menu.m_150399_(3, 0, ClickType.QUICK_MOVE, mc.f_91074_);
        menu.m_150399_(4, 0, ClickType.QUICK_MOVE, mc.f_91074_);
    }

    private static ItemStack in(SewingMachineMenu menu, int slot) {
        return menu.f_38839_.get(slot).m_7993_();
    }

    private static List<Item> recipes(SewingMachineMenu menu) {
        return menu.getAvailableRecipes().stream().map(ItemStack::m_41720_).toList();
    }

    /**
     * Sums only slots 0 to 35, so other inventory slots are not counted.
     */
    private static int total(Inventory inv, Item item) {
        int n = 0;
        for (int i = 0; i < 36; i++) {
            n += inv.m_8020_(i).m_41720_() == item ? inv.m_8020_(i).m_41613_() : 0;
        }
        return n;
    }

    /**
     * Reads the field as declared on BasicSewingMachineScreen, whatever the screen's runtime
     * class; getFloat needs it to be a float.
     */
    private static float rotation(Object screen) throws ReflectiveOperationException {
        Field f = BasicSewingMachineScreen.class.getDeclaredField("modelRotation");
        f.setAccessible(true);
        return f.getFloat(screen);
    }

    /**
     * Gives a new object on each call, so removing a key in one test leaves later calls whole.
     */
    private static JsonObject json() {
        return JsonParser.parseString("{\"primary_ingredient\":{\"item\":\"advclothing:cotton\"},"
                + "\"secondary_ingredient\":{\"item\":\"minecraft:string\"},"
                + "\"result\":{\"item\":\"advclothing:classic_red_jacket\",\"count\":2}}").getAsJsonObject();
    }

    private static SimpleContainer pair(Item a, Item b) {
        SimpleContainer c = new SimpleContainer(2);
        c.m_6836_(0, new ItemStack(a));
        c.m_6836_(1, new ItemStack(b));
        return c;
    }

    @Test
    void usingTheMachineOpensTheSewingScreenForItsPosition() {
        Minecraft mc = LoadedMod.client();
        // Used by the client player, the block returns SUCCESS and opens no screen.
        assertEquals(InteractionResult.SUCCESS, use(mc.f_91074_));
        assertNull(mc.screen);
        SewingMachineMenu menu = open(mc);
        assertInstanceOf(BasicSewingMachineScreen.class, mc.screen);
        assertTrue(menu.m_6875_(mc.f_91074_));
        mc.render(0, 0);
        assertTrue(LoadedMod.drew("text", "Sewing Machine"));
    }

    @Test
    void cottonAndStringListRedJacketsAndTakingTheResultUsesBoth() {
        Minecraft mc = LoadedMod.client();
        SewingMachineMenu menu = open(mc);
        feed(mc, menu, COTTON.get(), 2, Items.f_42401_, 2);
        Item red = CLASSIC_RED_JACKET_CHESTPLATE.get();
        // With no explicit choice, the result slot shows the red jacket.
        assertEquals(List.of(red, red), recipes(menu));
        assertSame(red, in(menu, 2).m_41720_());
        // Taking the result uses one cotton and one string (2 → 1 each), and the slot refills
        // because both inputs still hold one.
        menu.m_150399_(2, 0, ClickType.PICKUP, mc.f_91074_);
        assertSame(red, menu.m_142621_().m_41720_());
        assertEquals(1, in(menu, 0).m_41613_());
        assertEquals(1, in(menu, 1).m_41613_());
        assertSame(red, in(menu, 2).m_41720_());
    }

    @Test
    void inputsRefuseOtherItemsAndTheSelectionStaysWhileAvailable() {
        Minecraft mc = LoadedMod.client();
        SewingMachineMenu menu = open(mc);
        // Slot 0 accepts these four items and slot 1 the next five. Items.f_42454_ is the only
        // item in both lists.
        for (Item item : List.of(COTTON.get(), SILK.get(), Items.f_42454_, Items.f_41870_)) {
            assertTrue(menu.f_38839_.get(0).m_5857_(new ItemStack(item)), item.toString());
        }
        for (Item item : List.of(Items.f_42401_, Items.f_42494_, Items.f_42539_, Items.f_42498_, Items.f_42454_)) {
            assertTrue(menu.f_38839_.get(1).m_5857_(new ItemStack(item)), item.toString());
        }
        assertFalse(menu.f_38839_.get(0).m_5857_(new ItemStack(Items.f_42401_)));
        assertFalse(menu.f_38839_.get(1).m_5857_(new ItemStack(COTTON.get())));
        // Slot 0 refuses the cursor stack, so the press leaves it empty. The cursor is cleared
        // afterwards so later presses start empty-handed.
        menu.m_142503_(new ItemStack(Items.f_42403_));
        menu.m_150399_(0, 0, ClickType.PICKUP, mc.f_91074_);
        assertTrue(in(menu, 0).m_41619_());
        menu.m_142503_(ItemStack.f_41583_);
        // Leather goes in both, but leather with leather is no recipe.
        for (ItemStack stack : List.of(new ItemStack(Items.f_42454_), ItemStack.f_41583_)) {
            menu.f_38839_.get(0).m_5852_(stack);
            menu.f_38839_.get(1).m_5852_(stack.m_41777_());
            assertEquals(List.of(), recipes(menu));
            assertTrue(in(menu, 2).m_41619_());
        }
        // Silk 3 and string 2 give five recipes in this order, blue first.
        feed(mc, menu, SILK.get(), 3, Items.f_42401_, 2);
        assertEquals(List.of(CLASSIC_BLUE_JACKET_CHESTPLATE.get(), CLASSIC_GREEN_JACKET_CHESTPLATE.get(), CLASSIC_RED_JACKET_CHESTPLATE.get(),
                CLASSIC_YELLOW_JACKET_CHESTPLATE.get(), AUTUMN_COAT_CHESTPLATE.get()), recipes(menu));
        Item green = CLASSIC_GREEN_JACKET_CHESTPLATE.get();
        menu.selectRecipe(new ItemStack(green));
        // A stack that is not in the recipe list is ignored, and green stays selected.
        menu.selectRecipe(new ItemStack(CREEPER_ARMOR_BOOTS.get()));
        assertSame(green, in(menu, 2).m_41720_());
        // Taking keeps the same recipe list, so the selection stays; the last string empties it.
        menu.m_150399_(2, 0, ClickType.PICKUP, mc.f_91074_);
        assertSame(green, menu.m_142621_().m_41720_());
        assertSame(green, in(menu, 2).m_41720_());
        menu.m_142503_(ItemStack.f_41583_);
        // Silk 2 → 1 and string 1 → 0. Without string there are no recipes, so the result empties
        // and the selection clears.
        menu.m_150399_(2, 0, ClickType.PICKUP, mc.f_91074_);
        assertEquals(1, in(menu, 0).m_41613_());
        assertTrue(in(menu, 1).m_41619_());
        assertTrue(in(menu, 2).m_41619_());
        assertTrue(menu.getSelectedRecipe().m_41619_());
    }

    @Test
    void shiftClicksMoveStacksAndCraftWhileInputsLast() {
        Minecraft mc = LoadedMod.client();
        SewingMachineMenu menu = open(mc);
        Inventory inv = mc.f_91074_.m_150109_();
        inv.m_6836_(9, new ItemStack(COTTON.get(), 64));
        inv.m_6836_(10, new ItemStack(COTTON.get(), 5));
        inv.m_6836_(1, new ItemStack(Items.f_42403_));
        // Menu slot 3 is inventory slot 9, so all 64 cotton move into the primary input.
        menu.m_150399_(3, 0, ClickType.QUICK_MOVE, mc.f_91074_);
        assertEquals(64, in(menu, 0).m_41613_());
        // The input is full: main inventory to hotbar, and hotbar to main inventory.
        menu.m_150399_(4, 0, ClickType.QUICK_MOVE, mc.f_91074_);
        assertEquals(5, inv.m_8020_(0).m_41613_());
        assertTrue(inv.m_8020_(10).m_41619_());
        // Slot 31 is hotbar slot 1; its stack moves to the main inventory, into slot 9, which was
        // freed two steps earlier.
        menu.m_150399_(31, 0, ClickType.QUICK_MOVE, mc.f_91074_);
        assertSame(Items.f_42403_, inv.m_8020_(9).m_41720_());
        // The input's 64 go back, so the inventory holds 64 + 5 = 69 cotton.
        menu.m_150399_(0, 0, ClickType.QUICK_MOVE, mc.f_91074_);
        assertTrue(in(menu, 0).m_41619_());
        assertEquals(69, total(inv, COTTON.get()));
        // A shift-clicked result crafts while the inputs last, one of each per jacket.
        menu.f_38839_.get(0).m_5852_(new ItemStack(COTTON.get(), 3));
        menu.f_38839_.get(1).m_5852_(new ItemStack(Items.f_42401_, 5));
        // 3 cotton with 5 string make 3 jackets before the cotton runs out, leaving 5 − 3 = 2
        // string.
        menu.m_150399_(2, 0, ClickType.QUICK_MOVE, mc.f_91074_);
        assertEquals(3, total(inv, CLASSIC_RED_JACKET_CHESTPLATE.get()));
        assertTrue(in(menu, 0).m_41619_());
        assertEquals(2, in(menu, 1).m_41613_());
        assertTrue(in(menu, 2).m_41619_());
    }

    @Test
    void closingGivesTheInputsBackAndTheMenuNeedsTheMachineInReach() {
        Minecraft mc = LoadedMod.client();
        SewingMachineMenu menu = open(mc);
        feed(mc, menu, COTTON.get(), 2, Items.f_42401_, 1);
        mc.f_91074_.x = 20;
        assertFalse(menu.m_6875_(mc.f_91074_));
        mc.f_91074_.x = 0;
        // The player is back in reach but the block is gone, so the menu still fails; it needs the
        // machine, not just the position.
        mc.f_91074_.f_19853_.m_7731_(POS, Blocks.f_50016_.m_49966_(), 3);
        assertFalse(menu.m_6875_(mc.f_91074_));
        // Closing gives back 2 cotton and 1 string, and the listed result never becomes an item.
        mc.m_91152_(null);
        Inventory inv = mc.f_91074_.m_150109_();
        assertEquals(2, total(inv, COTTON.get()));
        assertEquals(1, total(inv, Items.f_42401_));
        assertEquals(0, total(inv, CLASSIC_RED_JACKET_CHESTPLATE.get()));
        assertTrue(in(menu, 0).m_41619_() && in(menu, 1).m_41619_());
    }

    @Test
    void sewingScreenDrawsTheGridAndAClickSelectsARecipe() {
        Minecraft mc = LoadedMod.client();
        SewingMachineMenu menu = open(mc);
        feed(mc, menu, SILK.get(), 1, Items.f_42401_, 1);
        mc.render(0, 0);
        assertTrue(LoadedMod.drew("text", "Sewing Machine"));
        assertTrue(LoadedMod.drew("text", "Inventory"));
        assertTrue(LoadedMod.drew("item", AUTUMN_COAT_CHESTPLATE.get().toString()));
        // (L + 58, T + 15) = (397, 172) lies in row 0, column 1, index 1 of blue, green, red,
        // yellow, autumn. So green is selected and one select sound plays.
        assertTrue(mc.screen.m_6375_(L + 39 + 18 + 1, T + 14 + 1, 0));
        assertEquals(List.of("minecraft:ui.loom.select_pattern"), mc.sounds);
        assertSame(CLASSIC_GREEN_JACKET_CHESTPLATE.get(), menu.getSelectedRecipe().m_41720_());
    }

    @Test
    void emptyInputsDrawNoRecipesAndPressesBesideTheCellsSelectNothing() {
        Minecraft mc = LoadedMod.client();
        SewingMachineMenu menu = open(mc);
        mc.render(0, 0);
        assertTrue(LoadedMod.drew("text", "No recipes"));
        assertTrue(mc.frame.stream().noneMatch(d -> d.kind().equals("item") || d.kind().equals("armor")));
        // With no recipes, a press on the first cell selects nothing.
        mc.screen.m_6375_(L + 40, T + 15, 0);
        feed(mc, menu, SILK.get(), 1, Items.f_42401_, 1);
        // With four columns of 18, row 1, column 1 is index 1 × 4 + 1 = 5, past the last of five
        // recipes (0 to 4).
        mc.screen.m_6375_(L + 39 + 18 + 1, T + 14 + 18 + 1, 0); // sixth cell of a five-recipe list
        // L + 39 + 72 + 1 falls in column 4, past the last column (0 to 3).
        mc.screen.m_6375_(L + 39 + 72 + 1, T + 15, 0); // past the fourth column
        assertEquals(List.of(), mc.sounds);
        // None of the three presses played a sound, and blue, first in the list, is still
        // selected.
        assertSame(CLASSIC_BLUE_JACKET_CHESTPLATE.get(), menu.getSelectedRecipe().m_41720_());
    }

    @Test
    void previewWearsTheResultAndTurnsByDragAndTick() throws ReflectiveOperationException {
        Minecraft mc = LoadedMod.client();
        SewingMachineMenu menu = open(mc);
        feed(mc, menu, COTTON.get(), 1, Items.f_42401_, 1);
        ItemStack helmet = new ItemStack(CREEPER_ARMOR_HELMET.get());
        mc.f_91074_.m_8061_(EquipmentSlot.HEAD, helmet);
        mc.render(0, 0);
        // The preview draws only the result in the chest slot, not the worn helmet, and the
        // player's equipment is left alone.
        assertEquals(List.of("PlayerOutfitModel [body, right_arm, left_arm] advclothing:textures/models/armor/classic_red_jacket_layer_1.png"),
                mc.frame.stream().filter(d -> d.kind().equals("armor")).map(Minecraft.Drawn::text).toList());
        assertSame(helmet, mc.f_91074_.m_6844_(EquipmentSlot.HEAD));
        assertTrue(mc.f_91074_.m_6844_(EquipmentSlot.CHEST).m_41619_());
        var screen = mc.screen;
        // One m_86600_ call turns the preview by 1.2.
        screen.m_86600_();
        assertEquals(1.2F, rotation(screen), 1e-4);
        // A press outside the preview starts no drag.
        screen.m_6375_(L + 130, T + 20, 0);
        screen.m_7979_(L + 150, T + 20, 0, 20, 0);
        screen.m_6348_(L + 150, T + 20, 0);
        assertEquals(1.2F, rotation(screen), 1e-4);
        assertTrue(screen.m_6375_(L + 145, T + 20, 0));
        screen.m_7979_(L + 155, T + 20, 0, 10, 0);
        screen.m_86600_();
        // The values fit a drag that counts one to one, with no tick turn while it lasts: 1.2 + 10
        // = 11.2.
        assertEquals(11.2F, rotation(screen), 1e-4);
        screen.m_7979_(L + 503, T + 20, 0, 348, 0);
        screen.m_6348_(L + 503, T + 20, 0);
        screen.m_86600_();
        // Read the same way: 11.2 + 348 = 359.2, the tick after release adds 1.2 to make 360.4,
        // and that wraps to 0.4. The 1e-3 tolerance allows for float drift.
        assertEquals(0.4F, rotation(screen), 1e-3);
    }

    @Test
    void serializerReadsWritesAndTheRecipeMatchesCottonThenString() {
        LoadedMod.client();
        ResourceLocation id = new ResourceLocation("advclothing:red_jacket");
        // Reads the recipe from JSON, writes it to a buffer and reads it back; both copies must
        // behave the same.
        SewingRecipe read = SewingRecipe.Serializer.INSTANCE.m_6729_(id, json());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        SewingRecipe.Serializer.INSTANCE.m_6178_(buf, read);
        SewingRecipe back = SewingRecipe.Serializer.INSTANCE.m_8005_(id, buf);
        for (SewingRecipe recipe : List.of(read, back)) {
            SimpleContainer pair = pair(COTTON.get(), Items.f_42401_);
            // Matching gets a null level, so only the container's two slots decide.
            assertTrue(recipe.m_5818_(pair, null));
            ItemStack result = recipe.m_5874_(pair, null);
            assertSame(CLASSIC_RED_JACKET_CHESTPLATE.get(), result.m_41720_());
            assertEquals(2, result.m_41613_());
        }
    }

    @Test
    void recipeRefusesSwappedOrShortContainersAndJsonWithoutAKey() {
        LoadedMod.client();
        SewingRecipe recipe = SewingRecipe.Serializer.INSTANCE.m_6729_(new ResourceLocation("advclothing:r"), json());
        // Swapped order, a wrong second item, empty slots and a one-slot container all return
        // false rather than throw.
        assertFalse(recipe.m_5818_(pair(Items.f_42401_, COTTON.get()), null));
        assertFalse(recipe.m_5818_(pair(COTTON.get(), Items.f_42494_), null));
        assertFalse(recipe.m_5818_(new SimpleContainer(2), null));
        SimpleContainer one = new SimpleContainer(1);
        one.m_6836_(0, new ItemStack(COTTON.get()));
        assertFalse(recipe.m_5818_(one, null));
        // The count from m_8043_ stays 2 after m_41774_(2) on an assembled result.
        recipe.m_5874_(pair(COTTON.get(), Items.f_42401_), null).m_41774_(2);
        assertEquals(2, recipe.m_8043_(null).m_41613_());
        for (String key : List.of("primary_ingredient", "secondary_ingredient", "result")) {
            JsonObject json = json();
            json.remove(key);
            // Each missing key throws JsonSyntaxException, and that key becomes the failure
            // message.
            assertThrows(JsonSyntaxException.class, () -> SewingRecipe.Serializer.INSTANCE.m_6729_(recipe.m_6423_(), json), key);
        }
    }
}
