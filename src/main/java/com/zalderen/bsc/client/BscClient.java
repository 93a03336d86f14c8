/*
 * Client-only initializer whose hook is empty, so the client side adds nothing.
 */
package com.zalderen.bsc.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BscClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
