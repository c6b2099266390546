// Stand-in for the Fabric loader's sides.
package net.fabricmc.api;

/**
 * Fabric's EnvType also has SERVER.
 */
public enum EnvType { CLIENT }
