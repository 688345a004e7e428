/*
 * Shows the user's wallets in a list, with buttons to add a wallet or to match the chosen one for
 * a token. onCreateView builds the view model and, when an argument asks for it, opens
 * AddWalletActivity once. onViewCreated sets up the list, observes the wallet-list and token
 * LiveData, and then asks for the first load through loadTrigger. When a token arrives, it is
 * stored in the field and in sharedToken, broadcast to this app's own package, and SplashActivity
 * is started. A RESULT_OK from AddWalletActivity reloads the list.
 */
package dranovo.wallet.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.b1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import ixlato.mobi.waterboyandroid.R
import app.dalredex.PaymentRepository
import binding2.EmptyStateBinding
import binding2.FragmentWalletBinding as ListBinding
import binding2.ProgressBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.dalvobex.multipaysdk.ui.addwallet.AddWalletActivity
import com.dalvobex.multipaysdk.ui.splash.SplashActivity
import common.LoginViewState
import common.StateObserver
import di.AppComponents
import extension.FragmentUtils
import model.TokenResponse
import model.WalletResponse
import session.sharedToken
import ui.base.BaseBindingFragment
import app.ui2.ViewExtensions

/**
 * ListBinding here is the import alias of FragmentWalletBinding.
 */
class WalletFragment : BaseBindingFragment<ListBinding>() {

    companion object {
        /**
         * Used by both AddWalletActivity launches and by the onActivityResult check, so they must
         * stay equal for a finished add to reload the list.
         */
        private const val REQUEST_CODE_ADD_WALLET = 1989
    }

    /**
     * Set in onCreateView; onViewCreated and onActivityResult read it and would throw if it were
     * not set yet.
     */
    private lateinit var viewModel: WalletViewModel
    /**
     * Built again on every onViewCreated, so each new view gets its own adapter tied to the
     * current view model.
     */
    lateinit var listAdapter: WalletListAdapter

    /**
     * Null until a token call succeeds; the value is then copied to sharedToken and sent in the
     * broadcast.
     */
    private var token: String? = null

