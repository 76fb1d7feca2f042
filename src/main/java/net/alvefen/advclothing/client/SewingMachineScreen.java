/*
 * Draws a centered 300 by 220 sewing-machine window with four tab buttons, a search box, craft,
 * clear and paging buttons, and a 3-column grid of icon buttons for either the pattern list or the
 * material list. The two lists are filled once in the constructor. m_7856_ lays out the widgets,
 * and refreshTabContent removes and rebuilds the grid whenever the tab, page or search text
 * changes. Pressing a grid button stores its list index in selectedPatternIndex or
 * selectedMaterialIndex, and updatePreview turns that pair into previewItem and the craft button's
 * f_93623_ flag. m_86412_ paints the panels, preview and chosen names each frame, then the widgets
 * and hover tooltips.
 */
package net.alvefen.advclothing.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.alvefen.advclothing.init.advclothingModItems;

public class SewingMachineScreen extends Screen {
    /**
     * Fixed window size; every widget and panel offset below is measured from leftPos and topPos
     * inside this box.
     */
    private static final int GUI_WIDTH = 300;
    private static final int GUI_HEIGHT = 220;

    /**
     * Top-left corner of the window, set so the 300 by 220 box is centered; computed in m_7856_
     * and again at the start of every m_86412_.
     */
    private int leftPos;
    private int topPos;

    private Button craftButton;
    private Button clearButton;
    private EditBox searchBox;

    // Pattern and material selection
    private List<PatternButton> patternButtons = new ArrayList<>();
    /**
     * These lists hold only the grid buttons currently added to the screen; refreshTabContent
     * empties both before rebuilding, so at most one of them is non-empty at a time.
     */
    private List<MaterialButton> materialButtons = new ArrayList<>();

    /**
     * -1 means nothing is chosen; otherwise the value is an index into patterns or materials,
     * matching the index each grid button stored when it was built.
     */
    private int selectedPatternIndex = -1;
    private int selectedMaterialIndex = -1;
    /**
     * Stays ItemStack.f_41583_ until both a pattern and a material are chosen; its m_41619_ test
     * decides whether craft is enabled and what the preview panel draws.
     */
    private ItemStack previewItem = ItemStack.f_41583_;

    // Different tabs for different sewing operations
    private enum Tab {
        /**
         * Declaration order sets the left-to-right order of the tab buttons; only PATTERNS and
         * MATERIALS get grid content in refreshTabContent.
         */
        PATTERNS("Patterns"),
        MATERIALS("Materials"),
        COLORS("Colors"),
        DECORATIONS("Decorations");

        private final String title;

