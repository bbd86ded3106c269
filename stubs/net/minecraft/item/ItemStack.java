// Stand-in for Minecraft 1.12.2 (host engine).
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    /**
     * Holds a fresh Item, whereas the engine's empty stack reports air.
     */
    public static final ItemStack field_190927_a = new ItemStack(new Item());
    private final Item item;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77952_i() {
        return damage;
    }

    public void func_77964_b(int damage) {
        this.damage = damage;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }
}
