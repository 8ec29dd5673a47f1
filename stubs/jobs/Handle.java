// Stand-in for kotlinx.coroutines' per-slot handler type (element of SlotArrays.handlers).
package jobs;

public interface Handle {
}
