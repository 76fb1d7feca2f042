// Stand-in for Forge 45 (not the real Forge): marks the events posted on the mod buses.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
