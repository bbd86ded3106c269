// Stand-in for Forge (host engine).
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class MouseEvent extends Event {
    private final int dwheel;

    public MouseEvent(int dwheel) {
        this.dwheel = dwheel;
    }

    public int getDwheel() {
        return dwheel;
    }
}
