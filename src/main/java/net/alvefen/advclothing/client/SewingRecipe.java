/*
 * Defines a two-input recipe: slot 0 of a container must match primaryIngredient and slot 1
 * secondaryIngredient, and a match yields result. Serializer builds instances from JSON objects
 * named primary_ingredient, secondary_ingredient and result, and from network buffers carrying the
 * three stacks in that same order. Type and Serializer are single shared instances returned by
 * every recipe.
 */
package net.alvefen.advclothing.client;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class SewingRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final ItemStack primaryIngredient;
    private final ItemStack secondaryIngredient;
    private final ItemStack result;

    public SewingRecipe(ResourceLocation id, ItemStack primaryIngredient, ItemStack secondaryIngredient, ItemStack result) {
        this.id = id;
        this.primaryIngredient = primaryIngredient;
        this.secondaryIngredient = secondaryIngredient;
        this.result = result;
    }

    // Checks whether the two stacks match this recipe's ingredients
    public boolean matches(ItemStack primary, ItemStack secondary) {
        // Both comparisons must pass, so swapping the two stacks fails unless both ingredients
        // compare equal.
        return ItemStack.m_41728_(primary, primaryIngredient) &&
                ItemStack.m_41728_(secondary, secondaryIngredient);
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        // Containers with fewer than two slots never match, so m_8020_(1) is never asked for a
        // slot that does not exist.
        if (container.m_6643_() < 2) return false;
        ItemStack primary = container.m_8020_(0);
        ItemStack secondary = container.m_8020_(1);
        return matches(primary, secondary);
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Accepts any width and height, since matching looks only at the first two slots.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return result.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<SewingRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "sewing";

        /**
         * The private constructor keeps INSTANCE the only Type.
         */
        private Type() { }
    }

    public static class Serializer implements RecipeSerializer<SewingRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("advclothing", "sewing");

        @Override
        public SewingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // Reads the three JSON objects by key and converts each one with
            // ShapedRecipe.m_151274_.
            ItemStack primary = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "primary_ingredient"));
            ItemStack secondary = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "secondary_ingredient"));
            ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
            return new SewingRecipe(id, primary, secondary, result);
        }

        @Nullable
        @Override
        public SewingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The read order must mirror m_6178_ (primary, secondary, result); changing only one
            // side shifts every stack into the wrong field.
            ItemStack primary = buf.m_130267_();
            ItemStack secondary = buf.m_130267_();
            ItemStack result = buf.m_130267_();
            return new SewingRecipe(id, primary, secondary, result);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, SewingRecipe recipe) {
            buf.m_130055_(recipe.primaryIngredient);
            buf.m_130055_(recipe.secondaryIngredient);
            buf.m_130055_(recipe.result);
        }
    }
}
