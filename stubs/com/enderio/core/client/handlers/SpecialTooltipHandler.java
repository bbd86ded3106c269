// Stand-in for EnderCore (another mod).
package com.enderio.core.client.handlers;

import java.util.List;

public class SpecialTooltipHandler {
    public static void addShowDetailsTooltip(List<String> tooltip) {
        tooltip.add("<Hold Shift for details>");
    }
}
