/*
 * Runnable base that calls doWork between the optional listener's onTaskStarted and
 * onTaskFinished; taskId is only a label that callers set and read.
 */
package oOOo0O0.ooOOo000.oOoOoo0.oOOooOo.task;

public abstract class Task implements Runnable {
    public int taskId = 0;
    public TaskListener listener;

    public abstract void doWork();
    public void setTaskId(int id) {
        this.taskId = id;
    }

    public int getTaskId() {
        return taskId;
    }


    @Override
    public void run() {
        if (null != this.listener) {
            this.listener.onTaskStarted(this);
        }
        // If doWork throws, onTaskFinished is skipped.
        this.doWork();
        if (null != this.listener) {
            this.listener.onTaskFinished(this);
        }
    }
}
