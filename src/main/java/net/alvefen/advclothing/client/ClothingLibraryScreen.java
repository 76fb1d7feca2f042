package net.alvefen.advclothing.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.alvefen.advclothing.init.advclothingModItems;

/**
 * Three-column library screen: categories on the left, a two-column item grid in the middle, and a
 * player preview on the right. With GUI_WIDTH 450 and a 150 px preview, each column is 150 px
 * wide.
 */
public class ClothingLibraryScreen extends Screen {
    // Constants
    private static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation("advclothing", "textures/gui/library_background.png");
    private static final ResourceLocation TABS_TEXTURE = new ResourceLocation("advclothing", "textures/gui/tabs.png");
    private static final ResourceLocation BUTTONS_TEXTURE = new ResourceLocation("advclothing", "textures/gui/buttons.png");
    private static final ResourceLocation DEFAULT_ICON = new ResourceLocation("advclothingtextures/item/leather_chestplate.png");
    /**
     * All widget positions below are offsets from leftPos/topPos within this 450x340 box. Changing
     * either size moves the centring and the right-hand edge, but not the hard-coded offsets.
     */
    private static final int GUI_WIDTH = 450;
    private static final int GUI_HEIGHT = 340;
    /**
     * Set when the layout is built. For example, a 854 px wide screen gives (854 - 450) / 2 = 202.
     * A screen narrower than 450 gives a negative value, and the panel spills past both edges.
     */
    private int leftPos;
    private int topPos;

    // Tab management
    private enum Tab {
        BROWSE("Browse"),
        FAVORITES("Favorites"),
        RECENT("Recent");

        private final String title;

        Tab(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    // Categories
    private enum Category {
        ALL("category.advclothing.all"),
        TOPS("category.advclothing.tops"),
        PANTS("category.advclothing.pants"),
        FOOTWEAR("category.advclothing.footwear"),
        HATS("category.advclothing.hats");

        private final String translationKey;

        Category(String translationKey) {
            this.translationKey = translationKey;
        }

        public String getTranslationKey() {
            return translationKey;
        }

        @Override
        public String toString() {
            // Returns translated text, so anything compared with toString() depends on the active
            // language.
            return I18n.m_118938_(translationKey);
        }
    }

    // State
    private String searchTerm = "";
    private Tab activeTab = Tab.BROWSE;
    private int currentPage = 0;
    /**
     * Paging, hit-testing and getTotalPages use this value. renderItemGrid's 2 columns x 3 rows
     * layout holds exactly 6 cells.
     */
    private static final int ITEMS_PER_PAGE = 6;
    private int totalPages = 1;
    /**
     * Only updatePaginationUI and renderModelsGrid read this value.
     */
    private int itemsPerPage = 12;
    private Category currentCategory = Category.ALL;
    private ItemStack currentOutfit = null;
    private int selectedModelIndex = -1;
    private Button exitButton;
    private Button nextPageButton;
    private Button prevPageButton;
    private Button favoriteButton;
    
    // Category buttons
    private List<Button> categoryButtons = new ArrayList<>();
    
    // Tab buttons
    private List<Button> tabButtons = new ArrayList<>();

    // Search box
    private EditBox searchBox;
    
    // Preview settings
    private static final int PREVIEW_WIDTH = 200;
    private static final int PREVIEW_HEIGHT = 300;
    
    // Asset classes
    private static class ClothingModel {
        /**
         * One selectable entry in the library. The favourite and recently-viewed flags live only
         * on this instance, so they reset whenever the screen is constructed again.
         */
        private final String name;
        /**
         * The item is looked up on every getItemStack() call, not when the list is built. Each
         * call for a mod item yields a new stack.
         */
        private final Supplier<ItemStack> itemStackSupplier;
        private final ResourceLocation texture;
        private boolean favorite = false;
        private String category = "all";
        private boolean recentlyViewed = false;
        
        public ClothingModel(String name, Supplier<ItemStack> itemStackSupplier, ResourceLocation texture) {
            this.name = name;
            this.itemStackSupplier = itemStackSupplier;
            this.texture = texture;
        }
        
        public String getName() {
            return name;
        }
        
        public ItemStack getItemStack() {
            return itemStackSupplier.get();
        }
        
        public ResourceLocation getTexture() {
            return texture;
        }
        
        public boolean isFavorite() {
            return favorite;
        }
        
        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }
        
        public String getCategory() {
            return category;
        }
        
        public void setCategory(String category) {
            this.category = category;
        }
        
        public boolean isRecentlyViewed() {
            return recentlyViewed;
        }
        
        public void setRecentlyViewed(boolean recentlyViewed) {
            this.recentlyViewed = recentlyViewed;
        }
    }

    /**
     * Matches against the Category's name, such as "tops", whatever the active language. A name
     * with no match leaves the current category unchanged.
     */
    private void setCategory(String categoryName) {
        for (int i = 0; i < Category.values().length; i++) {
            if (Category.values()[i].name().equalsIgnoreCase(categoryName)) {
                selectCategory(i);
                return;
            }
        }
    }

    // Preview settings
    private ItemStack previewItem = ItemStack.f_41583_;
    private String currentAnimation = "idle";
    private float modelScale = 1.0f;
    
    // 3D model view settings
    private int modelRotationY = 0;
    /**
     * Screen x of the last drag sample. The drag handler moves it forward after every step, so
     * each step only counts movement since the previous one.
     */
    private int lastMouseX;
    private boolean isDragging = false;
    
    // Assets
    private final List<ClothingModel> availableModels = new ArrayList<>();
    /**
     * Rebuilt from availableModels on every filter change. selectedModelIndex and the page math
     * are positions in this list, not in availableModels; the rebuild moves selectedModelIndex to
     * the selected model's new position.
     */
    private List<ClothingModel> filteredModels = new ArrayList<>();

    public ClothingLibraryScreen() {
        super(Component.m_237115_("screen.advclothing.library"));
        initializeClothingModels();
    }

    /**
     * List order matters: the favourite flags below are set by index.
     */
    private void initializeClothingModels() {
        // Add basic clothing items
        availableModels.add(new ClothingModel("Default", 
            () -> ItemStack.f_41583_, 
            new ResourceLocation("textures/entity/steve.png")));
        
        // Add custom clothing items
        availableModels.add(new ClothingModel("Classic Red Jacket", 
            () -> new ItemStack(advclothingModItems.CLASSIC_RED_JACKET_CHESTPLATE.get()), 
            new ResourceLocation("advclothing", "textures/models/armor/classic_red_jacket_layer_1.png")));
            
        availableModels.add(new ClothingModel("Classic Blue Jacket", 
            () -> new ItemStack(advclothingModItems.CLASSIC_BLUE_JACKET_CHESTPLATE.get()), 
            new ResourceLocation("advclothing", "textures/models/armor/classic_blue_jacket_layer_1.png")));
            
        availableModels.add(new ClothingModel("Classic Green Jacket", 
            () -> new ItemStack(advclothingModItems.CLASSIC_GREEN_JACKET_CHESTPLATE.get()), 
            new ResourceLocation("advclothing", "textures/models/armor/classic_green_jacket_layer_1.png")));
            
        availableModels.add(new ClothingModel("Classic Yellow Jacket", 
            () -> new ItemStack(advclothingModItems.CLASSIC_YELLOW_JACKET_CHESTPLATE.get()), 
            new ResourceLocation("advclothing", "textures/models/armor/classic_yellow_jacket_layer_1.png")));
        
        availableModels.add(new ClothingModel("Autumn Coat", 
            () -> new ItemStack(advclothingModItems.AUTUMN_COAT_CHESTPLATE.get()), 
            new ResourceLocation("advclothing", "textures/models/armor/autumn_coat_layer_1.png")));
        
        // Initialize some models as favorites
        availableModels.get(1).setFavorite(true); // Classic Red Jacket
        // Indices 1 and 3 are the red and green jackets only while this add order is kept.
        availableModels.get(3).setFavorite(true); // Classic Green Jacket
    }

