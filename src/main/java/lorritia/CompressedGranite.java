/*
 * Builds a named, enchanted stone item stack. The boolean constructor also registers two shaped
 * recipes with the server: one stone of data value 5 makes four of the item, and one item turns
 * back into five plain stone. The no-argument constructor only builds the stack.
 */
package lorritia;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class CompressedGranite
{
	private ItemStack granite;
	private ItemMeta meta;
	
	public CompressedGranite()
	{
		granite = new ItemStack(Material.STONE, 1, (short)1);
		meta = granite.getItemMeta();
		meta.setDisplayName("Compressed Granite");
		meta.setLore(Arrays.asList("This granite is very heavy", "Watch your fingers"));
		meta.addEnchant(Enchantment.DURABILITY, 1, false);
		granite.setItemMeta(meta);
	}
	
	public CompressedGranite(boolean craft)
	{
		granite = new ItemStack(Material.STONE, 1, (short)1);
		meta = granite.getItemMeta();
		meta.setDisplayName("Compressed Granite");
		meta.setLore(Arrays.asList("This granite is very heavy", "Watch your fingers"));
		meta.addEnchant(Enchantment.DURABILITY, 1, false);
		granite.setItemMeta(meta);
		
		addCrafting();
		addUncrafting();
	}
	
	public ItemStack getCompression()
	{
		// Returns the held stack itself, so a caller changing its amount changes this object's
		// item.
		return granite;
	}
	
	public ItemMeta getMeta()
	{
		return meta;
	}

	@SuppressWarnings("deprecation")
	private void addCrafting() 
	{
		// Uses the no-argument constructor so building the result registers no recipes and does
		// not recurse.
		ItemStack tocraft = new CompressedGranite().getCompression();		
		tocraft.setAmount(4);
		
		ShapedRecipe x = new ShapedRecipe(tocraft);
		x.shape(
			   "   ",
			   "   ",
			   "  x");
			
		x.setIngredient('x', new ItemStack(Material.STONE, 1, (short)5).getData());
		
		Bukkit.addRecipe(x);
	}
	
	@SuppressWarnings("deprecation")
	private void addUncrafting()
	{
		ShapedRecipe x = new ShapedRecipe(new ItemStack(Material.STONE, 5));
		x.shape(
			   "   ",
			   " x ",
			   "   ");
		
		// The ingredient carries only material and data value, taken from this instance's stack.
		x.setIngredient('x', this.granite.getData());
		
		Bukkit.addRecipe(x);
	}

}
