/*
 * Builds one titled text input row for each form element and caches every built row in the
 * caller-owned fieldList, keyed by field name. Later calls return the cached view instead of
 * inflating a new one, and focusing an input calls the supplied keyboard callback.
 */
package com.ixrefen.widget.adaptor

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import com.ixrefen.widget.R
import com.ixrefen.widget.model.widgetSettings.FormElement

import kotlinx.coroutines.Dispatchers

import app.listeners.FocusChangeHandler

class FormAdapter(
    private val context: Activity,
    private var res: Int,
    private val arrayList: ArrayList<FormElement>,
    private val fieldList: HashMap<String, View>,
    private val showSoftKeyboard: (View) -> Unit
) :
    ArrayAdapter<FormElement>(context, res, arrayList) {

    @SuppressLint("ViewHolder")
    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        // The cache is keyed by field name rather than position, so elements with the same field
        // share one view and the recycled view argument is never used.
        if (fieldList.containsKey(getItem(i)?.field)) {
            return fieldList[getItem(i)?.field]!!
        }
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(res, parent, false)
        val formTitle: TextView? = view.findViewById(R.id.form_field_title)
        val formField: EditText? = view.findViewById(R.id.form_field_input)


        var field = getItem(i)!!.field
        // Only the title of a required field gets the asterisk prefix, so a required "Phone" shows
        // "*Phone" while its hint and cache key keep "Phone".
        if (getItem(i)!!.required) field = "*$field"
        formTitle?.text = field

        //Set Hint:
        formField?.hint = "Please enter your " + getItem(i)!!.field

        formField?.setText(getItem(i)!!.value)

        formField?.onFocusChangeListener =
            FocusChangeHandler(Dispatchers.Main) { v, hasFocus ->
                if (hasFocus) {
                    showSoftKeyboard(v)
                }
            }

        // Only these four field names get fixed view ids; any other field keeps the layout's own
        // id.
        when (getItem(i)!!.field) {
            "Name" -> formField?.id = R.id.name
            "Surname" -> formField?.id = R.id.surname
            "E-Mail" -> formField?.id = R.id.email
            "Phone" -> formField?.id = R.id.phone
        }

        fieldList[getItem(i)?.field!!] = view

        return view
    }

}
