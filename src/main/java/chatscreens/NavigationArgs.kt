/*
 * A bare Fragment subclass with no layout, state or behaviour.
 */
package chatscreens

import androidx.fragment.app.Fragment

class NavigationArgs : Fragment()
