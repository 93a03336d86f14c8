/*
 * Server-side initializer that logs a start message, sets up command registration, then logs a
 * completion message listing the commands.
 */
package com.zalderen.bsc;

import com.zalderen.bsc.command.ModCommands;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Bsc implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("bsc");

    @Override
    public void onInitialize() {
        LOGGER.info("BSC模组正在加载...");
        // This only subscribes a listener; the commands are built later, when the registration
        // event fires with a dispatcher.
        ModCommands.registerCommands();
        LOGGER.info("BSC模组加载完成！可用命令：/da, /ni, /vi, /fp, /sp");
    }
}