        Tab(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Set by the tab buttons' press handlers; refreshTabContent, the paging code and m_86412_ read
     * it.
     */
    private Tab activeTab = Tab.PATTERNS;
    private List<Button> tabButtons = new ArrayList<>();

    // Sewing patterns and their components
    private static class SewingPattern {
        private final String name;
        private final ResourceLocation icon;
        private final String type;

        public SewingPattern(String name, ResourceLocation icon, String type) {
            this.name = name;
            this.icon = icon;
            this.type = type;
        }
    }

    private static class SewingMaterial {
        private final String name;
        private final ResourceLocation icon;
        private final ItemStack material;

        public SewingMaterial(String name, ResourceLocation icon, ItemStack material) {
            this.name = name;
            this.icon = icon;
            this.material = material;
        }
    }

    /**
     * Filled once in the constructor; list positions are the indices stored in the selection
     * fields and in each grid button.
     */
    private List<SewingPattern> patterns = new ArrayList<>();
    private List<SewingMaterial> materials = new ArrayList<>();

    // Pagination
    private int currentPage = 0;
    /**
     * With 5 patterns, ceil(5 / 12) gives 1 page, so both paging buttons start with f_93623_
     * false.
     */
    private int itemsPerPage = 12; // 4 rows x 3 columns
    private Button nextPageButton;
    private Button prevPageButton;

    /**
     * The lists are filled here, before m_7856_ can run, because the grid builders and the tooltip
     * code index into them.
     */
    public SewingMachineScreen() {
        super(Component.m_237115_("screen.advclothing.sewing_machine"));

        // Initialize sample patterns
        initializePatterns();
        initializeMaterials();
    }

    private void initializePatterns() {
        // Example sewing patterns
        patterns.add(new SewingPattern("Basic Shirt",
                new ResourceLocation("advclothing", "textures/item/basic_shirt.png"), "top"));
        patterns.add(new SewingPattern("Classic Coat",
                new ResourceLocation("advclothing", "textures/item/coat.png"), "top"));
        patterns.add(new SewingPattern("Jacket",
                new ResourceLocation("advclothing", "textures/item/classic_green_jacket.png"), "top"));
        patterns.add(new SewingPattern("Hat",
                new ResourceLocation("advclothing", "textures/item/autumn_coat_chestplate.png"), "top"));
        patterns.add(new SewingPattern("Shoes",
                new ResourceLocation("advclothing", "textures/item/autumn_coat_chestplate.png"), "top"));
    }

    private void initializeMaterials() {
        // Example materials
        materials.add(new SewingMaterial("Cotton",
                new ResourceLocation("minecraft", "textures/item/cotton.png"),
                new ItemStack(advclothingModItems.COTTON.get())));
        materials.add(new SewingMaterial("Linen",
                new ResourceLocation("minecraft", "textures/item/linen.png"),
                new ItemStack(advclothingModItems.LINEN.get())));
        materials.add(new SewingMaterial("Leather",
                new ResourceLocation("minecraft", "textures/item/leather.png"),
                new ItemStack(Items.f_42454_)));
        materials.add(new SewingMaterial("Silk Fibre",
                new ResourceLocation("advclothing", "textures/item/silk_fibers.png"),
                new ItemStack(advclothingModItems.SILK_FIBRE.get())));
    }

    /**
     * Lays out the screen: centers the window, then adds the tabs, search box, buttons and the
     * first grid. If f_96543_ is 480, leftPos is (480 - 300) / 2 = 90. The paging buttons must
     * exist before refreshTabContent runs at the end, since updatePaginationButtons writes their
     * f_93623_ flags.
     */
    @Override
    protected void m_7856_() {
        super.m_7856_();

        // Calculate position to center the GUI
        this.leftPos = (this.f_96543_ - GUI_WIDTH) / 2;
        // Same centering on the other axis: with f_96544_ at 270, (270 - 220) / 2 = 25; an odd
        // difference drops the half pixel, and an area smaller than the window gives a negative
        // offset.
        this.topPos = (this.f_96544_ - GUI_HEIGHT) / 2;

        // Initialize tabs
        initTabs();

        // Search box for finding patterns/materials
        searchBox = new EditBox(this.f_96547_, leftPos + 15, topPos + 65 + 20, 150, 16,
                Component.m_237115_("search.advclothing"));
        // The box sits at topPos + 85, 20 pixels under the section title that m_86412_ draws at
        // topPos + 65.
        searchBox.m_94199_(50);
        searchBox.m_94182_(true);
        searchBox.m_94194_(true);
        searchBox.m_94202_(0xFFFFFF);
        searchBox.m_257771_(Component.m_237115_("search.advclothing"));
        // Every text change goes to onSearchTextChanged, which rebuilds the grid.
        searchBox.m_94151_(this::onSearchTextChanged);
        this.m_142416_(searchBox);

        // Craft button
        craftButton = Button.m_253074_(
                        Component.m_237115_("button.advclothing.craft"),
                        button -> craftItem())
                .m_252794_(leftPos + GUI_WIDTH - 90, topPos + GUI_HEIGHT - 30)
                .m_253046_(70, 20)
                .m_253136_();
        // Craft sits 90 in from the right edge and 30 up from the bottom, so with leftPos 90 it
        // spans x 300 to 370; clear is stacked 25 pixels above it.
        this.m_142416_(craftButton);

        // Clear button
        clearButton = Button.m_253074_(
                        Component.m_237115_("button.advclothing.clear"),
                        button -> clearSelections())
                .m_252794_(leftPos + GUI_WIDTH - 90, topPos + GUI_HEIGHT - 55)
                .m_253046_(70, 20)
                .m_253136_();
        this.m_142416_(clearButton);

        // Pagination buttons
        prevPageButton = Button.m_253074_(
                        Component.m_237113_("<"),
                        button -> changePage(-1))
                .m_252794_(leftPos + 15, topPos + GUI_HEIGHT - 30)
                .m_253046_(25, 20)
                .m_253136_();
        this.m_142416_(prevPageButton);

        // Next sits at leftPos + 150, so the 25-wide button ends at leftPos + 175, inside the left
        // panel that ends at leftPos + 180.
        nextPageButton = Button.m_253074_(
                        Component.m_237113_(">"),
                        button -> changePage(1))
                .m_252794_(leftPos + 150, topPos + GUI_HEIGHT - 30)
                .m_253046_(25, 20)
                .m_253136_();
        this.m_142416_(nextPageButton);

        // Initialize active tab content
        refreshTabContent();
    }

    /**
     * Clears tabButtons first so the list holds only the buttons made by this call.
     */
    private void initTabs() {
        tabButtons.clear();

        int tabWidth = 65;
        int tabHeight = 20;
        int tabY = topPos + 33;
        int tabSpacing = 5;

        for (int i = 0; i < Tab.values().length; i++) {
            // A final copy lets each press handler capture its own Tab. Tab i starts at leftPos +
            // 10 + i * 70, so DECORATIONS (i = 3) spans leftPos + 220 to leftPos + 285, inside the
            // 300-wide window.
            final Tab tab = Tab.values()[i];
            Button tabButton = Button.m_253074_(
                            Component.m_237113_(tab.getTitle()),
                            (button) -> {
                                // Switching tabs rebuilds the grid, which also resets currentPage
                                // to 0.
                                activeTab = tab;
                                refreshTabContent();
                            })
                    .m_252794_(leftPos + 10 + i * (tabWidth + tabSpacing), tabY)
                    .m_253046_(tabWidth, tabHeight)
                    .m_253136_();

            tabButtons.add(tabButton);
            this.m_142416_(tabButton);
        }
    }

    /**
     * The previous grid buttons are passed to m_169411_ before the lists are cleared, because once
     * the lists are emptied those widgets can no longer be reached. Clearing must also come before
     * building, since each new button takes its index from the list size.
     */
    private void refreshTabContent() {
        // Clear all current buttons except the tabs
        patternButtons.forEach(this::m_169411_);
        materialButtons.forEach(this::m_169411_);
        patternButtons.clear();
        materialButtons.clear();

        // Reset pagination
        currentPage = 0;

        // Initialize appropriate content based on active tab
        switch (activeTab) {
            case PATTERNS:
                initPatternButtons();
                break;
            case MATERIALS:
                initMaterialButtons();
                break;
            // COLORS and DECORATIONS build no grid buttons, so their grid area stays empty.
            default:
                break;
        }

        // Update pagination button states
        updatePaginationButtons();
    }

    /**
     * Lays the patterns out three per row, 48 pixels apart (36 plus a 12 gap). Entry i = 4 lands
     * at row 1, column 1, so x = leftPos + 63 and y = topPos + 153.
     */
    private void initPatternButtons() {
        int startX = leftPos + 15;
        int startY = topPos + 105;
        int buttonSize = 36;
        int spacing = 12;
        int columns = 3;

        for (int i = 0; i < patterns.size(); i++) {
            final int patternIndex = i;  // Create a final copy of i for use in lambda
            int row = i / columns;
            int col = i % columns;

            int x = startX + col * (buttonSize + spacing);
            int y = startY + row * (buttonSize + spacing);

            // The button is built before it is added to patternButtons, which is what makes its
            // stored index equal i.
            PatternButton button = new PatternButton(
                    x, y,
                    buttonSize, buttonSize,
                    patterns.get(i).icon,
                    (button2) -> selectPattern(patternIndex)  // Use final variable
            );

            // This list's order matches patterns, which renderTooltips relies on when it looks up
            // names by button position.
            patternButtons.add(button);
            this.m_142416_(button);
        }
    }

    /**
     * Same grid as initPatternButtons, but for materials; the four materials fill row 0 and the
     * first cell of row 1.
     */
    private void initMaterialButtons() {
        int startX = leftPos + 15;
        int startY = topPos + 105;
        int buttonSize = 36;
        int spacing = 12;
        int columns = 3;

        for (int i = 0; i < materials.size(); i++) {
            final int materialIndex = i;  // Create a final copy of i for use in lambda
            int row = i / columns;
            int col = i % columns;

            int x = startX + col * (buttonSize + spacing);
            int y = startY + row * (buttonSize + spacing);

            // As with patterns, building before adding makes the stored index equal i.
            MaterialButton button = new MaterialButton(
                    x, y,
                    buttonSize, buttonSize,
                    materials.get(i).icon,
                    (button2) -> selectMaterial(materialIndex)  // Use final variable
            );

            materialButtons.add(button);
            this.m_142416_(button);
        }
    }

    /**
     * Enables prev only past page 0 and next only before the last page. Any tab other than
     * PATTERNS counts materials: 4 entries give ceil(4 / 12) = 1 page, so both stay disabled. With
     * zero entries totalPages is 0 and next stays disabled because 0 < -1 is false.
     */
    private void updatePaginationButtons() {
        int totalItems = activeTab == Tab.PATTERNS ? patterns.size() : materials.size();
        int totalPages = (int) Math.ceil((double) totalItems / itemsPerPage);

        prevPageButton.f_93623_ = currentPage > 0;
        nextPageButton.f_93623_ = currentPage < totalPages - 1;
    }

    /**
     * Clamps the new page to 0 through totalPages - 1; when totalPages is 0 the min gives -1 and
     * the max lifts it back to 0. It then rebuilds the grid and plays a sound.
     */
    private void changePage(int delta) {
        int totalItems = activeTab == Tab.PATTERNS ? patterns.size() : materials.size();
        int totalPages = (int) Math.ceil((double) totalItems / itemsPerPage);

        currentPage = Math.max(0, Math.min(currentPage + delta, totalPages - 1));
        refreshTabContent();

        Minecraft.m_91087_().m_91106_().m_120367_(
                SimpleSoundInstance.m_119752_(SoundEvents.f_11713_, 1.0f));
    }

    private void onSearchTextChanged(String text) {
        // Rebuilds the active tab's buttons; the text itself is not used
        refreshTabContent();
    }

    /**
     * Only records the index; the highlight appears on the next frame because PatternButton
     * compares its stored index with selectedPatternIndex while drawing.
     */
    private void selectPattern(int index) {
        selectedPatternIndex = index;
        updatePreview();
        Minecraft.m_91087_().m_91106_().m_120367_(
                SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1.0f));
    }

