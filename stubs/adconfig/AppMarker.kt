// Stands in for the ad library's marker of the application that hosts it.
package adconfig

interface AppMarker
