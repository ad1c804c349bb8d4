/*
 * Converts an AppLovin MAX waterfall result into org.json objects. The constructor reads
 * everything up front: the loaded ad, the waterfall and test names, the latency, and one
 * JSONObject per network response built through AppLovinNetworkResponseDetails. toJson then only
 * puts these prepared values together, so it can be called any number of times on one instance.
 * Each optional value is written only when it is non-null, so a missing field drops its key
 * instead of producing a JSON null.
 */
package unnamed

import com.applovin.mediation.MaxAdWaterfallInfo

import org.json.JSONArray
import org.json.JSONObject

data class CdoApplovinWaterfall(
    val applovinWaterfall: MaxAdWaterfallInfo
) {
    /**
     * This is null when the waterfall has no loaded ad, for example after a failed load, and
     * toJson then leaves out the "max-ad" key entirely.
     */
    val ad = applovinWaterfall.loadedAd?.let { AppLovinAdDetails(it) }
    val waterfallName = applovinWaterfall.name
    val testName = applovinWaterfall.testName
    /**
     * Holds one finished JSONObject per network response, in the order the SDK lists them. It is
     * null when the SDK gives no response list and empty when the list has no entries.
     */
    val networks = applovinWaterfall.networkResponses?.map { networkResponse ->
        with(AppLovinNetworkResponseDetails(networkResponse)) {
            buildMap<String, Any> {
                // A response without an error gets no "max-error" key. An error whose fields are
                // all null still adds the key, with an empty object {} as its value.
                networkError?.let { error ->
                    put(
                        "max-error",
                        JSONObject(
                            buildMap<String, Any> {
                                error.code?.let { code ->
                                    put("code", code)
                                }
                                error.message?.let { message ->
                                    put("message", message)
                                }
                                error.networkErrorCode?.let { code ->
                                    put("network-error-code", code)
                                }
                                error.networkErrorMessage?.let { message ->
                                    put("network-error-message", message)
                                }
                                error.requestLatencyMillis?.let { latency ->
                                    put("request-latency-millis", latency)
                                }
                                error.adLoadFailure?.let { failure ->
                                    put("adload-failure", failure)
                                }
                            }
                        )
                    )
                }
                // Only the state's name string is stored, not the state object itself.
                adLoadState?.name?.let { put("load-state", it) }
                mediatedNetwork?.let { mediatedNetwork ->
                    put(
                        "mediated-network",
                        JSONObject(
                            buildMap<String, Any> {
                                mediatedNetwork.name?.let { put("name", it) }
                                mediatedNetwork.adapterName?.let { put("adapter-name", it) }
                                mediatedNetwork.adapterVersion?.let { put("adapter-version", it) }
                                mediatedNetwork.sdkVersion?.let { put("sdk-version", it) }
                            }
                        )
                    )
                }
                // Credentials are turned into one string with toString, so whatever structure they
                // have becomes a single JSON string value.
                credentials?.toString()?.let {
                    put("credentials", it)
                }
                isBidding?.let {
                    put("is-bidding", it)
                }
                latencyMillis?.let {
                    put("latency-millis", it)
                }
            }
        }.let {
            JSONObject(it)
        }
    }
    val latencyMillis = applovinWaterfall?.latencyMillis

    /**
     * Each call builds a new JSONObject from the properties computed at construction. If there is
     * no ad, no names, no networks and no latency, the result is the empty object {}.
     */
    fun toJson() = JSONObject(
        buildMap<String, Any> {
            ad?.let {
                put(
                    "max-ad",
                    JSONObject(
                        buildMap<String, Any> {
                            it.format?.let { put("format", it) }
                            it.size?.let { put("size", it) }
                            it.adUnit?.let { put("ad-unit", it) }
                            it.network?.let { put("network", it) }
                            it.networkPlacement?.let { put("network-placement", it) }
                            it.reqLatencyMillis?.let { put("req-latency-millis", it) }
                            it.creativeId?.let { put("creative-id", it) }
                            it.adReviewCreativeId?.let { put("ad-review-creative-id", it) }
                            it.revenue?.let { put("revenue", it) }
                            it.revenuePrecision?.let { put("revenue-precision", it) }
                            it.dspName?.let { put("dsp-name", it) }
                        }
                    )
                )
            }
            waterfallName?.let {
                put("waterfall-name", it)
            }
            testName?.let {
                put("test-name", it)
            }
            // A null network list and an empty one both leave out "list-of-networks", so the key
            // appears only when there is at least one entry. The array keeps the order of
            // networks.
            networks
                ?.takeIf { it.isNotEmpty() }
                ?.let { jsonObjectList ->
                    put(
                        "list-of-networks",
                        JSONArray().also { jsonArray ->
                            jsonObjectList.forEach {
                                jsonArray.put(it)
                            }
                        }
                    )
                }
            latencyMillis?.let { latencyMillis ->
                put("latency-millis", latencyMillis)
            }
        }
    )
}
