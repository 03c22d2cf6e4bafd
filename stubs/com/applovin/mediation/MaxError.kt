// Stands in for AppLovin MAX's ad error: its code and text.
package com.applovin.mediation

class MaxError internal constructor(val code: Int, val message: String)