    private void updateSearch(String searchText) {
        // Apply the search filter
        updateFilteredModels();
    }

    /**
     * Favorites and Recent filter by flag and category only; the search term applies to Browse
     * alone. An empty searchTerm matches every name.
     */
    private void updateFilteredModels() {
        ClothingModel selected = selectedModelIndex >= 0 && selectedModelIndex < filteredModels.size()
            ? filteredModels.get(selectedModelIndex) : null;
        filteredModels.clear();
        
        // Apply tab filter first
        if (activeTab == Tab.FAVORITES) {
            for (ClothingModel model : availableModels) {
                if (model.isFavorite() && matchesCategory(model, currentCategory)) {
                    filteredModels.add(model);
                }
            }
        } else if (activeTab == Tab.RECENT) {
            for (ClothingModel model : availableModels) {
                if (model.isRecentlyViewed() && matchesCategory(model, currentCategory)) {
                    filteredModels.add(model);
                }
            }
        } else {
            // For Browse tab, apply search term and category
            for (ClothingModel model : availableModels) {
                // searchTerm is already lowercased and trimmed by onSearchTextChanged, so only the
                // model name needs lowercasing here.
                if (matchesCategory(model, currentCategory) && 
                    (searchTerm.isEmpty() || 
                     model.getName().toLowerCase().contains(searchTerm.toLowerCase()))) {
                    filteredModels.add(model);
                }
            }
        }
        // The selection follows its model, or ends (-1) when the new list no longer holds it.
        selectedModelIndex = filteredModels.indexOf(selected);
        
        // Update pagination
        updatePaginationUI();
    }
    
    /**
     * ALL accepts everything, including the empty Default entry. Any other category accepts only
     * ArmorItems whose type maps to the matching slot. Empty stacks and non-armour items never
     * match.
     */
    private boolean matchesCategory(ClothingModel model, Category category) {
        if (category == Category.ALL) return true;
        
        ItemStack stack = model.getItemStack();
        // The Default model's stack is empty, so it only ever appears under ALL.
        if (stack.m_41619_()) return false;
        
        // Get the armor type from the item
        if (category == Category.TOPS) {
            if (stack.m_41720_() instanceof ArmorItem armor) {
                return armor.m_266204_().m_266308_() == EquipmentSlot.CHEST;
            }
        } else if (category == Category.PANTS) {
            if (stack.m_41720_() instanceof ArmorItem armor) {
                return armor.m_266204_().m_266308_() == EquipmentSlot.LEGS;
            }
        } else if (category == Category.FOOTWEAR) {
            if (stack.m_41720_() instanceof ArmorItem armor) {
                return armor.m_266204_().m_266308_() == EquipmentSlot.FEET;
            }
        } else if (category == Category.HATS) {
            if (stack.m_41720_() instanceof ArmorItem armor) {
                return armor.m_266204_().m_266308_() == EquipmentSlot.HEAD;
            }
        }
        
        return false;
    }

    private boolean matchesCategory(ArmorItem armor, String category) {
        // Map category names to armor types
        switch (category) {
            case "tops":
                return armor.m_266204_() == ArmorItem.Type.CHESTPLATE;
            case "pants":
                return armor.m_266204_() == ArmorItem.Type.LEGGINGS;
            case "footwear":
                return armor.m_266204_() == ArmorItem.Type.BOOTS;
            case "hats":
                return armor.m_266204_() == ArmorItem.Type.HELMET;
            default:
                return false;
        }
    }
    
    /**
     * Order matters. The favourite button must exist before refreshTabContent, which re-adds it
     * and then rebuilds the category and control buttons. Render also reads it on every frame
     * without a null check.
     */
    @Override
    protected void m_7856_() {
        super.m_7856_();
        
        // Calculate positions
        leftPos = (this.f_96543_ - GUI_WIDTH) / 2;
        topPos = (this.f_96544_ - GUI_HEIGHT) / 2;
        
        // Create exit button
        exitButton = Button.m_253074_(Component.m_237113_("X"), button -> this.m_7379_())
            .m_252794_(this.leftPos + GUI_WIDTH - 20, this.topPos + 5)
            .m_253046_(15, 15)
            .m_253136_();
        m_142416_(exitButton);
        
        // Create initial tabs
        initTabs();
        
        // Create search bar
        initSearchBar();
        
        // Create favorite button
        initFavoriteButton();
        
        // Create buttons for controls
        initControlButtons();
        
        // Create category buttons in the left panel
        initCategoryButtons();
        
        // Initialize the content for the default tab
        refreshTabContent();
    }
    
    /**
     * Wipes every widget and re-adds the persistent ones. Tab buttons, search box and favourite
     * button keep their instances, so the typed text and star label survive. Category and control
     * buttons are created anew each time.
     */
    private void refreshTabContent() {
        // Save the current favorite button before clearing
        Button savedFavoriteButton = favoriteButton;
        
        // Clear existing widgets
        this.f_169369_.clear();
        // Both widget lists are cleared so the buttons created below are the only ones left
        // registered.
        this.m_6702_().clear();
        
        // Re-add persistent elements like tabs, search box, etc.
        for (Button tabButton : tabButtons) {
            m_142416_(tabButton);
        }
        
        if (searchBox != null) {
            m_142416_(searchBox);
        }
        
        // Make sure favorite button is properly added to UI
        favoriteButton = savedFavoriteButton;
        // Same instance as before the clear, so its label and position carry over.
        m_142416_(favoriteButton);
        
        // Re-add category and control buttons
        initCategoryButtons();
        // Reassigns prevPageButton and nextPageButton. updateFilteredModels must run after this so
        // it touches the new buttons.
        initControlButtons();
        
        // Update filtered models based on tab
        updateFilteredModels();
    }
    
    /**
     * The null checks cover calls made before initControlButtons has created the buttons.
     * renderPagination sets the same two fields again on every frame from getTotalPages.
     */
    private void updatePaginationUI() {
        boolean hasNextPage = (currentPage + 1) * itemsPerPage < filteredModels.size();
        boolean hasPrevPage = currentPage > 0;
        
        if (nextPageButton != null) {
            nextPageButton.f_93623_ = hasNextPage;
        }
        
        if (prevPageButton != null) {
            prevPageButton.f_93623_ = hasPrevPage;
        }
    }
    
