// Stand-in for Minecraft 1.19.4 (not the real game): a menu: slots, the carried stack, clicks and shift-clicks by the game's rules.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    /**
     * Sends nothing here; the game pushes changed slots and the carried stack to the client.
     */
    public void m_38946_() {
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    public ItemStack m_142621_() {
        return carried;
    }

    public void m_142503_(ItemStack stack) {
        carried = stack;
    }

    /** A left click picks up, places or takes; a shift-click quick-moves while the same item stays in the slot. */
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        Slot slot = f_38839_.get(slotId);
        if (type == ClickType.QUICK_MOVE) {
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && ItemStack.m_41728_(slot.m_7993_(), moved)) {
                moved = m_7648_(player, slotId);
            }
            return;
        }
        // The button is ignored, so a right click acts as a left click here, unlike the game,
        // where it takes half or places one.
        ItemStack inSlot = slot.m_7993_();
        if (inSlot.m_41619_()) {
            if (!carried.m_41619_() && slot.m_5857_(carried)) {
                slot.m_5852_(carried.m_41620_(Math.min(carried.m_41613_(), slot.m_5866_(carried))));
            }
        } else if (carried.m_41619_()) {
            carried = slot.m_6201_(inSlot.m_41613_());
            slot.m_142406_(player, carried);
        } else if (slot.m_5857_(carried)) {
            if (ItemStack.m_150942_(inSlot, carried)) {
                int moved = Math.min(carried.m_41613_(), slot.m_5866_(carried) - inSlot.m_41613_());
                inSlot.m_41769_(moved);
                carried.m_41774_(moved);
                slot.m_6654_();
            } else if (carried.m_41613_() <= slot.m_5866_(carried)) {
                slot.m_5852_(carried);
                carried = inSlot;
            }
        } else if (ItemStack.m_150942_(inSlot, carried) && carried.m_41613_() + inSlot.m_41613_() <= carried.m_41741_()) {
            ItemStack taken = slot.m_6201_(inSlot.m_41613_());
            carried.m_41769_(taken.m_41613_());
            slot.m_142406_(player, taken);
        }
    }

    /** Merges into stacks of the same item first, then the first empty slot that takes it; reverse walks from the end. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.m_41753_()) {
            for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                ItemStack current = slot.m_7993_();
                int max = slot.m_5866_(stack);
                if (!current.m_41619_() && ItemStack.m_150942_(stack, current) && current.m_41613_() < max) {
                    int amount = Math.min(stack.m_41613_(), max - current.m_41613_());
                    current.m_41769_(amount);
                    stack.m_41774_(amount);
                    slot.m_6654_();
                    moved = true;
                }
            }
        }
        for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
            Slot slot = f_38839_.get(i);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
                return true;
            }
        }
        return moved;
    }

    /**
     * Does nothing here; in the game, closing the menu gives back or drops the carried stack.
     */
    public void m_6877_(Player player) {
    }

    protected void m_150411_(Player player, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            // What does not fit is lost here, whereas the game drops it at the player.
            player.m_150109_().m_36054_(container.m_7407_(i, Integer.MAX_VALUE));
        }
    }

    /** The block is still at the access position and the player within 8 blocks of it. */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.m_8055_(pos).m_60713_(block) && distanceSqr(player, pos) <= 64.0).orElse(true);
    }

    private static double distanceSqr(Player player, BlockPos pos) {
        double dx = player.x - (pos.x() + 0.5);
        double dy = player.y - (pos.y() + 0.5);
        double dz = player.z - (pos.z() + 0.5);
        return dx * dx + dy * dy + dz * dz;
    }
}
