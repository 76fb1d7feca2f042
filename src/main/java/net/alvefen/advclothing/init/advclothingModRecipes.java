/*
 * Registers the sewing recipe serializer and keeps an in-memory sewing table. The table has two
 * sets of accepted primary and secondary materials, plus a map from a primary/secondary id pair to
 * the items that pair can produce. initValidMaterials and initRecipes rebuild these static
 * collections from scratch. Both call get() on item handles, so they must run only after item
 * registration. The sets and the map are filled on their own, so a material can be accepted in a
 * set and still match no key in RECIPES.
 */
package net.alvefen.advclothing.init;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.alvefen.advclothing.client.SewingRecipe;

public class advclothingModRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "advclothing");

    /**
     * The supplier returns the shared SewingRecipe.Serializer.INSTANCE, so the registry entry and
     * any direct use of INSTANCE are the same object.
     */
    public static final RegistryObject<RecipeSerializer<SewingRecipe>> SEWING_SERIALIZER =
            SERIALIZERS.register("sewing", () -> SewingRecipe.Serializer.INSTANCE);

    // Valid materials
    public static final Set<Item> VALID_PRIMARY_MATERIALS = new HashSet<>();
    public static final Set<Item> VALID_SECONDARY_MATERIALS = new HashSet<>();
    // Key "primaryId:secondaryId" -> possible results
    public static final Map<String, List<Item>> RECIPES = new HashMap<>();

    /**
     * Appends result under the key for this ordered pair. Swapping primary and secondary gives a
     * different key.
     */
    private static void addRecipe(Item primary, Item secondary, Item result) {
        // The key joins the two full registry ids with a colon. For example, primary
        // advclothing:silk with secondary advclothing:cotton gives
        // advclothing:silk:advclothing:cotton. An item without a registry key throws
        // NullPointerException here.
        String key = Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(primary)).toString() + ":" +
                Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(secondary)).toString();

        // Results are appended, never replaced, so one key can hold several results and a repeated
        // call adds the same result again. After initRecipes, the key for SILK with Items.f_42401_
        // holds five results.
        RECIPES.computeIfAbsent(key, k -> new ArrayList<>()).add(result);
    }

    /**
     * Clears both sets first, so calling this again rebuilds them instead of growing them.
     * Items.f_42454_ is in both sets, which is fine because each set is kept on its own.
     */
    public static void initValidMaterials() {
        VALID_PRIMARY_MATERIALS.clear();
        VALID_SECONDARY_MATERIALS.clear();

        // Primary
        VALID_PRIMARY_MATERIALS.add(advclothingModItems.COTTON.get());
        VALID_PRIMARY_MATERIALS.add(advclothingModItems.SILK.get());
        VALID_PRIMARY_MATERIALS.add(Items.f_42454_);
        VALID_PRIMARY_MATERIALS.add(Items.f_41870_);

        // Secondary
        VALID_SECONDARY_MATERIALS.add(Items.f_42401_);
        VALID_SECONDARY_MATERIALS.add(Items.f_42494_);
        VALID_SECONDARY_MATERIALS.add(Items.f_42539_);
        VALID_SECONDARY_MATERIALS.add(Items.f_42454_);
        VALID_SECONDARY_MATERIALS.add(Items.f_42498_);
    }

    /**
     * Clears RECIPES first. Without that, a second call would add every result again, because
     * addRecipe only appends.
     */
    public static void initRecipes() {
        RECIPES.clear();

        // Cotton  =  Classic Red Jacket
        addRecipe(advclothingModItems.COTTON.get(),  Items.f_42401_,
                advclothingModItems.CLASSIC_RED_JACKET_CHESTPLATE.get());

        // Cotton  =  Classic Blue Jacket
        addRecipe(advclothingModItems.COTTON.get(),  Items.f_42494_,
                advclothingModItems.CLASSIC_BLUE_JACKET_CHESTPLATE.get());

        // Cotton  =  Classic Red Jacket
        addRecipe(advclothingModItems.COTTON.get(),  Items.f_42401_,
                advclothingModItems.CLASSIC_RED_JACKET_CHESTPLATE.get());

        // Cotton  =  Classic Blue Jacket
        addRecipe(advclothingModItems.COTTON.get(),  Items.f_42494_,
                advclothingModItems.CLASSIC_BLUE_JACKET_CHESTPLATE.get());

        // Silk  =  Classic Blue Jacket
        addRecipe(advclothingModItems.SILK.get(),  Items.f_42401_,
                advclothingModItems.CLASSIC_BLUE_JACKET_CHESTPLATE.get());

        // Silk  =  Classic Green Jacket
        addRecipe(advclothingModItems.SILK.get(),  Items.f_42401_,
                advclothingModItems.CLASSIC_GREEN_JACKET_CHESTPLATE.get());

        // Silk  =  Classic Red Jacket
        addRecipe(advclothingModItems.SILK.get(),  Items.f_42401_,
                advclothingModItems.CLASSIC_RED_JACKET_CHESTPLATE.get());

        // Silk  =  Classic Yellow Jacket
        addRecipe(advclothingModItems.SILK.get(),  Items.f_42401_,
                advclothingModItems.CLASSIC_YELLOW_JACKET_CHESTPLATE.get());

        // Silk  =  Autumn Coat
        addRecipe(advclothingModItems.SILK.get(),  Items.f_42401_,
                advclothingModItems.AUTUMN_COAT_CHESTPLATE.get());

        // Silk  =  Classic Yellow Jacket
        addRecipe(advclothingModItems.SILK.get(),  Items.f_42539_,
                advclothingModItems.CLASSIC_YELLOW_JACKET_CHESTPLATE.get());

        // Silk  =  Creeper Armor Boots
        addRecipe(advclothingModItems.SILK.get(),  Items.f_42454_,
                advclothingModItems.CREEPER_ARMOR_BOOTS.get());
    }
}
