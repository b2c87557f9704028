// Stand-in for FML's @EventBusSubscriber: a class whose static @SubscribeEvent methods go on the game bus.
package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    String modid();

    Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
}
