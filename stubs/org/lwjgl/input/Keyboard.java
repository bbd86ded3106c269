// Stand-in for LWJGL 2 (device): a key is down while a run holds it in DOWN.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_RSHIFT = 54;
    public static final Set<Integer> DOWN = new HashSet<>();

    public static boolean isKeyDown(int key) {
        return DOWN.contains(key);
    }
}