    // Binds the inflated layout, reporting the first required view that is missing.
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListBinding {
        val view = inflater.inflate(R.layout.fragment_wallet_dranovo_sdk, container, false)
        // missingId moves to each view's id just before that view is looked up, so the throw below
        // names the first one not found. For example, with no match button it still holds
        // button_match_dranovo_sdk.
        var missingId = R.id.button_add_wallet_dranovo_sdk
        val addWalletButton = view.findViewById<MaterialButton>(R.id.button_add_wallet_dranovo_sdk)
        if (addWalletButton != null) {
            missingId = R.id.button_match_dranovo_sdk
            val matchButton = view.findViewById<MaterialButton>(R.id.button_match_dranovo_sdk)
            if (matchButton != null) {
                missingId = R.id.list_wallets_dranovo_sdk
                val walletList = view.findViewById<RecyclerView>(R.id.list_wallets_dranovo_sdk)
                if (walletList != null) {
                    missingId = R.id.text_description_dranovo_sdk
                    // The description text is only checked for presence; the binding does not keep
                    // it.
                    if (view.findViewById<MaterialTextView>(R.id.text_description_dranovo_sdk) != null) {
                        missingId = R.id.text_wallet_list_empty_dranovo_sdk
                        val emptyView = view.findViewById<View>(R.id.text_wallet_list_empty_dranovo_sdk)
                        if (emptyView != null) {
                            // This cast is unchecked: a view with this id that is not a
                            // ConstraintLayout throws ClassCastException instead of the
                            // missing-view error.
                            val emptyLayout = emptyView as ConstraintLayout
                            val emptyText =
                                emptyView.findViewById<MaterialTextView>(R.id.text_common_empty_list_dranovo_sdk)
                            // This view is looked up inside the empty layout, so its absence is
                            // reported here and not through missingId.
                            if (emptyText == null) {
                                val resourceName = emptyView.resources
                                    .getResourceName(R.id.text_common_empty_list_dranovo_sdk)
                                throw NullPointerException("Missing required view with ID: " + resourceName)
                            }
                            // The empty layout is passed twice, once as the binding's root and
                            // once as the inner layout that onViewCreated toggles as
                            // emptyListLayout.
                            val emptyStateBinding = EmptyStateBinding(emptyLayout, emptyLayout, emptyText)
                            missingId = R.id.wallet_progress_dranovo_sdk
                            val progressView = view.findViewById<View>(R.id.wallet_progress_dranovo_sdk)
                            if (progressView != null) {
                                val progressLayout = progressView as ConstraintLayout
                                // As above, the progress layout is both the root and the layout
                                // that setProgressVisible shows or hides.
                                val progressBinding = ProgressBinding(progressLayout, progressLayout)
                                return ListBinding(
                                    view as ConstraintLayout,
                                    addWalletButton,
                                    matchButton,
                                    walletList,
                                    emptyStateBinding,
                                    progressBinding
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A new repository over the shared apiService is built on each view creation, but the
        // factory only uses it when this fragment has no view model yet.
        val paymentRepository = PaymentRepository(AppComponents.dranoVoSdkComponent.apiService)

        val viewModelFactory = WalletViewModelFactory(paymentRepository)

        viewModel = ViewModelProvider(this, viewModelFactory)[WalletViewModel::class.java]

        // requireArguments throws if the fragment has no arguments; a missing key reads as false,
        // so the add screen opens only on request.
        val openAddCard = requireArguments().getBoolean("extra_wallet_open_add_card", false)

        if (openAddCard) {
            // Opened once: the view made again (turned, or back from the back stack) opens no second one.
            requireArguments().putBoolean("extra_wallet_open_add_card", false)
            startActivityForResult(
                Intent(requireActivity(), AddWalletActivity::class.java),
                REQUEST_CODE_ADD_WALLET
            )
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the toolbar is shown and titled again after returning from
        // another screen.
        FragmentUtils.setToolbarVisible(this, true)
        FragmentUtils.updateToolbar(this)
        FragmentUtils.setToolbarTitle(this, R.string.wallet_navigation_title_dranovo_sdk)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each WalletResponse the adapter reports through this callback goes to
        // viewModel.walletResponses, whose value the match button reads later.
        listAdapter =
            WalletListAdapter(b1_2 { walletResponse: WalletResponse -> viewModel.walletResponses.j(walletResponse) })

        with(requireBinding().listWalletsDranovoSdk) {
            setHasFixedSize(true)
            adapter = listAdapter
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // Sets the no-wallet text each time, then shows either the empty layout or the list, never
        // both.
        fun updateEmptyState(isEmpty: Boolean) {
            with(requireBinding()) {
                with(textWalletListEmptyDranovoSdk) {
                    textCommonEmptyListDranovoSdk.text =
                        this@WalletFragment.getString(R.string.wallet_list_no_wallet_dranovo_sdk)
                    emptyListLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
                }
                listWalletsDranovoSdk.visibility = if (isEmpty) View.GONE else View.VISIBLE
            }
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // re-created view does not stack duplicates. Each value put on loadTrigger yields one
        // emission here.
        viewModel.walletListLiveData.observe(viewLifecycleOwner, StateObserver { resource: LoginViewState<List<WalletListItem>> ->
            when (resource) {
                is LoginViewState.Loading -> this@WalletFragment.setProgressVisible(View.VISIBLE)
                is LoginViewState.ResourceSuccess -> {
                    val list = resource.data
                    this@WalletFragment.setProgressVisible(View.GONE)
                    listAdapter.submitList(list?.let { u_2.y0(it) })
                    // After this, each change to walletResponses redraws every row.
                    viewModel.walletResponses.observe(viewLifecycleOwner, Observer {
                        listAdapter.notifyDataSetChanged()
                    })
                    // Null data counts as not empty, so the list stays visible; a list of 0 items
                    // shows the no-wallet text instead.
                    updateEmptyState(list?.isEmpty() ?: false)
                }
                is LoginViewState.ErrorState -> {
                    ViewExtensions.showError(this@WalletFragment, resource.exception.message)
                    this@WalletFragment.setProgressVisible(View.GONE)
                    // On error the list is hidden and the no-wallet text is shown, even if rows
                    // were loaded before.
                    updateEmptyState(true)
                }
            }
        })

        viewModel.tokenLiveData.observe(viewLifecycleOwner, StateObserver { resource: LoginViewState<TokenResponse> ->
            when (resource) {
                is LoginViewState.Loading -> this@WalletFragment.setProgressVisible(View.VISIBLE)
                is LoginViewState.ResourceSuccess -> {
                    // The matched wallet's token, which this app alone is told of.
                    this@WalletFragment.token = resource.data.token
                    // WalletViewModel sets sharedToken as the repository's appToken on each list
                    // load, so later loads use this token.
                    sharedToken = this@WalletFragment.token

                    this@WalletFragment.setProgressVisible(View.GONE)
                    // The action string and the extra_token_received key must match what the
                    // receiving code listens for.
                    requireActivity().sendBroadcast(Intent("com.dalvobex.multipaysdk.intent.TOKEN_RECEIVED").apply {
                        setPackage(requireActivity().packageName)
                        putExtra("extra_token_received", this@WalletFragment.token)
                    })
                    startActivity(SplashActivity.newIntent(requireActivity(), true))
                }
                is LoginViewState.ErrorState -> {
                    ViewExtensions.showError(this@WalletFragment, resource.exception.message)
                    this@WalletFragment.setProgressVisible(View.GONE)
                }
            }
        })

        // Each view creation asks for a fresh list, including after rotation or a return from the
        // back stack, because the view model keeps its LiveData.
        viewModel.loadTrigger.j(Unit)

        with(requireBinding()) {
            buttonAddWalletDranovoSdk.setOnClickListener {
                // Uses the same request code as the launch in onCreateView, so a successful add
                // from either path reloads the list.
                startActivityForResult(
                    Intent(requireActivity(), AddWalletActivity::class.java),
                    REQUEST_CODE_ADD_WALLET
                )
            }
            buttonMatchDranovoSdk.setOnClickListener {
                // Matches the wallet tapped last (none tapped: nothing to match).
                viewModel.walletResponses.value?.let { viewModel.tokenSource.j(it.id) }
            }
        }
    }

    /**
     * Takes a View visibility constant; every call here passes VISIBLE or GONE.
     */
    private fun setProgressVisible(visibility: Int) {
        requireBinding().walletProgressDranovoSdk.progressLayout.visibility = visibility
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled add, or a result for any other request, leaves the list as it is.
        if (requestCode == REQUEST_CODE_ADD_WALLET && resultCode == Activity.RESULT_OK) {
            viewModel.loadTrigger.j(Unit)
        }
    }
}
