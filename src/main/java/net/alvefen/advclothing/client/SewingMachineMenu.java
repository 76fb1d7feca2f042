/*
 * Runs the sewing machine screen's slot logic: two input slots hold a primary and a secondary
 * material, and that item pair looks up a list of possible outputs in the mod's recipe table.
 * Every input change, including the one at the end of construction, rebuilds that list, keeps or
 * resets the selected output, and puts a copy of the selection into the result slot. Taking the
 * result, by click or shift-click, uses one item from each non-empty input and then rebuilds
 * again. The selection state and the three containers therefore change together, and selectRecipe
 * lets the screen switch between outputs in the current list.
 */
package net.alvefen.advclothing.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.alvefen.advclothing.init.advclothingModBlocks;
import net.alvefen.advclothing.init.advclothingModMenuTypes;
import net.alvefen.advclothing.init.advclothingModRecipes;

public class SewingMachineMenu extends AbstractContainerMenu {
    /**
     * Ties the menu to a level and block position; both the validity check and the close handler
     * that returns the inputs go through it.
     */
    private final ContainerLevelAccess access;
    private final Container primaryMaterialSlot = new SimpleContainer(1);
    private final Container secondaryMaterialSlot = new SimpleContainer(1);
    private final ResultContainer resultSlot = new ResultContainer();

    /**
     * Menu slot indices follow the order slots are added in the constructor: 0 to 2 are the
     * machine slots, 3 to 29 the main inventory and 30 to 38 the hotbar.
     */
    private static final int PRIMARY_MATERIAL_SLOT = 0;
    private static final int SECONDARY_MATERIAL_SLOT = 1;
    private static final int RESULT_SLOT = 2;
    private static final int INV_START = 3;
    private static final int INV_END = INV_START + 27;
    private static final int HOTBAR_START = INV_END;
    /**
     * HOTBAR_END is inclusive (38), which is why the range moves below pass HOTBAR_END + 1 as the
     * exclusive end.
     */
    private static final int HOTBAR_END = HOTBAR_START + 8;

    /**
     * Outputs for the current input pair, in recipe-table order; when the pair's outputs change,
     * this field gets a new list instead of an edited one.
     */
    private List<ItemStack> currentAvailableRecipes = new ArrayList<>();
    /**
     * Holds a copy of an entry in the current list, or an empty stack when that list is empty.
     */
    private ItemStack currentSelectedRecipe = ItemStack.f_41583_;

    // Constructor from a block position
    public SewingMachineMenu(int containerId, Inventory playerInventory, BlockPos pos) {
        this(containerId, playerInventory, ContainerLevelAccess.m_39289_(playerInventory.f_35978_.f_19853_, pos));
    }

    // Network/Forge compatibility constructor
    public SewingMachineMenu(int containerId, Inventory playerInventory, FriendlyByteBuf extraData) {
        // Reads a block position from the extra data, so whoever opens the menu must write that
        // position first.
        this(containerId, playerInventory, extraData.m_130135_());
    }

    // Simple constructor
    public SewingMachineMenu(int containerId, Inventory playerInventory) {
        this(containerId, playerInventory, ContainerLevelAccess.f_39287_);
    }

