/*
 * Registering a service just calls its initialize method immediately and keeps no reference.
 */
package net.evravia.corpanion.service;

import org.jetbrains.annotations.NotNull;

public interface CorpanionServiceProvider {
    default void registerCorpanionService(final @NotNull CorpanionService corpanionService) {
        corpanionService.initialize();
    }
}
