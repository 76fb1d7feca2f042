// Stand-in for Forge 45 (not the real Forge): opens a menu on the server and its screen on this client.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    private static int nextId = 1;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int id = nextId++;
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        player.f_36096_ = menu;
        FriendlyByteBuf data = new FriendlyByteBuf();
        data.m_130064_(pos);
        MenuType<?> type = menu.m_6772_();
        Minecraft minecraft = Minecraft.m_91087_();
        // Builds the client menu here; Forge sends id and data to the client in a packet.
        AbstractContainerMenu clientMenu = type.create(id, minecraft.f_91074_.m_150109_(), data);
        MenuScreens.open(type, clientMenu, provider.m_5446_());
    }
}
