// Stand-in for Minecraft 1.12.2 (host engine).
package mcp;

public @interface MethodsReturnNonnullByDefault {
}
