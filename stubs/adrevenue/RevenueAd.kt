// Stands in for the ad library's mark of an ad that reports its own paid revenue.
package adrevenue

interface RevenueAd
