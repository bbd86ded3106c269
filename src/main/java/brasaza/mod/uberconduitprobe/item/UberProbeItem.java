/*
 * Implements the probe item, which copies one side's connection settings from a conduit bundle and
 * pastes them over every conduit in a box of blocks. The item's damage picks the mode: zero is
 * copy and anything else is paste. Copy writes conduit_data and the direction of the hit
 * connection into the stack's tag. In paste mode a first click stores first_pos, and a second
 * click applies the stored data to every bundle between the two positions and then clears
 * first_pos through resetSelectedArea. Using the item with no block in view also clears the
 * selection, and the static accessors let the client renderer read the selection state.
 */
package brasaza.mod.uberconduitprobe.item;

import com.enderio.core.client.handlers.SpecialTooltipHandler;

import crazypants.enderio.base.conduit.IConduitBundle;
import crazypants.enderio.base.conduit.IServerConduit;
import crazypants.enderio.base.conduit.RaytraceResult;
import crazypants.enderio.base.conduit.geom.CollidableComponent;
import crazypants.enderio.base.handler.KeyTracker;
import crazypants.enderio.conduits.conduit.BlockConduitBundle;

import java.util.List;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;

import org.lwjgl.input.Keyboard;

import brasaza.mod.uberconduitprobe.util.VectorHelper;

public class UberProbeItem extends Item {
    /**
     * Used both in the registry name and in the dotted name passed to func_77655_b,
     * uberconduitprobe.uber_conduit_probe_item.
     */
    public static final String REGISTRY_NAME = "uber_conduit_probe_item";
    /**
     * Holds the first corner of a paste selection; its presence is what isSelecting reports and
     * what turns a paste click from storing a corner into applying the configuration.
     */
    private static final String NBT_FIRST_POS_KEY = "first_pos";
    private static final String NBT_SECOND_POS_KEY = "second_pos";
    /**
     * Sub-tag filled by the conduits' writeConnectionSettingsToNBT during a copy;
     * resetSelectedArea keeps it, so one copy can be pasted many times.
     */
    private static final String NBT_CONDUIT_DATA_KEY = "conduit_data";
    /**
     * Ordinal of the copied EnumFacing, decoded with EnumFacing.values(), so it round-trips only
     * while the enum order stays the same.
     */
    private static final String NBT_CONDUIT_DIRECTION_KEY = "direction";
    private static final String NBT_SELECTING_KEY = "is_selecting";
    private static final Logger logger = Logger.getLogger("UserProbeItem");

    public UberProbeItem() {
        setRegistryName(new ResourceLocation("uberconduitprobe", REGISTRY_NAME));
        func_77655_b("uberconduitprobe" + "." + REGISTRY_NAME);
        func_77627_a(true);
        func_77625_d(1);
        this.func_77637_a(CreativeTabs.field_78040_i);
    }

    /**
     * Throws IllegalArgumentException for any stack whose item is not a probe; for a probe, damage
     * 0 means COPY and every other value, such as 1 or 7, means PASTE.
     */
    public static ItemMode getItemMode(ItemStack stack) {
        if (!(stack.func_77973_b() instanceof UberProbeItem)) {
            throw new IllegalArgumentException("Cannot get mode for item " + stack.func_77973_b().getClass().getName());
        }
        if (stack.func_77973_b().getDamage(stack) == 0) {
            return ItemMode.COPY;
        } else {
            return ItemMode.PASTE;
        }
    }

    /**
     * True once first_pos is in the stack's tag; a stack with no tag at all is never selecting.
     */
    public static boolean isSelecting(ItemStack stack) {
        if (stack.func_77978_p() == null) {
            return false;
        }
        return stack.func_77978_p().func_74764_b(NBT_FIRST_POS_KEY);
    }

    /**
     * Callers should check isSelecting first, as the renderer does; a stack with no tag throws
     * IllegalArgumentException.
     */
    public static BlockPos getFirstPosition(ItemStack stack) {
        if (stack.func_77978_p() == null) {
            throw new IllegalArgumentException("Stack had no " + NBT_FIRST_POS_KEY + " tag");
        }
        return BlockPos.func_177969_a(stack.func_77978_p().func_74763_f(NBT_FIRST_POS_KEY));
    }

    /**
     * Reads the live keyboard state, so it only has meaning on the client; the tooltip uses it to
     * switch between the short and the detailed text.
     */
    public static boolean isShiftDown() {
        return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
    }

