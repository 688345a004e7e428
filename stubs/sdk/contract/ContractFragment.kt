package contract

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import fragments.FragmentUtils
import ixlato.mobi.waterboyandroid.R

/**
 * Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the
 * terms page ContractActivity hosts: its title ("arg_web_title") on the SDK frame's toolbar, the page
 * ("arg_web_url") in a web view, and, unless "arg_button_visibility" is false, a button that accepts the terms
 * (the activity ends with RESULT_OK).
 */
class ContractFragment : androidx.fragment.app.Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val page = WebView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            loadUrl(args.getString("arg_web_url").orEmpty())
        }
        val accept = MaterialButton(requireContext()).apply {
            id = R.id.button_contract_accept_dranovo_sdk
            setText(R.string.contract_accept_dranovo_sdk)
            visibility = if (args.getBoolean("arg_button_visibility", true)) View.VISIBLE else View.GONE
            setOnClickListener {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(page)
            addView(accept)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentUtils.getToolbar(this).title = requireArguments().getString("arg_web_title")
    }
}
