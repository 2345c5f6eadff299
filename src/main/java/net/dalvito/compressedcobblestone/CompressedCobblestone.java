/*
 * Stops crafts where the recipes added by the four compression tiers match the right materials but
 * not the right custom items. On enable it registers itself as a listener and builds one object
 * per tier. Each tier's constructor adds that tier's compress and uncompress recipes to the
 * server. Each time a crafting grid changes, restrictCrafting finds which tier produced the
 * proposed result by its display name. It then checks the grid's ingredients against the display
 * name of the neighbouring tier and clears the result on any mismatch.
 */
package net.dalvito.compressedcobblestone;

import net.dalvito.compressedcobblestone.compressionlevels.Compressedx1;
import net.dalvito.compressedcobblestone.compressionlevels.Compressedx2;
import net.dalvito.compressedcobblestone.compressionlevels.Compressedx3;
import net.dalvito.compressedcobblestone.compressionlevels.Compressedx4;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import lorritia.CompressedGranite;

public class CompressedCobblestone extends JavaPlugin implements Listener {

    /**
     * One object per tier. Later code reads only their ItemMeta display names, which serve as the
     * reference names when matching results and ingredients.
     */
    Compressedx1 andesite;
    Compressedx2 stone;
    Compressedx3 obsidian;
    Compressedx4 quartz;
    CompressedGranite granite;

    @Override
    public void onEnable() {
        // Registering this plugin as its own listener is what routes PrepareItemCraftEvent to
        // restrictCrafting.
        getServer().getPluginManager().registerEvents(this, this);
        // The boolean constructors also register the tier's compress recipe and its one-slot
        // uncompress recipe, so both recipes exist from enable time on.
        andesite = new Compressedx1(true);
        stone = new Compressedx2(true);
        obsidian = new Compressedx3(true);
        quartz = new Compressedx4(true);

    }
    @Override
    public void onDisable() {

    }

    @EventHandler
    public void restrictCrafting(PrepareItemCraftEvent event) {
        //Nothing to restrict when the grid has no result
        if(event.getInventory().getResult() == null) {
            return;
        }
        // Starts permissive. Each check below can only clear it, and several checks may run for
        // one event.
        boolean craftable = true;
        if(event.getInventory().getResult().hasItemMeta()) {
            // A stack of 9 with meta is the output of an uncompress recipe, whose lone ingredient
            // sits in the bottom-right cell, grid slot 9. For example, a result of 9 Compressed
            // Andesite must come from Compressed Stone in that slot. Plain stone also fits that
            // recipe's material and data, so it is rejected here.
            if (event.getInventory().getResult().getAmount() == 9) {
                if(andesite.getMeta().getDisplayName().equals(event.getInventory().getResult().getItemMeta().getDisplayName())) {
                    ItemStack item = event.getInventory().getItem(9);
                    if (item.hasItemMeta()) {
                        if (!stone.getMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
                            craftable = false;
                        }
                    } else {
                        craftable = false;
                    }
                }
                if(stone.getMeta().getDisplayName().equals(event.getInventory().getResult().getItemMeta().getDisplayName())) {
                    ItemStack item = event.getInventory().getItem(9);
                    if (item.hasItemMeta()) {
                        if (!obsidian.getMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
                            craftable = false;
                        }
                    } else {
                        craftable = false;
                    }
                }
                if(obsidian.getMeta().getDisplayName().equals(event.getInventory().getResult().getItemMeta().getDisplayName())) {
                    ItemStack item = event.getInventory().getItem(9);
                    if (item.hasItemMeta()) {
                        if (!quartz.getMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
                            craftable = false;
                        }
                    } else {
                        craftable = false;
                    }
                }
            }
            else {
                if(andesite.getMeta().getDisplayName().equals(event.getInventory().getResult().getItemMeta().getDisplayName())) {
                    // Slot 0 holds the result, so the loop walks the grid from slot 1 to the end
                    // and requires cobblestone in every slot.
                    for (int i = 1; i < event.getInventory().getSize(); i++) {
                        ItemStack item = event.getInventory().getItem(i);
                        if (!item.getType().equals(Material.COBBLESTONE)) {
                            craftable = false;
                        }
                    }
                }
                // Compressing needs nine items that carry the lower tier's name. For example,
                // plain andesite has the same material and data as this recipe's ingredient but
                // lacks that name, so it clears craftable.
                if(stone.getMeta().getDisplayName().equals(event.getInventory().getResult().getItemMeta().getDisplayName())) {
                    for (int i = 1; i < event.getInventory().getSize(); i++) {
                        ItemStack item = event.getInventory().getItem(i);
                        if (item.hasItemMeta()) {
                            if (!andesite.getMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
                                craftable = false;
                            }
                        } else {
                            craftable = false;
                        }
                    }
                }
                if(obsidian.getMeta().getDisplayName().equals(event.getInventory().getResult().getItemMeta().getDisplayName())) {
                    for (int i = 1; i < event.getInventory().getSize(); i++) {
                        ItemStack item = event.getInventory().getItem(i);
                        if (item.hasItemMeta()) {
                            if (!stone.getMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
                                craftable = false;
                            }
                        } else {
                            craftable = false;
                        }
                    }
                }
                if(quartz.getMeta().getDisplayName().equals(event.getInventory().getResult().getItemMeta().getDisplayName())) {
                    for (int i = 1; i < event.getInventory().getSize(); i++) {
                        ItemStack item = event.getInventory().getItem(i);
                        if (item.hasItemMeta()) {
                            if (!obsidian.getMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
                                craftable = false;
                            }
                        } else {
                            craftable = false;
                        }
                    }
                }
                //Specific recipes to test stuff
                if(granite != null && granite.getMeta().getDisplayName().equals(event.getInventory().getResult().getItemMeta().getDisplayName())) {
                   getLogger().info("An attempted granite craft has been detected");
                    ItemStack item = event.getInventory().getItem(9);
                    if (item.hasItemMeta()) {
                        if (!andesite.getMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
                            craftable = false;
                        }
                    } else {
                        craftable = false;
                    }
                }
            }
        }
        else {
            // A plain stack of 9 cobblestone is the output of the first tier's uncompress recipe,
            // so slot 9 must hold Compressed Andesite.
            if(event.getInventory().getResult().equals(new ItemStack(Material.COBBLESTONE, 9))) {
                ItemStack item = event.getInventory().getItem(9);
                if (item.hasItemMeta()) {
                    if (!andesite.getMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
                        craftable = false;
                    }
                } else {
                    craftable = false;
                }
            }
        }



        if(craftable == false) {
            // Clearing the result leaves the output slot empty, so the player has nothing to take.
            event.getInventory().setResult(null);
        }
    }

}
