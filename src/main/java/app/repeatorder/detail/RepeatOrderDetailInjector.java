/*
 * Injection entry point that RepeatOrderDetailBaseDialog casts its generated component to when
 * first attached.
 */
package app.repeatorder.detail;

import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.detail.BisuRepeatOrderDetailDialog;

public interface RepeatOrderDetailInjector {
    void injectRepeatOrderDetailDialog(BisuRepeatOrderDetailDialog dialog);
}
