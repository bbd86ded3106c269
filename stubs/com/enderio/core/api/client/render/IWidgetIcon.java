// Stand-in for EnderCore (another mod).
package com.enderio.core.api.client.render;

public interface IWidgetIcon {
    int getX();

    int getY();

    int getWidth();

    int getHeight();

    IWidgetMap getMap();
}
