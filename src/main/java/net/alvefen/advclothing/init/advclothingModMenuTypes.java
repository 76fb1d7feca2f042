/*
 * Registers the sewing machine's menu type under the advclothing namespace. SEWING_MACHINE_MENU is
 * filled only once register has tied the deferred register to the mod event bus and that bus has
 * fired.
 */
package net.alvefen.advclothing.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.alvefen.advclothing.client.SewingMachineMenu;

public class advclothingModMenuTypes {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "advclothing");
	/**
	 * The client builds its menu from the block position the server writes, through
	 * SewingMachineMenu's FriendlyByteBuf constructor.
	 */
	public static final RegistryObject<MenuType<SewingMachineMenu>> SEWING_MACHINE_MENU = REGISTRY.register("sewing_machine", () -> IForgeMenuType.create(SewingMachineMenu::new));

	/**
	 * DeferredRegister adds its entries when the bus fires the registry event, not during this
	 * call.
	 */
	public static void register(IEventBus modBus) {
		REGISTRY.register(modBus);
	}
}
