package app.home.activeorders;

// Implemented by the component that injects the dialog.
public interface ActiveOrdersDialogInjector {
    /**
     * Takes no argument; the caller checks its own type before calling.
     */
    void injectActiveOrdersDialog();
}
