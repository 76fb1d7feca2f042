/*
 * Tests the mod's wardrobe, tall wardrobe, key binding and crop blocks against stubbed game
 * classes, by checking what clicks, block breaks, key presses and random ticks leave behind. Each
 * test first calls LoadedMod.client(). Most tests then take a fresh server player from onServer
 * and act through click, which fills hotbar slot 0 and sends a use on a block's top face to
 * ServerPlayerGameMode.useItemOn. Results are read back through block, held, level.events and
 * Minecraft.screen. Clicks made through the client's player are expected to open the library
 * screen, and server-side clicks are expected to leave the screen null.
 */
package net.alvefen.advclothing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.alvefen.advclothing.block.TallWardrobeBlock;
import net.alvefen.advclothing.block.WardrobeBlock;
import net.alvefen.advclothing.client.ClothingLibraryScreen;
import net.alvefen.advclothing.init.advclothingModBlocks;
import net.alvefen.advclothing.init.advclothingModItems;
import org.junit.jupiter.api.Test;

class WorldTest {
    /**
     * onServer puts an f_50093_ block under POS, so a click on POS.m_7495_() with a placeable item
     * puts the new block at POS.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final BlockPos ABOVE = POS.m_7494_();

    /** A right click on the top face of pos, holding count of item (or nothing). */
    private static InteractionResult click(Player player, BlockPos pos, Supplier<Item> item, int count) {
        // Slot 0 is overwritten on every call, so each click starts from a known stack. A null
        // supplier puts the empty stack there instead, which gives an empty-handed click.
        player.m_150109_().m_6836_(0, item == null ? ItemStack.f_41583_ : new ItemStack(item.get(), count));
        return ServerPlayerGameMode.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(Direction.UP, pos));
    }

    /**
     * Reads slot 0, the slot click fills, so it shows how much a click used: a click made with 2
     * items that leaves held at 1 used exactly one.
     */
    private static int held(Player player) {
        return player.m_150109_().m_8020_(0).m_41613_();
    }

    private static Block block(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_60734_();
    }

    private static void set(Level level, BlockPos pos, Supplier<Block> block) {
        // Always sets the state m_49966_ gives, so a WARDROBE set this way is a lower half;
        // breakingAHalfRemovesOnlyItsPartner relies on this.
        level.m_7731_(pos, block.get().m_49966_(), 3);
    }

    /**
     * A new ServerLevel on each call keeps blocks and recorded events from leaking between tests
     * or between assertGrows runs. The yaw decides the placed facing: 180 gives a wardrobe facing
     * SOUTH and 90 gives a tall wardrobe facing EAST, so the block faces the opposite way to the
     * player.
     */
    private static ServerPlayer onServer(float yaw) {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        player.m_146922_(yaw);
        set(player.f_19853_, POS.m_7495_(), () -> Blocks.f_50093_);
        return player;
    }

    @Test
    void wardrobePlacesBothHalvesBreaksBothAndOpensTheLibrary() {
        Minecraft minecraft = LoadedMod.client();
        ServerPlayer player = onServer(180); // facing north
        Level level = player.f_19853_;
        assertEquals(InteractionResult.CONSUME, click(player, POS.m_7495_(), advclothingModItems.WARDROBE_ITEM, 2));
        BlockState lower = level.m_8055_(POS);
        BlockState upper = level.m_8055_(ABOVE);
        assertEquals(List.of(advclothingModBlocks.WARDROBE.get(), DoubleBlockHalf.LOWER, Direction.SOUTH),
                List.of(lower.m_60734_(), lower.m_61143_(WardrobeBlock.HALF), lower.m_61143_(WardrobeBlock.FACING)));
        // The upper half must equal the lower state with only HALF changed, so both halves share
        // FACING.
        assertEquals(upper, lower.m_61124_(WardrobeBlock.HALF, DoubleBlockHalf.UPPER));
        assertEquals(1, held(player));
        // Breaking only the lower half must clear both positions.
        ServerPlayerGameMode.destroyBlock(player, POS);
        assertEquals(Blocks.f_50016_, block(level, POS));
        assertEquals(Blocks.f_50016_, block(level, ABOVE));
        // Exactly one event is expected, at ABOVE and carrying the upper state's id, which the
        // partner's removal logs; the broken lower half adds none here.
        assertEquals(List.of(new Level.LevelEvent(2001, ABOVE, Block.m_49956_(upper))), level.events);

        set(minecraft.f_91074_.f_19853_, POS, advclothingModBlocks.WARDROBE);
        assertEquals(InteractionResult.SUCCESS, click(minecraft.f_91074_, POS, null, 0));
        assertInstanceOf(ClothingLibraryScreen.class, minecraft.screen);
    }

    @Test
    void wardrobeNeedsRoomAboveAndOpensNothingOnTheServer() {
        Minecraft minecraft = LoadedMod.client();
        ServerPlayer player = onServer(0);
        Level level = player.f_19853_;
        set(level, ABOVE, () -> Blocks.f_50093_);
        // With ABOVE occupied, placement must fail outright: nothing at POS and the single item
        // kept.
        assertEquals(InteractionResult.FAIL, click(player, POS.m_7495_(), advclothingModItems.WARDROBE_ITEM, 1));
        assertEquals(Blocks.f_50016_, block(level, POS));
        assertEquals(1, held(player));
        // The top block is y 319: a wardrobe fits at 318, not at 319.
        BlockPos top = new BlockPos(0, 319, 0);
        // Together, these three checks pin the pair to the last two rows: the click at top fails
        // and leaves it empty, while the click one row lower succeeds with the upper half at top.
        assertEquals(InteractionResult.FAIL, click(player, top, advclothingModItems.WARDROBE_ITEM, 1));
        assertEquals(Blocks.f_50016_, block(level, top));
        assertEquals(InteractionResult.CONSUME, click(player, top.m_7495_(), advclothingModItems.WARDROBE_ITEM, 1));
        assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(top).m_61143_(WardrobeBlock.HALF));
        // Used on the server: consumed, no screen, nothing placed from the held wardrobe.
        assertEquals(InteractionResult.CONSUME, click(player, top.m_7495_(), advclothingModItems.WARDROBE_ITEM, 1));
        // The wardrobe now stands where this click lands, so the click uses it rather than placing
        // from the held stack of 1.
        assertEquals(1, held(player));
        assertNull(minecraft.screen);
    }

    @Test
    void breakingAHalfRemovesOnlyItsPartner() {
        LoadedMod.client();
        ServerPlayer player = onServer(0);
        Level level = player.f_19853_;
        set(level, POS, advclothingModBlocks.WARDROBE);
        BlockState lower = level.m_8055_(POS);
        // Breaking the upper half must take the lower one with it, with the event at POS carrying
        // the lower state's id.
        ServerPlayerGameMode.destroyBlock(player, ABOVE);
        assertEquals(Blocks.f_50016_, block(level, POS));
        assertEquals(List.of(new Level.LevelEvent(2001, POS, Block.m_49956_(lower))), level.events);
        // Cleared so the final isEmpty check covers only the two breaks that follow.
        level.events.clear();
        // A lone lower half under farmland, and one under another lower half, leave them.
        set(level, POS, advclothingModBlocks.WARDROBE);
        set(level, ABOVE, () -> Blocks.f_50093_);
        ServerPlayerGameMode.destroyBlock(player, POS);
        assertEquals(Blocks.f_50093_, block(level, ABOVE));
        set(level, POS, advclothingModBlocks.WARDROBE);
        set(level, ABOVE, advclothingModBlocks.WARDROBE);
        // Both halves here are LOWER, so neither counts as the other's partner: the one above
        // survives and no events are logged.
        ServerPlayerGameMode.destroyBlock(player, POS);
        assertEquals(DoubleBlockHalf.LOWER, level.m_8055_(ABOVE).m_61143_(WardrobeBlock.HALF));
        assertTrue(level.events.isEmpty());
    }

    @Test
    void tallWardrobePlacesOneBlockAndOpensTheLibrary() {
        Minecraft minecraft = LoadedMod.client();
        ServerPlayer player = onServer(90); // facing west
        Level level = player.f_19853_;
        assertEquals(InteractionResult.CONSUME, click(player, POS.m_7495_(), advclothingModItems.TALL_WARDROBE_ITEM, 2));
        assertEquals(advclothingModBlocks.TALL_WARDROBE.get().m_49966_().m_61124_(TallWardrobeBlock.FACING, Direction.EAST),
                level.m_8055_(POS));
        // The tall wardrobe occupies a single block, so ABOVE stays f_50016_.
        assertEquals(Blocks.f_50016_, block(level, ABOVE));
        assertEquals(1, held(player));

        set(minecraft.f_91074_.f_19853_, POS, advclothingModBlocks.TALL_WARDROBE);
        assertEquals(InteractionResult.SUCCESS, click(minecraft.f_91074_, POS, null, 0));
        assertInstanceOf(ClothingLibraryScreen.class, minecraft.screen);
    }

    @Test
    void tallWardrobeNeedsRoomAboveAndIsTwoBlocksHighEveryWay() {
        LoadedMod.client();
        ServerPlayer player = onServer(0);
        Level level = player.f_19853_;
        set(level, ABOVE, () -> Blocks.f_50093_);
        // Even though it is one block, the tall wardrobe still needs ABOVE free, as the failed
        // click shows.
        assertEquals(InteractionResult.FAIL, click(player, POS.m_7495_(), advclothingModItems.TALL_WARDROBE_ITEM, 1));
        assertEquals(Blocks.f_50016_, block(level, POS));
        assertEquals(1, held(player));
        Block tall = advclothingModBlocks.TALL_WARDROBE.get();
        // Every one of the five shape queries, for each facing, must give the same 16 by 32 by 16
        // box, reaching one block above its own; the facing is the failure message.
        for (Direction facing : List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST)) {
            BlockState state = tall.m_49966_().m_61124_(TallWardrobeBlock.FACING, facing);
            CollisionContext context = CollisionContext.m_82749_();
            for (var shape : List.of(tall.m_5940_(state, level, POS, context), tall.m_5939_(state, level, POS, context),
                    tall.m_5909_(state, level, POS, context), tall.m_7952_(state, level, POS), tall.m_6079_(state, level, POS))) {
                assertEquals(Block.m_49796_(0, 0, 0, 16, 32, 16), shape, facing.toString());
            }
        }
    }

    @Test
    void aClickOnTheBlockAboveATallWardrobeOpensTheLibraryInstead() {
        Minecraft minecraft = LoadedMod.client();
        // Farmland on a tall wardrobe: the seeds are not used; the client opens the library.
        Level client = minecraft.f_91074_.f_19853_;
        set(client, POS, advclothingModBlocks.TALL_WARDROBE);
        set(client, ABOVE, () -> Blocks.f_50093_);
        // With an f_50093_ block resting on a tall wardrobe, seeds clicked on it give SUCCESS on
        // the client, open the library, plant nothing and keep the seed.
        assertEquals(InteractionResult.SUCCESS, click(minecraft.f_91074_, ABOVE, advclothingModItems.COTTON_SEEDS, 1));
        assertInstanceOf(ClothingLibraryScreen.class, minecraft.screen);
        assertEquals(Blocks.f_50016_, block(client, ABOVE.m_7494_()));
        assertEquals(1, held(minecraft.f_91074_));
        // Closes the screen so the later assertNull checks test the server clicks alone.
        minecraft.m_91152_(null);
        ServerPlayer player = onServer(0);
        Level level = player.f_19853_;
        set(level, POS, advclothingModBlocks.TALL_WARDROBE);
        set(level, ABOVE, () -> Blocks.f_50093_);
        // The same click on the server is consumed but plants nothing and opens no screen.
        assertEquals(InteractionResult.CONSUME, click(player, ABOVE, advclothingModItems.COTTON_SEEDS, 1));
        assertEquals(Blocks.f_50016_, block(level, ABOVE.m_7494_()));
        assertNull(minecraft.screen);
        // A wardrobe at 63 puts its upper half at 64 in place of the tall one: the farmland is used as usual.
        set(level, POS.m_7495_(), advclothingModBlocks.WARDROBE);
        // Once the tall wardrobe is gone from under ABOVE, the seeds plant stage 0 there.
        assertEquals(InteractionResult.CONSUME, click(player, ABOVE, advclothingModItems.COTTON_SEEDS, 1));
        assertEquals(advclothingModBlocks.COTTON_PLANT_STAGE_0.get(), block(level, ABOVE.m_7494_()));
        assertNull(minecraft.screen);
    }

    @Test
    void keyCOpensTheLibraryAndOtherKeysNothing() {
        Minecraft minecraft = LoadedMod.client();
        // Only a mapping with this name, key code 67 and this category passes.
        assertTrue(minecraft.options.keyMappings.stream().anyMatch(k -> k.name.equals("key.advclothing.openpreview")
                && k.key == 67 && k.category.equals("key.categories.advclothing")));
        // Key 68 is bound to no mapping checked here and must leave the screen null.
        minecraft.pressKey(68);
        assertNull(minecraft.screen);
        minecraft.pressKey(67);
        assertInstanceOf(ClothingLibraryScreen.class, minecraft.screen);
    }

    @Test
    void seedsPlantStageZeroOnFarmlandAndEachRandomTickGrowsOneStage() {
        LoadedMod.client();
        // Cotton and flax have six stages and silk has four; each list runs from stage 0 to the
        // last stage.
        assertGrows(advclothingModItems.COTTON_SEEDS, advclothingModBlocks.COTTON_PLANT_STAGE_0, advclothingModBlocks.COTTON_PLANT_STAGE_1,
                advclothingModBlocks.COTTON_PLANT_STAGE_2, advclothingModBlocks.COTTON_PLANT_STAGE_3,
                advclothingModBlocks.COTTON_PLANT_STAGE_4, advclothingModBlocks.COTTON_PLANT_STAGE_5);
        assertGrows(advclothingModItems.FLAX_PLANT_SEEDS, advclothingModBlocks.FLAX_PLANT_STAGE_0, advclothingModBlocks.FLAX_PLANT_STAGE_1,
                advclothingModBlocks.FLAX_PLANT_STAGE_2, advclothingModBlocks.FLAX_PLANT_STAGE_3,
                advclothingModBlocks.FLAX_PLANT_STAGE_4, advclothingModBlocks.FLAX_PLANT_STAGE_5);
        assertGrows(advclothingModItems.SILK_SEEDS, advclothingModBlocks.SILK_STAGE_0, advclothingModBlocks.SILK_STAGE_1,
                advclothingModBlocks.SILK_STAGE_2, advclothingModBlocks.SILK_STAGE_3);
    }

    @SafeVarargs
    private static void assertGrows(Supplier<Item> seeds, Supplier<Block>... stages) {
        ServerPlayer player = onServer(0);
        // The cast is needed because randomTick is called on ServerLevel.
        ServerLevel level = (ServerLevel) player.f_19853_;
        assertEquals(InteractionResult.CONSUME, click(player, POS.m_7495_(), seeds, 1));
        assertEquals(0, held(player));
        for (Supplier<Block> stage : stages) {
            assertEquals(stage.get(), block(level, POS));
            level.randomTick(POS);
        }
        assertEquals(stages[stages.length - 1].get(), block(level, POS));
    }

    @Test
    void seedsPlantNothingButOnFarmland() {
        LoadedMod.client();
        ServerPlayer player = onServer(0);
        Level level = player.f_19853_;
        // overAir has nothing beneath it, since onServer fills only the block under POS. Because
        // click refills slot 0 every time, held 1 shows the last click used nothing.
        for (Supplier<Item> seeds : List.of(advclothingModItems.COTTON_SEEDS, advclothingModItems.FLAX_PLANT_SEEDS, advclothingModItems.SILK_SEEDS)) {
            // On air (over air), and on top of a wardrobe.
            BlockPos overAir = new BlockPos(5, 64, 0);
            assertEquals(InteractionResult.FAIL, click(player, overAir, seeds, 1));
            assertEquals(Blocks.f_50016_, block(level, overAir));
            set(level, POS, advclothingModBlocks.WARDROBE);
            BlockPos onWardrobe = ABOVE.m_7494_();
            assertEquals(InteractionResult.FAIL, click(player, onWardrobe, seeds, 1));
            assertEquals(Blocks.f_50016_, block(level, onWardrobe));
            assertEquals(1, held(player));
        }
    }
}
