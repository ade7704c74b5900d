// Stand-in for Velocity.
package com.velocitypowered.api.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unlike Velocity's, it lacks the order and async elements and the method-only target.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
}
