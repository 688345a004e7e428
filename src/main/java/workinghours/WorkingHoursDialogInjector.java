/*
 * BaseWorkingHoursDialog casts its Hilt component to this type and calls this on attach.
 */
package workinghours;

import tr.com.selrerix.app.bisu.presentation.screen.brands.workinghours.BisuWorkingHoursDialog;

public interface WorkingHoursDialogInjector {
    void injectWorkingHoursDialog(BisuWorkingHoursDialog dialog);
}
