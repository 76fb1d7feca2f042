package net.alvefen.advclothing.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class BasicSewingMachineScreen extends AbstractContainerScreen<SewingMachineMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("advclothing", "textures/gui/sewing_machine.png");
    
    // GUI dimensions
    private static final int MAIN_GUI_WIDTH = 176;
    private static final int MAIN_GUI_HEIGHT = 166;
    
    // Material slot positions
    private static final int PRIMARY_SLOT_X = 13;      // Primary material X position
    private static final int PRIMARY_SLOT_Y = 26;      // Primary material Y position  
    private static final int SECONDARY_SLOT_X = 13;    // Secondary material X position
    private static final int SECONDARY_SLOT_Y = 45;    // Secondary material Y position
    
    // Preview area position and size
    private static final int PREVIEW_X = 139;           // Preview area X position on texture
    private static final int PREVIEW_Y = 10;           // Preview area Y position on texture  
    private static final int PREVIEW_WIDTH = 20;      // Preview area width
    private static final int PREVIEW_HEIGHT = 37;     // Preview area height
    
    // Recipe list position and size
    private static final int LIST_X = 39;              // Recipe list X position on texture
    private static final int LIST_Y = 14;              // Recipe list Y position on texture
    
    private static final int LIST_WIDTH = 80;        // Recipe list clickable width
    private static final int LIST_HEIGHT = 80;       // Recipe list clickable height
    
    // Recipe list constants
    private static final int ITEM_SIZE = 18;
    private static final int ITEMS_PER_ROW = 4;
    private static final int VISIBLE_ROWS = 3;

    // Position of the "No recipes" text
    private static final int NO_RECIPES_TEXT_X = 75;   // X position for centered text
    private static final int NO_RECIPES_TEXT_Y = 35;   // Y position for centered text

    // Scrollbar position and size
    private static final int SCROLLBAR_X = 111;
    private static final int SCROLLBAR_Y = 15;
    private static final int SCROLLBAR_WIDTH = 14;
    private static final int SCROLLBAR_HEIGHT = 53;
    // Scrollbar thumb texture coordinates
    private static final int SCROLLBAR_THUMB_INACTIVE_TEXTURE_X = 244;
    private static final int SCROLLBAR_THUMB_INACTIVE_TEXTURE_Y = 0;
    private static final int SCROLLBAR_THUMB_ACTIVE_TEXTURE_X = 232;
    private static final int SCROLLBAR_THUMB_ACTIVE_TEXTURE_Y = 0;

    // Scrollbar thumb size (where to draw on screen)
    private static final int SCROLLBAR_THUMB_WIDTH = 12;
    private static final int SCROLLBAR_THUMB_HEIGHT = 15;
    
    // Empty material slot icon positions
    private static final int PRIMARY_MATERIAL_ICON_X = 177;   // X position on texture for primary material icon
    private static final int PRIMARY_MATERIAL_ICON_Y = 0;   // Y position on texture for primary material icon
    private static final int SECONDARY_MATERIAL_ICON_X = 193; // X position on texture for secondary material icon  
    private static final int SECONDARY_MATERIAL_ICON_Y = 0; // Y position on texture for secondary material icon

    // Arrow position on the texture
    private static final int ARROW_X = 177;             // X position on texture for the arrow
    private static final int ARROW_Y = 16;             // Y position on texture for the arrow

    // 3D rendering
    private float modelRotation = 0.0F;
    private static final float ROTATION_SPEED = 1.2F;
    private boolean isDragging = false;
    private int lastMouseX;

    // For scrolling
    private float scrollOffs;
    private boolean scrolling;
    private int startIndex; // Index of the first visible item


    public BasicSewingMachineScreen(SewingMachineMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.f_97726_ = MAIN_GUI_WIDTH;
        this.f_97727_ = MAIN_GUI_HEIGHT;
        // Height 166 minus 94 puts this label at y 72, the row where the text drawn with it in
        // m_7027_ sits.
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        // This call comes before the super call, so what it draws lies beneath everything else.
        this.m_7333_(poseStack);
        super.m_86412_(poseStack, mouseX, mouseY, partialTicks);
        
        // Render custom elements
        this.renderClothingPreview(poseStack, mouseX, mouseY, partialTicks);

        // Render the recipe list
        this.renderRecipeList(poseStack, mouseX, mouseY, partialTicks);

        // This is called last so it draws over the recipe list and the preview.
        this.m_7025_(poseStack, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);
        
        // The GUI is centred on screen; for example, width 427 gives (427 - 176) / 2 = 125.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        
        // Draw the background
        this.m_93228_(poseStack, x, y, 0, 0, this.f_97726_, this.f_97727_);
        
        // Render "empty slot" icons on top if materials are missing
        if (!this.f_97732_.hasPrimaryMaterial()) {
            // Primary material missing - show icon
            this.m_93228_(poseStack, x + PRIMARY_SLOT_X, y + PRIMARY_SLOT_Y, PRIMARY_MATERIAL_ICON_X, PRIMARY_MATERIAL_ICON_Y, 16, 16);
        }
        if (!this.f_97732_.hasSecondaryMaterial()) {
            // Secondary material missing - show icon
            this.m_93228_(poseStack, x + SECONDARY_SLOT_X, y + SECONDARY_SLOT_Y, SECONDARY_MATERIAL_ICON_X, SECONDARY_MATERIAL_ICON_Y, 16, 16);
        }

        // Render arrow if we can craft
        if (this.f_97732_.canCraft()) {
            // Screen position of the arrow
            int arrowX = 115;
            int arrowY = 55;
            
            // Render the arrow from the texture
            this.m_93228_(poseStack, x + arrowX, y + arrowY, ARROW_X, ARROW_Y, 22, 16);
        }
        
        // Render the scrollbar thumb
        this.renderScrollbar(poseStack, x, y, mouseX, mouseY);
    }

    private boolean isScrollBarActive;
    private void renderScrollbar(PoseStack poseStack, int x, int y, int mouseX, int mouseY) {
        RenderSystem.m_157456_(0, TEXTURE);

        if (this.isScrollBarActive) {
            // Calculate the position of the scrollbar button
            int scrollbarAvailableTrackHeight = SCROLLBAR_HEIGHT - SCROLLBAR_THUMB_HEIGHT;
            // The floor of 1 keeps the scale positive; with the current sizes the track is 53 - 15
            // = 38.
            scrollbarAvailableTrackHeight = Math.max(1, scrollbarAvailableTrackHeight);
            
            int thumbY = y + SCROLLBAR_Y + (int)(this.scrollOffs * scrollbarAvailableTrackHeight);
            // The thumb is clamped to the track even if scrollOffs lies outside 0..1. For example,
            // 0.5 puts it 19 px below the track top.
            thumbY = Math.max(y + SCROLLBAR_Y, Math.min(thumbY, y + SCROLLBAR_Y + SCROLLBAR_HEIGHT - SCROLLBAR_THUMB_HEIGHT));

            // Render the active scrollbar button
            int scrollThumbXOffset = 3;

            m_93133_(poseStack, x + SCROLLBAR_X + scrollThumbXOffset, thumbY, SCROLLBAR_THUMB_ACTIVE_TEXTURE_X, SCROLLBAR_THUMB_ACTIVE_TEXTURE_Y, SCROLLBAR_THUMB_WIDTH, SCROLLBAR_THUMB_HEIGHT, 256, 256);
        } else {
            // Render the inactive scrollbar button at the top
            int scrollThumbXOffset = 3;
            // When the list fits, the thumb stays parked at the top of the track.
            m_93133_(poseStack, x + SCROLLBAR_X + scrollThumbXOffset, y + SCROLLBAR_Y, SCROLLBAR_THUMB_INACTIVE_TEXTURE_X, SCROLLBAR_THUMB_INACTIVE_TEXTURE_Y, SCROLLBAR_THUMB_WIDTH, SCROLLBAR_THUMB_HEIGHT, 256, 256);
        }
    }


    private void renderRecipeList(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        List<ItemStack> recipesToRender = this.f_97732_.getAvailableRecipes();
        ItemStack selectedRecipe = this.f_97732_.getSelectedRecipe();
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // renderRecipeList is the only place that sets startIndex and isScrollBarActive. The click
        // and wheel handlers therefore act on the list as it was last drawn, not on the latest
        // scrollOffs.
        if (recipesToRender != null && !recipesToRender.isEmpty()) {
            int totalRows = (int) Math.ceil((double) recipesToRender.size() / ITEMS_PER_ROW);
            this.isScrollBarActive = totalRows > VISIBLE_ROWS;

            if (this.isScrollBarActive) {
                int maxStartRow = Math.max(0, totalRows - VISIBLE_ROWS);
                // The row is rounded to the nearest before it becomes an index, so it matches the
                // thumb. With 20 recipes there are 5 rows, so maxStartRow is 2. Then scrollOffs 0.5
                // gives row 1 and startIndex 4, and the last row shows from scrollOffs 0.75.
                this.startIndex = Math.round(maxStartRow * scrollOffs) * ITEMS_PER_ROW;
            } else {
                this.startIndex = 0;
                // Resetting here means a list that shrinks to three rows or fewer always starts at
                // the top again.
                scrollOffs = 0;
            }

            for (int i = 0; i < VISIBLE_ROWS * ITEMS_PER_ROW; ++i) {
                int index = startIndex + i;
                // The last row may be partly filled, so drawing stops at the end of the list.
                if (index >= recipesToRender.size()) {
                    break;
                }

                int row = i / ITEMS_PER_ROW;
                int col = i % ITEMS_PER_ROW;
                int itemX = x + LIST_X + col * ITEM_SIZE + 2; // +2 for slot padding
                int itemY = y + LIST_Y + row * ITEM_SIZE + 2;

                ItemStack stack = recipesToRender.get(index);

                // Render highlight if item is selected
                if (ItemStack.m_150942_(stack, selectedRecipe)) {
                    // The highlight is a semi-transparent green with alpha 0x80, one pixel wider
                    // than the 16 px item on each side.
                    this.m_93172_(poseStack, itemX - 1, itemY - 1, itemX + 16 + 1, itemY + 16 + 1, 0x8000FF00);
                }

                this.f_96542_.m_274369_(poseStack, stack, itemX, itemY);
                this.f_96542_.m_274364_(poseStack, this.f_96547_, stack, itemX, itemY, null);

                if (mouseX >= itemX && mouseX < itemX + 16 && mouseY >= itemY && mouseY < itemY + 16) {
                    this.m_6057_(poseStack, stack, mouseX, mouseY);
                }
            }
        } else {
            // If no recipes are found, render the message and deactivate the scrollbar.
            Component noRecipes = Component.m_237115_("gui.advclothing.no_recipes");
            int textWidth = this.f_96547_.m_92852_(noRecipes);

            // Subtracting half the width centres the text on NO_RECIPES_TEXT_X; for example, width
            // 60 starts at x + 45.
            this.f_96547_.m_92889_(poseStack, noRecipes, x + NO_RECIPES_TEXT_X - textWidth / 2, (y + NO_RECIPES_TEXT_Y), 0);
            
            this.isScrollBarActive = false; // Deactivate the scrollbar
        }
    }

    private void renderClothingPreview(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        // Get the recipe result from the menu to display a preview of the final armor
        ItemStack resultItem = this.f_97732_.getResultItem();

        
        
        // Don't render anything if there's no item to preview
        if (resultItem.m_41619_()) {
            return;
        }

        // Position to render the 3D item
        int x = (this.f_96543_ - this.f_97726_) / 2 + PREVIEW_X + 10;
        int y = (this.f_96544_ - this.f_97727_) / 2 + PREVIEW_Y + 18;

        renderItem3D(poseStack, resultItem, x, y, modelRotation);
    }
    
    private void renderItem3D(PoseStack poseStack, ItemStack itemStack, int x, int y, float rotation) {
        if (itemStack.m_41619_()) return;
        
        poseStack.m_85836_();
        // The z offset of 100 lifts the model in front of the flat GUI drawn beneath it.
        poseStack.m_252880_(x, y, 100.0F);
        
        // Scale and rotate setup
        float scale = 15.0F;
        poseStack.m_85841_(scale, scale, scale);
        
        // Rotate 180 degrees around the Y axis
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        
        // Apply our current rotation around Y axis
        poseStack.m_252781_(Axis.f_252436_.m_252977_(rotation));
        
        // Check if this is an armor piece
        if (itemStack.m_41720_() instanceof ArmorItem) {
            // For armor, we want to render it on the player model
            renderArmorOnPlayer(poseStack, itemStack);
        } else {
            // For non-armor items, use the standard item renderer, flipped upright for the
            // downward screen y
            poseStack.m_85841_(1.0F, -1.0F, 1.0F);
            Minecraft.m_91087_().m_91291_().m_269128_(
                itemStack, 
                ItemDisplayContext.FIXED, 
                15728880,
                OverlayTexture.f_118083_, 
                poseStack, 
                Minecraft.m_91087_().m_91269_().m_110104_(),
                null, 
                0
            );
            Minecraft.m_91087_().m_91269_().m_110104_().m_109911_();
        }
        
        poseStack.m_85849_();
    }

    private void renderArmorOnPlayer(PoseStack poseStack, ItemStack armorStack) {
        // Get the armor item from the stack we want to preview
        if (!(armorStack.m_41720_() instanceof ArmorItem armorItem)) {
            return;
        }
        
        // Use the current client player as the base for rendering
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) {
            return;
        }
        
        // Store the player's original equipment to restore it later
        ItemStack originalHead = player.m_6844_(EquipmentSlot.HEAD);
        ItemStack originalChest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack originalLegs = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack originalFeet = player.m_6844_(EquipmentSlot.FEET);
        
        // The equipment is restored in finally because this is the live client player; a throw
        // during rendering would otherwise leave it wearing the preview.
        try {
            // Temporarily set the player's equipment to empty
             player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
             player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
             player.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
             player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
            
            // Now, set the *slot* of the item we are actually previewing to a copy of it
            player.m_8061_(armorItem.m_266204_().m_266308_(), armorStack.m_41777_());
            
            // Render the entity. The PlayerRenderer's layers will now handle the rest.
            renderPlayerEntity(poseStack, player);

        } finally {
            // IMPORTANT: Restore the player's original equipment
            player.m_8061_(EquipmentSlot.HEAD, originalHead);
            player.m_8061_(EquipmentSlot.CHEST, originalChest);
            player.m_8061_(EquipmentSlot.LEGS, originalLegs);
            player.m_8061_(EquipmentSlot.FEET, originalFeet);
        }
    }

    private void renderPlayerEntity(PoseStack poseStack, LivingEntity entity) {
        // Save initial rotations
        float oldBodyYaw = entity.f_20883_;
        float oldYaw = entity.m_146908_();
        float oldPitch = entity.m_146909_();
        float oldHeadYaw = entity.f_20885_;

        // Rotations belong to the real player and are changed every frame, so they are put back in
        // finally even if rendering throws.
        try {
            poseStack.m_85836_();

            // Flip the model upright and lower it
            poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
            // This is applied after the X flip, so it works in the flipped axes.
            poseStack.m_85837_(0, -0.9, 0); // Lower the player within the frame

            // Temporarily set rotations to default to make the player face forward
            entity.f_20883_ = 0.0F;
            entity.m_146922_(0.0F);
            entity.f_20885_ = entity.m_146908_();

            EntityRenderDispatcher entityRenderDispatcher = Minecraft.m_91087_().m_91290_();
            entityRenderDispatcher.m_114468_(false);
            MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();

            entityRenderDispatcher.m_114384_(entity, 0.0, 0.0, 0.0, 0.0F, 1.0F, poseStack, bufferSource, 15728880);

            // The buffer is flushed inside the push/pop pair, so the preview geometry is drawn
            // within this call.
            bufferSource.m_109911_();
            poseStack.m_85849_();
        } finally {
            // Restore original rotations
            entity.f_20883_ = oldBodyYaw;
            entity.m_146922_(oldYaw);
            entity.m_146926_(oldPitch);
            entity.f_20885_ = oldHeadYaw;
            // This undoes the false set before rendering and runs even if rendering throws.
            Minecraft.m_91087_().m_91290_().m_114468_(true);
        }
    }
    
    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        // Draw the container title and the inventory label
        this.f_96547_.m_92889_(poseStack, this.f_96539_, this.f_97728_, this.f_97729_, 0x404040);
        this.f_96547_.m_92889_(poseStack, this.f_169604_, this.f_97730_, this.f_97731_, 0x404040);
    }
    
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        List<ItemStack> currentRecipes = this.f_97732_.getAvailableRecipes();
        // The recipe grid is tested before the scrollbar and the preview, so it wins where regions
        // overlap.
        if (currentRecipes != null && !currentRecipes.isEmpty() &&
            mouseX >= x + LIST_X && mouseX < x + LIST_X + LIST_WIDTH &&
            mouseY >= y + LIST_Y && mouseY < y + LIST_Y + LIST_HEIGHT) {

            int relX = (int) (mouseX - (x + LIST_X));
            int relY = (int) (mouseY - (y + LIST_Y));

            int col = relX / ITEM_SIZE;
            int row = relY / ITEM_SIZE;

            // LIST_WIDTH and LIST_HEIGHT (80) are larger than the 4x3 grid (72x54), so this bounds
            // check is needed. Presses at relX 72 to 79 give col 4 and are rejected, which lets
            // them fall through to the scrollbar, whose X range overlaps the list's.
            if (col >= 0 && col < ITEMS_PER_ROW && row >= 0 && row < VISIBLE_ROWS) {
                int index = this.startIndex + row * ITEMS_PER_ROW + col;
                if (index >= 0 && index < currentRecipes.size()) {
                    // The sound plays only when the press lands on an existing recipe.
                    Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_12491_, 1.0F));
                    this.f_97732_.selectRecipe(currentRecipes.get(index));
                    return true;
                }
            }
        }

        // Check if we clicked on the scrollbar track
        if (this.isScrollBarActive && 
            mouseX >= x + SCROLLBAR_X && mouseX < x + SCROLLBAR_X + SCROLLBAR_WIDTH &&
            mouseY >= y + SCROLLBAR_Y && mouseY < y + SCROLLBAR_Y + SCROLLBAR_HEIGHT) {
            // This sets only the drag state; the thumb position is set on the next drag event.
            this.scrolling = true;
            return true;
        }
        
        // Check if we clicked on the preview area for 3D rotation
        boolean withinPreviewX = mouseX >= x + PREVIEW_X && mouseX < x + PREVIEW_X + PREVIEW_WIDTH;
        boolean withinPreviewY = mouseY >= y + PREVIEW_Y && mouseY < y + PREVIEW_Y + PREVIEW_HEIGHT;
        
        if (withinPreviewX && withinPreviewY) {
            this.isDragging = true;
            this.lastMouseX = (int) mouseX;
            return true;
        }
        
        // Check if we clicked on the preview area
        if (mouseX >= x + PREVIEW_X && mouseX < x + PREVIEW_X + PREVIEW_WIDTH &&
            mouseY >= y + PREVIEW_Y && mouseY < y + PREVIEW_Y + PREVIEW_HEIGHT) {
            this.isDragging = true;
            this.lastMouseX = (int) mouseX;
            return true;
        }
        
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // Scrollbar dragging takes priority over rotating the model.
        if (this.scrolling) {
            int y = (this.f_96544_ - this.f_97727_) / 2;
            
            // Calculate the available area for the scrollbar button to move
            int scrollbarAvailableTrackHeight = SCROLLBAR_HEIGHT - SCROLLBAR_THUMB_HEIGHT;
            
            // Avoid division by zero
            scrollbarAvailableTrackHeight = Math.max(1, scrollbarAvailableTrackHeight);

            // Calculate the new scroll offset based on the mouse's Y position
            float relativeMouseY = (float) (mouseY - (y + SCROLLBAR_Y));
            // Dividing the pointer offset by the 38 px track maps it to 0..1. For example, 19 px
            // below the track top gives 0.5.
            this.scrollOffs = Math.max(0, Math.min(1, relativeMouseY / scrollbarAvailableTrackHeight));
            
            return true;
        }

        if (this.isDragging) {
            int deltaX = (int) mouseX - this.lastMouseX;
            // A drag turns the model one degree per pixel, and unlike auto rotation it is not
            // wrapped at 360.
            this.modelRotation += deltaX;
            
            this.lastMouseX = (int) mouseX;
            return true;
        }
        
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }
    
    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // Releasing any button ends both scrolling and rotating.
        this.scrolling = false;
        this.isDragging = false;
        return super.m_6348_(mouseX, mouseY, button);
    }
    
    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // The wheel is handled only while the list overflows and the pointer is over it; otherwise
        // the super call gets it.
        if (isScrollBarActive) {
            int x = (this.f_96543_ - this.f_97726_) / 2;
            int y = (this.f_96544_ - this.f_97727_) / 2;

            // Check if the mouse is over the recipe list area
            if (mouseX >= x + LIST_X && mouseX < x + LIST_X + LIST_WIDTH &&
                mouseY >= y + LIST_Y && mouseY < y + LIST_Y + LIST_HEIGHT) {

                List<ItemStack> currentRecipes = this.f_97732_.getAvailableRecipes();
                if (currentRecipes == null || currentRecipes.isEmpty()) return false;

                int totalRows = (int) Math.ceil(currentRecipes.size() / (double) ITEMS_PER_ROW);
                int maxStartRow = Math.max(0, totalRows - VISIBLE_ROWS);

                if (maxStartRow > 0) {
                    // One wheel notch moves one row. With 2 hidden rows a notch changes scrollOffs
                    // by 0.5, and a positive delta moves toward the top.
                    float scrollAmountPerRow = 1.0F / maxStartRow;
                    this.scrollOffs = Math.max(0, Math.min(1, this.scrollOffs - (float) delta * scrollAmountPerRow));
                    return true;
                }
            }
        }
        
        return super.m_6050_(mouseX, mouseY, delta);
    }
    
    // This method runs every client tick to update the animation
     @Override
    public void m_181908_() {
        super.m_181908_();
        
        // Auto-rotation if not dragging
        if (!this.isDragging) {
            // At 1.2 degrees per tick a full turn takes 300 ticks, 15 seconds at 20 ticks per
            // second.
            this.modelRotation += ROTATION_SPEED;
            // Subtracting 360 keeps the automatic angle within (0, 360].
            if (this.modelRotation > 360.0F) {
                this.modelRotation -= 360.0F;
            }
        }
    }
}
