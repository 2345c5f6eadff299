/*
 * Crafts an unnamed STONE:5 in the bottom-right cell, expecting four named STONE:1.
 */
package lorritia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import standin.Host;

public class CompressedGraniteTest
{
	@Test
	public void craftsFourFromAndesiteAndKeepsOneItemItself()
	{
		Host host = new Host();
		// It is built after the Host, so anything it adds through Bukkit reaches this host's
		// server.
		CompressedGranite granite = new CompressedGranite(true);
		
		assertEquals("4 STONE:1 \"Compressed Granite\"",
			Host.describe(host.craft(Host.parseGrid("-,-,-,-,-,-,-,-,STONE:5"))));
		assertEquals(1, granite.getCompression().getAmount());
	}
}
