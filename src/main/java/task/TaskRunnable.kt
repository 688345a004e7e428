/*
 * Runs one of several small UI, task and job actions chosen by an integer flag, with two untyped
 * payloads whose meaning depends on that flag. run dispatches on the flag and each branch casts
 * first and second to the types it expects, so a flag paired with the wrong payload types fails
 * with ClassCastException. Flags outside 0 to 9 all fall into the tab-layout saved-state branch.
 */
package task

import android.app.job.JobParameters
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CheckoutBinding
import app.dispatch.PolicyRegistry
import app.dispatch.Violation
import app.multi.DispatchRunnable
import callable.CallableTask
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import connection.ConnectionTask
import crash.CrashGuard
import host.ListenerHost
import java.util.concurrent.Future
import listener.ChangeListener
import purchase.PurchaseHistory
import sql.SqlExecutor
import state.TaskStates
import tasks.TaskCompletionSource
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment
import tr.com.selrerix.app.bisu.presentation.widget.VendorCategoryTabLayout
import app.util3.ContextUtils

class TaskRunnable<A, B>(
    @JvmField val first: A,
    @JvmField val flag: Int,
    @JvmField val second: B
) : Runnable {

    override fun run() {
        when (flag) {
            0 -> invokeFontWeightObserver()
            1 -> invokePolicyEvaluation()
            2 -> invokeSqlQuery()
            3 -> invokeTaskCancellation()
            4 -> invokeAllListeners()
            5 -> invokePurchaseHistoryQuery()
            6 -> invokeJobFinish()
            7 -> invokeCallableTask()
            8 -> applyThemeColorToDrawables()
            9 -> invokeVendorCategoryTabLayoutFunction()
            else -> invokeTabLayoutLiveDataSubscription()
        }
    }

    /**
     * Görünümlere zaman damgası etiketini yazar ve ikinci etiketi temizler.
     */
    private fun invokeFontWeightObserver() {
        val fontWeight = first as FontWeight
        val textViews = second as Array<View>
        // A key of -1 skips that step, so the timestamp write and the clearing can each be turned
        // off independently.
        if (fontWeight.startTagKey != -1) {
            for (textView in textViews) {
                textView.setTag(fontWeight.startTagKey, System.nanoTime())
            }
        }
        if (fontWeight.endTagKey != -1) {
            for (textView in textViews) {
                textView.setTag(fontWeight.endTagKey, null)
            }
        }
    }


    /**
     * Görevin sonucunu [TaskCompletionSource.setResult] ile iletir, hata olursa [TaskCompletionSource.setException] çağrılır.
     */
    private fun invokeCallableTask() {
        val callableTask = first as CallableTask<*>
        val tcs = second as TaskCompletionSource<Any?>
        val taskCompletionSource: TaskCompletionSource<in Any?> = tcs
        // Only Exception is routed to setException; other Throwables from compute propagate out of
        // run.
        try {
            taskCompletionSource.setResult(callableTask.compute())
        } catch (th: Exception) {
            taskCompletionSource.setException(th)
        }
    }

    /**
     * Bekleyen öğelerin kopyasıyla [PurchaseHistory.queryPurchaseHistory] çağrısı.
     */
    private fun invokePurchaseHistoryQuery() {
        val purchaseHistory = first as PurchaseHistory
        val runnable = second as Runnable
        // When CrashGuard has disabled this class the query is skipped entirely; otherwise any
        // Throwable is reported to CrashGuard instead of escaping.
        if (!CrashGuard.isDisabled(PurchaseHistory::class.java)) {
            try {
                // The query receives a fresh copy of the pending collection, not the live one.
                val pendingRunnables = ArrayList(
                    purchaseHistory.pending
                )
                purchaseHistory.queryPurchaseHistory(pendingRunnables, runnable)
            } catch (th: Throwable) {
                CrashGuard.handle(PurchaseHistory::class.java, th)
            }
        }
    }

    /**
     * Tema renk özniteliğini TextView'in bileşik drawable'larına uygular.
     */
    private fun applyThemeColorToDrawables() {
        val textView = first as TextView
        val colorId = second as Int?
        val themedValueFromAttrResId: Int = ContextUtils.resolveThemeColor(colorId, textView.context)
        val compoundDrawables = textView.compoundDrawables
        val length = compoundDrawables.size
        // compoundDrawables holds the left, top, right and bottom slots; empty slots are null and
        // skipped, the rest are tinted with SRC_IN so the color fills only their opaque pixels.
        for (i in 0 until length) {
            val drawable = compoundDrawables.get(i)
            drawable?.setColorFilter(
                PorterDuffColorFilter(
                    themedValueFromAttrResId,
                    PorterDuff.Mode.SRC_IN
                )
            )
        }
    }


    /**
     * Kategori listesini [VendorCategoryTabLayout]'a bağlar.
     */
    private fun invokeVendorCategoryTabLayoutFunction() {
        val categoryTabLayout = first as VendorCategoryTabLayout
        val detail = second as BisuVendorDetailFragment
        // The fragment's binding must be a CheckoutBinding and the recycler's layout manager a
        // LinearLayoutManager, or these casts throw.
        val tabs = (detail.binding as CheckoutBinding).recyclerViewCategories
        categoryTabLayout.recyclerView = tabs

        val layoutManager = tabs.layoutManager as LinearLayoutManager
        categoryTabLayout.layoutManager = layoutManager
        // Each run adds the scroll listener again, so running this twice for the same recycler
        // registers it twice.
        tabs.addOnScrollListener(categoryTabLayout.tabListener)
    }

    /**
     * [JobInfoSchedulerService.jobFinished] fonksiyonunu çağırır.
     */
    private fun invokeJobFinish() {
        val service = first as JobInfoSchedulerService
        val parameters = second as JobParameters
        // Passing false tells the job scheduler the job is done and should not be rescheduled.
        service.jobFinished(parameters, false)
    }

    /**
     * İşlenen operasyonun iptal edilmesi durumunda çağrılacak [Future.cancel] fonksiyonu.
     */
    private fun invokeTaskCancellation() {
        val connectionTask = first as ConnectionTask
        val future = second as Future<*>
        // Cancels with interruption only once the connection's pending state is Cancelled; any
        // other state leaves the future running.
        if (connectionTask.pending.state is TaskStates.Cancelled) {
            future.cancel(true)
        }
    }

    /**
     * Bu yol her zaman NullPointerException fırlatır.
     */
    private fun invokeSqlQuery() {
        val sqlExecutor = first as SqlExecutor
        val executionQuery = second as String
        throw NullPointerException()
    }

    /**
     * Bu yol her zaman NullPointerException fırlatır.
     */
    private fun invokePolicyEvaluation() {
        val policy = first as PolicyRegistry.Policy
        val e = second as Violation
        throw NullPointerException()
    }


    /**
     * Tüm dinleyicilere [ListenerHost.value] değerini ileten [ChangeListener.onChanged] çağrısı.
     */
    private fun invokeAllListeners() {
        val changeListeners = first as List<ChangeListener?>
        val listenerHost = second as ListenerHost<out Any?>
        // Each listener reads listenerHost.value at its own call; a null entry throws
        // NullPointerException and the remaining listeners are not notified.
        for (changeListener in changeListeners) {
            changeListener!!.onChanged(listenerHost.value)
        }
    }

    /**
     * Kaydedilmiş kategori adlarını geri yükler ve kalan işi kök görünüme gönderir.
     */
    private fun invokeTabLayoutLiveDataSubscription() {
        val categoryTab = first as VendorCategoryTabLayout
        val tabSavedState = second as VendorCategoryTabLayout.SavedState
        categoryTab.setCategoryNames(tabSavedState.categoryNames)
        // Posting queues the follow-up runnable with flag 6 on the root view's message queue, so
        // it runs after the category names are applied and the current UI work finishes.
        categoryTab.binding.root.post(
            DispatchRunnable(
                categoryTab,
                6,
                tabSavedState
            )
        )
    }
}
