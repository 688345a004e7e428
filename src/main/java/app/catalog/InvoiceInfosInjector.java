/*
 * Declares the injection call the invoice base fragment makes once on attach.
 */
package app.catalog;

public interface InvoiceInfosInjector {
  void inject(InvoiceInfosFragment uiElement);
}
