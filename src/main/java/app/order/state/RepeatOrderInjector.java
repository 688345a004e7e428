package app.order.state;

import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment;

/**
 * Hilt injector for {@link BisuRepeatOrderFragment}.
 */
public interface RepeatOrderInjector {
    /**
     * Called at most once per fragment, behind RepeatOrderHiltFragment's injected flag.
     */
    void inject(BisuRepeatOrderFragment fragment);
}
