// Stand-in for Minecraft 1.12.2 (host engine): a missing number reads 0, a missing compound empty.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    public NBTTagCompound() {
        super(new HashMap<String, NBTBase>());
    }

    @SuppressWarnings("unchecked")
    private Map<String, NBTBase> tags() {
        return (Map<String, NBTBase>) value;
    }

    private Object get(String key, Object missing) {
        NBTBase tag = tags().get(key);
        return tag == null ? missing : tag.value;
    }

    public boolean func_74764_b(String key) {
        return tags().containsKey(key);
    }

    public void func_74782_a(String key, NBTBase tag) {
        tags().put(key, tag);
    }

    public NBTBase func_74781_a(String key) {
        return tags().get(key);
    }

    public void func_74768_a(String key, int value) {
        tags().put(key, new NBTBase(value));
    }

    public int func_74762_e(String key) {
        // Throws ClassCastException when the key holds a value that is not an int, whereas the
        // engine converts other numbers and gives 0 for anything else.
        return (Integer) get(key, 0);
    }

    public void func_74772_a(String key, long value) {
        tags().put(key, new NBTBase(value));
    }

    public long func_74763_f(String key) {
        return (Long) get(key, 0L);
    }

    public void func_74778_a(String key, String value) {
        tags().put(key, new NBTBase(value));
    }

    public String func_74779_i(String key) {
        // Throws on a value that is not a string, whereas the engine gives an empty string.
        return (String) get(key, "");
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags().get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }
}
