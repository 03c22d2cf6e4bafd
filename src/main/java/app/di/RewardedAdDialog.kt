/*
 * Shows a translucent dialog that loads and shows a rewarded ad through RewardedPlacement and
 * reports to onCompleted whether the user ends up with a reward. onCreate sets a loading state and
 * starts loadRewardedItem. A loaded item goes to showRewardedItem, whose callback lets
 * handleItemResult switch to a watch button or to retry or OK, while a load failure goes to
 * onLoadFailed. Only the watch path can pass true, taken from checkEnabled, and back and OK pass
 * false. Later view changes run inside lifecycleScope.launch and go through the nullable binding.
 */
package app.di

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import com.selvevik.securemessaging.communication.R
import ka.DialogRewardedBinding
import kotlinx.coroutines.launch
import M9.RewardedPlacement
import o9.AdError
import r9.RewardedItem
import v9.AdResult

class RewardedAdDialog(
    private val activity: ComponentActivity,
    private val tag: String,
    private val onCompleted: (Boolean) -> Unit,
) : AppCompatDialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {

    /**
     * Null until onCreate inflates it, so the binding?.apply blocks do nothing if reached before
     * then.
     */
    private var binding: DialogRewardedBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRewardedBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setCancelable(true)
        binding?.apply {
            loading.visibility = View.VISIBLE
            watchButton.visibility = View.GONE
            retryButton.visibility = View.GONE
            okButton.visibility = View.GONE

            text1.setText(R.string.rewarded_title)
            text2.setText(R.string.rewarded_subtitle)

            watchButton.setOnClickListener {
                onWatchClick(it)
            }
            retryButton.setOnClickListener {
                onRetryClick(it)
            }
            okButton.setOnClickListener {
                onOkClick(it)
            }
        }

        loadRewardedItem()?.let {
            showRewardedItem(it)
        }

        // Acting only on ACTION_UP handles each back press once, and returning true consumes the
        // event so the dialog's own cancel handling does not also run. Other keys return false and
        // pass through.
        setOnKeyListener { _, keyCode, event ->
            if (
                keyCode == KeyEvent.KEYCODE_BACK &&
                event.action == KeyEvent.ACTION_UP
            ) {
                onCompleted(false)
                dismiss()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Creates a fresh placement for the applovin_rewarded_id key on each call and loads it gated
     * by rewarded_enabled. The trailing lambda sends load failures to onLoadFailed, and as? turns
     * any result that is not a RewardedItem into null, so callers then skip showing.
     */
    private fun loadRewardedItem(): RewardedItem? {
        val rewardedPlacement = RewardedPlacement(
            "applovin_rewarded_id",
        )
        return rewardedPlacement.load(
            activity,
            "rewarded_enabled",
            null,
        ) {
            onLoadFailed()
        } as? RewardedItem
    }

    private fun showRewardedItem(
        item: RewardedItem,
    ) {
        // Resets the views to the loading state, which matters on retry, when the retry or OK
        // button is still visible.
        lifecycleScope.launch {
            binding?.apply {
                loading.visibility = View.VISIBLE
                watchButton.visibility = View.GONE
                retryButton.visibility = View.GONE
                okButton.visibility = View.GONE

                text2.visibility = View.VISIBLE

                text1.setText(R.string.rewarded_title)
                text2.setText(R.string.rewarded_subtitle)
            }
        }
        item.show(
            activity,
            activity,
            null,
            false,
        ) {
            handleItemResult(
                item = item,
                available = it,
            )
        }
    }

    private fun handleItemResult(
        item: RewardedItem,
        available: Boolean,
    ) {
        if (available) {
            lifecycleScope.launch {
                binding?.apply {
                    loading.visibility = View.GONE
                    watchButton.visibility = View.VISIBLE
                    retryButton.visibility = View.GONE
                    okButton.visibility = View.GONE

                    text1.setText(R.string.rewarded_title)
                    text2.setText(R.string.rewarded_subtitle)
                }
            }
        } else {
            // With available false, the item's result picks the message. A Failed result carrying
            // an AdError shows rewarded_error with only OK, and any other result, including a
            // non-Failed one, shows rewarded_failed with only retry.
            val result = item.result()
            val isErrorResult = result is AdResult.Failed &&
                    result.error is AdError

            lifecycleScope.launch {
                binding?.apply {
                    loading.visibility = View.GONE
                    watchButton.visibility = View.GONE
                    retryButton.visibility = if (isErrorResult) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    okButton.visibility = if (isErrorResult) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    text2.visibility = View.GONE

                    text1.setText(
                        if (isErrorResult) {
                            R.string.rewarded_error
                        } else {
                            R.string.rewarded_failed
                        },
                    )
                }
            }
        }
    }

    private fun onWatchClick(view: View) {
        val rewardedPlacement = RewardedPlacement(
            "applovin_rewarded_id",
        )
        rewardedPlacement.checkEnabled(
            activity,
            "rewarded_enabled",
            tag,
        ) {
            // onCompleted runs before dismiss, both launched on lifecycleScope, with the Boolean
            // that checkEnabled reports.
            lifecycleScope.launch {
                onCompleted(it)
                dismiss()
            }
        }
    }

    private fun onRetryClick(view: View) {
        // Repeats the load-and-show sequence from onCreate.
        loadRewardedItem()?.let {
            showRewardedItem(it)
        }
    }

    /**
     * Like back, this path reports no reward before dismissing.
     */
    private fun onOkClick(view: View) {
        onCompleted(false)
        dismiss()
    }

    /**
     * Unlike the failed-show state, this hides text2 and offers only retry, with the
     * rewarded_noads title.
     */
    private fun onLoadFailed() {
        lifecycleScope.launch {
            binding?.apply {
                loading.visibility = View.GONE
                watchButton.visibility = View.GONE
                retryButton.visibility = View.VISIBLE
                okButton.visibility = View.GONE

                text2.visibility = View.GONE

                text1.setText(R.string.rewarded_noads)
            }
        }
    }
}