    /**
     * Section math, for example: leftSectionWidth = (450 - 150) / 2 = 150 and middleSectionWidth =
     * 450 - 150 - 150 = 150. That puts previewCenterX at leftPos + 375.
     */
    private void initControlButtons() {
        // Calculate position for the preview section
        int previewWidth = 150;
        int leftSectionWidth = (GUI_WIDTH - previewWidth) / 2;
        int middleSectionWidth = GUI_WIDTH - previewWidth - leftSectionWidth;
        
        // Center of the preview section
        int previewCenterX = this.leftPos + leftSectionWidth + middleSectionWidth + (previewWidth / 2);
        
        // Animation buttons position
        int animationY = this.topPos + 260; 
        
        // Animation buttons - in two rows of two
        int buttonWidth = 60;
        int buttonHeight = 20;
        int buttonSpacing = 10;
        
        // First row - idle and walk
        int animLeftX = previewCenterX - buttonWidth - (buttonSpacing/2);
        // With 60 px buttons and a 10 px gap: left column at leftPos + 310, right column at
        // leftPos + 380. Each pair sits 5 px either side of the preview centre.
        int animRightX = previewCenterX + (buttonSpacing/2);
        // Rows at topPos + 260 and topPos + 290. The lower row ends at topPos + 310, inside the
        // 340 px panel.
        int animTopY = animationY;
        
        // Second row - run and attack
        int animBottomY = animationY + buttonHeight + buttonSpacing;
        
        // Add animation buttons in two rows
        Button idleAnim = Button.m_253074_(Component.m_237113_("Idle"), button -> setAnimation("idle"))
            .m_252794_(animLeftX, animTopY)
            .m_253046_(buttonWidth, buttonHeight)
            .m_253136_();
        
        Button walkAnim = Button.m_253074_(Component.m_237113_("Walk"), button -> setAnimation("walk"))
            .m_252794_(animRightX, animTopY)
            .m_253046_(buttonWidth, buttonHeight)
            .m_253136_();
        
        Button runAnim = Button.m_253074_(Component.m_237113_("Run"), button -> setAnimation("run"))
            .m_252794_(animLeftX, animBottomY)
            .m_253046_(buttonWidth, buttonHeight)
            .m_253136_();
        
        Button attackAnim = Button.m_253074_(Component.m_237113_("Attack"), button -> setAnimation("attack"))
            .m_252794_(animRightX, animBottomY)
            .m_253046_(buttonWidth, buttonHeight)
            .m_253136_();
        
        m_142416_(idleAnim);
        m_142416_(walkAnim);
        m_142416_(runAnim);
        m_142416_(attackAnim);
        
        // Exit button - small, in top-right corner
        int exitButtonSize = 20;
        exitButton = Button.m_253074_(Component.m_237113_("X"), button -> this.m_7379_())
            .m_252794_(this.leftPos + GUI_WIDTH - exitButtonSize - 5, this.topPos + 3)
            .m_253046_(exitButtonSize, exitButtonSize)
            .m_253136_();
        m_142416_(exitButton);
        
        // Pagination buttons
        int leftSectionCenterX = leftPos + (leftSectionWidth / 2);
        
        // Pagination position
        int paginationY = this.topPos + 250;
        
        // leftSectionCenterX = leftPos + 75. The "<" button spans leftPos + 25..50 and ">" spans
        // leftPos + 100..125, leaving the gap renderPagination centres the page text in.
        prevPageButton = m_142416_(Button.m_253074_(Component.m_237113_("<"), button -> changePage(-1))
            .m_252794_(leftSectionCenterX - 50, paginationY)
            .m_253046_(25, 25)
            .m_253136_());
        
        nextPageButton = m_142416_(Button.m_253074_(Component.m_237113_(">"), button -> changePage(1))
            .m_252794_(leftSectionCenterX + 25, paginationY)
            .m_253046_(25, 25)
            .m_253136_());
        
        // Action buttons position (relative to pagination)
        int actionButtonY = paginationY + 40;
        // Both action buttons sit 40 px below the arrows at topPos + 290: Apply at leftPos + 10,
        // Reset at leftPos + 80.
        int actionButtonWidth = 60;
        
        m_142416_(Button.m_253074_(Component.m_237115_("button.advclothing.apply"), button -> applyOutfit())
            .m_252794_(leftSectionCenterX - actionButtonWidth - 5, actionButtonY)
            .m_253046_(actionButtonWidth, 24)
            .m_253136_());
            
        m_142416_(Button.m_253074_(Component.m_237115_("button.advclothing.reset"), button -> resetChanges())
            .m_252794_(leftSectionCenterX + 5, actionButtonY)
            .m_253046_(actionButtonWidth, 24)
            .m_253136_());
    }
    
    /**
     * Tab buttons are laid out 80 px apart from leftPos + 25: Browse at 25, Favorites at 105,
     * Recent at 185. Each is 70 px wide. This method also forces the active tab back to Browse, so
     * rebuilding the layout always reopens on Browse.
     */
    private void initTabs() {
        tabButtons = new ArrayList<>();
        int tabWidth = 70;
        int tabHeight = 20;
        int tabY = this.topPos + 28;
        int tabSpacing = 10;
        int startingX = this.leftPos + 25;
        
        for (int i = 0; i < Tab.values().length; i++) {
            Tab tab = Tab.values()[i];
            Button tabButton = Button.m_253074_(
                Component.m_237113_(tab.getTitle()),
                button -> {
                    // tab is captured per loop pass, so each button selects its own tab.
                    // refreshTabContent then refilters for it. currentPage is left as it was.
                    activeTab = tab;
                    refreshTabContent();
                })
                .m_252794_(startingX + i * (tabWidth + tabSpacing), tabY)
                .m_253046_(tabWidth, tabHeight)
                .m_253136_();
            tabButtons.add(tabButton);
            m_142416_(tabButton);
        }
        
        // Ensure Browse tab is selected initially
        activeTab = Tab.BROWSE;
    }
    
    /**
     * Placed at leftPos + 290..410, right of the Recent tab, which ends at leftPos + 255, and left
     * of the exit button.
     */
    private void initSearchBar() {
        int searchBarWidth = 120;
        int searchBarHeight = 14;
        
        // Move to the right side of the top bar
        int searchBarX = this.leftPos + GUI_WIDTH - searchBarWidth - 40;  // 40px from right edge
        // Same row as the tabs (topPos + 28). It is 14 px tall against the tabs' 20, so the extra
        // 3 px roughly centres it.
        int searchBarY = this.topPos + 28 + 3;  // 3px below the top of the tab row
        
        searchBox = new EditBox(this.f_96547_, searchBarX, searchBarY, 
            searchBarWidth, searchBarHeight, Component.m_237115_("search.advclothing"));
        // Caps input at 50 characters.
        searchBox.m_94199_(50);  // Max length
        searchBox.m_94182_(true);  // Draw border
        searchBox.m_94194_(true);
        searchBox.m_94202_(0xFFFFFF);
        searchBox.m_257771_(Component.m_237115_("search.advclothing"));  // Placeholder
        searchBox.m_94151_(this::onSearchTextChanged);
        m_142416_(searchBox);
    }
    
    /**
     * Normalising here lets "  Red " match "Classic Red Jacket". Filtering reruns on every
     * keystroke.
     */
    private void onSearchTextChanged(String text) {
        searchTerm = text.toLowerCase().trim();
        updateFilteredModels();
    }
    
    /**
     * Buttons are 150 - 30 = 120 px wide, stacked every 30 px from topPos + 80. The fifth (hats)
     * spans topPos + 200..220.
     */
    private void initCategoryButtons() {
        // Must stay in Category enum order: the click handler maps a button's list position
        // straight to Category.values()[i].
        String[] categories = {"all", "tops", "pants", "footwear", "hats"};
        int buttonY = this.topPos + 80;
        int buttonHeight = 20;
        int buttonSpacing = 10;
        
        // Get the left panel dimensions and position
        int previewWidth = 150;
        int leftSectionWidth = (GUI_WIDTH - previewWidth) / 2;
        int buttonWidth = leftSectionWidth - 30; // 15px margins on each side
        
        categoryButtons.clear();
        for (int i = 0; i < categories.length; i++) {
            final String category = categories[i];
            
            // Position buttons in the left panel at 15px from left edge
            int x = this.leftPos + 15;
            int y = buttonY + (i * (buttonHeight + buttonSpacing));
            
            Button categoryButton = Button.m_253074_(
                Component.m_237115_("category.advclothing." + category),
                button -> setCategory(category))
                .m_252794_(x, y)
                .m_253046_(buttonWidth, buttonHeight)
                .m_253136_();
                
            categoryButtons.add(categoryButton);
            m_142416_(categoryButton);
        }
    }
    
