// Stand-in for Minecraft 1.12.2 (host engine): a run can press it.
package net.minecraft.client.settings;

public class KeyBinding {
    private final String displayName;
    private int pressTime;

    public KeyBinding(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns the name given, whereas the engine returns the bound key's name.
     */
    public String getDisplayName() {
        return displayName;
    }

    public void press() {
        pressTime++;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }
}
