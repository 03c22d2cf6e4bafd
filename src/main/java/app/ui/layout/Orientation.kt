/*
 * An enum naming three axis choices: vertical, horizontal, or both.
 */
package app.ui.layout

enum class Orientation {
    Vertical,
    Horizontal,
    Both
}