    /**
     * previewCenterX - 10 centres the 20 px button in the preview column. Render moves it back to
     * this spot on every frame while a model is selected.
     */
    private void initFavoriteButton() {
        // Calculate the center of the preview section
        int previewWidth = 150;
        int leftSectionWidth = (GUI_WIDTH - previewWidth) / 2;
        int middleSectionWidth = GUI_WIDTH - previewWidth - leftSectionWidth;
        int previewCenterX = this.leftPos + leftSectionWidth + middleSectionWidth + (previewWidth / 2);
        
        // Position the favorite button at the center of the preview section with other buttons
        int buttonY = this.topPos + 215; // Between entity and animation buttons
        favoriteButton = Button.m_253074_(
            Component.m_237113_("☆"), // Default to empty star
            button -> toggleFavorite())
            .m_252794_(previewCenterX - 10, buttonY)
            .m_253046_(20, 20)
            .m_253136_();
        
        m_142416_(favoriteButton);
    }

    /**
     * Row layout: header at 0..25, 1 px border at 25..26, tab row above a 1 px divider at 50..51.
     * The vertical dividers at leftPos + 150 and leftPos + 300 are 2 px wide and run from topPos +
     * 51 to the bottom.
     */
    private void renderGuiBackground(PoseStack poseStack) {
        // Start with isolated rendering state
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 0.7F);

        // Translucent backdrop
        this.m_93172_(poseStack, this.leftPos, this.topPos, 
                      this.leftPos + GUI_WIDTH, this.topPos + GUI_HEIGHT, 0xB0000000);

        // Calculate section widths
        int previewWidth = 150;
        int leftSectionWidth = (GUI_WIDTH - previewWidth) / 2;
        int middleSectionWidth = GUI_WIDTH - previewWidth - leftSectionWidth;
        
        // Reset color for GUI elements
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        
        // Header bar and its 1px bottom border
        this.m_93172_(poseStack, this.leftPos, this.topPos, 
                      this.leftPos + GUI_WIDTH, this.topPos + 25, 0xC0000000);
        // Each of these rectangles is exactly 1 px tall because the bottom edge is the top + 1.
        this.m_93172_(poseStack, this.leftPos, this.topPos + 25, 
                      this.leftPos + GUI_WIDTH, this.topPos + 26, 0xFFAAAAAA); // 1px high
        
        // Horizontal divider below the tab row
        this.m_93172_(poseStack, this.leftPos, this.topPos + 50,
                     this.leftPos + GUI_WIDTH, this.topPos + 51, 0xFFAAAAAA); // 1px high
                               
        // Draw vertical dividers
        this.m_93172_(poseStack, this.leftPos + leftSectionWidth, this.topPos + 51,
                     this.leftPos + leftSectionWidth + 2, this.topPos + GUI_HEIGHT, 0xFFAAAAAA);
        
        // Draw the second divider after the middle section
        this.m_93172_(poseStack, this.leftPos + leftSectionWidth + middleSectionWidth, this.topPos + 51,
                     this.leftPos + leftSectionWidth + middleSectionWidth + 2, this.topPos + GUI_HEIGHT, 0xFFAAAAAA);
        
        // Section headers
        this.m_93243_(poseStack, this.f_96547_, 
                      Component.m_237115_("title.advclothing.categories"),
                      this.leftPos + leftSectionWidth/2 - 30, this.topPos + 60, 0xFFFFFF);
        
        this.m_93243_(poseStack, this.f_96547_, 
                      Component.m_237115_("title.advclothing.items"),
                      this.leftPos + leftSectionWidth + middleSectionWidth/2 - 20, this.topPos + 60, 0xFFFFFF);
                      
        this.m_93243_(poseStack, this.f_96547_, 
                      Component.m_237115_("title.advclothing.preview"),
                      this.leftPos + leftSectionWidth + middleSectionWidth + previewWidth/2 - 25, this.topPos + 60, 0xFFFFFF);
        
        // Draw animations label above the animation buttons
        int previewCenterX = this.leftPos + leftSectionWidth + middleSectionWidth + (previewWidth / 2);
        this.m_93215_(poseStack, this.f_96547_, 
                    Component.m_237115_("title.advclothing.animations"),
                    previewCenterX, this.topPos + 245, 0xFFFFFF);
        
        // Add outer border (1px)
        drawBorder(poseStack, this.leftPos, this.topPos, 
                  this.leftPos + GUI_WIDTH, this.topPos + GUI_HEIGHT, 0xFFAAAAAA);
        
        // Restore the rendering state to avoid affecting later rendering
        RenderSystem.m_69461_();
    }

    /**
     * Draw order sets what overlaps: panel, tabs, grid and preview first; then super draws the
     * widgets on top; tooltips come last so nothing covers them.
     */
    @Override
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        // First render background
        this.m_7333_(poseStack);
        
        // Render main GUI background
        renderGuiBackground(poseStack);

        // Section widths
        int previewWidth = 150;
        int leftSectionWidth = (GUI_WIDTH - previewWidth) / 2;
        int middleSectionWidth = GUI_WIDTH - previewWidth - leftSectionWidth;
        
        // Title
        this.m_93215_(poseStack, this.f_96547_, this.f_96539_, 
                      this.leftPos + GUI_WIDTH / 2, this.topPos + 10, 0xFFFFFF);
        
        // Render tabs
        renderTabs(poseStack, mouseX, mouseY);
        
        // Render item grid in the middle panel
        renderItemGrid(poseStack, 
            this.leftPos + leftSectionWidth + 10,
            this.topPos + 70, 
            middleSectionWidth - 20, 
            mouseX, mouseY);
        
        // Render preview panel (right side)
        int previewX = this.leftPos + leftSectionWidth + middleSectionWidth + (previewWidth / 2);
        int previewY = this.topPos + 160;
        
        // selectedModelIndex is -1 without a selection, so it is bounds-checked before use.
        // Otherwise the "no selection" text is shown.
        if (selectedModelIndex >= 0 && selectedModelIndex < filteredModels.size()) {
            // Basic info only
            ClothingModel selectedModel = filteredModels.get(selectedModelIndex);
            
            // Name above model
            this.m_93208_(poseStack, this.f_96547_, selectedModel.getName(), 
                        previewX, this.topPos + 200, 0xFFFFFF);
            
            // Model rendering
            renderEntityModel(poseStack, previewX, previewY, 35.0f * modelScale, mouseX, mouseY);
            
            // Render exit button X with white text
            int exitX = exitButton.m_252754_() + exitButton.m_5711_() / 2 - this.f_96547_.m_92895_("X") / 2;
            // (height - 8) / 2 centres the glyph row vertically. For the 20 px exit button that is
            // 6 px down.
            int exitY = exitButton.m_252907_() + (exitButton.m_93694_() - 8) / 2;
            this.f_96547_.m_92883_(poseStack, "X", exitX, exitY, 0xFFFFFF); // White text
            
            // Update favorite button icon based on model's state
            boolean isFav = selectedModel.isFavorite();
            // The label is re-derived from the model on every frame, so it follows favourite
            // changes made anywhere.
            favoriteButton.m_93666_(Component.m_237113_(isFav ? "★" : "☆"));
            favoriteButton.f_93624_ = true;
            
            // Center the favorite button in the preview panel. Resetting position each frame keeps
            // the button on the same spot initFavoriteButton uses.
            favoriteButton.m_252865_(previewX - 10);
            favoriteButton.m_253211_(this.topPos + 215);
        } else {
            // No item selected
            this.m_93215_(poseStack, this.f_96547_, Component.m_237115_("title.advclothing.no_selection"), 
                         previewX, previewY, 0xAAAAAA);
            
            // Hide favorite button when no model is selected
            favoriteButton.f_93624_ = false;
        }
        
