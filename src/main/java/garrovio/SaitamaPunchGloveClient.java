/*
 * Client-only entry point that just writes one log line through the main mod class's logger.
 */
package garrovio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SaitamaPunchGloveClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        SaitamaPunchGlove.LOGGER.info("Saitama Punch Glove Mod Client Initializer loaded.");
    }
}
