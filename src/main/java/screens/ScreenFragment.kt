/*
 * Declares no members; it behaves exactly as a bare Fragment does.
 */
package screens

import androidx.fragment.app.Fragment

class ScreenFragment : Fragment()