    @Override
    @ParametersAreNonnullByDefault
    @MethodsReturnNonnullByDefault
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        // The selection lives on the main hand stack
        if (!worldIn.field_72995_K && handIn == EnumHand.MAIN_HAND) {
            // A null ray trace, which the renderer also treats as no block being looked at, clears
            // the selection; the super call still runs in every case.
            RayTraceResult lookingAt = VectorHelper.getPlayerLookingAt(playerIn);

            if (lookingAt == null) {
                resetSelectedArea(playerIn);
                playerIn.func_145747_a(new TextComponentString("Reset selected area"));
            }
        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    /**
     * Replaces the tag with a fresh one that holds just conduit_data and direction when present,
     * so first_pos and every other key are dropped while the copied configuration survives. A
     * stack with no tag is left alone, and the stack is always taken from the player's
     * func_184614_ca rather than passed in.
     */
    private void resetSelectedArea(EntityPlayer player) {
        ItemStack stack = player.func_184614_ca();
        NBTTagCompound tag = stack.func_77978_p();
        if (tag != null) {
            NBTTagCompound newTag = new NBTTagCompound();

            if (tag.func_74764_b(NBT_CONDUIT_DATA_KEY)) {
                newTag.func_74782_a(NBT_CONDUIT_DATA_KEY, tag.func_74781_a(NBT_CONDUIT_DATA_KEY));
            }
            if (tag.func_74764_b(NBT_CONDUIT_DIRECTION_KEY)) {
                newTag.func_74782_a(NBT_CONDUIT_DIRECTION_KEY, tag.func_74781_a(NBT_CONDUIT_DIRECTION_KEY));
            }
            stack.func_77982_d(newTag);
        }
    }

    @Override
    public EnumActionResult onItemUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) {
        if (hand == EnumHand.OFF_HAND) {
            // Only main hand use is handled
            return EnumActionResult.PASS;
        }

        // Runs only when field_72995_K is false; otherwise the method returns PASS without
        // touching the stack.
        if (!world.field_72995_K) {
            ItemStack stack = player.func_184614_ca();
            ItemMode mode = getItemMode(stack);

            if (mode == ItemMode.COPY) {
                return handleCopyModeUsed(player, world, pos);
            } else {
                return handlePasteModeUsed(player, world, pos, side);
            }
        }
        return EnumActionResult.PASS;
    }

    private EnumActionResult handleCopyModeUsed(EntityPlayer player, World world, BlockPos pos) {
        IBlockState blockState = world.func_180495_p(pos);
        Block block = blockState.func_177230_c();
        TileEntity tileEntity = world.func_175625_s(pos);

        // Anything other than a conduit bundle with a tile entity returns PASS, as does a hit on
        // the bundle's core rather than on a connection.
        if (block instanceof BlockConduitBundle && tileEntity != null) {
            BlockConduitBundle bundle = (BlockConduitBundle) block;
            RaytraceResult result = bundle.doRayTrace(world, pos, player);
            CollidableComponent component = result.component;

            if (!component.isCore()) {
                ItemStack itemStack = player.func_184614_ca();
                NBTTagCompound tag = new NBTTagCompound();

                // The new tag is built before this check, so a wrong item fails with
                // IllegalStateException before anything is written to any stack.
                if (!(itemStack.func_77973_b() instanceof UberProbeItem)) {
                    throw new IllegalStateException("Handler was triggered for item that is not " + UberProbeItem.class.getSimpleName());
                }

                // Parse each conduit in the bundle
                for (IServerConduit conduit : ((IConduitBundle) tileEntity).getServerConduits()) {
                    // The hit component's direction picks which side's settings are copied. Only
                    // conduits with an external connection on that side write into the shared tag,
                    // so a bundle with none there yields an empty conduit_data.
                    EnumFacing dir = component.getDirection();

                    if (conduit.getExternalConnections().contains(dir)) {
                        conduit.writeConnectionSettingsToNBT(dir, tag);
                    }
                }
                if (itemStack.func_77978_p() == null) {
                    itemStack.func_77982_d(new NBTTagCompound());
                }
                NBTTagCompound itemTag = itemStack.func_77978_p();
                itemTag.func_74782_a(NBT_CONDUIT_DATA_KEY, tag);
                // For example, a component facing NORTH stores ordinal 2, which the paste side
                // turns back into NORTH through EnumFacing.values()[2].
                itemTag.func_74768_a(NBT_CONDUIT_DIRECTION_KEY, component.getDirection().ordinal());

                logger.info(tag.toString());
                player.func_145747_a(new TextComponentString("Copied conduit configuration"));

                return EnumActionResult.SUCCESS;
            }
        }

        return EnumActionResult.PASS;
    }

