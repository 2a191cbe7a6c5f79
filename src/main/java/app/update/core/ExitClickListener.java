/*
 * Finishes the activity and then ends the process, so refusing a flag 1 update closes the app
 * entirely.
 */
package app.update.core;

import android.view.View;

public class ExitClickListener implements View.OnClickListener
{
    public final DialogTask dialogTask;

    public ExitClickListener(DialogTask dialogTask)
    {
        this.dialogTask = dialogTask;
    }

    @Override
    public void onClick(View v)
    {
        dialogTask.activity.finish();
        System.exit(0);
    }
}
