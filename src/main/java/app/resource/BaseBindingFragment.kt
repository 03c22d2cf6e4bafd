package app.resource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

 abstract class BaseBindingFragment<VB : ViewBinding>( val inflater: (LayoutInflater) -> VB?) : DialogFragment() {
    private var _binding: VB? = null

    /**
     * Null before onCreateView and after onDestroyView.
     */
    val binding get() = _binding

    var args: Bundle? = null

    abstract fun createBinding():VB?

    fun popBackStackIfPresent() {
        if (findNavController().currentDestination != null) {
            findNavController().popBackStack()
        }
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Opens the current screen anew in place of this one, so its view and data are built afresh.
     */
    fun refresh() {
        findNavController().run {
            val id = currentDestination?.id ?: return
            popBackStack()
            navigate(id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page, not a dialog: the pager adds it with no container, which would make it show one.
        showsDialog = false
        setStyle(0, androidx.appcompat.R.style.Base_Theme_AppCompat_Light)
        args = arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own inflater, ignoring the passed inflater and container,
        // so the root is not attached to the parent.
        _binding = this.inflater.invoke(this.getLayoutInflater())
        return _binding?.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy isn't kept while the fragment itself
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createBinding()
    }
}
