/*
 * Declares a client-only key mapping, registers it when the mod bus posts
 * RegisterKeyMappingsEvent, and checks it on each key input event to open a ClothingLibraryScreen.
 */
package net.alvefen.advclothing.client;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "advclothing", value = Dist.CLIENT)
public class KeyBindings {
   /**
    * Shared by both listeners, so the mapping checked on input is the same instance that was
    * registered.
    */
   public static final KeyMapping OPEN_CLOTHING_SCREEN = new KeyMapping(
      "key.advclothing.openpreview", 
      67, // 'C' key
      "key.categories.advclothing"
   );
   
   /**
    * RegisterKeyMappingsEvent is posted on the mod bus, so its listener lives here.
    */
   @Mod.EventBusSubscriber(modid = "advclothing", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
   public static class ModBusEvents {
      @SubscribeEvent
      public static void registerKeyBindings(RegisterKeyMappingsEvent event) {
         event.register(OPEN_CLOTHING_SCREEN);
      }
   }
   
   @SubscribeEvent
   public static void onKeyInput(InputEvent.Key event) {
      // This handler runs for every key event, not only the bound key, so this check alone decides
      // whether the screen opens.
      if (OPEN_CLOTHING_SCREEN.m_90859_()) {
         // Open the clothing library screen
         Minecraft.m_91087_().m_91152_(new ClothingLibraryScreen());
      }
   }
}
