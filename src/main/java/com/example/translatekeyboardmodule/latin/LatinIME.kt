package com.example.translatekeyboardmodule.latin

import android.inputmethodservice.InputMethodService

/**
 * The translate keyboard's input method, as the setup wizard enables it and makes it the default
 * (declared in the manifest with xml/method).
 */
class LatinIME : InputMethodService()
