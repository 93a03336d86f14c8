/*
 * Registers five operator-gated chat commands from one Fabric command-registration listener: /da
 * and /ni set the source world's time to fixed values, /vi gives the caller long night vision, /fp
 * reports a named or the calling player's coordinates and dimension, and /sp teleports the caller
 * to their current world's spawn point. Every command requires method_9259(2), and every executes
 * lambda returns 1. The player-only paths do nothing when the source has no player.
 * registerCommands must run before the event fires, because the five register methods are called
 * only inside its listener.
 */
package com.zalderen.bsc.command;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class ModCommands {
    public static void registerCommands() {
        // The listener runs each time the event fires, so every dispatcher it receives gets all
        // five literals registered on it.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            registerDayCommand(dispatcher);
            registerNightCommand(dispatcher);
            registerNightVisionCommand(dispatcher);
            registerPlayerPositionCommand(dispatcher);
            registerSpawnCommand(dispatcher);
        });
    }
    
    private static void registerDayCommand(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
            class_2170.method_9247("da")
                .requires(source -> source.method_9259(2))
                .executes(context -> {
                    class_2168 source = context.getSource();
                    class_3218 world = source.method_9225();
                    
                    // 设置时间为白天
                    world.method_29199(1000L);
                    
                    source.method_9226(() -> class_2561.method_43470("已切换到白天")
                        .method_27692(class_124.field_1060), true);
                    
                    // Brigadier treats the returned int as the command's result; here it is always
                    // 1.
                    return 1;
                })
        );
    }

    private static void registerNightCommand(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
            class_2170.method_9247("ni")
                .requires(source -> source.method_9259(2))
                .executes(context -> {
                    class_2168 source = context.getSource();
                    class_3218 world = source.method_9225();
                    
                    // 设置时间为午夜
                    world.method_29199(18000L);
                    
                    source.method_9226(() -> class_2561.method_43470("已切换到午夜")
                        .method_27692(class_124.field_1058), true);
                    
                    return 1;
                })
        );
    }

    private static void registerNightVisionCommand(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
            class_2170.method_9247("vi")
                .requires(source -> source.method_9259(2))
                .executes(context -> {
                    class_2168 source = context.getSource();
                    // This can be null, as the check below allows, when the source has no player;
                    // the command then gives no effect and no message but still returns 1.
                    class_3222 player = source.method_44023();
                    
                    if (player != null) {
                        // 给予长时间的夜视效果
                        player.method_6092(new class_1293(
                            class_1294.field_5925,
                            999999, // 持续刻数
                            0,      // 效果等级
                            false,  // 非环境效果
                            false   // 不显示粒子效果和图标
                        ));
                        
                        source.method_9226(() -> class_2561.method_43470("已获得无限夜视效果")
                            .method_27692(class_124.field_1075), true);
                    }
                    
                    return 1;
                })
        );
    }

    private static void registerPlayerPositionCommand(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
            class_2170.method_9247("fp")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("player", class_2186.method_9305())
                    .executes(context -> {
                        class_3222 targetPlayer = class_2186.method_9315(context, "player");
                        var pos = targetPlayer.method_19538();
                        var dimension = targetPlayer.method_37908().method_27983().method_29177();
                        
                        // %.2f rounds to two decimals, so a position of (12.3456, 64, -7.5) prints
                        // as 12.35, 64.00, -7.50; String.format uses the default locale, so the
                        // decimal separator can be a comma.
                        String positionInfo = String.format("玩家 %s 的位置: %.2f, %.2f, %.2f (维度: %s)",
                            targetPlayer.method_5477().getString(), pos.field_1352, pos.field_1351, pos.field_1350,
                            dimension.toString());
                        
                        context.getSource().method_9226(() -> 
                            class_2561.method_43470(positionInfo).method_27692(class_124.field_1065), true);
                        
                        return 1;
                    })
                )
                .executes(context -> {
                    class_2168 source = context.getSource();
                    class_3222 player = source.method_44023();
                    
                    if (player != null) {
                        var pos = player.method_19538();
                        var dimension = player.method_37908().method_27983().method_29177();
                        
                        String positionInfo = String.format("你的位置: %.2f, %.2f, %.2f (维度: %s)",
                            pos.field_1352, pos.field_1351, pos.field_1350, dimension.toString());
                        
                        source.method_9226(() -> 
                            class_2561.method_43470(positionInfo).method_27692(class_124.field_1065), true);
                    }
                    
                    return 1;
                })
        );
    }

    private static void registerSpawnCommand(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
            class_2170.method_9247("sp")
                .requires(source -> source.method_9259(2))
                .executes(context -> {
                    class_2168 source = context.getSource();
                    class_3222 player = source.method_44023();
                    
                    if (player != null) {
                        // The world is read from the player, not from the source, so the spawn
                        // point and the teleport both belong to the dimension the player is
                        // currently in.
                        class_3218 world = player.method_51469();
                        class_2338 spawnPos = world.method_43126();
                        
                        // 传送玩家到世界出生点
                        player.method_14251(world, 
                            spawnPos.method_10263() + 0.5, 
                            spawnPos.method_10264(), 
                            spawnPos.method_10260() + 0.5, 
                            player.method_36454(), 
                            player.method_36455());
                        
                        source.method_9226(() -> 
                            class_2561.method_43470("已传送回出生点 (0,0)")
                                .method_27692(class_124.field_1060), true);
                    }
                    
                    // As in /vi, this returns 1 even when the source had no player and nothing was
                    // done.
                    return 1;
                })
        );
    }
}
