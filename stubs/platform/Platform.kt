// Stands in for the analytics platform that events go to (the log).
package platform

object Platform {
    val name = "analytics"
}
