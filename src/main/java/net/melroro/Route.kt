/*
 * A value type that pairs an OkHttp Address, a Proxy and a socket address, and compares routes by
 * all three.
 */
package net.melroro

import okhttp3.Address
import java.net.InetSocketAddress
import java.net.Proxy

class Route(val address: Address, val proxy: Proxy, val socketAddress: InetSocketAddress) {

    override fun equals(other: Any?): Boolean {
        return other is Route &&
                other.address == address &&
                        other.proxy == proxy &&
                        other.socketAddress == socketAddress
    }

    override fun hashCode(): Int {
        // For example, if all three field hashes were 0, the result would be 17 × 31³ = 506447.
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    override fun toString(): String {
        return "Route{$socketAddress}"
    }
}
