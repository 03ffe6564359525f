/*
 * The fragment reaches its host activity only through Callback. In onViewCreated it observes the
 * host's SingleLiveEvent for the view's lifetime; each value delivered toggles the progress bar,
 * and a true one calls showProducts. showProducts chains the two detail queries, gathers both
 * answers and adds one TextView per product on the main thread. Each query subscription goes into
 * disposables, which onDestroyView clears along with the view.
 */
package purchase.billing.core.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.elrelin.neonledkeyboard.R
import com.solvenor.billing.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Lists the host's products with the store's title and price. While the host's loading event is
 * false the progress shows; once it turns true the host is asked for the details of its products,
 * in-app ones first, then subscriptions. A product the store does not know is left out.
 */
class PurchaseFragment : Fragment() {

    interface Callback {
        fun getSkuList(): List<String>

        fun querySkuDetails(skuList: List<String>, itemType: String): Single<List<SkuDetails>>

        fun getLoading(): SingleLiveEvent<Boolean>
    }

    /**
     * Null before onAttach, after onDetach, or when the host does not implement Callback; each use
     * checks it.
     */
    private var callback: Callback? = null
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves callback null for a host without Callback instead of throwing.
        callback = context as? Callback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_purchase, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress: ProgressBar = ViewCompat.requireViewById(view, R.id.progressBar)
        val list: LinearLayout = ViewCompat.requireViewById(view, R.id.llSkus)
        // SingleLiveEvent delivers a value only if it has not been delivered yet, so a recreated
        // view hears only values set after the last delivery. A null value, as call() sends,
        // counts as not ready and shows the progress bar.
        callback?.getLoading()?.observe(viewLifecycleOwner) { ready ->
            progress.visibility = if (ready == true) View.GONE else View.VISIBLE
            if (ready == true) showProducts(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the CompositeDisposable usable for the next view; a
        // running query is cancelled, so its answer never reaches the old list.
        disposables.clear()
    }

    private fun showProducts(list: LinearLayout) {
        val host = callback ?: return
        val skus = host.getSkuList()
        // Emptied first, so a later true value rebuilds the list instead of appending the products
        // again.
        list.removeAllViews()
        // With no SKUs no query starts and the list stays empty.
        if (skus.isEmpty()) return
        // concat runs the subscription query only after the in-app one succeeds, and toList keeps
        // that order: [[in-app details], [subscription details]]. A failure in either query fails
        // the whole chain.
        Single.concat(
            host.querySkuDetails(skus, BillingClient.SkuType.INAPP),
            host.querySkuDetails(skus, BillingClient.SkuType.SUBS)
        ).toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<List<SkuDetails>>> {
                // Kept so that onDestroyView can cancel the query.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onSuccess(details: List<List<SkuDetails>>) {
                    for (skuDetails in details.flatten()) {
                        list.addView(TextView(list.context).apply {
                            // The purchase_product_price string formats each product's title and
                            // price into one line.
                            text = getString(R.string.purchase_product_price, skuDetails.title, skuDetails.price)
                        })
                    }
                }

                // Without the store's answer no product is listed.
                override fun onError(e: Throwable) {}
            })
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets its products from the host through Callback.
         */
        fun newInstance(): PurchaseFragment = PurchaseFragment()
    }
}