    /**
     * Same as selectPattern, for the material side.
     */
    private void selectMaterial(int index) {
        selectedMaterialIndex = index;
        updatePreview();
        Minecraft.m_91087_().m_91106_().m_120367_(
                SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1.0f));
    }

    /**
     * Craft ends up enabled only when previewItem is non-empty, which here happens exactly when
     * both indices are at least 0.
     */
    private void updatePreview() {
        // Update preview item based on selected pattern and material
        if (selectedPatternIndex >= 0 && selectedMaterialIndex >= 0) {
            // Placeholder result: the same item for every pattern and material
            previewItem = new ItemStack(advclothingModItems.CLASSIC_RED_JACKET_CHESTPLATE.get());
        } else {
            previewItem = ItemStack.f_41583_;
        }

        craftButton.f_93623_ = !previewItem.m_41619_();
    }

    /**
     * Returns early when nothing is previewed. If f_91074_ is null, nothing is sent and the
     * selections are kept.
     */
    private void craftItem() {
        if (previewItem.m_41619_()) return;

        Player player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            // Only notifies the player; no item is given or consumed
            player.m_5661_(Component.m_237110_("message.advclothing.item_crafted", previewItem.m_41611_()), false);
            Minecraft.m_91087_().m_91106_().m_120367_(
                    SimpleSoundInstance.m_119752_(SoundEvents.f_11671_, 1.0f));

            // Reset selections after crafting
            clearSelections();
        }
    }

    /**
     * Resets both indices to -1 and disables craft directly rather than through updatePreview. It
     * also runs after a successful craft, so crafting plays the craft sound followed by this one
     * at 0.8.
     */
    private void clearSelections() {
        selectedPatternIndex = -1;
        selectedMaterialIndex = -1;
        previewItem = ItemStack.f_41583_;
        craftButton.f_93623_ = false;

        Minecraft.m_91087_().m_91106_().m_120367_(
                SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 0.8f));
    }

    // Custom button for pattern selection
    private class PatternButton extends Button {
        private final ResourceLocation iconTexture;
        /**
         * Position in patternButtons at construction time; it equals the pattern index only
         * because initPatternButtons builds each button right before appending it.
         */
        private final int index;

        public PatternButton(int x, int y, int width, int height, ResourceLocation iconTexture, OnPress onPress) {
            super(x, y, width, height, Component.m_237119_(), onPress, f_252438_);
            this.iconTexture = iconTexture;
            this.index = patternButtons.size();
        }

        /**
         * The background color is picked in priority order: base grey, lighter when m_198029_ is
         * true, then green for the selected pattern, so selection wins over hover.
         */
        @Override
        public void m_87963_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
            // Draw button background
            RenderSystem.m_157427_(GameRenderer::m_172817_);
            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

            int backgroundColor = 0xFF555555;
            if (this.m_198029_()) {
                backgroundColor = 0xFF777777;
            }

            if (index == selectedPatternIndex) {
                backgroundColor = 0xFF336633;  // Highlight selected pattern
            }

            // Draw background
            m_93172_(poseStack, m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, backgroundColor);
            // The border is drawn after the fill so its 1-pixel edges sit on top of it.
            drawBorder(poseStack, m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, 0xFFAAAAAA);

            // Draw icon
            RenderSystem.m_157456_(0, iconTexture);
            RenderSystem.m_69478_();
            // The icon is drawn 16 by 16 at an 8-pixel inset, so in a 36-pixel button it leaves 12
            // pixels on the far sides rather than being centered.
            m_93133_(poseStack, m_252754_() + 8, m_252907_() + 8, 0.0F, 0.0F, 16, 16, 16, 16);
            RenderSystem.m_69461_();
        }
    }

    // Custom button for material selection
    private class MaterialButton extends Button {
        private final ResourceLocation iconTexture;
        /**
         * Same index rule as PatternButton, built from materialButtons and compared with
         * selectedMaterialIndex.
         */
        private final int index;

        public MaterialButton(int x, int y, int width, int height, ResourceLocation iconTexture, OnPress onPress) {
            super(x, y, width, height, Component.m_237119_(), onPress, f_252438_);
            this.iconTexture = iconTexture;
            this.index = materialButtons.size();
        }

        @Override
        public void m_87963_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
            // Draw button background
            RenderSystem.m_157427_(GameRenderer::m_172817_);
            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

            int backgroundColor = 0xFF555555;
            if (this.m_198029_()) {
                backgroundColor = 0xFF777777;
            }

            if (index == selectedMaterialIndex) {
                backgroundColor = 0xFF336633;  // Highlight selected material
            }

            // Draw background
            m_93172_(poseStack, m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, backgroundColor);
            drawBorder(poseStack, m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, 0xFFAAAAAA);

            // Draw icon
            RenderSystem.m_157456_(0, iconTexture);
            RenderSystem.m_69478_();
            m_93133_(poseStack, m_252754_() + 8, m_252907_() + 8, 0.0F, 0.0F, 16, 16, 16, 16);
            RenderSystem.m_69461_();
        }
    }

    /**
     * Recomputes leftPos and topPos each frame for the panel drawing, while widgets keep the
     * positions set in m_7856_. Panels are painted first and super.m_86412_ after them, so buttons
     * draw over the panels, and tooltips come last so they sit above everything.
     */
    @Override
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        this.m_7333_(poseStack);

        leftPos = (this.f_96543_ - GUI_WIDTH) / 2;
        topPos = (this.f_96544_ - GUI_HEIGHT) / 2;

        // Draw main window
        m_93172_(poseStack, leftPos, topPos, leftPos + GUI_WIDTH, topPos + GUI_HEIGHT, 0xC0101010);
        drawBorder(poseStack, leftPos, topPos, leftPos + GUI_WIDTH, topPos + GUI_HEIGHT, 0xFFAAAAAA);

        // Draw title bar
        m_93172_(poseStack, leftPos, topPos, leftPos + GUI_WIDTH, topPos + 30, 0xC0202020);
        // The title is centered at leftPos + 150, the window's midpoint.
        this.m_93215_(poseStack, this.f_96547_, this.f_96539_, leftPos + GUI_WIDTH / 2, topPos + 12, 0xFFFFFF);

        // Draw tab separator
        m_93172_(poseStack, leftPos, topPos + 30, leftPos + GUI_WIDTH, topPos + 31, 0xFFAAAAAA);

        // Draw tab bar background and content separator
        m_93172_(poseStack, leftPos, topPos + 31, leftPos + GUI_WIDTH, topPos + 55, 0xC0303030);
        m_93172_(poseStack, leftPos, topPos + 55, leftPos + GUI_WIDTH, topPos + 56, 0xFFAAAAAA);

        // Draw left panel for patterns/materials
        m_93172_(poseStack, leftPos + 5, topPos + 60, leftPos + 180, topPos + GUI_HEIGHT - 5, 0xC0252525);
        // The left panel spans leftPos + 5 to leftPos + 180, wide enough for the grid's last
        // column, which ends at leftPos + 15 + 2 * 48 + 36 = leftPos + 147.
        drawBorder(poseStack, leftPos + 5, topPos + 60, leftPos + 180, topPos + GUI_HEIGHT - 5, 0xFF777777);

        // Draw active tab title
        String sectionTitle = activeTab.getTitle();
        this.m_93236_(poseStack, this.f_96547_, sectionTitle, leftPos + 15, topPos + 65, 0xFFFFFF);

        // Draw right panel for preview
        m_93172_(poseStack, leftPos + 190, topPos + 60, leftPos + GUI_WIDTH - 5, topPos + GUI_HEIGHT - 5, 0xC0252525);
        drawBorder(poseStack, leftPos + 190, topPos + 60, leftPos + GUI_WIDTH - 5, topPos + GUI_HEIGHT - 5, 0xFF777777);

        // Draw preview area
        int previewX = leftPos + 210;
        int previewY = topPos + 75;
        int previewWidth = 70;
        int previewHeight = 70;

        m_93172_(poseStack, previewX, previewY, previewX + previewWidth, previewY + previewHeight, 0xC0303030);
        drawBorder(poseStack, previewX, previewY, previewX + previewWidth, previewY + previewHeight, 0xFFAAAAAA);

        // Draw preview title
        this.m_93215_(poseStack, this.f_96547_, Component.m_237115_("title.advclothing.preview"),
                previewX + previewWidth / 2, previewY - 10, 0xFFFFFF);

        // Draw preview item if available
        if (!previewItem.m_41619_()) {
            RenderSystem.m_69482_();
            // The item is placed 8 pixels up and left of the box center, previewX + 27 and
            // previewY + 27 in the 70 by 70 box.
            this.f_96542_.m_274369_(poseStack, previewItem, previewX + previewWidth / 2 - 8, previewY + previewHeight / 2 - 8);
            RenderSystem.m_69465_();

            // Draw item name
            this.m_93215_(poseStack, this.f_96547_, previewItem.m_41611_(),
                    previewX + previewWidth / 2, previewY + previewHeight + 10, 0xFFFFFF);
        } else {
            // Draw placeholder text when nothing is selected
            this.m_93215_(poseStack, this.f_96547_, Component.m_237115_("title.advclothing.no_selection"),
                    previewX + previewWidth / 2, previewY + previewHeight / 2 - 5, 0xAAAAAA);
        }

        // Draw selected pattern and material info
        int infoX = leftPos + 200;
        // Info lines start 25 pixels below the preview box; when a pattern line is drawn, the
        // material line moves down 15.
        int infoY = previewY + previewHeight + 25;

        // The bounds checks keep -1 or an out-of-range index from reaching patterns.get.
        if (selectedPatternIndex >= 0 && selectedPatternIndex < patterns.size()) {
            this.m_93243_(poseStack, this.f_96547_,
                    Component.m_237110_("label.advclothing.pattern", patterns.get(selectedPatternIndex).name),
                    infoX, infoY, 0xFFFFFF);
            infoY += 15;
        }

        if (selectedMaterialIndex >= 0 && selectedMaterialIndex < materials.size()) {
            this.m_93243_(poseStack, this.f_96547_,
                    Component.m_237110_("label.advclothing.material", materials.get(selectedMaterialIndex).name),
                    infoX, infoY, 0xFFFFFF);
        }

        super.m_86412_(poseStack, mouseX, mouseY, partialTick);

        // Draw tooltips
        renderTooltips(poseStack, mouseX, mouseY);
    }

    /**
     * Relies on button i showing entry i of its list; the loop for the tab without a grid finds no
     * buttons. A hovered button gets its entry's name as a tooltip.
     */
    private void renderTooltips(PoseStack poseStack, int mouseX, int mouseY) {
        // Draw tooltips based on what's hovered
        for (int i = 0; i < patternButtons.size(); i++) {
            PatternButton button = patternButtons.get(i);
            if (button.m_198029_()) {
                m_96602_(poseStack, Component.m_237113_(patterns.get(i).name), mouseX, mouseY);
            }
        }

        for (int i = 0; i < materialButtons.size(); i++) {
            MaterialButton button = materialButtons.get(i);
            if (button.m_198029_()) {
                m_96602_(poseStack, Component.m_237113_(materials.get(i).name), mouseX, mouseY);
            }
        }
    }

    private void renderRecipeGrid(PoseStack poseStack, int mouseX, int mouseY) {
    }

    private void renderPreviewArea(PoseStack poseStack) {
    }

    /**
     * Draws four 1-pixel strips inside the rectangle's edges, so a box from 0 to 300 gets its
     * right edge at 299 to 300 and the border never enlarges the box.
     */
    private void drawBorder(PoseStack poseStack, int left, int top, int right, int bottom, int color) {
        m_93172_(poseStack, left, top, right, top + 1, color);
        m_93172_(poseStack, left, bottom - 1, right, bottom, color);
        m_93172_(poseStack, left, top, left + 1, bottom, color);
        m_93172_(poseStack, right - 1, top, right, bottom, color);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // While the search box has focus it gets the first chance at every key; keys it does not
        // consume still reach the screen's own handling.
        if (searchBox.m_93696_()) {
            return searchBox.m_7933_(keyCode, scanCode, modifiers) || super.m_7933_(keyCode, scanCode, modifiers);
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    /**
     * Unlike key presses, a focused search box gets each character exclusively: its result is
     * returned and super is never consulted.
     */
    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (searchBox.m_93696_()) {
            return searchBox.m_5534_(codePoint, modifiers);
        }
        return super.m_5534_(codePoint, modifiers);
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        // searchBox stays null until m_7856_ builds it, so this guards any call that comes before
        // layout.
        if (searchBox != null) {
            searchBox.m_94120_();
        }
    }
}
