// Stand-in for the Play-services task base type; f2.h_2 and f2.p_2 hold the behaviour.
package tasks;

public abstract class Task {
}
