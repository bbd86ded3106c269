// Stand-in for Ender IO (another mod).
package crazypants.enderio.base.handler;

import net.minecraft.client.settings.KeyBinding;

public enum KeyTracker {
    yetawrenchmode("Y");

    private final KeyBinding binding;

    KeyTracker(String key) {
        binding = new KeyBinding(key);
    }

    public KeyBinding getBinding() {
        return binding;
    }
}
