// Stand-in for Minecraft 1.19.4 (not the real game): a player's 36 slots: 0-8 hotbar, 9-35 main.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;
    public int f_35977_;

    public Inventory(Player player) {
        super(36);
        f_35978_ = player;
    }

    /** Merges into stacks of the same item, then fills empty slots; what does not fit stays in the stack. */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) {
            ItemStack current = m_8020_(i);
            if (!current.m_41619_() && ItemStack.m_150942_(current, stack)) {
                int moved = Math.min(stack.m_41613_(), current.m_41741_() - current.m_41613_());
                current.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) {
            if (m_8020_(i).m_41619_()) {
                m_6836_(i, stack.m_41620_(stack.m_41613_()));
            }
        }
        return stack.m_41619_();
    }
}
