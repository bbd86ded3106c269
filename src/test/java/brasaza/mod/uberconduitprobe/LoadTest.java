/*
 * After the base setup loads the mod, checks that the probe is registered under its id and that
 * its models map stack value 0 to the copy variant and 1 to paste. Also checks that the blockstate
 * and English lang assets name those variants and the item.
 */
package brasaza.mod.uberconduitprobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

public class LoadTest extends ProbeTestBase {

    private static String resource(String path) {
        InputStream in = LoadTest.class.getResourceAsStream("/assets/uberconduitprobe/" + path);
        // The \A delimiter makes the Scanner return the whole file as one token. A missing asset
        // gives a null stream, and the Scanner constructor throws.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void loadRegistersProbeWithModelsAndResources() {
        assertSame(Loader.ITEMS.get("uberconduitprobe:uber_conduit_probe_item"), ModItems.uberProbeItem);
        assertSame(CreativeTabs.field_78040_i, ModItems.uberProbeItem.field_77701_a);
        assertEquals(1, ModItems.uberProbeItem.field_77777_bU);
        assertTrue(ModItems.uberProbeItem.field_77787_bX);

        Map<Integer, ModelResourceLocation> models = ModelLoader.LOCATIONS.get(ModItems.uberProbeItem);
        assertEquals("uberconduitprobe:uber_conduit_probe_item#variant=copy", models.get(0).toString());
        assertEquals("uberconduitprobe:uber_conduit_probe_item#variant=paste", models.get(1).toString());

        String blockstate = resource("blockstates/uber_conduit_probe_item.json");
        assertTrue(blockstate.contains("\"copy\"") && blockstate.contains("\"paste\""));
        // The lang key is the item's translation key followed by ".name".
        assertTrue(resource("lang/en_us.lang").contains(ModItems.uberProbeItem.func_77658_a() + ".name="));
    }
}
