/*
 * Base for fragments that show a view binding, wiring inflation, a permission result callback,
 * view-lifecycle coroutines and navigation helpers. onCreateView inflates through the constructor
 * lambda, keeps the binding and reuses its root on later calls. onViewCreated then calls the
 * subclass's createBinding. A permission result is handed to onResult, which a caller sets
 * beforehand.
 */
package app.resource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseBindingDialogFragment<VB : ViewBinding>(private val inflater : (LayoutInflater) -> VB): Fragment() {

    private var binder:VB? = null
    val binding get() = binder

    var args: Bundle? = null

    var onResult: ((Boolean) -> Unit)? = null

    abstract fun createBinding():VB?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = arguments
    }

    // Reuses the existing binding's root when there is one
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return this.binder?.root ?: this.inflater(this.layoutInflater).also {
            binder = it
        }.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createBinding()
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, which is before it is created, as the activity result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) {
       onPermissionResult(it)
    }


    fun launchOnCreate(block: suspend CoroutineScope.() -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Restarts block each time the view lifecycle reaches CREATED and cancels it when the
            // lifecycle falls below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                block()
            }
        }.invokeOnCompletion { error ->
            logLaunchError(error)
        }
    }

    /**
     * Receives null when the job completed normally, so the log line then shows null as the
     * message.
     */
    private fun logLaunchError(e:Throwable?){
        Timber.tag("Timber Logger").d("launchOnCreate ${e?.message} ")
    }

    private fun onPermissionResult(success:Boolean){
        onResult?.invoke(success)
    }

    fun popBackStackIfPresent() {
        if (findNavController().currentDestination != null) {
            findNavController().popBackStack()
        }
    }

    fun navigateTo(id: Int, bundle: Bundle? = null) {
        findNavController().navigate(id, bundle)
    }
}
