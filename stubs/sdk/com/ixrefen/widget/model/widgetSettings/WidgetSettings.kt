package com.ixrefen.widget.model.widgetSettings

/*
 * Stand-ins for the Ixrefen chat widget SDK's settings models (com.ixrefen.widget.model.widgetSettings),
 * not served: only the members that the widget's pieces in the first commit (retrofit/ApiInterface,
 * adaptor/FormAdapter) name.
 */

/** A channel's widget settings (getWidgetSettings). */
class WidgetSettings

/** One field of the widget's pre-chat form: its name, whether it must be filled, and its value. */
class FormElement(val field: String?, val required: Boolean, val value: String?)
