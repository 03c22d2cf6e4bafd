/*
 * Base activity that inflates a view binding through a supplied factory and sets its root as the
 * content view. It has hooks for a theme before creation and for setup right after inflation. It
 * also registers a permission launcher whose boolean result goes to whatever callback is currently
 * stored in resultCallback.
 */
package com.example.messengerallinone.core

import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB: ViewBinding>(
    open val bindingFactory: (LayoutInflater) -> VB
): AppCompatActivity() {
    open fun onBindingInflated()
    {

    }
    open lateinit var binding: VB
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        it: Boolean ->
            resultCallback?.invoke(it)
    }



    var resultCallback: ((Boolean) -> Unit)? = null

    /** Sets a module theme before anything is inflated; empty here. */
    open fun applyChatTheme() {
    }

    /**
     * The theme hook runs before super.onCreate, and binding is assigned before onBindingInflated,
     * so overrides can use binding before setContentView attaches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        applyChatTheme()
        super.onCreate(savedInstanceState)
        binding = bindingFactory.invoke(layoutInflater)
        this@BaseActivity.onBindingInflated()
        setContentView(binding.root)
    }
}
