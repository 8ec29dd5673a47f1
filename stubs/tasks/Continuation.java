// Stand-in for the task library's continuation: gets the finished task, returns a task or a value.
package tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
