/*
 * Click handler that only dismisses the given dialog; StepDayFragment attaches it to the picker's
 * complete button.
 */
package app.health.history;

import android.app.AlertDialog;
import android.view.View;

public class StepDialogDismissListener implements View.OnClickListener
{
    public final AlertDialog dialog;

    public StepDialogDismissListener (StepDayFragment fragment, AlertDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick (View v)
    {
        dialog.dismiss();
    }
}
