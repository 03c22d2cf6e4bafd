/*
 * Adds nothing to Fragment: it has no view, state or callbacks of its own.
 */
package pages

import androidx.fragment.app.Fragment

class PageFragment : Fragment()
