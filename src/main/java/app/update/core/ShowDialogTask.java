/*
 * Runs as the delayed second step of DialogTask and re-enters UpdateManager.showDialog with that
 * task's values; showDialog is true there, so the next DialogTask builds the dialog.
 */
package app.update.core;

public class ShowDialogTask implements Runnable
{
    public final DialogTask dialogTask;

    public ShowDialogTask(DialogTask dialogTask)
    {
        this.dialogTask = dialogTask;
    }

    @Override
    public void run()
    {
        UpdateManager.showDialog(dialogTask.manager, dialogTask.activity, dialogTask.info, dialogTask.showDialog);
    }
}
