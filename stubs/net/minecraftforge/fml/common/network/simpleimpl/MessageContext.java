// Stand-in for FML (host engine).
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
    public final INetHandler netHandler;

    public MessageContext(NetHandlerPlayServer serverHandler) {
        this.netHandler = serverHandler;
    }

    public NetHandlerPlayServer getServerHandler() {
        return (NetHandlerPlayServer) netHandler;
    }
}
