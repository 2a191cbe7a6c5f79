/*
 * Callbacks that Task.run fires on its own thread around doWork.
 */
package oOOo0O0.ooOOo000.oOoOoo0.oOOooOo.task;

public interface TaskListener {
    public void onTaskFinished(Task task);
    public void onTaskStarted(Task task);
}