    // Main constructor
    public SewingMachineMenu(int containerId, Inventory playerInventory, ContainerLevelAccess access) {
        super(advclothingModMenuTypes.SEWING_MACHINE_MENU.get(), containerId);
        this.access = access;

        // Slot positions
        int primarySlotX = 13;
        int primarySlotY = 26;
        int secondarySlotX = 13;
        int secondarySlotY = 45;
        int resultSlotX = 141;
        int resultSlotY = 55;
        int inventoryStartX = 8;
        int inventoryStartY = 84;
        int hotbarY = 142;
        // Each slot is 18 pixels wide, so column c sits at x = 8 + 18c; the last column, c = 8, is
        // at x = 152.
        int slotSize = 18;

        // Add slots
        this.m_38897_(new Slot(this.primaryMaterialSlot, 0, primarySlotX, primarySlotY) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return isValidPrimaryMaterial(stack);
            }

            @Override
            public void m_6654_() {
                super.m_6654_();
                onInputSlotChanged();
            }
        });

        // Same pattern as the primary slot, limited to secondary materials.
        this.m_38897_(new Slot(this.secondaryMaterialSlot, 0, secondarySlotX, secondarySlotY) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return isValidSecondaryMaterial(stack);
            }

            @Override
            public void m_6654_() {
                super.m_6654_();
                onInputSlotChanged();
            }
        });

        // The result slot is output-only: nothing can be placed in it, and its content is just a
        // copy of the selected output.
        this.m_38897_(new Slot(this.resultSlot, 0, resultSlotX, resultSlotY) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                // Inputs are used up only when the taken stack matches the selection, and then one
                // item comes from each input that isn't empty.
                if (ItemStack.m_150942_(stack, currentSelectedRecipe)) {
                    if (!primaryMaterialSlot.m_8020_(0).m_41619_()) {
                        primaryMaterialSlot.m_7407_(0, 1);
                    }
                    if (!secondaryMaterialSlot.m_8020_(0).m_41619_()) {
                        secondaryMaterialSlot.m_7407_(0, 1);
                    }
                }
                super.m_142406_(player, stack);
                player.m_5496_(SoundEvents.f_12492_, 1.0F, 1.0F);
                // Rebuilding after the inputs shrink refills the result with a fresh copy of the
                // selection, or clears it if an input ran out.
                onInputSlotChanged();
            }
        });

        // Player inventory
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Inventory index col + (row + 1) * 9 skips the hotbar's 0 to 8, so rows map to 9
                // to 35; row 2, column 8 is index 35, drawn at (152, 120).
                this.m_38897_(new Slot(
                        playerInventory,
                        col + (row + 1) * 9,
                        inventoryStartX + col * slotSize,
                        inventoryStartY + row * slotSize
                ));
            }
        }

        // Player hotbar
        for (int col = 0; col < 9; ++col) {
            // The hotbar's inventory indices 0 to 8 become menu slots 30 to 38.
            this.m_38897_(new Slot(
                    playerInventory,
                    col,
                    inventoryStartX + col * slotSize,
                    hotbarY
            ));
        }

        // Initial rebuild so the selection and result slot match the inputs; with both inputs
        // empty, the list stays empty and the result stays empty.
        onInputSlotChanged();
    }

    private void onInputSlotChanged() {
        ItemStack primaryStack = primaryMaterialSlot.m_8020_(0);
        ItemStack secondaryStack = secondaryMaterialSlot.m_8020_(0);

        List<ItemStack> newAvailableRecipes = new ArrayList<>();

        // Outputs exist only when both inputs hold items; otherwise the new list is empty and the
        // result is cleared.
        if (!primaryStack.m_41619_() && !secondaryStack.m_41619_()) {
            // The key is the primary's registry name, a colon, then the secondary's, so a:b and
            // c:d give a:b:c:d; an item with no registry key makes requireNonNull throw.
            String key = Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(primaryStack.m_41720_())).toString() + ":" +
                    Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(secondaryStack.m_41720_())).toString();

            // An unknown pair gives an empty list, never null.
            List<Item> possibleResults = advclothingModRecipes.RECIPES.getOrDefault(key, Collections.emptyList());
            for (Item item : possibleResults) {
                newAvailableRecipes.add(new ItemStack(item));
            }
        }

        // Compare current and new recipes to avoid resetting selection
        if (areItemStackListsEqual(currentAvailableRecipes, newAvailableRecipes)) {
            // Recipes are the same, keep the selection if it is still available
            boolean selectionStillValid = false;
            // With equal lists, the old list object is kept, and the selection survives only if it
            // matches one of its entries; otherwise the first entry, or empty, is chosen.
            for (ItemStack available : currentAvailableRecipes) {
                if (ItemStack.m_150942_(currentSelectedRecipe, available)) {
                    selectionStillValid = true;
                    break;
                }
            }
            if (!selectionStillValid) {
                // Current selection is no longer valid, select default
                currentSelectedRecipe = currentAvailableRecipes.isEmpty() ? ItemStack.f_41583_ : currentAvailableRecipes.get(0).m_41777_();
            }
        } else {
            // Recipes have changed, reset selection
            currentAvailableRecipes = newAvailableRecipes;
            // A changed list always selects its first entry, dropping any earlier choice.
            currentSelectedRecipe = currentAvailableRecipes.isEmpty() ? ItemStack.f_41583_ : currentAvailableRecipes.get(0).m_41777_();
        }

        // Update result slot based on currentSelectedRecipe
        resultSlot.m_6836_(0, currentSelectedRecipe.m_41777_());

        this.m_38946_();
    }

    /**
     * Accepts only a stack matching an entry of the current list, then stores a copy as the
     * selection and another copy in the result; an unmatched stack leaves both unchanged and only
     * logs to standard error.
     */
    public void selectRecipe(ItemStack recipe) {
        boolean found = false;
        for (ItemStack available : currentAvailableRecipes) {
            if (ItemStack.m_150942_(recipe, available)) {
                currentSelectedRecipe = recipe.m_41777_();
                resultSlot.m_6836_(0, currentSelectedRecipe.m_41777_());
                found = true;
                break;
            }
        }
        if (!found) {
            System.err.println("Attempted to select unavailable recipe: " + recipe);
        }
        this.m_38946_();
    }

    /**
     * Returns the field itself; because a changed recipe list replaces the field, a reference
     * obtained earlier may no longer be the current list.
     */
    public List<ItemStack> getAvailableRecipes() {
        return currentAvailableRecipes;
    }

    public ItemStack getSelectedRecipe() {
        return currentSelectedRecipe;
    }

    public boolean hasPrimaryMaterial() {
        return !this.primaryMaterialSlot.m_8020_(0).m_41619_();
    }

    public boolean hasSecondaryMaterial() {
        return !this.secondaryMaterialSlot.m_8020_(0).m_41619_();
    }

    /**
     * True only while the result slot holds a copy of the selection, which needs both inputs to
     * form a known pair.
     */
    public boolean canCraft() {
        return !this.resultSlot.m_8020_(0).m_41619_();
    }

    public ItemStack getResultItem() {
        return this.resultSlot.m_8020_(0);
    }

    @Override
    public boolean m_6875_(Player player) {
        // Validity is checked through the stored access against the sewing machine block.
        return m_38889_(access, player, advclothingModBlocks.SEWING_MACHINE.get());
    }

    /**
     * Shift-click handling sends a stack between the machine slots and the player's slots,
     * returning a copy of the original stack, or empty when nothing can move; a moved result then
     * goes through the same take handler as a clicked one.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            itemstack = slotStack.m_41777_();
            // The result moves only while it still matches the selection, filling slots 3 to 38
            // from the end, so the hotbar first.
            if (index == RESULT_SLOT) {
                if (!ItemStack.m_150942_(slotStack, currentSelectedRecipe)) {
                    return ItemStack.f_41583_;
                }
                if (!this.m_38903_(slotStack, INV_START, HOTBAR_END + 1, true)) {
                    return ItemStack.f_41583_;
                }
                slot.m_40234_(slotStack, itemstack);
            } else if (index >= INV_START && index <= HOTBAR_END) {
                // From the inventory, a primary material goes to slot 0 and a secondary material
                // to slot 1; if that slot is full, or the item is neither, it moves between main
                // inventory and hotbar instead.
                if (this.isValidPrimaryMaterial(slotStack)) {
                    if (!this.m_38903_(slotStack, PRIMARY_MATERIAL_SLOT, PRIMARY_MATERIAL_SLOT + 1, false)) {
                        if (!this.moveToPlayerInventory(slotStack, index)) {
                            return ItemStack.f_41583_;
                        }
                    }
                } else if (this.isValidSecondaryMaterial(slotStack)) {
                    if (!this.m_38903_(slotStack, SECONDARY_MATERIAL_SLOT, SECONDARY_MATERIAL_SLOT + 1, false)) {
                        if (!this.moveToPlayerInventory(slotStack, index)) {
                            return ItemStack.f_41583_;
                        }
                    }
                } else if (!this.moveToPlayerInventory(slotStack, index)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(slotStack, INV_START, HOTBAR_END + 1, false)) {
                return ItemStack.f_41583_;
            }
            if (slotStack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
            // An unchanged count means nothing moved, so empty is returned and the take handler is
            // skipped.
            if (slotStack.m_41613_() == itemstack.m_41613_()) {
                return ItemStack.f_41583_;
            }
            // A shift-clicked result is taken like a clicked one, so onTake uses up the inputs.
            slot.m_142406_(player, index == RESULT_SLOT ? itemstack : slotStack);
        }
        return itemstack;
    }

    public boolean isValidPrimaryMaterial(ItemStack stack) {
        return advclothingModRecipes.VALID_PRIMARY_MATERIALS.contains(stack.m_41720_());
    }

    public boolean isValidSecondaryMaterial(ItemStack stack) {
        return advclothingModRecipes.VALID_SECONDARY_MATERIALS.contains(stack.m_41720_());
    }

    /**
     * A stack from the main inventory (index below 30) goes to the hotbar, 30 to 38; a stack from
     * the hotbar goes to 3 to 29.
     */
    private boolean moveToPlayerInventory(ItemStack stack, int index) {
        if (index < HOTBAR_START) {
            return this.m_38903_(stack, HOTBAR_START, HOTBAR_END + 1, false);
        } else {
            return this.m_38903_(stack, INV_START, HOTBAR_START, false);
        }
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Only the two input containers are handed to the base helper inside the access callback;
        // the result container is left out because it holds only a copy of the selection.
        this.access.m_39292_((level, pos) -> {
            this.m_150411_(player, this.primaryMaterialSlot);
            this.m_150411_(player, this.secondaryMaterialSlot);
        });
    }

    /**
     * Order matters: the same outputs in a different order count as different, which resets the
     * selection to the first entry.
     */
    private boolean areItemStackListsEqual(List<ItemStack> list1, List<ItemStack> list2) {
        if (list1.size() != list2.size()) return false;
        for (int i = 0; i < list1.size(); i++) {
            if (!ItemStack.m_150942_(list1.get(i), list2.get(i))) return false;
        }
        return true;
    }
}
