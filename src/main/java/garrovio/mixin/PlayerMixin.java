/*
 * Mixin code that, at the head of class_1657's method_5773, gives a class_3222 player a
 * SaitamaPunchGlove item when their inventory lacks one. It scans every slot and, if no glove is
 * found, tries method_7394 and otherwise calls method_7328 once per player object.
 */
package garrovio.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import garrovio.SaitamaPunchGlove;

@Mixin(class_1657.class)
public class PlayerMixin {

    /**
     * Added to each class_1657 instance and only ever set to true, so after one drop that instance
     * drops no further gloves.
     */
    private boolean saitamaPunchGlove$dropped;

    // Runs every tick: a server player without the glove gets one, dropped once if the inventory is full
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void saitamaPunchGlove$giveItemIfMissing(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        if(!(player instanceof class_3222 serverPlayer)) return;

        boolean hasItem = false;
        // The scan stops at the first glove; an inventory with none leaves hasItem false.
        for(int i = 0; i < serverPlayer.method_31548().method_5439(); i++){
            var stack = serverPlayer.method_31548().method_5438(i);
            if(stack.method_7909() == SaitamaPunchGlove.SAITAMA_PUNCH_GLOVE){
                hasItem = true;
                break;
            }
        }
        if(!hasItem){
            var gloveStack = new class_1799(SaitamaPunchGlove.SAITAMA_PUNCH_GLOVE);
            var added = serverPlayer.method_31548().method_7394(gloveStack);
            // A failed insert passes the same stack to method_7328, guarded by the flag.
            if(!added && !saitamaPunchGlove$dropped){
                serverPlayer.method_7328(gloveStack, false);
                saitamaPunchGlove$dropped = true;
            }
        }
    }

}