        // Render pagination
        renderPagination(poseStack);
        
        // Widgets drawn here appear above the grid and preview drawn earlier.
        super.m_86412_(poseStack, mouseX, mouseY, partialTick);
        
        // Render item tooltips last so they appear on top
        renderItemTooltips(poseStack, mouseX, mouseY);
        
        // Forward a zero-distance drag every frame
        this.m_7979_(mouseX, mouseY, 0, 0.0, 0.0);
    }

    /**
     * Assumes tabButtons is in Tab.values() order, which initTabs guarantees. Index i is matched
     * against the enum.
     */
    private void renderTabs(PoseStack poseStack, int mouseX, int mouseY) {
        for (int i = 0; i < tabButtons.size(); i++) {
            Button button = tabButtons.get(i);
            boolean isActive = Tab.values()[i] == activeTab;
            
            // Tab background
            this.m_93172_(poseStack, 
                button.m_252754_(), button.m_252907_(), 
                button.m_252754_() + button.m_5711_(), button.m_252907_() + button.m_93694_(), 
                isActive ? 0xFFFFAA00 : 0xFF555555);
                
            // Only draw bottom border for inactive tabs - with 1px height
            if (!isActive) {
                this.m_93172_(poseStack, 
                    button.m_252754_(), button.m_252907_() + button.m_93694_() - 1, 
                    button.m_252754_() + button.m_5711_(), button.m_252907_() + button.m_93694_(), 
                    0xFFAAAAAA);
            }
            
            // Centered label
            int textColor = isActive ? 0xFF000000 : 0xFFFFFFFF;
            // Horizontally centred on the button; (20 - 8) / 2 = 6 px down vertically.
            this.f_96547_.m_92889_(poseStack, button.m_6035_(),
                button.m_252754_() + button.m_5711_()/2 - this.f_96547_.m_92852_(button.m_6035_())/2,
                button.m_252907_() + (button.m_93694_() - 8)/2,
                textColor);
        }
    }
    
    /**
     * Cells are 50 px with 10 px gaps in 2 columns, starting 10 px inside x/y. For example, cell 3
     * (col 1, row 1) lands at x + 70, y + 70. The click handler repeats this math and must change
     * with it.
     */
    private void renderItemGrid(PoseStack poseStack, int x, int y, int width, int mouseX, int mouseY) {
        List<ClothingModel> items = getCurrentPageItems();
        
        // On Browse with an empty search term, an empty page draws no message at all.
        if (items.isEmpty()) {
            String message = null;
            switch (activeTab) {
                case FAVORITES:
                    message = "title.advclothing.no_favorites";
                    break;
                case RECENT:
                    message = "title.advclothing.no_recent";
                    break;
                default:
                    if (!searchTerm.isEmpty()) {
                        message = "title.advclothing.no_results";
                    }
            }
            
            if (message != null) {
                this.m_93215_(poseStack, this.f_96547_, Component.m_237115_(message), 
                        this.leftPos + GUI_WIDTH / 2 - 50, this.topPos + 150, 0xFFFFFF);
            }
            return;
        }
        
        int columns = 2;
        int itemSize = 50;
        int spacing = 10;
        
        int startX = x + 10;
        int startY = y + 10;
        
        for (int i = 0; i < Math.min(items.size(), ITEMS_PER_PAGE); i++) {
            int col = i % columns;
            int row = i / columns;
            
            int itemX = startX + col * (itemSize + spacing);
            int itemY = startY + row * (itemSize + spacing);
            
            // Absolute index in filteredModels, compared with selectedModelIndex to draw the
            // selection border.
            int modelIndex = currentPage * ITEMS_PER_PAGE + i;
            if (modelIndex < filteredModels.size()) {
                ClothingModel model = items.get(i);
                boolean isSelected = modelIndex == selectedModelIndex;
                renderModelItem(poseStack, model, itemX, itemY, itemSize, isSelected, mouseX, mouseY, modelIndex);
            }
        }
    }
    
    private void renderModelItem(PoseStack poseStack, ClothingModel model, int x, int y, int itemSize, 
                              boolean isSelected, int mouseX, int mouseY, int modelIndex) {
        // Calls the supplier, so each model is looked up again on every frame.
        ItemStack itemStack = model.getItemStack();

        // Enable depth testing
        RenderSystem.m_69482_();
        
        // Render the item - just the item without background
        this.f_96542_.m_274369_(poseStack, itemStack, x + itemSize/2 - 8, y + itemSize/2 - 8);
        
        // Show favorite indicator if the model is marked as favorite
        if (model.isFavorite()) {
            // Small star in the corner to indicate favorite status
            final int iconSize = 8;
            // The 8 px star sits in the top-right corner, 2 px in from the cell edge (x + 40, y +
            // 2).
            final int iconX = x + itemSize - iconSize - 2;
            final int iconY = y + 2;
            
            // Enable blending
            RenderSystem.m_69478_();
            RenderSystem.m_69453_();
            
            // Draw a simple star icon
            this.f_96547_.m_92883_(poseStack, "★", iconX, iconY, 0xFFFFD700);
            
            // Restore rendering state
            RenderSystem.m_69461_();
        }
        
        // Show selection border if this is the selected item
        if (isSelected) {
            // The border sits 2 px outside the cell on every side, drawing a 54 x 54 frame.
            drawBorder(poseStack, x - 2, y - 2, x + itemSize + 2, y + itemSize + 2, 0xFF00FF00);
        }
    }

    private void renderModelsGrid(PoseStack poseStack, int mouseX, int mouseY) {
        List<ClothingModel> items = getCurrentPageItems();
        
        if (items == null || items.isEmpty()) {
            return;
        }
        
        for (int i = 0; i < Math.min(items.size(), itemsPerPage); i++) {
            ClothingModel model = items.get(i);
            int modelIndex = currentPage * itemsPerPage + i;
            
            // Calculate column and row
            int columns = 2;
            
            // Item properties
            int itemSize = 50;
            int spacing = 10;
            int startX = this.leftPos + 40;
            int startY = this.topPos + 100;
            
            // Calculate position in grid
            int col = i % columns;
            int row = i / columns;
            
            int x = startX + col * (itemSize + spacing);
            int y = startY + row * (itemSize + spacing);
            
            // Check if this model is selected
            boolean isSelected = modelIndex == selectedModelIndex;
            
            renderModelItem(poseStack, model, x, y, itemSize, isSelected, mouseX, mouseY, modelIndex);
        }
    }
    
    // Helper method to draw border
    private void drawBorder(PoseStack poseStack, int left, int top, int right, int bottom, int color) {
        // Draw horizontal lines
        this.m_93172_(poseStack, left, top, right, top + 1, color);
        // Each edge is 1 px thick and lies inside the given rectangle, so right and bottom are
        // exclusive.
        this.m_93172_(poseStack, left, bottom - 1, right, bottom, color);
        
        // Draw vertical lines
        this.m_93172_(poseStack, left, top, left + 1, bottom, color);
        this.m_93172_(poseStack, right - 1, top, right, bottom, color);
    }
    
    private void renderPreviewSection(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        // Fixed position for preview
        int previewX = this.leftPos + GUI_WIDTH - PREVIEW_WIDTH - 20;
        int previewY = this.topPos + 40;
        
        // Background
        this.m_93172_(poseStack, 
                     previewX, previewY, 
                     previewX + PREVIEW_WIDTH, previewY + PREVIEW_HEIGHT, 
                     0xFF222222);
                     
        // Border
        drawBorder(poseStack, previewX, previewY, 
                  previewX + PREVIEW_WIDTH, previewY + PREVIEW_HEIGHT, 
                  0xFFAAAAAA);
        
        // Title based on selection
        Component previewTitle;
        if (previewItem.m_41619_()) {
            previewTitle = Component.m_237115_("title.advclothing.no_selection");
        } else if (selectedModelIndex >= 0 && selectedModelIndex < filteredModels.size()) {
            ClothingModel model = filteredModels.get(selectedModelIndex);
            previewTitle = Component.m_237113_(model.getName());
        } else {
            // Fall back to the item's own name
            previewTitle = previewItem.m_41611_();
        }
        
        this.m_93215_(poseStack, this.f_96547_, 
                     previewTitle, 
                     previewX + PREVIEW_WIDTH / 2, previewY + 10, 0xFFFFFF);
        
        // Show model preview if not empty
        if (!previewItem.m_41619_()) {
            renderEntityModel(poseStack, previewX + PREVIEW_WIDTH / 2, previewY + PREVIEW_HEIGHT - 50, 30f, mouseX, mouseY);
        }
    }

    private void renderRecentPanel(PoseStack poseStack, int mouseX, int mouseY) {
        // Calculate section widths
        int previewWidth = 150;
        int leftSectionWidth = (GUI_WIDTH - previewWidth) / 2;
        int middleSectionWidth = GUI_WIDTH - previewWidth - leftSectionWidth;
        
        // Reuse the item grid rendering
        renderItemGrid(poseStack, this.leftPos + leftSectionWidth + 10, this.topPos + 70, 
                      middleSectionWidth - 20, mouseX, mouseY);
        
        // Show "No Recent Items" message if empty
        if (filteredModels.isEmpty()) {
            this.m_93215_(poseStack, this.f_96547_, 
                        Component.m_237115_("title.advclothing.no_recent"),
                        this.leftPos + leftSectionWidth + middleSectionWidth/2, this.topPos + 100, 0xAAAAAA);
        }
    }
    
    private void renderFavoritesPanel(PoseStack poseStack, int mouseX, int mouseY) {
        // Very similar to browse panel but only shows favorites
        int columns = 3;
        int itemSize = 50;
        int spacing = 15;
        
        int startX = this.leftPos + 10;
        int startY = this.topPos + 40;
        
        // Section title
        this.m_93243_(poseStack, this.f_96547_, 
                     Component.m_237115_("title.advclothing.favorites"), 
                     startX + 5, startY - 15, 0xFFFFFF);
        
        List<ClothingModel> pageItems = getCurrentPageItems();
        
        // If no favorites found
        if (pageItems.isEmpty()) {
            this.m_93215_(poseStack, this.f_96547_, 
                         Component.m_237115_("title.advclothing.no_favorites"), 
                         this.leftPos + 75, this.topPos + 100, 0xAAAAAA);
            return;
        }
        
        // Draw each favorite item
        for (int i = 0; i < pageItems.size(); i++) {
            int row = i / columns;
            int col = i % columns;
            
            int x = startX + col * (itemSize + spacing);
            int y = startY + row * (itemSize + spacing);
            
            ClothingModel model = pageItems.get(i);
            int actualIndex = i + currentPage * itemsPerPage;
            
            // Check if this item is selected
            boolean isSelected = actualIndex == selectedModelIndex;
            
            renderModelItem(poseStack, model, x, y, itemSize, isSelected, mouseX, mouseY, actualIndex);
        }
    }
    
    private void renderSearchPanel(PoseStack poseStack, int mouseX, int mouseY) {
        // Similar layout to browse panel
        int columns = 3;
        int itemSize = 50;
        int spacing = 15;
        
        int startX = this.leftPos + 10;
        int startY = this.topPos + 65; // Accounting for search box
        
        List<ClothingModel> pageItems = getCurrentPageItems();
        
        // If no matching items found
        if (pageItems.isEmpty() && !searchBox.m_94155_().isEmpty()) {
            this.m_93215_(poseStack, this.f_96547_, 
                         Component.m_237115_("title.advclothing.no_results"), 
                         this.leftPos + 75, this.topPos + 100, 0xAAAAAA);
            return;
        }
        
        // Draw each matching item
        for (int i = 0; i < pageItems.size(); i++) {
            int row = i / columns;
            int col = i % columns;
            
            int x = startX + col * (itemSize + spacing);
            int y = startY + row * (itemSize + spacing);
            
            ClothingModel model = pageItems.get(i);
            int actualIndex = i + currentPage * itemsPerPage;
            
            // Check if this item is selected
            boolean isSelected = actualIndex == selectedModelIndex;
            
            renderModelItem(poseStack, model, x, y, itemSize, isSelected, mouseX, mouseY, actualIndex);
        }
    }
    
    /**
     * Driven by ITEMS_PER_PAGE through getTotalPages. An empty list has 0 pages: both arrows turn
     * off and the text still reads "1 / 1".
     */
    private void renderPagination(PoseStack poseStack) {
        int totalPages = getTotalPages();
        
        // Enable/disable buttons based on current page
        prevPageButton.f_93623_ = currentPage > 0;
        nextPageButton.f_93623_ = currentPage < totalPages - 1;
        
        // Center the pagination text between the buttons
        int paginationCenterX = (prevPageButton.m_252754_() + prevPageButton.m_5711_() + nextPageButton.m_252754_()) / 2;
        
        // Display pagination
        String pageText = String.format("%d / %d", currentPage + 1, Math.max(1, totalPages));
        // Text is centred between the arrows. With the default layout that is (25 + 25 + 100) / 2
        // = leftPos + 75.
        this.m_93208_(poseStack, this.f_96547_, pageText, 
                    paginationCenterX, prevPageButton.m_252907_() + 8, 0xFFFFFF);
    }
    
    private void renderFavoriteIcon(PoseStack poseStack, int x, int y, int size) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 0.0F, 1.0F);
        
        new ResourceLocation("advclothing", "textures/gui/star_icon.png");
        // Vanilla checkmark texture as the icon
        RenderSystem.m_157456_(0, new ResourceLocation("minecraft:textures/gui/sprites/icon/checkmark.png"));
        
        // Center the icon
        poseStack.m_85836_();
        poseStack.m_252880_(x + size - 15, y + 5, 0);
        poseStack.m_85841_(1.0f, 1.0f, 1.0f);
        
        // Render the icon
        this.m_93133_(poseStack, 0, 0, 0, 0, 10, 10, 10, 10);
        
        poseStack.m_85849_();
        
        // Reset color
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
    }
    
    private void renderItemTooltips(PoseStack poseStack, int mouseX, int mouseY) {
        // Add tooltips for buttons
        if (favoriteButton.m_198029_()) {
            boolean isFav = selectedModelIndex >= 0 && selectedModelIndex < filteredModels.size() && 
                            filteredModels.get(selectedModelIndex).isFavorite();
            Component tooltip = Component.m_237115_(isFav ? 
                "tooltip.advclothing.unfavorite" : "tooltip.advclothing.favorite");
            this.m_96602_(poseStack, tooltip, mouseX, mouseY);
        }
    }

    /**
     * Returns a view into filteredModels, not a copy, so it must not be held across
     * updateFilteredModels. For example, with 8 models, page 1 gives indices 6..7, and page 2
     * starts at 12 ≥ 8, so it gives an empty list.
     */
    private List<ClothingModel> getCurrentPageItems() {
        int startIdx = currentPage * ITEMS_PER_PAGE;
        int endIdx = Math.min(startIdx + ITEMS_PER_PAGE, filteredModels.size());
        
        if (startIdx >= filteredModels.size()) {
            return new ArrayList<>();
        }
        
        return filteredModels.subList(startIdx, endIdx);
    }

    /**
     * Rounds up: 0 models gives 0 pages, 6 gives 1, 7 gives 2.
     */
    private int getTotalPages() {
        return (int) Math.ceil(filteredModels.size() / (double) ITEMS_PER_PAGE);
    }

    /**
     * Dresses the local player in the preview item, draws it, then puts everything back within the
     * same call. Returns without drawing when that player field is null.
     */
    private void renderEntityModel(PoseStack poseStack, int x, int y, float scale, float mouseX, float mouseY) {
        if (f_96541_.f_91074_ == null) {
            return;
        }

        // This is the live player entity, not a copy. Any state changed below must be restored.
        LivingEntity livingEntity = f_96541_.f_91074_;
        
        // Store original equipment
        ItemStack headStack = livingEntity.m_6844_(EquipmentSlot.HEAD);
        ItemStack chestStack = livingEntity.m_6844_(EquipmentSlot.CHEST);
        ItemStack legsStack = livingEntity.m_6844_(EquipmentSlot.LEGS);
        ItemStack feetStack = livingEntity.m_6844_(EquipmentSlot.FEET);
        
        // The finally block restores all four armour slots even if rendering throws, so the
        // preview can never leave the player wearing the item.
        try {
            // Apply preview item if we have one for the correct slot
            if (previewItem != null && !previewItem.m_41619_()) {
                // Only if this is one of our models 
                if (selectedModelIndex >= 0 && previewItem.m_41720_() instanceof ArmorItem armorItem) {
                    // Get the correct equipment slot
                    EquipmentSlot targetSlot = armorItem.m_266204_().m_266308_();
                    
                    // Set only that slot to the preview item
                    livingEntity.m_8061_(targetSlot, previewItem.m_41777_());
                }
            }
            
            // Reset rendering state
            RenderSystem.m_69482_();
            RenderSystem.m_157429_(1f, 1f, 1f, 1f);
            
            // The pose pushed here is popped before the try block ends, so every transform below
            // stays local to this draw.
            poseStack.m_85836_();
            poseStack.m_85837_(x, y, 1050.0);
            poseStack.m_85841_(1f, 1f, -1f);
            poseStack.m_85837_(0.0, 0.0, 1000.0);
            poseStack.m_85841_(scale, scale, scale);
            
            // Flip the model upright
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            
            // Apply fixed rotation
            float fixedYRotationOnScreen = 0f;  
            float fixedXRotationOnScreen = 0f;  
            
            // Apply rotations
            poseStack.m_252781_(Axis.f_252436_.m_252977_(fixedYRotationOnScreen));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(fixedXRotationOnScreen));
            // The fixed rotations are 0°, so only modelRotationY, set by dragging in whole
            // degrees, changes the view.
            poseStack.m_252781_(Axis.f_252436_.m_252977_(modelRotationY));
            
            // Store original rotation values
            float oldBodyYaw = livingEntity.f_20883_;
            float oldYaw = livingEntity.m_146908_();
            float oldPitch = livingEntity.m_146909_();
            float oldYHeadRot = livingEntity.f_20885_;
            float oldYHeadRotO = livingEntity.f_20886_;
            float oldBodyYawO = livingEntity.f_20884_;
            float oldYawO = livingEntity.f_19859_;
            float oldPitchO = livingEntity.f_19860_;
            float oldAttackAnim = livingEntity.f_20921_;
            
            // Set rotation values
            livingEntity.f_20883_ = 180.0F;
            // Yaw and head angles are pinned to 180°, so the model faces the viewer whatever way
            // the player is looking in the world.
            livingEntity.m_146922_(180.0F);
            livingEntity.f_20885_ = livingEntity.m_146908_();
            livingEntity.m_146926_(0.0F); 
            livingEntity.f_20884_ = livingEntity.f_20883_;
            livingEntity.f_20886_ = livingEntity.f_20885_;
            livingEntity.f_19859_ = livingEntity.m_146908_();
            livingEntity.f_19860_ = livingEntity.m_146909_();
            
            // Apply animation
            applyAnimation(livingEntity);
            
            // Rendering
            EntityRenderDispatcher entityRenderDispatcher = 
                Minecraft.m_91087_().m_91290_();
            entityRenderDispatcher.m_114468_(false);
            MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
            
            // Drawn at the origin of the pose stack, because the translation and scale above
            // already place the model.
            RenderSystem.m_69890_(() -> {
                entityRenderDispatcher.m_114384_(livingEntity, 0.0, 0.0, 0.0, 0.0F, 1.0F,    
                        poseStack, bufferSource, 15728880);
            });
            
            bufferSource.m_109911_();
            entityRenderDispatcher.m_114468_(true);
            
            // Restore original entity rotations
            livingEntity.f_20883_ = oldBodyYaw;
            livingEntity.m_146922_(oldYaw);
            livingEntity.m_146926_(oldPitch);
            livingEntity.f_20885_ = oldYHeadRot;
            livingEntity.f_20886_ = oldYHeadRotO;
            livingEntity.f_20884_ = oldBodyYawO;
            livingEntity.f_19859_ = oldYawO;
            livingEntity.f_19860_ = oldPitchO;
            livingEntity.f_20921_ = oldAttackAnim;
            
            poseStack.m_85849_();
            RenderSystem.m_69465_();
        } finally {
            // Restore original equipment to the actual player
            livingEntity.m_8061_(EquipmentSlot.HEAD, headStack);
            livingEntity.m_8061_(EquipmentSlot.CHEST, chestStack);
            livingEntity.m_8061_(EquipmentSlot.LEGS, legsStack);
            livingEntity.m_8061_(EquipmentSlot.FEET, feetStack);
        }
    }

    /**
     * Grid hits are checked before widgets, so a click on a model cell never reaches a button
     * beneath it.
     */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Check if clicking on a clothing model for selection
        if (activeTab == Tab.BROWSE || activeTab == Tab.FAVORITES || activeTab == Tab.RECENT) {
            List<ClothingModel> items = getCurrentPageItems();
            if (items != null && !items.isEmpty()) {
                // Same layout as in renderItemGrid for calculating positions
                int columns = 2;
                int itemSize = 50;
                int spacing = 10;
                int previewWidth = 150;
                int leftSectionWidth = (GUI_WIDTH - previewWidth) / 2;
                int middleSectionWidth = GUI_WIDTH - previewWidth - leftSectionWidth;
                
                // leftPos + 150 + 10 + 10 = leftPos + 170, the same origin renderItemGrid gets
                // through its x + 10.
                int startX = this.leftPos + leftSectionWidth + 10 + 10;
                int startY = this.topPos + 70 + 10;
                
                for (int i = 0; i < Math.min(items.size(), ITEMS_PER_PAGE); i++) {
                    int col = i % columns;
                    int row = i / columns;
                    
                    int x = startX + col * (itemSize + spacing);
                    int y = startY + row * (itemSize + spacing);
                    
                    // If clicked on this item
                    if (mouseX >= x && mouseX < x + itemSize && mouseY >= y && mouseY < y + itemSize) {
                        // Upper and right edges are exclusive, so a click on the 10 px gap selects
                        // nothing.
                        int modelIndex = currentPage * ITEMS_PER_PAGE + i;
                        if (modelIndex < filteredModels.size()) {
                            selectModel(modelIndex);
                            return true;
                        }
                    }
                }
            }
        }
        
        // Handle category buttons
        for (int i = 0; i < categoryButtons.size(); i++) {
            // Buttons are checked in list order and the first hit wins. Indices past the last
            // Category are ignored by selectCategory's range check.
            Button categoryButton = categoryButtons.get(i);
            if (categoryButton.m_5953_((int)mouseX, (int)mouseY)) {
                selectCategory(i);
                return true;
            }
        }
        
        if (super.m_6375_(mouseX, mouseY, button)) {
            return true;
        }
        // A press in the preview column (right of the second divider) that no widget took starts
        // turning the preview.
        if (mouseX >= this.leftPos + 302 && mouseX < this.leftPos + GUI_WIDTH && mouseY >= this.topPos + 51 && mouseY < this.topPos + GUI_HEIGHT) {
            isDragging = true;
            lastMouseX = (int) mouseX;
            return true;
        }
        return false;
    }
    
    /**
     * index is a position in filteredModels. updateFilteredModels moves it along when the filter
     * later changes, so it keeps naming the same model.
     */
    private void selectModel(int index) {
        if (index >= 0 && index < filteredModels.size()) {
            selectedModelIndex = index;
            ClothingModel model = filteredModels.get(index);
            previewItem = model.getItemStack().m_41777_();
            isFavorited = model.isFavorite();
            
            // Mark as recently viewed
            model.setRecentlyViewed(true);
            
            // Play selection sound
            f_96541_.m_91106_().m_120367_(
                SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1.0f));
            
            // Clear focus
            this.m_7522_(null);
        }
    }
    
    /**
     * Always returns to page 0. The selection is kept only while its model is still in the new
     * list; updateFilteredModels ends it otherwise.
     */
    private void selectCategory(int categoryIndex) {
        if (categoryIndex >= 0 && categoryIndex < Category.values().length) {
            currentCategory = Category.values()[categoryIndex];
            currentPage = 0;
            updateFilteredModels();
            
            // Keep selection if it's still valid in the filtered list
            if (selectedModelIndex >= filteredModels.size()) {
                selectedModelIndex = -1;
                previewItem = ItemStack.f_41583_;
            }
            
            // Play category change sound
            f_96541_.m_91106_().m_120367_(
                SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1.0f));
        }
    }
    
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (isDragging) {
            // Integer division drops remainders. For example, a 10 px step adds 10 / 4 = 2°, and
            // the start point moves on, so the leftover 2 px are lost.
            int dragDistance = (int) mouseX - lastMouseX;
            modelRotationY += dragDistance / 4;
            lastMouseX = (int) mouseX;
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }
    
    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // Any release ends a drag, whichever button was held.
        isDragging = false;
        return super.m_6348_(mouseX, mouseY, button);
    }
    
    // Route keyboard input to the search box when it is focused
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // If search box is focused, send keyboard input to it
        if (searchBox.m_93696_()) {
            // The search box gets first chance at keys. Keys it does not consume still reach the
            // screen's own handling.
            return searchBox.m_7933_(keyCode, scanCode, modifiers) || 
                   super.m_7933_(keyCode, scanCode, modifiers);
        }
        
        // Otherwise, handle screen keyboard events
        return super.m_7933_(keyCode, scanCode, modifiers);
    }
    
    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        // If search box is focused, pass character input to it
        if (searchBox.m_93696_()) {
            // Typed characters go only to the box while it is focused; otherwise the screen
            // handles them.
            return searchBox.m_5534_(codePoint, modifiers);
        }
        
        return super.m_5534_(codePoint, modifiers);
    }
    
    @Override
    public void m_86600_() {
        super.m_86600_();
        
        // Update the search box
        if (searchBox != null) {
            searchBox.m_94120_();
        }
    }
    
    // Add animation support for player entity
    private void applyAnimation(LivingEntity entity) {
        // Names other than these cases fall through to idle.
        switch (currentAnimation) {
            case "walk":
                entity.f_267362_.m_267590_(
                    f_96541_.m_91296_() * 10.0F);
                break;
                
            case "run":
                // Run uses twice the walk factor, 20 against 10.
                entity.f_267362_.m_267590_(
                    f_96541_.m_91296_() * 20.0F);
                break;
                
            case "jump":
                entity.m_146926_(-20.0F);
                break;
                
            case "attack":
                if (entity instanceof AbstractClientPlayer player) {
                    player.f_20921_ = 0.5F;
                }
                break;
                
            case "idle":
            default:
                entity.f_267362_.m_267590_(0.0F);
                break;
        }
    }

    // Toggle favorite status
    private boolean isFavorited = false;
    
    /**
     * Does nothing without a valid selection. On the Favorites tab, un-favouriting refilters,
     * which drops the model from the list and so ends the selection.
     */
    private void toggleFavorite() {
        if (selectedModelIndex >= 0 && selectedModelIndex < filteredModels.size()) {
            ClothingModel model = filteredModels.get(selectedModelIndex);
            boolean newState = !model.isFavorite();
            model.setFavorite(newState);
            isFavorited = newState;
            
            Minecraft.m_91087_().m_91106_().m_120367_(
                SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1.0f));
            
            if (f_96541_.f_91074_ != null) {
                String action = newState ? "Added to favorites" : "Removed from favorites";
                f_96541_.f_91074_.m_5661_(
                    Component.m_237113_(action + ": " + model.getName()), 
                    false
                );
            }
            
            // If we're on the favorites tab, refresh the list
            if (activeTab == Tab.FAVORITES) {
                updateFilteredModels();
            }
        }
    }

    // Apply outfit
    private void applyOutfit() {
        // A selected entry with an empty stack, such as Default, gets neither a message nor a
        // sound.
        if (selectedModelIndex >= 0 && selectedModelIndex < filteredModels.size()) {
            ClothingModel model = filteredModels.get(selectedModelIndex);
            ItemStack itemStack = model.getItemStack();
            
            if (itemStack != null && !itemStack.m_41619_()) {
                // Only shows a confirmation message
                f_96541_.f_91074_.m_5661_(
                    Component.m_237110_("message.advclothing.applied_item", model.getName()), 
                    false
                );
                
                // Play equip sound
                f_96541_.m_91106_().m_120367_(
                    SimpleSoundInstance.m_119752_(SoundEvents.f_11678_, 1.0f));
            }
        } else {
            f_96541_.f_91074_.m_5661_(
                Component.m_237113_("No item selected!"), 
                false
            );
        }
    }

    // Set animation type
    private void setAnimation(String animation) {
        // Any string is accepted. applyAnimation treats names it does not know as idle.
        currentAnimation = animation;
        
        // Play click sound
        if (f_96541_.f_91074_ != null) {
            f_96541_.f_91074_.m_6330_(
                SoundEvents.f_12490_.get(),
                SoundSource.MASTER,
                0.25F, 
                1.0F);
        }
    }

    // Reset all changes
    private void resetChanges() {
        // The model goes back to facing forward at normal scale on the first page. Favourites and
        // recent flags are left untouched.
        selectedModelIndex = -1;
        modelScale = 1.0f;
        currentAnimation = "idle";
        modelRotationY = 0;
        currentOutfit = null;
        
        // Play reset sound
        if (f_96541_.f_91074_ != null) {
            f_96541_.f_91074_.m_6330_(
                SoundEvents.f_12490_.get(),
                SoundSource.MASTER,
                0.25F, 
                0.8F);
        }
        
        // Reset to first page
        currentPage = 0;
    }

    // Change page in pagination
    private void changePage(int delta) {
        // Out-of-range moves are ignored silently, without the page sound. With 0 pages, neither
        // direction moves.
        int totalPages = getTotalPages();
        int newPage = currentPage + delta;
        
        if (newPage >= 0 && newPage < totalPages) {
            currentPage = newPage;
            
            // Play page turn sound
            if (f_96541_.f_91074_ != null) {
                f_96541_.f_91074_.m_6330_(
                    SoundEvents.f_11713_,
                    SoundSource.MASTER,
                    0.25F, 
                    1.0F);
            }
        }
    }
}
