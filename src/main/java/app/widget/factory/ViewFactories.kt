/*
 * Provides two factory lists, each with a single lambda. One builds a view from its class and a
 * context. The other also passes a default style with a null attribute set. Common framework
 * widgets are constructed directly, and any other class is built by reflection, with its
 * constructor looked up once and stored in the matching ViewConstructorCaches map.
 */
package app.widget.factory

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MultiAutoCompleteTextView
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView

internal object ViewFactories{
    /**
     * Matching uses exact class equality, so a subclass of TextView, for example, skips every
     * direct branch and goes through reflection.
     */
    val instantiateViewFactories= arrayListOf<(Class<*>,Context)->View>(
        {viewClass,context->
            if (viewClass==TextView::class.java){
                TextView(context)
            }
            else if (viewClass==Button::class.java){
                Button(context)
            }
            else if (viewClass==ImageView::class.java){
                ImageView(context)
            }
            else if (viewClass==EditText::class.java){
                EditText(context)
            }
            else if (viewClass==Spinner::class.java){
                Spinner(context)
            }
            else if (viewClass==ImageButton::class.java){
                ImageButton(context)
            }
            else if (viewClass==CheckBox::class.java){
                CheckBox(context)
            }
            else if (viewClass==RadioButton::class.java){
                RadioButton(context)
            }
            else if (viewClass==CheckedTextView::class.java){
                CheckedTextView(context)
            }
            else if (viewClass==AutoCompleteTextView::class.java){
                AutoCompleteTextView(context)
            }
            else if (viewClass==MultiAutoCompleteTextView::class.java){
                MultiAutoCompleteTextView(context)
            }
            else if (viewClass==RatingBar::class.java){
                RatingBar(context)
            }
            else if (viewClass==SeekBar::class.java){
                SeekBar(context)
            }
            else{
                // Other view classes are created reflectively; the constructor is cached per class.
                val constructorCache= ViewConstructorCaches.viewConstructorCache.value
                // On a cache miss the constructor is looked up and stored before use. A class with
                // no public constructor taking only a Context makes getConstructor throw
                // NoSuchMethodException, and nothing is cached.
                val constructor=constructorCache[viewClass]?:run{
                    viewClass.getConstructor(Context::class.java).also {constructor->
                        constructorCache[viewClass]=constructor
                    }
                }
                // The cast throws ClassCastException for a class that is not a View, and
                // newInstance wraps any exception from the constructor in
                // InvocationTargetException.
                constructor.newInstance(context) as View
            }
        })
    /**
     * Same shape as the list above, but each view gets a null AttributeSet and defaultStyle as its
     * default style attribute.
     */
    val themeAttrViewFactories= arrayListOf<(Class<*>,Context,Int)->View>(
        { viewClass, context,defaultStyle ->
            if (viewClass == TextView::class.java) {
                TextView(context,null,defaultStyle)
            }
            else if (viewClass == Button::class.java) {
                Button(context,null,defaultStyle)
            }
            else if (viewClass == ImageView::class.java) {
                ImageView(context,null,defaultStyle)
            }
            else if (viewClass == EditText::class.java) {
                EditText(context,null,defaultStyle)
            }
            else if (viewClass == Spinner::class.java) {
                Spinner(context,null,defaultStyle)
            }
            else if (viewClass == ImageButton::class.java) {
                ImageButton(context,null,defaultStyle)
            }
            else if (viewClass == CheckBox::class.java) {
                CheckBox(context,null,defaultStyle)
            }
            else if (viewClass == RadioButton::class.java) {
                RadioButton(context,null,defaultStyle)
            }
            else if (viewClass == CheckedTextView::class.java) {
                CheckedTextView(context,null,defaultStyle)
            }
            else if (viewClass == AutoCompleteTextView::class.java) {
                AutoCompleteTextView(context,null,defaultStyle)
            }
            else if (viewClass == MultiAutoCompleteTextView::class.java) {
                MultiAutoCompleteTextView(context,null,defaultStyle)
            }
            else if (viewClass == RatingBar::class.java) {
                RatingBar(context,null,defaultStyle)
            }
            else if (viewClass == SeekBar::class.java) {
                SeekBar(context,null,defaultStyle)
            }
            else{
                // This cache is kept apart from the plain one because the constructor stored here
                // has a different signature.
                val constructorCache= ViewConstructorCaches.themeViewConstructorCache.value
                val constructor=constructorCache[viewClass]?:run{
                    // Int::class.javaPrimitiveType is the primitive int, which matches the int
                    // style parameter of the three-argument constructor. The boxed Integer class
                    // would not match it.
                    viewClass.getConstructor(Context::class.java,AttributeSet::class.java,Int::class.javaPrimitiveType).also {constructor->
                        constructorCache[viewClass]=constructor
                    }
                }
                // With a null attribute set, only defaultStyle and the context's theme shape the
                // view's attributes.
                constructor.newInstance(context,null,defaultStyle) as View
            }
        }
    )
}