    private EnumActionResult handlePasteModeUsed(EntityPlayer player, World world, BlockPos pos, EnumFacing side) {
        ItemStack itemStack = player.func_184614_ca();

        // A stack with no tag has nothing copied yet, so it gets an empty tag and FAIL, and the
        // next paste click falls through to the key checks below.
        if (itemStack.func_77978_p() == null) {
            player.func_145747_a(new TextComponentString("No conduit configuration is stored!"));
            // Initialize nbt
            itemStack.func_77982_d(new NBTTagCompound());
            return EnumActionResult.FAIL;
        }
        NBTTagCompound tag = itemStack.func_77978_p();

        // Paste is a two-click sequence. With first_pos already stored, this click is the second
        // corner: it applies the copied data to the box and clears first_pos. Otherwise this click
        // becomes the first corner.
        if (tag.func_74764_b(NBT_CONDUIT_DATA_KEY) && tag.func_74764_b(NBT_CONDUIT_DIRECTION_KEY) && tag.func_74764_b(NBT_FIRST_POS_KEY)) {
            EnumFacing desiredDirection = EnumFacing.values()[tag.func_74762_e(NBT_CONDUIT_DIRECTION_KEY)];
            NBTTagCompound conduitData = tag.func_74775_l(NBT_CONDUIT_DATA_KEY);
            BlockPos firstPosition = BlockPos.func_177969_a(tag.func_74763_f(NBT_FIRST_POS_KEY));

            player.func_145747_a(new TextComponentString("Configured from " + posToHumanFriendlyString(firstPosition) + " to " + posToHumanFriendlyString(pos)));
            configureConduitsInRange(firstPosition, pos, world, desiredDirection, conduitData);

            // Clearing here ends the selection, so the next paste click starts a new box with the
            // same copied data.
            resetSelectedArea(player);
        } else {
            // A first corner is stored only when copied data exists, so a paste click without
            // copied data leaves the selection unchanged.
            if (!tag.func_74764_b(NBT_CONDUIT_DATA_KEY) || !tag.func_74764_b(NBT_CONDUIT_DIRECTION_KEY)) {
                player.func_145747_a(new TextComponentString("No conduit configuration is stored!"));
                return EnumActionResult.FAIL;
            }
            itemStack.func_77978_p().func_74772_a(NBT_FIRST_POS_KEY, pos.func_177986_g());
            player.func_145747_a(new TextComponentString("Configuring from " + posToHumanFriendlyString(pos)));
        }
        return EnumActionResult.SUCCESS;
    }

    private void configureConduitsInRange(BlockPos firstPosition, BlockPos secondPosition, World world, EnumFacing desiredDirection, NBTTagCompound conduitData) {
        // Walks the inclusive box between the two corners, taking min and max per axis, so corner
        // order does not matter. For example, (5, 64, -2) and (3, 64, 0) give x 3 to 5, y 64 and z
        // -2 to 0, which is 9 positions. Every position is read, with no limit on the box size.
        for (int x = Math.min(secondPosition.func_177958_n(), firstPosition.func_177958_n()); x <= Math.max(secondPosition.func_177958_n(), firstPosition.func_177958_n()); x++) {
            for (int y = Math.min(secondPosition.func_177956_o(), firstPosition.func_177956_o()); y <= Math.max(secondPosition.func_177956_o(), firstPosition.func_177956_o()); y++) {
                for (int z = Math.min(secondPosition.func_177952_p(), firstPosition.func_177952_p()); z <= Math.max(secondPosition.func_177952_p(), firstPosition.func_177952_p()); z++) {
                    // Set each conduits one by one
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState blockState = world.func_180495_p(pos);
                    Block block = blockState.func_177230_c();
                    TileEntity tileEntity = world.func_175625_s(pos);

                    // Both the block and its tile entity must be conduit bundle types; each
                    // conduit in the bundle then reads the same conduit_data for the stored
                    // direction, whatever kind of conduit wrote it.
                    if (block instanceof BlockConduitBundle && tileEntity instanceof IConduitBundle) {
                        for (IServerConduit conduit : ((IConduitBundle) tileEntity).getServerConduits()) {
                            conduit.readConduitSettingsFromNBT(desiredDirection, conduitData);
                        }
                    }
                }
            }
        }
    }

    private String posToHumanFriendlyString(BlockPos pos) {
        // Formats as (x, y, z), for example (3, 64, 0), for the chat messages.
        return "(" + pos.func_177958_n() + ", " + pos.func_177956_o() + ", " + pos.func_177952_p() + ")";
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Without Shift, only SpecialTooltipHandler's show-details line is added; holding Shift
        // replaces it with the usage text.
        if (!isShiftDown()) {
            SpecialTooltipHandler.addShowDetailsTooltip(tooltip);
        } else {
            tooltip.add("In copy mode, click on a conduit to copy its configuration.");
            tooltip.add("Note that only connections with the same direction as the copied connection will be affected by a paste.");
            tooltip.add("In paste mode, click to select 2 positions. All conduits with the same direction as the copied one will be configured.");
            tooltip.add("A box will show the selected area.");
            tooltip.add(Minecraft.func_71410_x().field_71474_y.field_74313_G.getDisplayName() + " in air to clear the selected area.");
            tooltip.add("Use Shift-Mouse wheel or '" + KeyTracker.yetawrenchmode.getBinding().getDisplayName() + "' to change mode");
        }
    }

    public void registerModel() {
        // Metadata 0 and 1 map to the copy and paste variants, matching getItemMode, where damage
        // 0 is COPY.
        ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "variant=copy"));
        ModelLoader.setCustomModelResourceLocation(this, 1, new ModelResourceLocation(getRegistryName(), "variant=paste"));
    }

    public enum ItemMode {
        COPY,
        PASTE
    }
}
