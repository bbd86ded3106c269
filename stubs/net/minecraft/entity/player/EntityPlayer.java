// Stand-in for Minecraft 1.12.2 (host engine): keeps the chat lines it is sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer {
    public static final IAttribute REACH_DISTANCE = new IAttribute() {
    };
    public final World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public float field_70177_z;
    public float field_70125_A;
    public final List<String> chat = new ArrayList<>();
    private ItemStack mainHand = ItemStack.field_190927_a;
    private ItemStack offHand = ItemStack.field_190927_a;

    public EntityPlayer(World world) {
        this.field_70170_p = world;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        // Gives 5.0 for any attribute, whereas the engine returns the player's own attribute
        // instance with its modifiers.
        return () -> 5.0;
    }

    public float func_70047_e() {
        // Fixed, whereas the engine lowers the eye height when sneaking, sleeping or gliding.
        return 1.62f;
    }

    /**
     * Yaw 0 looks south (+z) and 90 west; pitch 90 looks straight down.
     */
    public Vec3d func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z);
        double pitch = Math.toRadians(field_70125_A);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public ItemStack func_184614_ca() {
        return mainHand;
    }

    public ItemStack func_184592_cb() {
        return offHand;
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public void func_145747_a(ITextComponent message) {
        chat.add(message.func_150260_c());
    }
}
