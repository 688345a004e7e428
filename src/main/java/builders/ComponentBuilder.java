package builders;

/**
 * The type of the DI component's builders of child components (app.di.component.ViewModelFactoryProvider):
 * a builder holds the parent components that the child it builds reads.
 */
public interface ComponentBuilder {
}
