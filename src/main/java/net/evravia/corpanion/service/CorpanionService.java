/*
 * Single unit of setup work that a provider runs on registration.
 */
package net.evravia.corpanion.service;

@FunctionalInterface
public interface CorpanionService {
    void initialize();
}
