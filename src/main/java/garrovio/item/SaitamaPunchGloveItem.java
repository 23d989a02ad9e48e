/*
 * Implements a glove item with three punch modes, stored as an integer under PunchMode in the
 * stack's class_9334.field_49628 component. Using the item while sneaking starts a use of up to
 * MAX_USE_TIME ticks. Each use tick rewrites the mode from the elapsed time, so whatever mode is
 * current when the use stops is the one kept. The hit override reads that mode and dispatches to
 * one of three handlers that add damage, a launch and scheduled explosions. getMode and setMode
 * are the only readers and writers of the mode, and the tooltip displays it.
 */
package garrovio.item;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class SaitamaPunchGloveItem extends class_1792 {

    // Damage constants
    private static final float BASE_DAMAGE = 10.0f;
    private static final float ATTACK_SPEED = -2.0f;

    // Moveset NBT key
    private static final String MODE_KEY = "PunchMode";
    /**
     * Serves both as the use duration returned by method_7881 and as the base for holdTime, so a
     * remainingUseTicks of 40 means zero ticks held.
     */
    private static final int MAX_USE_TIME = 40; // 2 seconds

    // Moveset enum-like constants
    private static final int WEAK_MODE = 0;
    /**
     * The mode values double as cycle positions: (holdTime / 13) % 3 can only yield 0, 1 or 2,
     * which match these three constants.
     */
    private static final int NORMAL_MODE = 1;
    private static final int SERIOUS_MODE = 2;

    public SaitamaPunchGloveItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // --- Moveset Management ---

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Always show mode indicator
    }

    @Override
    public class_1799 method_7854() {
        class_1799 stack = new class_1799(this);
        // Stacks made here carry WEAK_MODE explicitly, and stacks without the key also read as
        // WEAK_MODE through getMode's fallback.
        setMode(stack, WEAK_MODE); // Default to Weak Punch
        return stack;
    }

    // --- Moveset Input ---

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Without sneaking, method_6019 is never called, so no use starts, the mode cannot change,
        // and the method returns field_5811.
        if (user.method_5715()) {
            // Start cycling mode while holding right click and sneaking
            user.method_6019(hand);
            return class_1269.field_21466;
        }

        return class_1269.field_5811;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (user instanceof class_1657 player && player.method_5715()) {
            // Worked example: remainingUseTicks 40 gives holdTime 0 and mode 0, 27 gives 13 and
            // mode 1, 14 gives 26 and mode 2, and 1 gives 39, where 39 / 13 = 3 and 3 % 3 = 0
            // wraps back to WEAK_MODE.
            int holdTime = MAX_USE_TIME - remainingUseTicks;

            // Calculate new mode based on how long right-click is held
            // Each 13 ticks (0.65 seconds) = one cycle
            int cycleInterval = 13; // 13 ticks per mode cycle
            int newMode = (holdTime / cycleInterval) % 3; // Cycle between 0, 1, 2

            // The mode is written on every tick, not only at transitions, so stopping at any point
            // keeps the mode from the last tick processed.
            setMode(stack, newMode);

            // Only show feedback at mode transitions (every 13 ticks)
            if (!world.field_9236 && holdTime % cycleInterval == 0) {
                // Show feedback for new mode
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_14725.comp_349(), class_3419.field_15248, 0.5f, 1.0f + (newMode * 0.3f));
                // This block runs only when holdTime is a multiple of 13 and world.field_9236 is
                // false. The sound just played uses pitch 1.0, 1.3 or 1.6 for modes 0, 1 and 2.
                String modeName = switch (newMode) {
                    case WEAK_MODE -> "Weak Punch";
                    case NORMAL_MODE -> "Normal Punch";
                    case SERIOUS_MODE -> "Serious Punch";
                    default -> "Unknown";
                };
                player.method_7353(class_2561.method_43470("Mode: " + modeName).method_27692(getModeColor(newMode)), true);
            }
        }
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // Caps a use at 40 ticks. Within that span the cycle reaches SERIOUS_MODE at holdTime 26
        // and wraps to WEAK_MODE at 39.
        return MAX_USE_TIME; // 2 seconds for mode selection
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Returns the same stack, leaving the mode that the tick handler last stored.
        return stack;
    }

    // --- Attack Logic ---

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The body runs only when the player's world has field_9236 false. That world is then cast
        // to class_3218 for the handlers.
        if (attacker instanceof class_1657 player && !player.method_37908().field_9236) {
            int mode = getMode(stack);

            // Cast to ServerWorld for server implementation usage
            class_3218 serverWorld = (class_3218) player.method_37908();

            // A stored mode outside 0 to 2 matches no case, so the hit gets no extra effect.
            switch (mode) {
                case WEAK_MODE:
                    handleWeakPunch(serverWorld, target, player);
                    break;
                case NORMAL_MODE:
                    handleNormalPunch(serverWorld, target, player);
                    break;
                case SERIOUS_MODE:
                    handleSeriousPunch(serverWorld, target, player);
                    break;
            }
        }
    }

    private void handleWeakPunch(class_3218 world, class_1309 target, class_1657 player) {
        // Deal 20 extra damage
        target.method_64397(world, world.method_48963().method_48802(player), 20.0f);

        world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                class_3417.field_14840, class_3419.field_15248, 1.0f, 1.0f);
    }

    private void handleNormalPunch(class_3218 world, class_1309 target, class_1657 player) {
        // Deal 40 extra damage
        target.method_64397(world, world.method_48963().method_48802(player), 40.0f);

        // Launch the entity into the air
        class_243 velocity = target.method_18798();
        // Only the field_1351 component changes, by +1.5, so the target keeps its existing motion
        // in the other two components.
        target.method_18800(velocity.field_1352, velocity.field_1351 + 1.5, velocity.field_1350);
        target.field_6007 = true;

        // Explode at the target after a 1 second delay
        CompletableFuture.delayedExecutor(1, TimeUnit.SECONDS, world.method_8503()).execute(() -> {
            // delayedExecutor hands this task to the method_8503 executor after one second, so it
            // runs there rather than on a timer thread. The target's position is read at that
            // moment, so the explosion follows where the launch carried it. A target for which
            // method_31481 is true by then gets no explosion.
            if (!target.method_31481()) {
                world.method_8437(target, target.method_23317(), target.method_23318(), target.method_23321(), 3.0f, class_1937.class_7867.field_40890);
            }
        });

        world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                class_3417.field_15016, class_3419.field_15248, 1.0f, 0.8f);
    }

    private void handleSeriousPunch(class_3218 world, class_1309 target, class_1657 player) {
        // Deal 90 extra damage
        target.method_64397(world, world.method_48963().method_48802(player), 90.0f);

        // Serious Punch: 59 explosions in a line along the player's look direction
        class_243 lookDirection = player.method_5720().method_1029();
        // The start point and the direction are both captured at the hit, so later movement of the
        // target or player does not shift the line.
        class_243 startPos = target.method_19538();

        // Play charging sound
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14865, class_3419.field_15248, 2.0f, 0.5f);

        // Create 59 explosions in front, each delayed by 50ms per block of distance
        world.method_8503().execute(() -> {
            // All the explosions are queued from inside this task. Explosion i fires i × 50 ms
            // after it is queued, so i = 1 fires at 50 ms and i = 59 at 2950 ms.
            for (int i = 1; i <= 59; i++) {
                // A copy is needed because the lambda below can capture only an effectively final
                // variable, and i changes on every iteration.
                final int distance = i;

                CompletableFuture.delayedExecutor(distance * 50L, TimeUnit.MILLISECONDS, world.method_8503()).execute(() -> {
                    // Calculate explosion position
                    class_243 explosionPos = startPos.method_1019(lookDirection.method_1021(distance));

                    // Only explode in loaded chunks within the world's height limits
                    class_2338 blockPos = class_2338.method_49638(explosionPos);
                    // Example: with i = 10 the point is startPos plus lookDirection scaled by 10.
                    // It explodes only if method_22340 accepts its block position and its
                    // field_1351 lies strictly between method_31607 and method_31605. Otherwise
                    // that step is skipped and the others still run.
                    if (world.method_22340(blockPos) &&
                            explosionPos.field_1351 > world.method_31607() &&
                            explosionPos.field_1351 < world.method_31605()) {

                        // Passing null as the first argument gives these explosions no entity,
                        // unlike the normal punch, which passes the target.
                        world.method_8437(
                                null,
                                explosionPos.field_1352,
                                explosionPos.field_1351,
                                explosionPos.field_1350,
                                4.5f,
                                class_1937.class_7867.field_40890
                        );
                    }
                });
            }
        });
    }

    // --- Helper Methods ---

    private int getMode(class_1799 stack) {
        class_9279 nbt = stack.method_58694(class_9334.field_49628);
        // A missing component or missing key falls back to WEAK_MODE, and so does an empty result
        // from method_10550, through orElse.
        if (nbt != null && nbt.method_57450(MODE_KEY)) {
            return nbt.method_57461().method_10550(MODE_KEY).orElse(WEAK_MODE);
        }
        return WEAK_MODE;
    }

    private void setMode(class_1799 stack, int mode) {
        class_9279 existing = stack.method_58694(class_9334.field_49628);
        // Starting from the existing compound keeps any other keys in the same component, and only
        // PunchMode is overwritten.
        class_2487 nbt = existing != null ? existing.method_57461() : new class_2487();
        nbt.method_10569(MODE_KEY, mode);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    private class_124 getModeColor(int mode) {
        return switch (mode) {
            case WEAK_MODE -> class_124.field_1060;
            case NORMAL_MODE -> class_124.field_1054;
            case SERIOUS_MODE -> class_124.field_1061;
            // Values outside 0 to 2 get field_1068 rather than causing an error.
            default -> class_124.field_1068;
        };
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Show current mode information
        int mode = getMode(stack);
        // Out-of-range values show as "Unknown Mode" here but as "Unknown" in the use-tick
        // feedback.
        String modeName = switch (mode) {
            case WEAK_MODE -> "Weak Punch";
            case NORMAL_MODE -> "Normal Punch";
            case SERIOUS_MODE -> "Serious Punch";
            default -> "Unknown Mode";
        };

        textConsumer.accept(class_2561.method_43470("━━━━━━━━━━━━━━━━━━━━━━━━").method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43470("Current Mode: ").method_27692(class_124.field_1068)
                .method_10852(class_2561.method_43470(modeName).method_27695(getModeColor(mode), class_124.field_1067)));

        String modeDesc = switch (mode) {
            case WEAK_MODE -> "30 damage - Basic punch";
            case NORMAL_MODE -> "50 damage + launch + 50 explosion = 100 total";
            case SERIOUS_MODE -> "100 damage + 59 forward explosions (200 each)";
            default -> "Unknown";
        };

        textConsumer.accept(class_2561.method_43470(modeDesc).method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("Usage:").method_27695(class_124.field_1075, class_124.field_1073));
        textConsumer.accept(class_2561.method_43470("• Attack enemies to use current mode").method_27692(class_124.field_1068));
        textConsumer.accept(class_2561.method_43470("• Crouch + Hold to cycle modes").method_27692(class_124.field_1054));
        textConsumer.accept(class_2561.method_43470("━━━━━━━━━━━━━━━━━━━━━━━━").method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43470("\"One Punch is all I need!\"").method_27695(class_124.field_1056, class_124.field_1065));

        // The four extra lines, including the raw mode integer, are added only when method_8035 on
        // the tooltip type returns true.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Debug Info:").method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Mode ID: " + mode).method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43470("Item ID: garrovio").method_27692(class_124.field_1063));
        }
    }
}
